/*
 * Shows how numbers split over the most recent StaticElements.NUM_LEGGE_DEL_TERZO draws into three
 * groups: drawn more than once, drawn once, and never drawn. getContent runs a SQL query in the
 * background through ExecutorRunner and GetByQuery_Callable. In the callback it parses the JSON
 * reply with Jackson into ConcorsoSql rows, converts them with convertSqlToConcorsi, and hands
 * them to Utility.calcoloLeggeDelTerzo. Each group is then copied into FreqRitBean lists and bound
 * to its own RecyclerView. onViewCreated must create the layout managers before calling
 * getContent, because the callback attaches them.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter.RvRitFreqAdapter;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.callable.ExecutorRunner;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.callable.GetByQuery_Callable;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ConcorsoSql;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.FreqRitBean;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.LeggeDelTerzoBean;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Numero;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimiconcorsi.Concorsi;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.Utility;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class LeggeDelTerzo extends AbstractFragmentUtility {
    /**
     * One list per group: more than once, exactly once, never.
     */
    private RecyclerView rvPiuVolte,rvUnaVolta,rvZeroVolte;
    private GridLayoutManager glm;
    private LinearLayoutManager llmUnaVolta,llmZeroVolte;
    /**
     * The lists are created fresh at the start of every getContent call, so results from an
     * earlier load are not mixed in.
     */
    private List<FreqRitBean>esitoPiuVolte,esitoUnaVolta,esitoZeroVolte;
    private ProgressDialog progressDialog;
    /**
     * Labels shown in place of the once and never lists when those groups come back empty.
     */
    private TextView unoVuotoLabel,zeroVuotoLabel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view= inflater.inflate(R.layout.legge_del_terzo_view,container,false);
        return view;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        getActivity().setTitle(getResources().getString(R.string.leggeDelTerzo));

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        FrameLayout container = v.findViewById(R.id.adView);
        // Create a new banner ad view and add it to the ad view container.
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.statistiche));
        container.addView(adView);

        // Start loading the ad in the background.
        loadBanner();

        rvPiuVolte=v.findViewById(R.id.rv_rit_freq);
        rvUnaVolta=v.findViewById(R.id.rv_una_volte);
        rvZeroVolte=v.findViewById(R.id.rv_zero_volte);

        unoVuotoLabel=v.findViewById(R.id.unoVuotoLabel);
        zeroVuotoLabel=v.findViewById(R.id.zeroVuotoLabel);


        // The more-than-once group uses a two-column grid, while the two smaller groups use plain
        // vertical lists.
        glm = new GridLayoutManager(getContext(),2);
        llmUnaVolta= new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
        llmZeroVolte = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
        getContent();


    }


    private void getContent(){
        try{
            esitoPiuVolte = new ArrayList<>();
            esitoUnaVolta= new ArrayList<>();
            esitoZeroVolte= new ArrayList<>();
            final Utility utility = new Utility();

            // The progress dialog is dismissed only at the end of the successful parse path in
            // onComplete.
            progressDialog = ProgressDialog.show(getContext(), "",
                    getResources().getString(R.string.wait));
            timerDelayRemoveDialog(progressDialog);

            // Takes the newest draws first by descending id and caps the count at
            // NUM_LEGGE_DEL_TERZO, so for example a value of 10 analyses only the last 10 rows.
            String testQuery = String.format("SELECT id, Anno, Giorno, Mese, 1_estratto, 2_estratto, 3_estratto, 4_estratto, 5_estratto, 6_estratto, Jolly, SuperStar, Concorso FROM estrazioni order by id DESC limit %s", StaticElements.NUM_LEGGE_DEL_TERZO);
            new ExecutorRunner().execute(new GetByQuery_Callable(testQuery), new ExecutorRunner.Callback<String>() {
                @Override
                public void onComplete(String result) {
                    ObjectMapper objectMapper = new ObjectMapper();
                    try {
                        // The query result must be a JSON array whose objects map onto
                        // ConcorsoSql. Any parse or processing error jumps to the catch below,
                        // which skips the binding and the dialog dismissal.
                        List<ConcorsoSql> listaEstrazioniSalvate = objectMapper.readValue(result, new TypeReference<List<ConcorsoSql>>() {});
                        Concorsi concorsi = convertSqlToConcorsi(listaEstrazioniSalvate);
                        LeggeDelTerzoBean leggeDelTerzoBean = utility.calcoloLeggeDelTerzo(concorsi.getConcorsi());
                        // The three loops convert each group's Numero into a FreqRitBean keyed by
                        // the number, storing how many times it came out as the displayed value.
                        for (Numero n: leggeDelTerzoBean.getPiuDiUnaVolta()) {
                            FreqRitBean freqRitBean = new FreqRitBean(n.getNumero());
                            freqRitBean.setFreqRit(n.getNumUscite());
                            esitoPiuVolte.add(freqRitBean);
                        }

                        for (Numero n: leggeDelTerzoBean.getSoloUnaVolta()) {
                            FreqRitBean freqRitBean = new FreqRitBean(n.getNumero());
                            freqRitBean.setFreqRit(n.getNumUscite());
                            esitoUnaVolta.add(freqRitBean);
                        }

                        for (Numero n: leggeDelTerzoBean.getZeroVolte()) {
                            FreqRitBean freqRitBean = new FreqRitBean(n.getNumero());
                            freqRitBean.setFreqRit(n.getNumUscite());
                            esitoZeroVolte.add(freqRitBean);
                        }
                        // The more-than-once list is always bound, even when empty. The other two
                        // lists fall back to their labels.
                        RvRitFreqAdapter adapter = new RvRitFreqAdapter(esitoPiuVolte,true);
                        rvPiuVolte.setLayoutManager(glm);
                        rvPiuVolte.setAdapter(adapter);

                        // For example, if every number in the window came out at least twice,
                        // esitoUnaVolta is empty, the once list gets no adapter and unoVuotoLabel
                        // is shown instead.
                        if(esitoUnaVolta.size() > 0){
                            RvRitFreqAdapter adapterUnaVolta = new RvRitFreqAdapter(esitoUnaVolta,true);
                            rvUnaVolta.setLayoutManager(llmUnaVolta);
                            rvUnaVolta.setAdapter(adapterUnaVolta);
                        }

                        else {
                            unoVuotoLabel.setVisibility(View.VISIBLE);
                        }
                        if(esitoZeroVolte.size() > 0){
                            RvRitFreqAdapter adapterZeroVolte = new RvRitFreqAdapter(esitoZeroVolte,true);
                            rvZeroVolte.setLayoutManager(llmZeroVolte);
                            rvZeroVolte.setAdapter(adapterZeroVolte);
                        }
                        else {
                            zeroVuotoLabel.setVisibility(View.VISIBLE);
                        }

                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception e) {
                    // A failed query only shows this short toast, and nothing else on the screen
                    // changes.
                    Toast.makeText(getContext(),"Errore in caricamento Dati",Toast.LENGTH_SHORT).show();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
