/*
 * Shows the result of checking a scanned lottery ticket QR code against the server. onCreate
 * registers a broadcast receiver for the callback action, and onViewCreated binds the views,
 * builds the ad banner, records the fragment in the shared history and starts
 * VerificaSchedina_Async with the QR text from the arguments. When the task broadcasts its JSON
 * answer, the receiver parses it with Jackson, fills the contest title, the winning numbers and
 * the win or loss message, and plays a sound if the ringer is in normal mode. It then splits long
 * panels into extra rows and hands the result to a RecyclerView adapter. onDestroy unregisters the
 * receiver and closes any waiting dialog.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.MainActivity;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter.RvPannelliAdapter;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.interfacce.History;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.esitoLetturaQr.EsitoLetturaQr;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.esitoLetturaQr.Pannelli;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni.VerificaSchedina_Async;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.Utility;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class EsitoVerificaQrView extends AbstractFragmentUtility implements History {

    /**
     * Action string shared by the async task and the receiver's IntentFilter, so that only the
     * result broadcast for this screen reaches the receiver.
     */
    private static final String ACTION_FOR_INTENT_CALLBACK = "ESITOLETTURAQR";
    private static final String TAG = "esitoletturaqr";


    /**
     * Runs on the result broadcast and uses the view fields and the layout manager set in
     * onViewCreated, which runs before getContent starts the task.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (progressDialog != null)
                progressDialog.dismiss();
            try{
                // If the fragment has no context, the exception is caught and audio stays null, so
                // both sound branches below are skipped.
                audio=(AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            }catch(Exception e){
                e.printStackTrace();
            }
            try {
                // A null task means getContent failed; the resulting exception jumps to the catch
                // block, which shows the QR read error.
                Objects.requireNonNull(verifica);
                String jsonResponse = (String) intent.getSerializableExtra("jsonResponse");
                ObjectMapper mapper = new ObjectMapper();
                EsitoLetturaQr esitoLetturaQr = mapper.readValue(jsonResponse,EsitoLetturaQr.class);
                if(esitoLetturaQr != null){
                    // The last two format arguments are empty strings, and any slash characters
                    // are then removed from the formatted label.
                    String labelConcorso = String.format(getString(R.string.labelConcorso),
                            esitoLetturaQr.getConcorso().getNumero(),
                            esitoLetturaQr.getConcorso().getAnno(),
                            "",
                            "");
                    labelConcorso = labelConcorso.replace("/", "");
                    titoloEstrazione.setText(labelConcorso);
                    // An open contest has no draw yet, so only the warning is shown and the number
                    // fields are left untouched.
                    if(esitoLetturaQr.getEsito().getDescrizioneEsito().equalsIgnoreCase("APERTO")){
                        titoloEsitoQrTxt.setText("Attenzione!");
                        descEsitoQrTxt.setText("Il Conconcorso è ancora aperto");
                    }else{
                        // Indices 0 to 5 fill the six main fields and 6 and 7 fill the last two; a
                        // list with fewer than eight entries throws and ends in the catch block.
                        estrattoUno.setText(esitoLetturaQr.getCombinazioneVincente().get(0).getNumero());
                        estrattoDue.setText(esitoLetturaQr.getCombinazioneVincente().get(1).getNumero());
                        estrattoTre.setText(esitoLetturaQr.getCombinazioneVincente().get(2).getNumero());
                        estrattoQuattro.setText(esitoLetturaQr.getCombinazioneVincente().get(3).getNumero());
                        estrattoCinque.setText(esitoLetturaQr.getCombinazioneVincente().get(4).getNumero());
                        estrattoSei.setText(esitoLetturaQr.getCombinazioneVincente().get(5).getNumero());
                        estrattoSuper.setText(esitoLetturaQr.getCombinazioneVincente().get(6).getNumero());
                        estrattoJolly.setText(esitoLetturaQr.getCombinazioneVincente().get(7).getNumero());
                        if(esitoLetturaQr.getEsito().getDescrizioneEsito().equalsIgnoreCase("NON_VINCENTE")){
                            titoloEsitoQrTxt.setText("Peccato Questa Volta Non Hai Vinto!");
                            descEsitoQrTxt.setText("");
                            //nice sounds
                            if(audio!=null && audio.getRingerMode()==AudioManager.RINGER_MODE_NORMAL){
                                MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.loser);
                                // Releasing the player when playback completes frees it without
                                // keeping a reference in the fragment.
                                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                                mediaPlayer.start();
                            }
                        }else if(esitoLetturaQr.getEsito().getDescrizioneEsito().equalsIgnoreCase("VINCENTE")){
                            titoloEsitoQrTxt.setText("Complimenti!");
                            // The ordinary total is turned into a string and formatted by Utility
                            // before it is put into the message.
                            String vincita = utility.formatVincita(String.valueOf(esitoLetturaQr.getDettaglioVincite().getTotaleOrdinaria()));
                            String msgVincita = "Hai Vinto "+vincita;
                            descEsitoQrTxt.setText(msgVincita);
                            //nice sounds
                            if(audio!=null && audio.getRingerMode()==AudioManager.RINGER_MODE_NORMAL){
                                MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.winner);
                                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                                mediaPlayer.start();
                            }
                        }
                    }
                }
                // i pannelli con piu' di 6 marcature vengono suddivisi in righe aggiuntive
                List<Pannelli> listaPannelli = new ArrayList<>();
                // A null parse result fails here with an exception and is reported by the catch
                // block. For a panel of 14 markings, the panel itself is added unchanged, then a
                // row with markings 7 to 12, then a row with markings 13 and 14.
                esitoLetturaQr.getPannelli().forEach(pannelli -> {
                    if(pannelli.getMarcature().size() > 6){
                        listaPannelli.add(pannelli);
                        // The iterator starts at index 6, the seventh marking, so rows are built
                        // only from the markings past the first six.
                        ListIterator<String> iterator = pannelli.getMarcature().listIterator(6);
                        Pannelli riga = new Pannelli();
                        riga.setMarcature(new ArrayList<>());
                        int contatore = 0;
                        while(iterator.hasNext()){
                            riga.getMarcature().add(iterator.next());
                            // The loop keeps filling the row until it holds 6 markings or the
                            // markings run out. Either case adds the row and starts a fresh one,
                            // so no row ends up empty.
                            if(++contatore != 6 && iterator.hasNext()){
                                continue;
                            }
                            listaPannelli.add(riga);
                            riga = new Pannelli();
                            riga.setMarcature(new ArrayList<>());
                            contatore = 0;
                        }
                    } else {
                        listaPannelli.add(pannelli);
                    }
                });
                // The rebuilt list keeps the panels of up to 6 markings as they are, in their order.
                if(listaPannelli.size() > 0){
                    esitoLetturaQr.setPannelli(listaPannelli);
                }
                // The adapter receives the whole result, including the rebuilt panel list, and
                // replaces any earlier adapter.
                adapter = new RvPannelliAdapter(esitoLetturaQr);
                rv.setLayoutManager(llm);
                rv.setAdapter(adapter);
            }catch(Exception e){
                e.printStackTrace();
                if (progressDialog != null)
                    progressDialog.dismiss();
                    // These messages cover JSON parse errors, missing fields and short number
                    // lists alike.
                    titoloEsitoQrTxt.setText("Attenzione!");
                    descEsitoQrTxt.setText("Errore in lettura Codice Qr!");
            }
        }
    };

    private TextView titoloEstrazione;
    private TextView titoloEsitoQrTxt;
    private TextView descEsitoQrTxt;
    private String qr;
    private TextView estrattoUno;
    private TextView estrattoDue;
    private TextView estrattoTre;
    private TextView estrattoQuattro;
    private TextView estrattoCinque;
    private TextView estrattoSei;
    private TextView estrattoSuper;
    private TextView estrattoJolly;
    private RecyclerView rv;
    private LinearLayoutManager llm;
    protected RvPannelliAdapter adapter;
    private VerificaSchedina_Async verifica;
    private ProgressDialog progressDialog;
    private Utility utility;
    private AudioManager audio;

    /**
     * MainActivity.history works as a shared deque of screens; the last-entry check stops the same
     * fragment from being added twice in a row.
     */
    @Override
    public void aggiungiHistory(){
        // onViewCreated appends this fragment to the shared history unless it is already the last entry.
        if (MainActivity.history.peekLast() != this) MainActivity.history.addLast(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        return inflater.inflate(R.layout.esito_verifica_qr, container, false);
    }

    //devi utilizzare onViewCreated() e non onCreateView(), perché dentro onCreateView() non
    // sarà ancora stata creata la vista e i riferimenti non potranno essere creati e quindi
    // il tuo oggetto sarà null.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getActivity().setTitle(getResources().getString(R.string.esito));

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            // The initialization callback is empty, so the banner below is built and loaded
            // without waiting for the SDK to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Load an ad into the AdView
        FrameLayout layoutAd = view.findViewById(R.id.adView);
        // adView is not declared in this class; it is created here with the scanQr unit id and
        // added to the adView frame before loadBanner is called.
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.scanQr));
        layoutAd.addView(adView);
        loadBanner();

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Without arguments or this key, qr stays null and is passed to the task as is.
            qr = bundle.getString("EsitoLetturaQr", null);
        }

        titoloEstrazione = view.findViewById(R.id.titoloEstrazione);
        titoloEsitoQrTxt = view.findViewById(R.id.titoloEsitoQrTxt);
        descEsitoQrTxt = view.findViewById(R.id.descEsitoQrTxt);
        estrattoUno = view.findViewById(R.id.estrattoUno);
        estrattoDue = view.findViewById(R.id.estrattoDue);
        estrattoTre = view.findViewById(R.id.estrattoTre);
        estrattoQuattro = view.findViewById(R.id.estrattoQuattro);
        estrattoCinque = view.findViewById(R.id.estrattoCinque);
        estrattoSei = view.findViewById(R.id.estrattoSei);
        estrattoSuper = view.findViewById(R.id.estrattoSuper);
        estrattoJolly = view.findViewById(R.id.estrattoJolly);
        rv = view.findViewById(R.id.rv_pannelli);
        // The layout manager is created here and attached only when the result arrives, in the
        // receiver.
        llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        utility = new Utility();

        // History is recorded before the network call, so the screen is already in the history
        // while the result is pending.
        aggiungiHistory();
        getContent();
    }

    /**
     * -- ASYNC CALL
     * invia al server il QR Code effettuando una chiamata ASINCRONA per verificare il
     * pannello giocato PER VERIFICARE SE IL BIGLIETTO GIOCATO è VINCENTE O MENO
     */
    private void getContent(){
        try{
            // The task is built with the callback action, so its result broadcast matches the
            // filter registered in onCreate.
            verifica = new VerificaSchedina_Async(getContext(), ACTION_FOR_INTENT_CALLBACK, qr);
            verifica.execute();
            // The dialog is shown after execute; the receiver dismisses it, including when the
            // answer cannot be parsed.
            progressDialog = ProgressDialog.show(getContext(), "", getResources().getString(R.string.wait));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered until onDestroy, so a result broadcast while paused is
        // still received and closes the dialog.
        getActivity().registerReceiver(receiver, new IntentFilter(ACTION_FOR_INTENT_CALLBACK));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in onCreate, so a broadcast that arrives
        // after the fragment is gone never reaches the receiver.
        getActivity().unregisterReceiver(this.receiver);
        // a dialog still waiting for a result closes with the screen
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
