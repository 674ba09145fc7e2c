/*
 * Shows SuperStar numbers from SUPERSTAR_FREQUENTI_VIEW in a two-column grid, sorted either by
 * freqRit descending or by number ascending. getContent runs the query through ExecutorRunner. In
 * onComplete it parses the JSON string with Jackson into FreqRitBean objects and sets a new
 * RvRitFreqAdapter on the RecyclerView. The order button flips ordineUscite and reloads; the first
 * load happens as soon as the view exists.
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

public class SuperStarFrequenti extends AbstractFragmentUtility  {
	
	private RecyclerView rv;
	private RvRitFreqAdapter adapter;
	private GridLayoutManager glm;
	private Button ordina;
	/**
	 * True means order by freqRit descending, false means order by number ascending; it starts as
	 * true.
	 */
	private boolean ordineUscite = true;
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.freq_rit_view, container, false);
		
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// cambio la label
		getActivity().setTitle(getResources().getString(R.string.super_piu_freq));
		
		// Inizializzo le AD_MOB
		MobileAds.initialize(this.getContext(), new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {	
			}
		});
		FrameLayout adContainer = view.findViewById(R.id.adView);
		
		adView = new AdView(this.getContext());
		adView.setAdUnitId(getString(R.string.statistiche2));
		adContainer.addView(adView);

		loadBanner();
		
		rv = view.findViewById(R.id.rv_rit_freq);
		glm = new GridLayoutManager(this.getContext(), 2);
		
		ordina = view.findViewById(R.id.btnOrdina);
		String label = this.getResources().getString(R.string.orderbyNum);
		ordina.setText(label);
		ordina.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag and the label flip together. The label names the order the next press
				// switches to, starting on orderbyNum while the list is sorted by freqRit.
				ordineUscite = !ordineUscite;
				String labelBtn = (String) ordina.getText();
				
				if(labelBtn.equalsIgnoreCase(getResources().getString(R.string.orderbyNum))){
					ordina.setText(getResources().getString(R.string.orderByUscita));
				} else {
					ordina.setText(getResources().getString(R.string.orderbyNum));
				}
				
				getContent();
			}
		});
		
		getContent();
	}
	
	/**
	 * Shows a wait dialog, passes it to timerDelayRemoveDialog, then runs the query through
	 * ExecutorRunner; onComplete or onError receives the outcome.
	 */
	private void getContent(){
		
			try{	
				
				progressDialog = ProgressDialog.show(this.getContext(), "", "In attesa dei dati...");
				timerDelayRemoveDialog(progressDialog);
				
				// Casting to signed sorts the columns as numbers, so "10" follows "9" instead of
				// coming before "2".
				String query = ordineUscite ? "select * from SUPERSTAR_FREQUENTI_VIEW order by cast(freqRit as signed) desc" : 
					"select * from SUPERSTAR_FREQUENTI_VIEW order by cast(numero as signed) asc";
				
				
				ExecutorRunner execRunner = new ExecutorRunner();
				
				execRunner.execute(new GetByQuery_Callable(query),  new ExecutorRunner.Callback<String>(){

					@Override
					public void onComplete(String result) {
						
						try {
							
							if(progressDialog!=null)
								progressDialog.dismiss();
							
							ObjectMapper objectMapper = new ObjectMapper();
							TypeReference<ArrayList<FreqRitBean>> mapperArrayList = new TypeReference<ArrayList<FreqRitBean>>() {};
							// A result that is not a JSON array of FreqRitBean throws here; the
							// catch prints it and the grid keeps its previous contents.
							List<FreqRitBean> stats = objectMapper.readValue(result, mapperArrayList);
							
							// istanzio l'adapter
							adapter = new RvRitFreqAdapter(stats, true);
							
							// setto il layoutmanager
							rv.setLayoutManager(glm);
							
							// setto l'adapter
							rv.setAdapter(adapter);

						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onError(Exception e) {
						// A failure shows a short toast and leaves the grid unchanged.
						Toast.makeText(SuperStarFrequenti.this.getContext(), "Errore in caricamento Dati", Toast.LENGTH_SHORT).show();
					}
					
				});
				
			} catch(Exception e){
				e.printStackTrace();
			}
	}
}
