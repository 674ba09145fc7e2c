/*
 * Lets the user choose a number-generation method, runs a background task that produces six
 * numbers plus a superstar, and reveals the result one number at a time with a chained pulse
 * animation. The start button calls getContent, which launches GeneraNumeri_Async and shows a
 * progress dialog. The task answers with a broadcast that the receiver registered in onCreate
 * picks up; the receiver stores the combination in estrazione and starts the reveal chain. The run
 * flag is set by start and cleared only when the last animation ends or the result cannot be read,
 * and both the start button and the method picker ignore clicks while it is true. The save button
 * writes the last received combination to the database with the current time.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter.SettingsAdapter;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.database.DBHelper;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Estrazione;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.singleton.GetListUscite_Singleton;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.singleton.GetListaAmbi_Singleton;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni.GeneraNumeri_Async;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The adView field and loadBanner are inherited from AbstractFragmentUtility; this fragment only
 * creates the view and places it in the layout.
 */
public class GeneraNumeri extends AbstractFragmentUtility {

    /*
     *************************
     * ATTRIBUTES
     ************************
     */
    private TextView estrattoUno, estrattoDue, estrattoTre, estrattoQuattro, estrattoCinque, estrattoSei, superstar;
    /**
     * The combination last received from the task. It is null until a result arrives and is reset
     * to null when the method picker opens, so the save button refuses to save until a new run
     * completes.
     */
    protected Estrazione estrazione;
    /**
     * The most recently started task. The receiver requires it to be non-null, so a broadcast that
     * arrives before this instance has started any task is rejected.
     */
    private GeneraNumeri_Async genera;

    private DialogPlus dialog;
    /**
     * run blocks overlapping runs and picker changes while numbers are being revealed. delUltime
     * and addAmbi mirror the two switches and are read only when a run starts.
     */
    private boolean run = false, delUltime = false, addAmbi = false;
    /**
     * passo counts reveal steps, from 0 to 6. howGenerate is the method code handed to the task.
     */
    private int passo, howGenerate;
    /**
     * Shown right after the task starts, and dismissed either by the receiver or in onDestroy.
     */
    private ProgressDialog progressDialog;
    private TextView textScelta;

    private final static String TAG = "generanumeri";
    /**
     * The task broadcasts its result with this action and the receiver's IntentFilter uses the
     * same string, so the two must stay identical.
     */
    private final static String ACTION_FOR_INTENT_CALLBACK = "GENERANUMERI";


    /*
     **************************
     * COSTRUCTOR
     **************************
     */

    public GeneraNumeri() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.numeri_generati_v, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getActivity().setTitle(getResources().getString(R.string.menuGeneraNumeri));

        // define banner
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner view is created in code and inserted into the placeholder FrameLayout before
        // loadBanner is called, so the ad is requested for a view that is already attached to the
        // layout.
        FrameLayout frameLayout = view.findViewById(R.id.adView);
        adView = new AdView(GeneraNumeri.this.getContext());
        adView.setAdUnitId(getString(R.string.generaNumeri));
        frameLayout.addView(adView);
        loadBanner();

        estrattoUno = view.findViewById(R.id.estrattoUno);
        estrattoDue = view.findViewById(R.id.estrattoDue);
        estrattoTre = view.findViewById(R.id.estrattoTre);
        estrattoQuattro = view.findViewById(R.id.estrattoQuattro);
        estrattoCinque = view.findViewById(R.id.estrattoCinque);
        estrattoSei = view.findViewById(R.id.estrattoSei);
        superstar = view.findViewById(R.id.estrattoSuper);
        Switch delLastEstr = view.findViewById(R.id.delLastEstr);
        Switch addAmbiSwitch = view.findViewById(R.id.addAmbi);

        // All seven number views start hidden. Each one becomes visible only when its step of the
        // reveal chain runs.
        estrattoUno.setVisibility(View.INVISIBLE);
        estrattoDue.setVisibility(View.INVISIBLE);
        estrattoTre.setVisibility(View.INVISIBLE);
        estrattoQuattro.setVisibility(View.INVISIBLE);
        estrattoCinque.setVisibility(View.INVISIBLE);
        estrattoSei.setVisibility(View.INVISIBLE);
        superstar.setVisibility(View.INVISIBLE);

        ImageView buttonStart = view.findViewById(R.id.start);
        Button salvaNumeri = view.findViewById(R.id.btnSalvaNumeri);
        textScelta = view.findViewById(R.id.textScelta);
        textScelta.setText(getResources().getString(R.string.gen_legge_terzo));
        // Default method: the law of the third, the same code as the genTerzo entry in the picker.
        howGenerate = StaticElements.GENERA_LEGGE_TERZO;
        // The picker opens only when no run is in progress. It hides the previous numbers and
        // clears estrazione, so a combination produced by the old method cannot be saved after the
        // user switches methods.
        textScelta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (!run) {
                        estrattoUno.setVisibility(View.INVISIBLE);
                        estrattoDue.setVisibility(View.INVISIBLE);
                        estrattoTre.setVisibility(View.INVISIBLE);
                        estrattoQuattro.setVisibility(View.INVISIBLE);
                        estrattoCinque.setVisibility(View.INVISIBLE);
                        estrattoSei.setVisibility(View.INVISIBLE);
                        superstar.setVisibility(View.INVISIBLE);
                        estrazione = null;

                        // Each entry is "label-code". Splitting on "-" gives the label at index 0
                        // and the numeric code at index 1, so a label that contains "-" would be
                        // cut at that point. The first entry carries "titolo" in place of a code.
                        final String[] LISTA_GEN_NUM = {"titolo-"+getString(R.string.comeGenerare),
                                getString(R.string.genTerzo)+"-"+StaticElements.GENERA_LEGGE_TERZO,
                                getString(R.string.genCasuali)+"-"+StaticElements.GENERA_CASUALI,
                                getString(R.string.genFreq)+"-"+StaticElements.GENERA_FRA_TOP_50,
                                getString(R.string.genRit)+"-"+StaticElements.GENERA_FRA_DOWN};

                        SettingsAdapter settingsAdapter = new SettingsAdapter(getActivity(),
                                LISTA_GEN_NUM);

                        // The dialog is built again each time the picker opens. It is not expanded
                        // and is 350 high, and it is centred with fixed margins and padding.
                        dialog = DialogPlus.newDialog(getContext())
                                .setAdapter(settingsAdapter)
                                .setExpanded(false, 350)
                                .setGravity(Gravity.CENTER)
                                .setMargin(20,5,20,0)
                                .setPadding(5,5,5,15)
                                .setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(DialogPlus dialog, Object item,
                                                            View view, int position) {
                                        // The clicked item is cast to Integer and used directly as
                                        // an index into LISTA_GEN_NUM. For example, item 2 selects
                                        // the entry whose code is GENERA_CASUALI.
                                        Integer pos = (Integer) item;
                                        // The label part is shown in textScelta, so the text
                                        // always names the method whose code is stored in
                                        // howGenerate.
                                        textScelta.setText(LISTA_GEN_NUM[pos].split("-")[0]);
                                        dialog.dismiss();
                                        // For an entry ending in "-2", howGenerate becomes 2, and the
                                        // next generation uses that code.
                                        howGenerate = Integer.parseInt(LISTA_GEN_NUM[pos].split("-")[1]);
                                    }
                                })
                                .create();

                        dialog.show();
                    } // chiudo if
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Clicks are ignored while run is true, so a second task cannot start while a reveal is
        // still animating.
        buttonStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!run) {
                        estrattoUno.setVisibility(View.INVISIBLE);
                        estrattoDue.setVisibility(View.INVISIBLE);
                        estrattoTre.setVisibility(View.INVISIBLE);
                        estrattoQuattro.setVisibility(View.INVISIBLE);
                        estrattoCinque.setVisibility(View.INVISIBLE);
                        estrattoSei.setVisibility(View.INVISIBLE);
                        superstar.setVisibility(View.INVISIBLE);
                        // Restart the reveal chain from the first step. run stays true until the
                        // last number's animation ends.
                        passo = 0;
                        run = true;
                        // run must be set before this call, because getContent does nothing while
                        // run is false.
                        getContent();
                    } // chiudo if
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        salvaNumeri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // nothing generated yet: nothing to save
                if (estrazione == null) {
                    Toast.makeText(GeneraNumeri.this.getContext(), getString(R.string.saveKO), Toast.LENGTH_LONG).show();
                    return;
                }
                // A new DBHelper is created for every save. The map keys below name the fields
                // that are passed to insertEstrazione.
                DBHelper db = new DBHelper(GeneraNumeri.this.getContext());

                Map<String, String> estrazioneTemp = new HashMap<String, String>();
                estrazioneTemp.put("uno", estrazione.getEstratto_1());
                estrazioneTemp.put("due", estrazione.getEstratto_2());
                estrazioneTemp.put("tre", estrazione.getEstratto_3());
                estrazioneTemp.put("quattro", estrazione.getEstratto_4());
                estrazioneTemp.put("cinque", estrazione.getEstratto_5());
                estrazioneTemp.put("sei", estrazione.getEstratto_6());
                estrazioneTemp.put("superstar", estrazione.getSuperStar());

                // The timestamp has minute precision and uses the device's default time zone. Two
                // saves in the same minute therefore get the same data value.
                String dataAttuale = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                estrazioneTemp.put("data", dataAttuale);
                estrazioneTemp.put("note", getString(R.string.estrAuto));

                // A failed insert shows the same saveKO toast as an empty save and logs the
                // exception, so the user never sees a success message for a row that was not
                // written.
                try {
                    db.insertEstrazione(estrazioneTemp);
                    Toast.makeText(GeneraNumeri.this.getContext(), getString(R.string.saveOK), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Toast.makeText(GeneraNumeri.this.getContext(), getString(R.string.saveKO), Toast.LENGTH_LONG).show();
                    Log.e("salvaEstrazione", e.toString());
                }
            }
        });

        // Only the field is updated here. A change takes effect on the next start press, when
        // getContent passes the value to the task.
        delLastEstr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    delUltime = true;
                } else {
                    delUltime = false;
                }
            }
        });

        // Like delUltime, this value is read only when getContent starts a task.
        addAmbiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    addAmbi = true;
                } else {
                    addAmbi = false;
                }
            }
        });

        // On a fresh instance run is false, so this call starts nothing. It would start a task
        // only if the view is recreated while run is still true.
        getContent();
    } // chiudo onViewCreated


    /**
     ******************************
     * METHODS
     *******************************
     */
    private void getContent() {
        // Only acts when run is true. It calls getInstance on the ambi list singleton only when
        // addAmbi is on, and on the uscite singleton every time, before the task is created.
        try {
            if (run) {
                if (addAmbi) {
                    GetListaAmbi_Singleton.getInstance();
                }
                GetListUscite_Singleton.getInstance();
                // The task gets a snapshot of howGenerate, delUltime and addAmbi. Toggling the switches
                // during a run does not affect it. The result comes back as a broadcast with
                // ACTION_FOR_INTENT_CALLBACK, which the receiver below listens for.
                genera = new GeneraNumeri_Async(getContext(), ACTION_FOR_INTENT_CALLBACK, howGenerate, delUltime, addAmbi);
                genera.execute();
                // The progress dialog appears after execute returns and stays up until the
                // receiver or onDestroy dismisses it.
                progressDialog = ProgressDialog.show(getContext(), "", getResources().getString(R.string.wait));
            } // chiudo if
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * GESTIONE CALLBACK
     * */

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The dialog is dismissed first, so it closes even when the result below cannot be
            // read.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            try {
                // If no task has been started, this throws into the catch below, which clears run.
                Objects.requireNonNull(genera);
                // If the extra is missing, estrazione becomes null, and the first getEstratto_1
                // call below throws. The catch then releases run and nothing is shown.
                estrazione =
                        (Estrazione) intent.getSerializableExtra("estrazioneResponse");

                // One Animation instance drives a chain: each onAnimationEnd reveals the next
                // number and restarts this same animation on it. estrattoUno ends with passo 0 and
                // shows estrattoDue, and so on, until passo 5 shows superstar. When superstar ends, passo
                // is 6, no case matches, and the chain stops.
                final Animation pulse = AnimationUtils.loadAnimation(getContext(), R.anim.pulse);
                // each number's pulse waits GENERA_MILLI, without holding the main thread
                pulse.setStartOffset(StaticElements.GENERA_MILLI);

                pulse.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        switch (passo) {
                            case 0:
                                // Detaches the shared animation from the number that has just
                                // finished, before the same instance is started on the next view.
                                estrattoUno.setAnimation(null);
                                estrattoDue.setText(String.valueOf(estrazione.getEstratto_2()));
                                estrattoDue.setVisibility(View.VISIBLE);
                                estrattoDue.startAnimation(pulse);
                                break;
                            case 1:
                                estrattoDue.setAnimation(null);
                                estrattoTre.setText(String.valueOf(estrazione.getEstratto_3()));
                                estrattoTre.setVisibility(View.VISIBLE);
                                estrattoTre.startAnimation(pulse);
                                break;
                            case 2:
                                estrattoTre.setAnimation(null);
                                estrattoQuattro.setText(String.valueOf(estrazione.getEstratto_4()));
                                estrattoQuattro.setVisibility(View.VISIBLE);
                                estrattoQuattro.startAnimation(pulse);
                                break;
                            case 3:
                                estrattoQuattro.setAnimation(null);
                                estrattoCinque.setText(String.valueOf(estrazione.getEstratto_5()));
                                estrattoCinque.setVisibility(View.VISIBLE);
                                estrattoCinque.startAnimation(pulse);
                                break;
                            case 4:
                                estrattoCinque.setAnimation(null);
                                estrattoSei.setText(String.valueOf(estrazione.getEstratto_6()));
                                estrattoSei.setVisibility(View.VISIBLE);
                                estrattoSei.startAnimation(pulse);
                                break;
                            case 5:
                                estrattoSei.setAnimation(null);
                                superstar.setText(String.valueOf(estrazione.getSuperStar()));
                                superstar.setVisibility(View.VISIBLE);
                                superstar.startAnimation(pulse);
                        } // chiudo switch
                        passo++;
                        // After the superstar step passo becomes 6, and 7 when the superstar's own
                        // animation ends, so run is released only when the last animation is
                        // over. Only then do the start button and the method picker respond again.
                        if (passo > 6) {
                            run = false;
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // The first number is shown here directly, and each later one is shown by the
                // listener above. The chain therefore starts at estrattoUno with passo still 0, as
                // set by the start button.
                estrattoUno.setText(String.valueOf(estrazione.getEstratto_1()));
                estrattoUno.setVisibility(View.VISIBLE);
                estrattoUno.startAnimation(pulse);
            } catch (Exception e) {
                e.printStackTrace();
                // no combination to show: start may be pressed again
                run = false;
            }

        }
    }; // chiudo receiver


    /*
     * GESTIONE CICLO DI VITA DEL COMPONENTE
     * */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered until onDestroy, so a result broadcast sent while paused
        // is still received.
        getActivity().registerReceiver(receiver, new IntentFilter(ACTION_FOR_INTENT_CALLBACK));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. The receiver is registered with the activity,
        // so it must be removed when the fragment is destroyed.
        getActivity().unregisterReceiver(receiver);
        // a dialog still waiting for a result closes with the screen
        if (progressDialog != null)
            progressDialog.dismiss();
    }
} // close class
