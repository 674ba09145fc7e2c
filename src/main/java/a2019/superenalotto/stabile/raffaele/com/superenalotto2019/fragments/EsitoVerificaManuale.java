/*
 * Shows how the user's numbers score against past draws. onViewCreated reads the arguments into an
 * Estrazione, fills the "my numbers" row and then calls getContent. In test mode getContent starts
 * GetEstrazioniByPunti_Async and waits for its broadcast, which the receiver turns into Concorsi_
 * items with points computed against the user's numbers. Otherwise it takes the concorsi held by
 * GetLastEstrazioniSingleton, scores them and cuts the list to a fixed length. Both paths end in
 * an RvUltimeAdapter on the same RecyclerView. The receiver needs estrazione, utility and the
 * views, all set in onViewCreated before the query starts.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.MainActivity;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter.RvUltimeAdapter;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.interfacce.History;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Estrazione;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimiconcorsi.Concorsi;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimiconcorsi.Concorsi_;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimoconcorso.CombinazioneVincente;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimoconcorso.Concorso;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.singleton.GetLastEstrazioniSingleton;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni.GetEstrazioniByPunti_Async;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.Utility;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EsitoVerificaManuale extends AbstractFragmentUtility implements History {

    // TAG PER LOG
    private static final String TAG = "esitoverificamanuale";

    // costante intent filter
    private final static String ACTION_FOR_INTENT_CALLBACK = "ESITOVERIFICAMANUALE";

    // imposto la listener per intent
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The dialog is dismissed before parsing, so it closes even when the steps below
            // throw.
            if (progressDialog != null)
                progressDialog.dismiss();
            // Any failure while building the list is only printed, and the screen keeps whatever
            // the RecyclerView showed before.
            try {
                // preparo la recycler view
                Objects.requireNonNull(estrazioniPunti);
                // The extra is cast unchecked to a list of Estrazione; it is also stored in the
                // field listaEstr.
                listaEstr = (List<Estrazione>) intent.getSerializableExtra("jsonResponse");
                List<Concorsi_> listaConcorsi = new ArrayList<>();

                for (Estrazione conc : listaEstr) {
                    Concorsi_ concorso = new Concorsi_();

                    // The six numbers become strings in draw order, matching the String list that
                    // CombinazioneVincente.setEstratti takes.
                    ArrayList<String> listaEstratti = new ArrayList<>();
                    listaEstratti.add(String.valueOf(conc.getEstratto_1()));
                    listaEstratti.add(String.valueOf(conc.getEstratto_2()));
                    listaEstratti.add(String.valueOf(conc.getEstratto_3()));
                    listaEstratti.add(String.valueOf(conc.getEstratto_4()));
                    listaEstratti.add(String.valueOf(conc.getEstratto_5()));
                    listaEstratti.add(String.valueOf(conc.getEstratto_6()));
                    concorso.setCombinazioneVincente(new CombinazioneVincente());
                    concorso.getCombinazioneVincente().setEstratti(listaEstratti);
                    concorso.getCombinazioneVincente().setSuperstar(conc.getSuperStar());
                    concorso.getCombinazioneVincente().setNumeroJolly(conc.getJolly());
                    // Points are computed against the user's Estrazione, so each row holds the
                    // score of that draw against the played numbers.
                    concorso.getCombinazioneVincente().calcoloPunti(estrazione);
                    // The date is built as day/month/year, with the month passed through
                    // decodeMonthString, then converted by getMilliSeconString.
                    concorso.setDataEstrazione(utility.getMilliSeconString(conc.getGiorno() + "/" + utility.decodeMonthString(conc.getMese()) + "/" + conc.getAnno()));
                    concorso.setConcorso(new Concorso());
                    concorso.getConcorso().setNumero(conc.getConcorso());

                    listaConcorsi.add(concorso);
                }
                // An empty result shows the "no result" text with the requested points appended,
                // for example the text, then 3, then the "points" label.
                if (listaConcorsi.size() > 0)
                    info.setText(getResources().getString(R.string.esito_test));
                else
                    info.setText(getResources().getString(R.string.esito_test_null) + estrazione.getPunti() + getResources().getString(R.string.points));
                Concorsi ultimiConcorsi = new Concorsi();
                // Scores are computed above, and mostraPunti is set to true on the container
                // handed to the adapter.
                ultimiConcorsi.setMostraPunti(true);
                ultimiConcorsi.setConcorsi(listaConcorsi);

                adapter = new RvUltimeAdapter(ultimiConcorsi);
                rv.setLayoutManager(llm);
                rv.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // Progress dialog
    private ProgressDialog progressDialog;

    // INTERFACCE FRAGMENT
    private RecyclerView rv;
    private TextView info;
    private TextView mioUno, mioDue, mioTre, mioQuattro, mioCinque, mioSei, mioSuper;
    private TextView infoMieiNumeri;
    private LinearLayout llMieiNumeri;
    private LinearLayoutManager llm;

    // Classe contenente l'estrazione dell'user
    private Estrazione estrazione;

    // Lista che contiene l'elenco di estrazioni test trovati
    private List<Estrazione> listaEstr;

    // async che mi permette di trovare le estrazioni associate a un determinato valore di punti
    private GetEstrazioniByPunti_Async estrazioniPunti;

    // UTILITY
    private Utility utility;

    /**
     * Assigned only in the verification path of getContent; the test path builds its own local
     * Concorsi in the receiver.
     */
    private  Concorsi ultimiConcorsi;

    // CLASSE CHE GESTISCE LA RECYCLERVIEW
    protected RvUltimeAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the ultime_view layout; the "my numbers" row in it is made visible later in
        // onViewCreated.
        View rootView = inflater.inflate(R.layout.ultime_view, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Banner setup
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        FrameLayout adContainerView = view.findViewById(R.id.adView);
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.ultimeEstrazioni));
        adContainerView.addView(adView);
        // carico il banner
        loadBanner();
        // prendo il parametro passato
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // listaInteri is a dash-separated string whose first token is the test flag and whose
            // other tokens are numbers. For example "true-5-12-40" gives test=true and numbers 5,
            // 12 and 40 at positions 1 to 3. A token that is not an integer throws
            // NumberFormatException here.
            String data = bundle.getString("listaInteri", "").trim();
            String superstar = bundle.getString("superstar", "-").trim();
            estrazione = new Estrazione();
            // The shared selection list in MainActivity is emptied and refilled with the same
            // numbers stored in estrazione.
            MainActivity.listaSelezione.clear();
            int pos = 0;
            for (String num : data.split("-")) {
                if (pos == 0)
                    estrazione.setTest(Boolean.parseBoolean(num.trim()));
                else {
                    estrazione.setEstrattoById(pos, Integer.parseInt(num.trim()));
                    MainActivity.listaSelezione.add(estrazione.getEstrattoById(pos));
                }
                pos++;
            }
            // A missing "punti" argument gives 0 points.
            estrazione.setPunti(bundle.getInt("punti", 0));
            estrazione.setSuperStar(superstar);
        }
        // estrazione is created only inside the bundle branch above, so this fragment is opened
        // with arguments.
        if (estrazione.isTest())
            getActivity().setTitle(getString(R.string.esitoTest));
        else
            getActivity().setTitle(getString(R.string.esitoVerifica));

        rv = view.findViewById(R.id.rv_ultime);
        llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        llMieiNumeri = view.findViewById(R.id.llMieiNumeri);
        llMieiNumeri.setVisibility(View.VISIBLE);
        mioUno = view.findViewById(R.id.mioUno);
        mioDue = view.findViewById(R.id.mioDue);
        mioTre = view.findViewById(R.id.mioTre);
        mioQuattro = view.findViewById(R.id.mioQuattro);
        mioCinque = view.findViewById(R.id.mioCinque);
        mioSei = view.findViewById(R.id.mioSei);
        mioSuper = view.findViewById(R.id.mioSuper);
        info = view.findViewById(R.id.info);
        infoMieiNumeri = view.findViewById(R.id.infoMieiNumeri);
        infoMieiNumeri.setVisibility(View.VISIBLE);
        // Utility
        utility = new Utility();
        // aggiungo il richiamo al metodo di richiamata per eseguire la query
        getContent();
    }

    // aggiunge il frammento alla history
    public void aggiungiHistory() {
        if (MainActivity.history.peekLast() != this) MainActivity.history.addLast(this);
    }

    // metodo che si occupa della gestione della visualizzazione del contenuto
    private void getContent() {
        try {

            aggiungiHistory();
            // ordinaEstrazione is given the user's Estrazione before its numbers are copied into
            // the six text views.
            utility.ordinaEstrazione(estrazione);
            // A number that equals "100" is shown as a dash instead of its value; the same rule
            // holds for all six positions.
            mioUno.setText(!estrazione.getEstratto_1().equals("100") ? estrazione.getEstratto_1() : "-");
            mioDue.setText(!estrazione.getEstratto_2().equals("100") ? estrazione.getEstratto_2() : "-");
            mioTre.setText(!estrazione.getEstratto_3().equals("100") ? estrazione.getEstratto_3() : "-");
            mioQuattro.setText(!estrazione.getEstratto_4().equals("100") ? estrazione.getEstratto_4() : "-");
            mioCinque.setText(!estrazione.getEstratto_5().equals("100") ? estrazione.getEstratto_5() : "-");
            mioSei.setText(!estrazione.getEstratto_6().equals("100") ? estrazione.getEstratto_6() : "-");
            mioSuper.setText(estrazione.getSuperStar());
            if (estrazione.isTest()) {
                List<String> lista = new ArrayList<>();
                // Only positions 1 to 6 with a value above zero are sent, and the points go last.
                // For example numbers 5, 12, 40 with 3 points give ["5","12","40","3"].
                for (int i = 1; i < 7; i++)
                    if (estrazione.getEstrattoById(i) > 0)
                        lista.add(String.valueOf(estrazione.getEstrattoById(i)));
                lista.add(String.valueOf(estrazione.getPunti()));
                estrazioniPunti = new GetEstrazioniByPunti_Async(getContext(), ACTION_FOR_INTENT_CALLBACK, lista);
                estrazioniPunti.execute();
                // The dialog opens after the task starts. The receiver or onDestroy closes it.
                progressDialog = ProgressDialog.show(getContext(), "", getResources().getString(R.string.wait));
            } else {
                // No query runs here; the last draws come from the singleton, and no progress
                // dialog is shown.
                ultimiConcorsi= GetLastEstrazioniSingleton.getInstance().getConcorsi();
                mostraVerifica();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // metodo che permette di mostrare la verifica utilizzando la lista degli ULTIMI CONCORSI
    private void mostraVerifica() {
        try {
            // mostraPunti is set to true, and every concorso is scored against the user's numbers
            // before the list is trimmed.
            ultimiConcorsi.setMostraPunti(true);
            for (Concorsi_ concorso : ultimiConcorsi.getConcorsi())
                concorso.getCombinazioneVincente().calcoloPunti(estrazione);

            List<Concorsi_> listaResulteEstrazioni = ultimiConcorsi.getConcorsi();
            // Elements are removed from the end down to index ESTRAZIONI_VERIFICA_SCHEDINA, so
            // only that many draws remain. With 20 draws and a limit of 10, indexes 19 to 10 go
            // and 0 to 9 stay. A list that is already short enough is left as it is.
            for (int i = listaResulteEstrazioni.size() - 1; i >= StaticElements.ESTRAZIONI_VERIFICA_SCHEDINA; i--)
                listaResulteEstrazioni.remove(i);
            // The same list object that getConcorsi returned is set back on ultimiConcorsi after
            // being trimmed in place.
            ultimiConcorsi.setConcorsi(listaResulteEstrazioni);
            adapter = new RvUltimeAdapter(ultimiConcorsi);
            rv.setLayoutManager(llm);
            rv.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The receiver is active from onCreate to onDestroy, so a result that arrives while the
     * fragment is paused is still received.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration uses getActivity(), which is already attached in onCreate, and the filter
        // matches the action this fragment passes to its async task.
        super.onCreate(savedInstanceState);
        // attiva il broadcroadcast
        getActivity().registerReceiver(receiver, new IntentFilter(ACTION_FOR_INTENT_CALLBACK));
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered here, so a broadcast sent after destruction no longer
        // reaches this fragment's views.
        super.onDestroy();
        // spegne il broadcastReceiver
        getActivity().unregisterReceiver(receiver);
        // a dialog still waiting for a result closes with the screen
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
