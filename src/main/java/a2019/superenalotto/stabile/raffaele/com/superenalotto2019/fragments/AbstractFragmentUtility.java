package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.database.ImpostazioniDb;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ConcorsoSql;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimiconcorsi.Concorsi;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimiconcorsi.Concorsi_;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimoconcorso.CombinazioneVincente;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimoconcorso.Concorso;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.Utility;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Base for fragments that show an adaptive banner. Subclasses must assign adView before calling
 * loadBanner, and may use timerDelayRemoveDialog, isProUser and convertSqlToConcorsi.
 */
public abstract class AbstractFragmentUtility extends Fragment {

    // TAG LOG
    private static final String TAG = "AbstractFragmentUtility";

    /* tempo intermendio in millisecondi ( 3 secondi ) */
    private final static int TIME_TO_CLOSE = 3000;

    // banner adView adattivo
    protected AdView adView;

    // istanza progress dialog comune ai fragment che estendono questa classe
    protected ProgressDialog progressDialog;

    // variabile che serve a tener traccia del sottomenu
    protected boolean isSettings;

    // carica il banner
    protected void loadBanner() {
        // se il fragment è impostazioni carico subito il banner altrimenti faccio un check sulla risposta ricevuta da google
        if (!isSettings && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // creo il listener per intercettare l'errore e avvisare l'utente
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.i(TAG, "Google onAdLoaded");

                }

                // This listener is attached only when isSettings is false and the SDK is below
                // TIRAMISU. Otherwise a failed ad load is not reported to the user at all.
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(error);
                    Log.e(TAG, "Google Ad Load fail");
                    // avviso che per usare questo banner devi dare il consenso
                    AlertDialog al = new AlertDialog.Builder(getActivity()).create();
                    al.setTitle("Consenso riufiutato :-(");
                    al.setMessage("Per utilizzare l'app devi accettare il consenso all'utilizzo dei banner ads!");
                    al.setCancelable(false);
                    // The "Non Voglio!" button ends the app: it kills its own process by pid, with
                    // System.exit(1) after it as a second exit path.
                    al.setButton(AlertDialog.BUTTON_NEUTRAL, "Non Voglio!", (di, which) -> {
                        di.dismiss();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(1);
                    });
                    // Replaces whatever is in content_frame with Impostazioni. The transaction is
                    // not added to the back stack.
                    al.setButton(AlertDialog.BUTTON_POSITIVE, "Impostazioni!", (di, which) -> {
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.content_frame, new Impostazioni());
                        transaction.commit();
                    });
                    al.show();
                }
            });
        }
        // The adaptive size must be set on adView before loadAd is called.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    // metodo che genera la grandezza adattiva del banner
    protected AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the width to dp, truncating any fraction. For example, 1080 px at density 2.75
        // gives 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Return the adaptive ad size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }

    // metodo che permette di chiudere il dialog in modo temporizzato
    protected void timerDelayRemoveDialog(Dialog dialog) {
        // new Handler() binds to the calling thread's Looper, so call this from a thread that has
        // one, such as the main thread. If that fails, the exception is ignored and the dialog
        // stays open.
        try {
            // Prendo una referenza per l'oggetto handler
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                // The dialog may be null or already closed by the time the 3 seconds pass.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }, TIME_TO_CLOSE);
        } catch (Exception ignored) {
        }

    }

    // controlla se si tratta di un utente PRO-User
    protected boolean isProUser() {
        // Any failure while reading settings counts as not PRO.
        try {
            ImpostazioniDb db = new ImpostazioniDb(getContext());
            return db.getIsProUser();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // permette la conversione da un tipo list di ConcorsoSql a oggetto di tipo Concorsi
    protected Concorsi convertSqlToConcorsi(Collection<ConcorsoSql> elenco) {
        // The date text is built as yyyy/MM/dd and parsed in the default time zone. dataEstrazione
        // holds its epoch milliseconds as a string, for example "2019/03/05" gives midnight of
        // that day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.ITALIAN);
        Concorsi ultimiConcorsi = new Concorsi();
        ultimiConcorsi.setConcorsi(elenco.stream().map(c -> {
            Concorsi_ concorsi_ = new Concorsi_();
            Concorso con = new Concorso();
            con.setAnno(c.getAnno());
            con.setNumero(c.getConcorso());
            concorsi_.setConcorso(con);
            CombinazioneVincente combVincente = new CombinazioneVincente();
            // The drawn numbers keep the order of the six getters, first to sixth.
            List<String> list = new LinkedList<>();
            list.add(c.get_1Estratto());
            list.add(c.get_2Estratto());
            list.add(c.get_3Estratto());
            list.add(c.get_4Estratto());
            list.add(c.get_5Estratto());
            list.add(c.get_6Estratto());
            combVincente.setEstratti(list);
            combVincente.setSuperstar(c.getSuperStar());
            combVincente.setNumeroJolly(c.getJolly());
            concorsi_.setCombinazioneVincente(combVincente);
            Utility ut = new Utility();
            try {
                // If parsing fails, dataEstrazione stays unset but the item is still added to the
                // result.
                concorsi_.setDataEstrazione(String.valueOf(sdf.parse(c.getAnno() + "/" + ut.convertStringToMonth(c.getMese()) + "/" + c.getGiorno()).getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return concorsi_;
        }).collect(Collectors.toList()));
        return ultimiConcorsi;
    }
}
