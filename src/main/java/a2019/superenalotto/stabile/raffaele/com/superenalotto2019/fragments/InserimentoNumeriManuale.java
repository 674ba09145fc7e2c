/*
 * Lets the user pick numbers from a nine-column grid of values 1 to MAX_NUM_INPUT and then moves
 * on to the superstar entry screen. The selection is counted in MainActivity.listaSelezione, and
 * each press of the verify button first records this fragment in MainActivity.history. Without the
 * isTest argument, exactly six numbers are required. With it, a DialogPlus picker sets the static
 * punti, at least that many numbers are required, and the mode and size are passed to
 * InserimentoSuperstarManuale as arguments.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.MainActivity;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter.RvInsertNumeriAdapter;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter.SettingsAdapter;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.interfacce.History;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Numero;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;

import android.os.Bundle;
import android.view.Gravity;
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
import com.orhanobut.dialogplus.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class InserimentoNumeriManuale extends AbstractFragmentUtility implements History {
    private static final String TAG="InserimentoNumeri";
    /**
     * Holds one Numero per playable value; built in getContent and handed to the adapter.
     */
    private List<Numero> numeri;
    private RvInsertNumeriAdapter adapter;
    private RecyclerView rv;
    private Button btnVerifica;
    private GridLayoutManager glm;
    private TextView textTitolo,textScelta;
    /**
     * Read from the isTest argument; it switches both the picker display and the rule used by the
     * verify button.
     */
    private boolean isTest = false;
    private DialogPlus dialog;
    /**
     * Static, so the chosen size is shared by all instances and kept when the screen is left and
     * reopened; the startup label and the button check both read it.
     */
    public static int punti = StaticElements.TEST_DUE;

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
        // Each entry is "label-value". Entry 0 is a title row, and the others end with a test size
        // after the dash, so a label must not contain a dash itself.
        final String[] LISTA_TEST_NUM = {"titolo-"+ getString(R.string.tipologia),
                getString(R.string.test_due)+"-"+StaticElements.TEST_DUE,
                getString(R.string.test_tre)+"-"+StaticElements.TEST_TRE,
                getString(R.string.test_quattro)+"-"+StaticElements.TEST_QUATTRO,
                getString(R.string.test_cinque)+"-"+StaticElements.TEST_CINQUE,
                getString(R.string.test_sei)+"-"+StaticElements.TEST_SEI};
        if(isTest){
            textScelta = view.findViewById(R.id.textScelta);
            textScelta.setVisibility(View.VISIBLE);
            // Picks the label at punti - 1, which matches the stored size only while the constant
            // at index i equals i + 1; a size outside that range falls outside the array.
            textScelta.setText(LISTA_TEST_NUM[punti-1].split("-")[0]);
            textScelta.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        // The adapter receives the whole array, title row included.
                        SettingsAdapter settingsAdapter = new SettingsAdapter(getActivity(), LISTA_TEST_NUM);
                        // Built on every tap, so each tap opens a fresh dialog and replaces the
                        // stored reference.
                        dialog = DialogPlus.newDialog(getContext())
                                .setAdapter(settingsAdapter)
                                .setExpanded(false, 350)
                                .setGravity(Gravity.CENTER)
                                .setMargin(20, 5, 20, 0)
                                .setPadding(5, 5, 5, 15)
                                .setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                        // The clicked item is cast to int, so the adapter's item
                                        // must be an Integer index into LISTA_TEST_NUM.
                                        int pos = (int) item;
                                        textScelta.setText(LISTA_TEST_NUM[pos].split("-")[0]);
                                        dialog.dismiss();
                                        // Example: choosing an entry "label-4" sets punti to 4,
                                        // which the verify button then checks and passes on.
                                        punti = Integer.parseInt(LISTA_TEST_NUM[pos].split("-")[1]);
                                    }
                                })
                                .create();
                        dialog.show();
                    }
                    catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
        getContent();
    }

    @Override
    public void aggiungiHistory() {
        // Called on every button press, before validation; adds only when not already the last entry.
        if (MainActivity.history.peekLast() != this) MainActivity.history.addLast(this);
    }

    //FILL ADAPTER WITH CONTENT
    private void getContent(){
        try{
            numeri = new ArrayList<>();
            // Values run from 1 to MAX_NUM_INPUT inclusive.
            for(int i=1;i<=StaticElements.MAX_NUM_INPUT;++i){
                Numero n = new Numero(i);
                numeri.add(n);
            }
            adapter = new RvInsertNumeriAdapter(numeri);
            // Uses the grid manager built in onViewCreated, which must run before this method.
            rv.setLayoutManager(glm);
            rv.setAdapter(adapter);
            btnVerifica.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aggiungiHistory();
                    // The builder only ever receives the text of isTest.
                    StringBuilder sb = new StringBuilder();
                    if(!isTest){
                        // Outside test mode exactly six numbers are needed, counted in the
                        // selection list kept in MainActivity and shared across screens.
                        if(MainActivity.listaSelezione.size()==6){
                            sb = sb.append(isTest);
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isTest",isTest);
                            bundle.putString("listaInteri",sb.toString());
                            Fragment superstar = new InserimentoSuperstarManuale();
                            superstar.setArguments(bundle);
                            FragmentManager fm = getFragmentManager();
                            final FragmentTransaction ft = fm.beginTransaction();
                            ft.replace(R.id.content_frame,new InserimentoSuperstarManuale());
                            ft.commit();
                        }
                        else{
                            // The message gets 1 when the adapter reports its superstar flag as
                            // set, otherwise 6.
                            Toast.makeText(getContext(),String.format(getString(R.string.selezionaNumeri), adapter.getSelezionatoSuper()?1:6),Toast.LENGTH_SHORT).show();
                        }
                    }
                    else{
                        // In test mode at least punti numbers are needed, so selecting more also
                        // passes; with punti 3, selections of 3 or 7 both continue and 2 shows the
                        // toast.
                        if(MainActivity.listaSelezione.size()>=punti){
                            sb = sb.append(isTest);
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isTest",isTest);
                            // The next screen receives both the mode and the chosen size.
                            bundle.putInt("punti",punti);
                            Fragment superstar = new InserimentoSuperstarManuale();
                            superstar.setArguments(bundle);
                            FragmentManager fm = getFragmentManager();
                            final FragmentTransaction ft = fm.beginTransaction();
                            // No addToBackStack call is made, so the system back stack does not
                            // keep this screen.
                            ft.replace(R.id.content_frame,superstar);
                            ft.commit();
                        }
                        else{
                            // The message shows the required size.
                            Toast.makeText(getContext(),String.format(getString(R.string.selezionaNumeri2),punti),Toast.LENGTH_SHORT).show();
                        }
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
