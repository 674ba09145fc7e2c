package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.MainActivity;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter.RvAmbiAdapter;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.database.ImpostazioniDb;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.databinding.AmbiViewBinding;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.interfacce.History;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Combinazione;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni.GetAmbiTerni_Async;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.MapUtils;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;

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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Lists the most frequent pairs or, when the "isTerni" argument is true, triples. The counts come
 * from a background query that reports back through a broadcast.
 */
public class AmbiTerniFrequenti extends AbstractFragmentUtility implements History {
    // TAG per debug
    private static final String TAG = "ambifrequenti";
    // cosatante per intent e broadcast receiver
    private static final String ACTION_FOR_INTENT_CALLBACK = "AMBIFREQUENTI";

    // layout fragment
    private AmbiViewBinding binding;
    // progress dialog
    private ProgressDialog progressDialog;
    // true per terni
    private boolean isTerni;
    // async che effettua le query sul DB
    private GetAmbiTerni_Async ambiAsync;

    // linear layout manager
    private LinearLayoutManager llm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = AmbiViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Banner Setup
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        FrameLayout adContainerView = view.findViewById(R.id.adView);
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.statistiche));
        adContainerView.addView(adView);
        // carico il banner
        loadBanner();
        // Arguments must be set. Without them this line throws.
        isTerni = getArguments().getBoolean("isTerni", false);
        getActivity().setTitle(getResources().getString(isTerni ? R.string.statTerni : R.string.statAmbi));
        llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Adds to the history when the view is created, unless already the last entry.
        aggiungiHistory();
        // aggiungo il richiamo al metodo di richiamata per eseguire la query
        getContent();
    }

    @Override
    public void aggiungiHistory() {
        if (MainActivity.history.peekLast() != this) MainActivity.history.addLast(this);
    }

    // effettua la chiamata async alla query
    private void getContent() {
        try {
            ImpostazioniDb db = new ImpostazioniDb(getContext());
            // The setting read depends on isTerni. An empty value falls back to "10" below.
            String numElem = !isTerni ? db.getImpostazione(StaticElements.ImpostazioniNome.NUMERO_AMBI.nome()) : db.getImpostazione(StaticElements.ImpostazioniNome.NUMERO_TERNI.nome());
            // Passes "3" for triples and "2" for pairs. The result comes back as a broadcast with
            // ACTION_FOR_INTENT_CALLBACK.
            ambiAsync = new GetAmbiTerni_Async(getContext(), ACTION_FOR_INTENT_CALLBACK, StaticElements.QUERY_AMBI_TERNI, isTerni ? "3" : "2", numElem.length() > 0 ? numElem : "10");
            ambiAsync.execute();
            // The receiver dismisses this dialog when the result arrives.
            progressDialog = ProgressDialog.show(getContext(), "", getResources().getString(R.string.wait));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a JSON object whose keys are bracketed number lists and whose values are counts.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (progressDialog != null)
                progressDialog.dismiss();
            try {
                // preparo la lista di ambi e terni frequenti
                // preparo la recycler view
                Objects.requireNonNull(ambiAsync);
                String jsonResponse = (String) intent.getSerializableExtra("jsonResponse");
                // ottengo una mappa contenente tutti i principali dati
                HashMap mappa = new ObjectMapper().readValue(jsonResponse, HashMap.class);
                // ordino la mappa
                HashMap<String, Integer> mapSorted = MapUtils.getIstance().sortByValue(mappa, false);
                // creo una lista di liste di Integer per poter comporre il contenuto dell'adapter
                List<Combinazione> listaComb = new ArrayList<>();
                // effettuo il parsing del valore della mappa in una lista contenente gli ambi
                for (Map.Entry<String, Integer> ambiterno : mapSorted.entrySet()) {
                    List<Integer> lista = new ArrayList<>();
                    // Example: the key "[5,12,40]" becomes "5,12,40", which gives 5, 12 and, for
                    // triples only, 40. A token that fails parseInt ends the whole loop in the
                    // catch below.
                    String keyValue = ambiterno.getKey().replace("[", "").replace("]", "");
                    lista.add(Integer.parseInt((keyValue).split(",")[0]));
                    lista.add(Integer.parseInt((keyValue).split(",")[1]));
                    // Pairs read only the first two numbers, so a key must hold at least two.
                    if (isTerni)
                        lista.add(Integer.parseInt((keyValue).split(",")[2]));
                    listaComb.add(new Combinazione(lista, ambiterno.getValue()));
                }
                // preparo l'adapter di ambi/terni frequenti
                RvAmbiAdapter adapter = new RvAmbiAdapter(listaComb);
                binding.rvAmbi.setHasFixedSize(true);
                binding.rvAmbi.setLayoutManager(llm);
                binding.rvAmbi.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The receiver is registered from onCreate to onDestroy, so a result broadcast while paused
     * is still received and closes the dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attiva il broadcroadcast
        getActivity().registerReceiver(receiver, new IntentFilter(ACTION_FOR_INTENT_CALLBACK));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // spegne il broadcastReceiver
        getActivity().unregisterReceiver(receiver);
        // a dialog still waiting for a result closes with the screen
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
