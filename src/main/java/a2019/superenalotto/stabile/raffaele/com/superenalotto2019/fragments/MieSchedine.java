/*
 * Lists the tickets saved in the local database through DBHelper, with a banner ad shown only to
 * non-pro users. getContent loads every saved EstrazioneLocale, and elaboraDati turns each one
 * into a MiaEstrazione that carries a display label and three listeners. Those listeners delete
 * with confirmation, open EsitoVerificaManuale to check the ticket, or toggle its notification
 * flag. A confirmed delete calls getContent again, which reloads the rows and binds a fresh
 * adapter. The floating button switches to InserimentoNumeriManualeSalva to add a new ticket.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter.RvMieEstrazioniAdapter;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.database.DBHelper;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.EstrazioneLocale;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.MiaEstrazione;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class MieSchedine extends AbstractFragmentUtility {

    private ArrayList<EstrazioneLocale> listaEstrazioniSalvate;
    private ArrayList<MiaEstrazione> listMieEstrazioni;
    private RecyclerView rv;
    private LinearLayoutManager llm;
    /**
     * Written by the delete click and read later by the dialog's positive button, so it holds the
     * id of the row most recently chosen for deletion.
     */
    private int idDaCancellare;
    private TextView emptyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.le_mie_estrazioni_v, container, false);
        return view;
    }


    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        getActivity().setTitle(getResources().getString(R.string.mieEstrazioni));
        // Pro users skip the SDK initialisation and the banner entirely.
        if(!isProUser()) {
            // Initialize the Mobile Ads SDK.
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });
            FrameLayout container = v.findViewById(R.id.adView);
            // Create a new banner ad view and add it to the ad view container.
            adView = new AdView(getContext());
            adView.setAdUnitId(getString(R.string.adMobAppId));
            container.addView(adView);

            // Start loading the ad in the background.
            loadBanner();
        }
        FloatingActionButton fab = v.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Not added to the back stack, so back does not return to this list.
                fragmentTransaction.replace(R.id.content_frame, new InserimentoNumeriManualeSalva());
                fragmentTransaction.commit();
            }
        });
        emptyText = v.findViewById(R.id.emptyText);

        rv = v.findViewById(R.id.rv_mie_estrazioni);
        llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        getContent();
    }

    private void getContent() {
        try {
            // Every call rereads all rows, which is how the screen refreshes after a delete.
            listaEstrazioniSalvate = new DBHelper(getContext()).getAllEstrazioni();
            RvMieEstrazioniAdapter adapter;

            // A new list is built on each load, so reloading does not duplicate entries.
            listMieEstrazioni = new ArrayList<MiaEstrazione>();
            // elaboraDati returns the number of items built, and zero reveals the empty-state
            // text.
            if (elaboraDati() == 0) {
                emptyText.setVisibility(View.VISIBLE);
            }

            adapter = new RvMieEstrazioniAdapter(listMieEstrazioni);
            rv.setLayoutManager(llm);
            rv.setAdapter(adapter);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds listMieEstrazioni from listaEstrazioniSalvate and returns its size. A null source
     * yields 0.
     */
    private int elaboraDati() {
        try {
            if (listaEstrazioniSalvate != null) {
                for (int i = 0; i < listaEstrazioniSalvate.size(); i++) {
                    MiaEstrazione miaEstrazione = new MiaEstrazione();
                    // The label joins the six numbers with " - ", for example "5 - 12 - 23 - 34 -
                    // 45 - 56".
                    miaEstrazione.setLabelNumeri(listaEstrazioniSalvate.get(i).getEstratto_1() + " - " + listaEstrazioniSalvate.get(i).getEstratto_2() + " - " + listaEstrazioniSalvate.get(i).getEstratto_3() + " - " + listaEstrazioniSalvate.get(i).getEstratto_4() + " - " + listaEstrazioniSalvate.get(i).getEstratto_5() + " - " + listaEstrazioniSalvate.get(i).getEstratto_6());
                    // A SuperStar of "0" means none was saved. Any other value is appended, giving
                    // for example "5 - 12 - 23 - 34 - 45 - 56 - SS: 7".
                    if (!listaEstrazioniSalvate.get(i).getSuperStar().equalsIgnoreCase("0")) {
                        miaEstrazione.setLabelNumeri(miaEstrazione.getLabelNumeri() + " - SS: " + listaEstrazioniSalvate.get(i).getSuperStar());
                    }
                    miaEstrazione.setLabelData(listaEstrazioniSalvate.get(i).getDtInserimento());
                    miaEstrazione.setId(listaEstrazioniSalvate.get(i).getIdEstrazioneSalvata());
                    miaEstrazione.setNote(listaEstrazioniSalvate.get(i).getNote());
                    miaEstrazione.setNotifica(listaEstrazioniSalvate.get(i).getNotifica());

                    miaEstrazione.setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The clicked view's tag must be a String holding the numeric id,
                            // otherwise the cast or parse throws.
                            idDaCancellare = Integer.parseInt((String) view.getTag());
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle(getString(R.string.conferma));
                            builder.setMessage(getString(R.string.testConfermaCancellazione));

                            builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });

                            builder.setPositiveButton(getString(R.string.si), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    DBHelper db = new DBHelper(getContext());
                                    try {
                                        // Success and failure each show their own toast, and
                                        // either way getContent then reloads the list.
                                        db.deleteEstrazione(idDaCancellare);
                                        Toast.makeText(getContext(), getString(R.string.cancellazioneOK), Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {
                                        Toast.makeText(getContext(), getString(R.string.cancellazioneKO), Toast.LENGTH_SHORT).show();
                                    }
                                    getContent();
                                }
                            });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }
                    });
                    miaEstrazione.setListenerVerifica(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String testo = String.valueOf(view.getTag());
                            // Splitting on "- SS:" separates the numbers from the SuperStar. For
                            // example, "5 - 12 - 23 - 34 - 45 - 56 - SS: 7" gives "5 - 12 - 23 -
                            // 34 - 45 - 56 " and " 7", with the spaces kept.
                            String[] parti = testo.split("- SS:");

                            Bundle bundle = new Bundle();
                            StringBuilder estrazione = new StringBuilder();
                            // The leading "false" fills the isTest slot that EsitoVerificaManuale
                            // expects as the first token. Unlike the manual insert screen, no
                            // punti value is put in the bundle.
                            estrazione.append("false" + "-" + parti[0]);
                            bundle.putString("listaInteri", estrazione.toString());
                            // Without a SuperStar part, the superstar key is left out of the
                            // bundle.
                            if (parti.length > 1) {
                                bundle.putString("superstar", parti[1]);
                            }
                            EsitoVerificaManuale esito = new EsitoVerificaManuale();
                            esito.setArguments(bundle);
                            FragmentManager fragmentManager = getFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.content_frame, esito);
                            fragmentTransaction.commit();
                        }
                    });
                    miaEstrazione.setListnerSwitch(new CompoundButton.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            DBHelper db = new DBHelper(getContext());
                            try {
                                if (isChecked) {
                                    // The switch stores 1 when checked and 0 when unchecked,
                                    // against the id in the switch's tag. Errors are swallowed
                                    // silently.
                                    db.setNotificami(Integer.parseInt((String) buttonView.getTag()),1);
                                    Toast.makeText(getContext(), "Notifica Attivata", Toast.LENGTH_SHORT).show();
                                } else {
                                    db.setNotificami(Integer.parseInt((String) buttonView.getTag()),0);
                                    Toast.makeText(getContext(), "Notifica Disattivata", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {}
                        }
                    });
                    listMieEstrazioni.add(miaEstrazione);
                }
            }
        } catch (Exception e) {

        }
        return listMieEstrazioni.size();
    }
}
