/*
 * Shows how long each number has gone undrawn, using the same grid, banner and sort button as the
 * frequency screen. onCreate registers a receiver for this fragment's action string, and
 * onViewCreated sets up the views and calls getContent, which starts GetNumeriRitardatari_Async
 * and shows a wait dialog. The receiver parses the JSON extra with the NumeriFrequentiPojo shape
 * into number/delay rows. On any failure it reads getNonEsceDa from GetListUscite_Singleton
 * instead, then builds an RvRitFreqAdapter with false as its second argument. Clicking the button
 * sorts that list in place and refreshes the grid.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter.RvRitFreqAdapter;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.FreqRitBean;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Numero;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.numeriFrequenti.Elementus;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.numeriFrequenti.Gruppus;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.numeriFrequenti.NumeriFrequentiPojo;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.numeriFrequenti.Valorus;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.singleton.GetListUscite_Singleton;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni.GetNumeriRitardatari_Async;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NumeriRitardatari extends AbstractFragmentUtility {

    private static final String TAG = "numeriritardatari";

    /**
     * Filter for the receiver in onCreate and the action passed to the task in getContent.
     */
    private static final String ACTION_FOR_INTENT_CALLBACK = "NUMERIRITARDATARI";

    private RvRitFreqAdapter adapter;

    private GridLayoutManager glm;

    private Button ordina;

    /**
     * Flipped before each sort: true orders by delay, longest first, false by number; the first
     * click therefore sorts by number.
     */
    private boolean ordineUscite = true;

    private RecyclerView rv;

    /**
     * Replaced by a new list on every broadcast, then reordered in place by the sort methods.
     */
    private List<FreqRitBean> esito;

    private ArrayList<Numero> listNum;

    private ProgressDialog progressDialog;

    private FreqRitBean tmp;

    /**
     * Assigned in getContent; the receiver reads SERIALIZABLE_KEY through it to find the JSON
     * extra.
     */
    private GetNumeriRitardatari_Async ritardatari;


    public NumeriRitardatari(){

    }

    /**
     * Each broadcast rebuilds the rows and the adapter, discarding any earlier sort.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            NumeriFrequentiPojo numeriRitardatari = null;

            if(progressDialog!=null){
                progressDialog.dismiss();
            }

            try {

                esito = new ArrayList<>();
                try {
                    // A missing extra, a non-String value or malformed JSON throws here and goes
                    // on to the outer catch, which falls back to the local delays.
                    final String jsonResponse = (String)intent.getSerializableExtra(ritardatari.SERIALIZABLE_KEY);
                    final ObjectMapper objectMapper = new ObjectMapper();

                    numeriRitardatari = objectMapper.readValue(jsonResponse,NumeriFrequentiPojo.class );
                }catch (Exception e){
                    throw e;
                }

                // A null parse result leaves esito empty with no fallback; nulls deeper in the
                // tree throw and fall back.
                if (numeriRitardatari !=null) {
                    for (Gruppus gruppo : numeriRitardatari.getDati().getGruppi()) {

                        for (Elementus elemento : gruppo.getElementi()) {

                            for (Valorus valore : elemento.getValori()) {

                                // One row per value: symbol "23" with value "40" gives number 23
                                // and delay 40.
                                tmp = new FreqRitBean(Integer.parseInt(elemento.getSimbolo()));
                                tmp.setFreqRit(Integer.parseInt(valore.getValore()));
                                esito.add(tmp);
                            }
                        }
                    }
                }

            }catch (final Exception e){
                // A non-numeric symbol or value also reaches here, and the new list drops rows
                // already parsed.
                e.printStackTrace();
                // fallback to the locally computed delays
                listNum = GetListUscite_Singleton.getInstance().getLista();
                esito = new ArrayList<>();
                for (Numero num: listNum) {
                    tmp = new FreqRitBean(num.getNumero());
                    // Delays come from getNonEsceDa here, not from occurrence counts.
                    tmp.setFreqRit(num.getNonEsceDa());
                    esito.add(tmp);
                }
            }

            try {

                // If rv or glm was never set in onViewCreated, the failure is only logged.
                adapter = new RvRitFreqAdapter(esito, false);
                rv.setLayoutManager(glm);
                rv.setAdapter(adapter);

            }catch (final Exception e){
                e.printStackTrace();
            }
        }
    };

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.freq_rit_view, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {

        getActivity().setTitle(getResources().getString(R.string.num_piu_rit));

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(final InitializationStatus initializationStatus) { }
        });

        // Load and add the banner
        final FrameLayout container = view.findViewById(R.id.adView);
        // The inherited adView is added to the R.id.adView container before loadBanner runs.
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.statistiche2));
        container.addView(adView);
        loadBanner();

        rv= view.findViewById(R.id.rv_rit_freq);

        glm = new GridLayoutManager(getContext(),2);

        ordina = view.findViewById(R.id.btnOrdina);
        // The label names the order the next click will apply.
        ordina.setText(getResources().getString(R.string.orderbyNum));

        ordina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ordineUscite = !ordineUscite;

                // Checking the current text, ignoring case, decides the new label; it tracks
                // ordineUscite only because both change once per click.
                if(((String) ordina.getText()).equalsIgnoreCase(getResources().getString(R.string.orderbyNum))){

                    ordina.setText(getResources().getString(R.string.orderByRit));
                }else{

                    ordina.setText(getResources().getString(R.string.orderbyNum));
                }

                if(ordineUscite){

                    ordinaFrequenti();
                }else{

                    ordinaNumero();
                }
                // Both sorts reorder the same list the adapter holds, so a full refresh redraws
                // every cell.
                adapter.notifyDataSetChanged();

            }
        });

        getContent();

    }

    private void getContent() {

        try {
            // The action string matches the receiver's filter; the dialog appears only after
            // execute returns without throwing.
            ritardatari = new GetNumeriRitardatari_Async(getContext(), ACTION_FOR_INTENT_CALLBACK);

            ritardatari.execute();

            progressDialog = ProgressDialog.show(getContext(), "",
                    getResources().getString(R.string.wait));
        }catch (final Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with onDestroy, so results are received while the fragment is paused too.
        getActivity().registerReceiver(receiver, new IntentFilter(ACTION_FOR_INTENT_CALLBACK));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
        // a dialog still waiting for a result closes with the screen
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Orders by delay, longest first. With delays 3, 8, 3 for numbers 4, 5, 6, the stable
     * ascending sort gives 4, 6, 5, and the reverse gives 5, 6, 4, so tied numbers come out in
     * reverse order.
     */
    public void ordinaFrequenti(){


        Collections.sort(esito, new Comparator<FreqRitBean>(){
            public int compare(FreqRitBean obj1, FreqRitBean obj2) {
                // ## Ascending order
                int temp = 0;
                // The loop recomputes the same comparison each pass, so the result depends only on
                // the two delays.
                for(int i=0; i<esito.size(); i++) {

                    temp = Integer.valueOf(obj1.getFreqRit()).compareTo(obj2.getFreqRit());
                }
                return temp;
            }
        });

        Collections.reverse(esito);
    }

    /**
     * Orders by number, lowest first; unlike ordinaFrequenti, it does not reverse.
     */
    public void ordinaNumero(){

        Collections.sort(esito, new Comparator<FreqRitBean>(){
            public int compare(FreqRitBean obj1, FreqRitBean obj2) {
                // ## Ascending order
                int temp = 0;
                for(int i=0; i<esito.size(); i++) {

                    temp =    Integer.valueOf(obj1.getNumero()).compareTo(obj2.getNumero());
                }
                return temp;
            }
        });
    }

}
