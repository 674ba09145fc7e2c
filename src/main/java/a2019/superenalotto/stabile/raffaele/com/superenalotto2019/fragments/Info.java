/*
 * Shows the contest information screen: a banner ad, archive figures, the next contest's date and
 * jackpot, and a live countdown to its 20:00 draw. A BroadcastReceiver is registered for the
 * INFOCONCORSO action in onCreate and unregistered in onDestroy. In between, onViewCreated binds
 * the views, and getContent starts a GetVetrina_Async task and shows a wait dialog. onReceive
 * closes the dialog and parses the JSON in the intent with Jackson into a VetrinaConcorso. It
 * combines that with draw data held in two singletons, fills the views and starts a CountDownTimer
 * that rewrites four fields every second.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.VetrinaConcorso.VetrinaConcorso;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimiconcorsi.Concorsi;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.singleton.GetCount_Singleton;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.singleton.GetLastEstrazioniSingleton;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni.GetVetrina_Async;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.Utility;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class Info extends AbstractFragmentUtility {
    /**
     * Used both for the IntentFilter in onCreate and as the argument to GetVetrina_Async, so the
     * two must stay the same string for the result to reach this receiver.
     */
    private static final String ACTION_FOR_INTENT_CALLBACK="INFOCONCORSO";
    private static final String TAG="InfoConcorso";
    /**
     * Shared by getContent, which shows it, and by onReceive and onDestroy, which close it; null
     * until the first getContent call.
     */
    private ProgressDialog progressDialog;
    private Utility utility;
    private TextView totEstrazioni,firstEstr,lastEstr,datiAggAl,nextConcorso,jackpot,daysTextView,hoursTextView,minutesTextView,secondsTextView;
    private GetVetrina_Async vetrinaAsync;
    /**
     * Kept so that onDestroy can cancel it and a later broadcast can replace it; null until
     * onReceive first gets this far.
     */
    private CountDownTimer countDown;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.info_app_view,container,false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //INITIALIZE VIEW
        getActivity().setTitle(getResources().getString(R.string.info));
        // The completion callback is empty, so the banner is requested without waiting for
        // initialization to finish.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        FrameLayout layout = view.findViewById(R.id.adView);
        // Assigns the field inherited from AbstractFragmentUtility before loadBanner() is called
        // below.
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.banner_info));
        layout.addView(adView);
        loadBanner();
        totEstrazioni = view.findViewById(R.id.valueEstrInArc);
        firstEstr = view.findViewById(R.id.valuePrimaEstr);
        lastEstr = view.findViewById(R.id.valueUltimaEstr);
        datiAggAl = view.findViewById(R.id.valueDatiAggiornatiAl);
        nextConcorso = view.findViewById(R.id.nextConcorso);
        jackpot = view.findViewById(R.id.jackpot);
        daysTextView = view.findViewById(R.id.daysTextView);
        hoursTextView = view.findViewById(R.id.hoursTextView);
        minutesTextView = view.findViewById(R.id.minutesTextView);
        secondsTextView = view.findViewById(R.id.secondsTextView);
        // Created before getContent because onReceive formats dates and amounts with it; a
        // broadcast that arrives earlier stops at the requireNonNull check instead.
        utility = new Utility();
        // Runs last so every TextView that onReceive writes to is already bound.
        getContent();
    }

    private void getContent(){
        try{
            // A new task is created each time the view is created.
            vetrinaAsync = new GetVetrina_Async(getContext(),ACTION_FOR_INTENT_CALLBACK);
            vetrinaAsync.execute();
            // The dialog is shown after execute() and is closed in onReceive, or in onDestroy.
            progressDialog = ProgressDialog.show(getContext(), "", getResources().getString(R.string.wait));
        }
        catch (Exception e){
            // If building or starting the task throws, no dialog is shown and the fields keep
            // their layout text.
            e.printStackTrace();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver stays registered until onDestroy, so a result that arrives while the
        // fragment is paused still reaches it.
        getActivity().registerReceiver(receiver,new IntentFilter(ACTION_FOR_INTENT_CALLBACK));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must stay paired with onCreate, because unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        getActivity().unregisterReceiver(receiver);
        // a dialog still waiting for a result closes with the screen
        if (progressDialog != null)
            progressDialog.dismiss();
        // the countdown stops with the screen
        if (countDown != null)
            countDown.cancel();
    }
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Closed first so the wait dialog goes away even when the parsing below fails.
            if(progressDialog!=null)
                progressDialog.dismiss();
            try{
                // Throws NullPointerException, caught at the end, when getContent has not started
                // a task yet, so such an early broadcast changes no view.
                Objects.requireNonNull(vetrinaAsync);
                // The sender must put the JSON text under the key jsonResponse as a String.
                String jsonResponse = (String) intent.getSerializableExtra("jsonResponse");
                ObjectMapper objectMapper = new ObjectMapper();
                VetrinaConcorso vetrinaConcorso = objectMapper.readValue(jsonResponse, VetrinaConcorso.class);
                // Index 0 of the archive list is shown as the last draw, so that list must hold
                // the newest draw first; an empty or unset list ends the method in the catch below
                // before any field is filled.
                Concorsi concorsiAll = GetLastEstrazioniSingleton.getInstance().getConcorsi();
                String ultimaEstrazione="   "+utility.formatDate(concorsiAll.getConcorsi().get(0).getDataEstrazione());
                // The count is read from a field of another singleton; the three leading spaces
                // match the padding of the date values.
                totEstrazioni.setText("   "+ GetCount_Singleton.getInstance().count);
                // The first-draw date is fixed text, not read from the data.
                firstEstr.setText("   07/01/1871");
                lastEstr.setText(ultimaEstrazione);
                datiAggAl.setText(utility.getCurrentDateString());
                nextConcorso.setText(utility.formatDate(vetrinaConcorso.getDettaglioConcorso().getDataEstrazione()));
                try{
                    // A jackpot of "0", or any exception while reading or formatting it, such as a
                    // null value, shows the placeholder text instead of an amount.
                    if(vetrinaConcorso.getDettaglioConcorso().getJackpot().equalsIgnoreCase("0"))
                        jackpot.setText("In Aggiornamento ...");
                    else{
                        jackpot.setText(utility.formatVincita(vetrinaConcorso.getDettaglioConcorso().getJackpot()));
                    }
                }
                catch (Exception e){
                    jackpot.setText("In Aggiornamento ...");
                }

                // The draw time is taken as 20:00:00 on the next contest date; the formatted date
                // plus this time must match the pattern parseDateAndSeconds reads, or the
                // exception skips the countdown.
                Date dateObj = utility.parseDateAndSeconds(utility.formatDate(vetrinaConcorso.getDettaglioConcorso().getDataEstrazione())+" "+"20:00:00");
                // Milliseconds left from now; a draw time already past gives zero or less, for
                // which CountDownTimer calls onFinish at once without ticking, so the countdown
                // fields keep their previous text.
                long timeToCount = dateObj.getTime() - new Date().getTime();
                // Ticks every 1000 ms. Each received broadcast starts a timer in place of the last.
                if (countDown != null)
                    countDown.cancel();
                countDown = new CountDownTimer(timeToCount, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Example: 93,784,000 ms gives 93784 s, days 1, leaving 7384 s, hour 2,
                        // minutes (7384-7200)/60 = 3, secs 7384 % 60 = 4, shown as 01: 02: 03: 04.
                        long seconds = millisUntilFinished / 1000;
                        int days = (int) (seconds / (3600 * 24));
                        seconds -= days * 86400;
                        int hour = (int) (seconds / 3600);
                        int minutes = (int) ((seconds - hour * 3600) / 60);
                        int secs = (int) (seconds % 60);
                        // %02d pads to two digits; more than 99 days prints three or more digits.
                        // Seconds carry no trailing colon.
                        daysTextView.setText(String.format(Locale.ITALY, "%02d:", days));
                        hoursTextView.setText(String.format(Locale.ITALY, "%02d:", hour));
                        minutesTextView.setText(String.format(Locale.ITALY, "%02d:", minutes));
                        secondsTextView.setText(String.format(Locale.ITALY, "%02d", secs));
                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();
            }
            catch (Exception e){
                // Any failure above only prints the trace, leaving the fields filled so far as
                // they are.
                e.printStackTrace();
            }
        }
    };
}
