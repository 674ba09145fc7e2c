/*
 * Shows a grid of numbers from 1 to StaticElements.MAX_NUM_INPUT to pick the SuperStar from, under
 * a banner ad, then opens the result screen when the verify button is tapped. onViewCreated reads
 * the optional isTest argument, builds the ad and looks up the views, and then calls getContent,
 * which fills the grid and wires the button. The click handler does not read this fragment's
 * adapter. It reads the picks from the static lists MainActivity.listaSelezione and
 * MainActivity.selezioneSuper and the score from InserimentoNumeriManuale.punti. It packs them
 * into a Bundle for EsitoVerificaManuale and swaps that fragment into content_frame.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.MainActivity;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter.RvInsertSuperstarAdapter;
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

public class InserimentoSuperstarManuale extends AbstractFragmentUtility implements History {
    private static final String TAG = "InserimentoNumeri";
    private static final String ACTION_FOR_INTENT_CALLBACK = "ULTIMEESTRAZIONI";
    private TextView textScelta;
    private TextView textTitolo;
    private Button btnVerifica;
    private boolean isTest = false;
    private int punti = 2;
    private List<Numero> numeri;
    private GridLayoutManager glm;
    private RecyclerView rv;
    private RvInsertSuperstarAdapter adapter;
    private DialogPlus dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view= inflater.inflate(R.layout.number_insert,container,false);
        return view;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        getActivity().setTitle(getResources().getString(R.string.selezione_superstar));
        Bundle bundle = this.getArguments();
        if(bundle != null){
            // A missing key falls back to false, and the value later becomes the first token of
            // the listaInteri string.
            isTest = bundle.getBoolean("isTest",false);
        }

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        FrameLayout container = v.findViewById(R.id.adView);
        // Create a new banner ad view and add it to the ad view container.
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.scanQr));
        container.addView(adView);

        // Start loading the ad in the background.
        loadBanner();


        btnVerifica=v.findViewById(R.id.btnVerifica);
        textTitolo=v.findViewById(R.id.labelVerificaSchedina);

        textTitolo.setText(getResources().getString(R.string.descrizioneNumeri));
        btnVerifica.setText(getResources().getString(R.string.verificaBtnLab));
        // This second setText replaces the description set two lines above, so the label ends up
        // showing the selezione_superstar text.
        textTitolo.setText(getString(R.string.selezione_superstar));
        rv = v.findViewById(R.id.rv_insert_numeri);
        // Nine columns per row, so the numbers wrap into rows of nine.
        glm = new GridLayoutManager(getContext(),9);
        getContent();
    }

    @Override
    public void aggiungiHistory() {
        // Appends only when this fragment is not already the last entry, so repeated taps on
        // verify do not stack identical consecutive history entries.
        if (MainActivity.history.peekLast() != this) MainActivity.history.addLast(this);
    }

    private void getContent(){
        try{



            numeri = new ArrayList<Numero>();

            // The bounds are 1-based and inclusive, so the grid holds exactly MAX_NUM_INPUT items,
            // each wrapped in a Numero.
            for(int i=1;i<=StaticElements.MAX_NUM_INPUT;i++){
                numeri.add(new Numero(i));
            }

            adapter= new RvInsertSuperstarAdapter(numeri);

            rv.setLayoutManager(glm);
            rv.setAdapter(adapter);

            btnVerifica.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    aggiungiHistory();
                    // The string is isTest followed by "-" and each selected number; for example
                    // false with picks 3, 17 and 42 gives "false-3-17-42", and with nothing
                    // selected it is just "false".
                    StringBuilder listaInteri=new StringBuilder();
                    listaInteri.append(String.valueOf(isTest));

                    for(Integer i:MainActivity.listaSelezione) {
                            listaInteri.append ("-" +i);
                    }
                    EsitoVerificaManuale esitoVerificaManuale=new EsitoVerificaManuale();
                    Bundle bundle=new Bundle();
                    bundle.putString("listaInteri",listaInteri.toString());
                    bundle.putInt("punti",InserimentoNumeriManuale.punti);
                    // Only the first SuperStar pick is passed on; an empty selection sends "-"
                    // instead.
                    bundle.putString("superstar",MainActivity.selezioneSuper.size() >0 ? String.valueOf(MainActivity.selezioneSuper.get(0)): "-");
                    esitoVerificaManuale.setArguments(bundle);
                    FragmentManager fragmentManager = getFragmentManager();
                    // Pops every back stack entry up to and including the one named TAG; if no
                    // such entry exists, nothing is popped. The replace that follows is not added
                    // to the back stack.
                    fragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame,esitoVerificaManuale);
                    fragmentTransaction.commit();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
