/*
 * Settings screen that binds a notification toggle and two spinners, for ambi and terni, to values
 * stored through ImpostazioniDb, and opens the privacy options form. onViewCreated shows a banner,
 * restores the toggle from the stored value, attaches the listeners, and then selects each
 * spinner's stored entry. When a spinner value has never been stored, the second entry of
 * ambiTerniArrays is selected and inserted as its value. Changes are written back right away: the
 * toggle writes "true" or "false", and each spinner writes only when its selection differs from
 * the stored value.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.database.ImpostazioniDb;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.databinding.ImpostazioniBinding;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Inherits adView, loadBanner and the isSettings flag from AbstractFragmentUtility.
 */
public class Impostazioni extends AbstractFragmentUtility {

    /*
     *************************
     * ATTRIBUTES
     ************************
     */
    private final static String TAG = "Impostazioni";

    /**
     * Kept as a field because the toggle listener uses it after onViewCreated returns.
     */
    private ImpostazioniDb impostazioniDb;
    private ImpostazioniBinding binding;

    /*
     **************************
     * COSTRUCTOR
     **************************
     */
    public Impostazioni() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view binding gives typed access to the layout's views. It is created here and used
        // in onViewCreated.
        binding = ImpostazioniBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getActivity().setTitle("Impostazioni");
        // Sets the inherited isSettings flag, which this class itself does not read.
        isSettings = true;

        // banner
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        FrameLayout frameLayout = view.findViewById(R.id.adView);
        adView = new AdView(Impostazioni.this.getContext());
        adView.setAdUnitId(getString(R.string.adMieEstrazioni));
        frameLayout.addView(adView);
        loadBanner();

        try {
            impostazioniDb = new ImpostazioniDb(getContext());
            // The setting is stored as text. Boolean.parseBoolean returns true only for "true" in
            // any case, so a null or any other value leaves the toggle off.
            String notificaNuovoConcorso = impostazioniDb.getImpostazione(StaticElements.ImpostazioniNome.NOTIFICA_NUOVO_CONCORSO.nome());
            binding.enableNotifications.setChecked(Boolean.parseBoolean(notificaNuovoConcorso));

            // The listener is attached after setChecked, so restoring the stored state does not
            // write it back or show a toast.
            binding.enableNotifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        impostazioniDb.updateImpostazione(StaticElements.ImpostazioniNome.NOTIFICA_NUOVO_CONCORSO, "true");
                        Toast.makeText(Impostazioni.this.getContext(), getResources().getString(R.string.enableNotNewEstrazione),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        impostazioniDb.updateImpostazione(StaticElements.ImpostazioniNome.NOTIFICA_NUOVO_CONCORSO, "false");
                        Toast.makeText(Impostazioni.this.getContext(), getString(R.string.disableNotNewEstrazione),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // gestione combo box ambi
            binding.ambiImpostazione.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // This callback also fires for the setSelection calls further down. Comparing
                    // with the stored value, ignoring case, skips writes when nothing has changed.
                    String impostazioneAmbi = parent.getItemAtPosition(position).toString();
                    ImpostazioniDb db = new ImpostazioniDb(Impostazioni.this.getContext());
                    if (!impostazioneAmbi.equalsIgnoreCase(db.getImpostazione(StaticElements.ImpostazioniNome.NUMERO_AMBI.nome()))) {
                        db.updateImpostazione(StaticElements.ImpostazioniNome.NUMERO_AMBI, impostazioneAmbi);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // gestione combo box terni
            binding.terniImpostazione.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String impostazioneTerni = parent.getItemAtPosition(position).toString();
                    ImpostazioniDb db = new ImpostazioniDb(Impostazioni.this.getContext());
                    if (!impostazioneTerni.equalsIgnoreCase(db.getImpostazione(StaticElements.ImpostazioniNome.NUMERO_TERNI.nome()))) {
                        db.updateImpostazione(StaticElements.ImpostazioniNome.NUMERO_TERNI, impostazioneTerni);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // adding gdpr
            binding.gdprBtn.setOnClickListener(v-> UserMessagingPlatform.showPrivacyOptionsForm(
                    getActivity(),
                    formError -> {
                        // A form error is only logged, and the screen stays as it was.
                        if (formError != null) {
                            Log.w(TAG, String.format("%s: %s",
                                    formError.getErrorCode(),
                                    formError.getMessage()));
                        }
                    }
            ));

            // reading preferences from db
            ImpostazioniDb db = new ImpostazioniDb(getContext());
            String impostazioneAmbi = db.getImpostazione(StaticElements.ImpostazioniNome.NUMERO_AMBI.nome());
            String impostazioneTerni = db.getImpostazione(StaticElements.ImpostazioniNome.NUMERO_TERNI.nome());
            String[] ambiTerni = getResources().getStringArray(R.array.ambiTerniArrays);

            // An empty stored value counts as unset. If the stored value matches no array entry,
            // the loop selects nothing and the spinner keeps its current position.
            if (impostazioneAmbi.length() > 0) {
                for (int i = 0; i < ambiTerni.length; i++) {
                    if (impostazioneAmbi.equalsIgnoreCase(ambiTerni[i])) {
                        binding.ambiImpostazione.setSelection(i);
                        break;
                    }
                }
            } else {
                // The default is index 1, so ambiTerniArrays must have at least two entries. The
                // default is inserted in the database, not updated, because no value exists yet.
                binding.ambiImpostazione.setSelection(1);
                db.insertImpostazione(StaticElements.ImpostazioniNome.NUMERO_AMBI,
                        ambiTerni[1]);
            }

            if (impostazioneTerni.length() > 0) {
                for (int i = 0; i < ambiTerni.length; i++) {
                    if (impostazioneTerni.equalsIgnoreCase(ambiTerni[i])) {
                        binding.terniImpostazione.setSelection(i);
                        break;
                    }
                }
            } else {
                binding.terniImpostazione.setSelection(1);
                db.insertImpostazione(StaticElements.ImpostazioniNome.NUMERO_TERNI,
                        ambiTerni[1]);
            }
        } catch (Exception e) {
            // Any exception, such as a failing database call, skips every later step in the block.
            // The toggle, spinner listeners or stored selections may then be left unset.
            e.printStackTrace();
        }
    } // chiudo onViewCreated

} // close class
