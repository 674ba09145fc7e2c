/*
 * Shows the same number grid as the manual entry screen. Once exactly six numbers are counted in
 * MainActivity.listaSelezione, it replaces the content with SalvaNuovaEstrazione; any other count
 * only shows a toast. The fragment enters MainActivity.history when its view is created and again
 * on each verify press, unless it is already the last entry.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.MainActivity;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter.RvInsertNumeriAdapter;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.interfacce.History;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Numero;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.ArrayList;
import java.util.List;

public class InserimentoNumeriManualeSalva extends AbstractFragmentUtility implements History{
    private static final String TAG="InserimentoNumeri";
    private List<Numero> numeri;
    private RvInsertNumeriAdapter adapter;
    private RecyclerView rv;
    private Button btnVerifica;
    private GridLayoutManager glm;
    private TextView textTitolo,textScelta;
    /**
     * Read from the arguments and only passed on as text to the next screen.
     */
    private boolean isTest = false;
    private int punti = 2;
    private DialogPlus dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.number_insert,container,false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //INITIALIZE VIEW
        getActivity().setTitle(getResources().getString(R.string.selezione_numeri));
        Bundle args = getArguments();
        if(args!=null){
            isTest = args.getBoolean("isTest",false);
        }
        //INTIALIZE ADS
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        FrameLayout layout = view.findViewById(R.id.adView);
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.scanQr));
        layout.addView(adView);
        loadBanner();

        btnVerifica = view.findViewById(R.id.btnVerifica);
        textTitolo = view.findViewById(R.id.labelVerificaSchedina);
        textTitolo.setText(getResources().getString(R.string.descrizioneNumeri));
        rv = view.findViewById(R.id.rv_insert_numeri);
        // Nine columns per row in the number grid.
        glm = new GridLayoutManager(getContext(), 9);
        // Adds this fragment to the history when the view is created and on every button press,
        // unless it is already the last entry.
        aggiungiHistory();
        getContent();
    }

    @Override
    public void aggiungiHistory() {
        // Compared by identity, so the same instance can appear again later in the history
        // whenever another fragment was added after it.
        if (MainActivity.history.peekLast() != this) MainActivity.history.addLast(this);
    }

    //FILL ADAPTER WITH CONTENT
    private void getContent(){
        try{
            numeri = new ArrayList<>();
            // Values 1 to MAX_NUM_INPUT inclusive, one Numero each.
            for(int i=1;i<=StaticElements.MAX_NUM_INPUT;++i){
                Numero n = new Numero(i);
                numeri.add(n);
            }
            adapter = new RvInsertNumeriAdapter(numeri);
            rv.setLayoutManager(glm);
            rv.setAdapter(adapter);
            btnVerifica.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aggiungiHistory();
                    StringBuilder sb = new StringBuilder();
                    // Exactly six numbers must be in the selection list kept in MainActivity; five
                    // or seven show the toast instead.
                    if(MainActivity.listaSelezione.size()==6){
                            sb = sb.append(isTest);
                            Bundle bundle = new Bundle();
                            // listaInteri holds the text of isTest, "true" or "false", as built in
                            // the StringBuilder above.
                            bundle.putString("listaInteri",sb.toString());
                            Fragment superstar = new SalvaNuovaEstrazione();
                            superstar.setArguments(bundle);
                            FragmentManager fm = getFragmentManager();
                            final FragmentTransaction ft = fm.beginTransaction();
                            // No addToBackStack call is made, so the system back stack does not
                            // keep this screen.
                            ft.replace(R.id.content_frame,superstar);
                            ft.commit();
                    }
                    else{
                        // The count in the message is 1 when the adapter reports its superstar
                        // flag as set, otherwise 6.
                        Toast.makeText(getContext(),"Seleziona "+(adapter.getSelezionatoSuper()?1:6)+" numeri",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        catch (Exception e){
            // Failures while building the grid only print the trace, leaving the grid empty.
            e.printStackTrace();
        }
    }
}
