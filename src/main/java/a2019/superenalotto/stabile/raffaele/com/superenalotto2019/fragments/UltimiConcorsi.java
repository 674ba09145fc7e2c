/*
 * Shows the newest draws in a vertical list, together with the current jackpot and a live
 * countdown to the next draw at 20:00. One background task first waits for the showcase JSON from
 * GetVetrina_Async, then runs an SQL query for the newest NUM_LEGGE_DEL_TERZO rows in the
 * estrazioni table. The callback uses the showcase for the jackpot text and the countdown. It
 * converts the rows to Concorsi, hands them to GetLastEstrazioniSingleton and binds the first
 * NUM_ULTIMI_V to RvUltimeAdapter. A banner ad is added only for non-pro users, and onDestroy
 * cancels the countdown.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter.RvUltimeAdapter;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.callable.ExecutorRunner;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.callable.GetByQuery_Callable;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ConcorsoSql;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.VetrinaConcorso.VetrinaConcorso;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimiconcorsi.Concorsi;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.singleton.GetLastEstrazioniSingleton;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni.GetVetrina_Async;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.Utility;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Date;
import java.util.List;

public class UltimiConcorsi
    extends AbstractFragmentUtility {

  private static final String TAG = "UltimiConcorsi";
  protected RvUltimeAdapter adapter;
  private RecyclerView rv;
  private TextView info;
  private LinearLayoutManager llm;
  private TextView daysTextView;
  private TextView hoursTextView;
  private TextView minutesTextView;
  private TextView secondsTextView;
  /**
   * This private field has the same name as the dialog field that sibling fragments use from the
   * base class. Within this class, this field is the one shown and dismissed.
   */
  private ProgressDialog progressDialog;
  private TextView jackpot;
  private Utility utility;
  /**
   * Kept as a field so onDestroy can cancel the timer started in the callback.
   */
  private CountDownTimer countDown;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.ultime_view, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    getActivity().setTitle(getResources().getString(R.string.menuUltimeEstrazioni));
    // Pro users get no banner; the ad container is simply left empty.
    if(!isProUser()){
      MobileAds.initialize(getContext(), status -> {
      });
      FrameLayout adContainerView = view.findViewById(R.id.adView);
      adView = new AdView(getContext());
      adView.setAdUnitId(getString(R.string.ultimeEstrazioni));
      adContainerView.addView(adView);
      loadBanner();
    }
    info = view.findViewById(R.id.info);
    // The text of info is filled in later, but the view stays hidden.
    info.setVisibility(View.GONE);
    rv = view.findViewById(R.id.rv_ultime);
    llm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    // Reveals the panel that holds the countdown fields and the jackpot.
    view.findViewById(R.id.pannelloInfo).setVisibility(View.VISIBLE);
    daysTextView = view.findViewById(R.id.daysTextView);
    hoursTextView = view.findViewById(R.id.hoursTextView);
    minutesTextView = view.findViewById(R.id.minutesTextView);
    secondsTextView = view.findViewById(R.id.secondsTextView);
    jackpot = view.findViewById(R.id.jackpot);
    utility = new Utility();
    getContent();
  }

  private void getContent() {
    try {
      progressDialog = ProgressDialog.show(getContext(), "",
          getResources().getString(R.string.wait));
      timerDelayRemoveDialog(progressDialog);
      // Limits the query to the newest NUM_LEGGE_DEL_TERZO rows, since ids are read in
      // descending order.
      final String query = String.format(
          "SELECT id, Anno, Giorno, Mese, 1_estratto, 2_estratto, 3_estratto, 4_estratto, 5_estratto, 6_estratto, Jolly, SuperStar, Concorso FROM estrazioni order by id DESC limit %s",
          StaticElements.NUM_LEGGE_DEL_TERZO);
      ExecutorRunner er = new ExecutorRunner();
      GetVetrina_Async vetrina = new GetVetrina_Async();
      // A one-element array lets the background lambda store the showcase JSON for the callback,
      // since a captured local cannot be reassigned.
      final String[] vetrinaJson = new String[1];
      er.execute(() -> {
        // Blocks this background thread, not the main one, until the showcase JSON arrives; the
        // jackpot and the draw date both come from it.
        vetrinaJson[0] = vetrina.execute().get();
        // The query's JSON string becomes the result that is passed to onComplete.
        return new GetByQuery_Callable(query).call();
      }, new ExecutorRunner.Callback<String>() {
        @Override public void onComplete(String result) {
          try {
            ObjectMapper mapper = new ObjectMapper();
            // If the showcase JSON is missing or malformed, this throws to the outer catch. Then
            // nothing below runs: no jackpot, no countdown, no list, and the dialog is not
            // dismissed.
            VetrinaConcorso vetrinaConcorso = mapper.readValue(vetrinaJson[0], VetrinaConcorso.class);
            try {
              // A jackpot of "0", or any failure while reading or formatting it, shows the "In
              // Aggiornamento ..." placeholder instead of an amount.
              if (vetrinaConcorso.getDettaglioConcorso().getJackpot().equalsIgnoreCase("0")) {
                jackpot.setText("In Aggiornamento ...");
              } else {
                jackpot.setText(
                    utility.formatVincita(vetrinaConcorso.getDettaglioConcorso().getJackpot()));
              }
            }catch(Exception e){
              jackpot.setText("In Aggiornamento ...");
            }
            String proxData = vetrinaConcorso.getDettaglioConcorso().getDataEstrazione();
            Date oggi = new Date();
            // The draw date is formatted and given a fixed time of 20:00:00, then parsed with
            // seconds. The result is the instant the countdown targets.
            proxData = utility.formatDate(proxData) + " 20:00:00";
            Date nextRiga = utility.parseDateAndSeconds(proxData);
            // The milliseconds from now until that draw; for example, a draw 1 day, 1 hour, 1
            // minute and 1 second away gives 90061000.
            long diff = nextRiga.getTime() - oggi.getTime();
            // countdown to the next draw at 20:00
            countDown = new CountDownTimer(diff, 1000) {

              @Override public void onTick(long tempo) {
                // Splits the remaining time into days, hours, minutes and seconds. For example,
                // 90061000 ms gives 90061 s, so d=1 leaves 3661, h=1 leaves 61, m=1 leaves s=1.
                long time = tempo / 1000;
                int d = (int) (time / 86400);
                time -= d * 86400;
                int h = (int) (time / 3600);
                time -= h * 3600;
                int m = (int) (time / 60);
                time -= m * 60;
                int s = (int) (time);

                daysTextView.setText(String.valueOf(d));
                hoursTextView.setText(String.valueOf(h));
                minutesTextView.setText(String.valueOf(m));
                secondsTextView.setText(String.valueOf(s));

              }

              @Override public void onFinish() {

              }
            }.start();

            List<ConcorsoSql> list =
                mapper.readValue(result, new TypeReference<List<ConcorsoSql>>() {
                });
            Concorsi concorsi = convertSqlToConcorsi(list);
            // Receives the concorsi before the trim below, while the list still holds every
            // fetched row.
            GetLastEstrazioniSingleton.getInstance(concorsi);
            // Only the NUM_ULTIMI_V newest draws are shown. This needs at least that many rows; with
            // fewer, subList throws and the catch below skips the display.
            concorsi.setConcorsi(concorsi.getConcorsi().subList(0, StaticElements.NUM_ULTIMI_V));
            // After the trim, the size shown here equals NUM_ULTIMI_V.
            info.setText(
                String.format(getString(R.string.ultimiTxt), concorsi.getConcorsi().size()));
            adapter = new RvUltimeAdapter(concorsi);
            rv.setLayoutManager(llm);
            rv.setAdapter(adapter);

            // The dialog closes only after the whole update succeeds; any exception above skips
            // this step.
            if (progressDialog != null) {
              progressDialog.dismiss();
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        // A failed task only shows a toast; the dialog is left to the timer helper.
        @Override public void onError(Exception e) {
          Toast.makeText(getContext(), "Errore in caricamento Dati", Toast.LENGTH_SHORT).show();
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // the countdown stops with the screen
    if (countDown != null) {
      // Cancelling stops further ticks from writing to the views of a destroyed fragment.
      countDown.cancel();
    }
  }
}
