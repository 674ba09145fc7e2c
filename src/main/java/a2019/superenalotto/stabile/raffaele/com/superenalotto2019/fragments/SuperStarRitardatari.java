/*
 * Shows the SuperStar numbers from SUPERSTAR_RITARDATARI_VIEW in a two-column grid, with a banner
 * ad above it. getContent picks an SQL ordering from the ordineUscite flag and runs the query on
 * ExecutorRunner, off the main thread. The callback parses the JSON into FreqRitBean objects and
 * binds them to a new RvRitFreqAdapter. The sort button flips the flag, swaps its own label and
 * calls getContent again.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter.RvRitFreqAdapter;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.callable.ExecutorRunner;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.callable.GetByQuery_Callable;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.FreqRitBean;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class SuperStarRitardatari extends AbstractFragmentUtility {

  private RecyclerView rv;
  private RvRitFreqAdapter adapter;
  private GridLayoutManager glm;
  /**
   * Selects the query ordering: true sorts by freqRit descending, false by numero ascending. It
   * starts true, so the first load is by freqRit.
   */
  private boolean ordineUscite = true;
  private Button ordina;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.freq_rit_view, container, false);

  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    getActivity().setTitle(getResources().getString(R.string.super_piu_rit));
    MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
      @Override public void onInitializationComplete(InitializationStatus initializationStatus) {

      }
    });
    FrameLayout frameLayout = view.findViewById(R.id.adView);
    adView = new AdView(getContext());
    adView.setAdUnitId(getString(R.string.statistiche2));
    frameLayout.addView(adView);
    loadBanner();
    rv = view.findViewById(R.id.rv_rit_freq);
    glm = new GridLayoutManager(getContext(), 2);
    ordina = view.findViewById(R.id.btnOrdina);
    // The label names the ordering a click switches to. The view opens sorted by freqRit, so the
    // label offers ordering by number.
    ordina.setText(getResources().getString(R.string.orderbyNum));
    ordina.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View button) {
        // The flag flips before getContent runs, so the reload builds its query from the new
        // ordering.
        ordineUscite = !ordineUscite;
        // Compares the current label, ignoring case, to decide which label to show next. The flag
        // itself is toggled independently above.
        if (((String) ordina.getText()).equalsIgnoreCase(
            getResources().getString(R.string.orderbyNum))) {
          ordina.setText(getResources().getString(R.string.orderByRit));
        }else{
          ordina.setText(getResources().getString(R.string.orderbyNum));
        }
        getContent();
      }
    });
    getContent();
  }



  /**
   * Each call opens a new progress dialog and builds a fresh adapter, replacing whatever the grid
   * showed before.
   */
  private void getContent() {

    try {
      progressDialog = ProgressDialog.show(getContext(), "", "In attesa dei dati...");
      timerDelayRemoveDialog(progressDialog);
      String query;
      if (ordineUscite) {
        // Casting to signed makes the sort numeric whatever the column type, so 10 ranks above 9
        // rather than between 1 and 2.
        query = "select * from SUPERSTAR_RITARDATARI_VIEW order by cast(freqRit as signed) desc";
      } else {
        query = "select * from SUPERSTAR_RITARDATARI_VIEW order by cast(numero as signed) asc";
      }
      ExecutorRunner taskRunner = new ExecutorRunner();
      taskRunner.execute(new GetByQuery_Callable(query), new ExecutorRunner.Callback<String>() {

        @Override public void onComplete(String result) {
          try {
            // The dialog is dismissed before parsing, so a malformed result does not leave it on
            // screen; the catch below only logs.
            if(progressDialog!=null){
              progressDialog.dismiss();
            }
            ObjectMapper mapper = new ObjectMapper();
            List<FreqRitBean> freqRitBeans =
                mapper.readValue(result, new TypeReference<ArrayList<FreqRitBean>>() {
                });

            // A new adapter is created on every reload instead of updating the old one, and the
            // same grid layout manager is reattached.
            adapter = new RvRitFreqAdapter(freqRitBeans, false);
            rv.setLayoutManager(glm);
            rv.setAdapter(adapter);

          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        @Override public void onError(Exception e) {
          Toast.makeText(getContext(), "Errore in caricamento Dati", Toast.LENGTH_SHORT).show();
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
