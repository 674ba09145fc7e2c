/*
 * Shows a screen for entering a drawing: a 10-column grid of numbers from 1 to
 * StaticElements.MAX_NUM_INPUT, a date field that defaults to today and opens a date picker, a
 * notes area and a save button. On save, the chosen numbers are read from the static
 * MainActivity.listaSelezione and MainActivity.selezioneSuper, not from the grid's adapter. They
 * are sorted and written through DBHelper.insertEstrazione as a map of named columns. After a
 * successful write the screen is replaced by MieSchedine. onViewCreated must bind every view
 * before getContent runs, because getContent's listeners use those fields.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.MainActivity;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter.RvInsertSuperstarAdapter;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.database.DBHelper;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.interfacce.History;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Numero;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.Utility;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SalvaNuovaEstrazione extends AbstractFragmentUtility implements History {
    private static final String ACTION_FOR_INTENT_CALLBACK = "SALVANUOVAESTRAZIONE";
    private static final String TAG = "salvanuovaestrazione";

    private RecyclerView rv;
    private TextView textTitolo;
    private EditText editText,textArea;
    private Button btnSalva;

    /**
     * One Numero per value from 1 to MAX_NUM_INPUT, built in getContent and handed to the grid
     * adapter.
     */
    private List<Numero> numeri;
    private RvInsertSuperstarAdapter adapter;
    private GridLayoutManager glm;

    /**
     * The picker callback, the formatter and the calendar together keep editText in step with the
     * chosen date, and myCalendar holds that date.
     */
    private DatePickerDialog.OnDateSetListener date;
    private SimpleDateFormat sdf;
    private Calendar myCalendar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.salva_estrazione, parent, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        this.getActivity().setTitle(getResources().getString(R.string.selezione_superstar));

        // Inizializzo il layout per le pubblicità
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Recupero il layout per la pubblicità
        FrameLayout container = v.findViewById(R.id.adView);
        // The banner is created in code, placed inside the adView frame and assigned to the
        // inherited adView field before loadBanner is called.
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.banner_numEstrazione_unit_id));
        container.addView(adView);

        //Carica una pubblicità (Se disponibile)
        loadBanner();

        btnSalva = v.findViewById(R.id.btnSalva);
        editText = v.findViewById(R.id.editData);
        textArea = v.findViewById(R.id.textArea);
        rv = v.findViewById(R.id.rv_insert_numeri);
        // Ten columns, so 1 to 10 fill the first row, 11 to 20 the second, and so on.
        glm = new GridLayoutManager(getContext(), 10);



        //Set text
        btnSalva.setText(getResources().getString(R.string.verifica));
        // The labelVerificaSchedina view is reused as this screen's heading.
        textTitolo = v.findViewById(R.id.labelVerificaSchedina);
        textTitolo.setText(getResources().getString(R.string.descrizioneNumeri));
        // These calls overwrite the texts set just above, so the button shows salvaNumeri and the
        // heading shows selezione_superstar.
        btnSalva.setText(getResources().getString(R.string.salvaNumeri));
        textTitolo.setText(getResources().getString(R.string.selezione_superstar));

        // AGGIUNGO IL FRAGMENT ALLO STACK
        aggiungiHistory();

        //RECUPERA L'INTERFACCIA
        getContent();
    }

    /**
     * Two separate try blocks are used, so a failure while setting up the date still leaves the
     * grid and the save button wired.
     */
    private void getContent(){
        try {
            // The date is formatted with the app's default pattern and the Italian locale, and the
            // same text is stored later as the "data" column.
            sdf = new SimpleDateFormat(Utility.FomatiDATA.DEFAULT_FORMAT.formato(), Locale.ITALIAN);
            myCalendar = Calendar.getInstance();
            // The field starts with the current date.
            editText.setText(sdf.format(myCalendar.getTime()));
            date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    myCalendar.set(Calendar.YEAR, year);
                    // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear is
                    // passed through unchanged.
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    editText.setText(sdf.format(myCalendar.getTime()));
                }
            };
            editText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The picker opens on the date held in myCalendar, so reopening it shows the
                    // last pick rather than today.
                    new DatePickerDialog(getContext(), date, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            });
        }catch(Exception e){
            e.printStackTrace();
        }

        try{
            // Recupero la lista dei Numeri e scrivo sull'adapter
            numeri = new ArrayList<>();
            // The bounds are inclusive: with a maximum of n the list holds 1 to n, in order.
            for (int i=1; i<=StaticElements.MAX_NUM_INPUT; ++i){
                numeri.add(new Numero(i));
            }

            // Associo l'adapter all'item che gestisce i numeri
            adapter = new RvInsertSuperstarAdapter(numeri);

            rv.setLayoutManager(glm);
            rv.setAdapter(adapter);


            // Configuro il bottone per salvare le estrazioni
            btnSalva.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recupero tutte le variabili
                    List<Integer> numeriSalvati = new ArrayList<Integer>();
                    // Copying into a new list keeps the sort in salvaEstrazione from reordering
                    // MainActivity.listaSelezione.
                    for(Integer x : MainActivity.listaSelezione){
                        numeriSalvati.add(x);
                    }

                    // The superstar gets 100 added so that, while the main numbers stay below 100,
                    // sorting leaves it at index 6. For example, 71, 5, 88, 12, 40, 33 with
                    // superstar 7 sorts to 5, 12, 33, 40, 71, 88, 107.
                    if(MainActivity.selezioneSuper != null && MainActivity.selezioneSuper.size() > 0)
                        numeriSalvati.add(MainActivity.selezioneSuper.get(0)+100);

                    // Salvataggio Superstar
                    if (salvaEstrazione(numeriSalvati,editText.getText().toString(),textArea.getText().toString())){
                        // Salvataggio della superstar avvenuta con successo ritorno alla home
                        try {
                            // The screen is replaced only when salvaEstrazione returns true; on
                            // failure the user stays here with the saveKO toast.
                            MieSchedine f = new MieSchedine();
                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.content_frame, f);
                            fragmentTransaction.commit();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                }
            });
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void aggiungiHistory(){
        // This avoids pushing the same fragment twice in a row onto the history deque when the
        // view is created again.
        if (MainActivity.history.peekLast() != this) MainActivity.history.addLast(this);
    }

    /**
     * Returns true after the insert and false if anything throws. Fewer than six entries make get
     * throw, which lands in the catch, shows saveKO and returns false.
     */
    private boolean salvaEstrazione(List<Integer> listaSelezione, String data, String note){
        try {
            DBHelper db = new DBHelper(getContext());

            // Crea la mappa da passare
            Map<String, String> map = new HashMap<>();

            // Ordino la selezione
            Collections.sort(listaSelezione);

            // The keys follow the sorted order, so "uno" gets the smallest main number and "sei"
            // the largest.
            map.put("uno", ((listaSelezione.get(0) != null) ? String.valueOf(listaSelezione.get(0)) : "0"));
            map.put("due", ((listaSelezione.get(1) != null) ? String.valueOf(listaSelezione.get(1)) : "0"));
            map.put("tre", ((listaSelezione.get(2) != null) ? String.valueOf(listaSelezione.get(2)) : "0"));
            map.put("quattro", ((listaSelezione.get(3) != null) ? String.valueOf(listaSelezione.get(3)) : "0"));
            map.put("cinque", ((listaSelezione.get(4) != null) ? String.valueOf(listaSelezione.get(4)) : "0"));
            map.put("sei", ((listaSelezione.get(5) != null) ? String.valueOf(listaSelezione.get(5)) : "0"));

            // La superstar è salvata con un offset di 100
            if (listaSelezione.size()>6)
                map.put("superstar", ((listaSelezione.get(6) != null) ? String.valueOf(listaSelezione.get(6)-100) : "0"));
            else
                map.put("superstar", "0");


            // Scrivo: Data della schedina
            map.put("data", data);

            // Scrivo:Note della schedina
            map.put("note", note);

            // Scrivo sul database
            db.insertEstrazione(map);


            // The toasts for both success and failure are shown here, so callers only act on the
            // returned flag.
            Toast.makeText(getContext(),getString(R.string.saveOK),Toast.LENGTH_LONG).show();
            return true;
        }catch (Exception e){
            Toast.makeText(getContext(),getString(R.string.saveKO),Toast.LENGTH_LONG).show();
            Log.e("salvaEstrazione",e.toString());
            return false;
        }
    }



}
