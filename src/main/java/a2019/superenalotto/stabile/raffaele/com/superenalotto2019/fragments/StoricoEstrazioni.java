/*
 * Shows one past draw picked through three linked choices: year, then month, then day. Each choice
 * button runs a GetStoricoEstrazioni_Async query tagged with ACTION_FOR_INTENT_CALLBACK. The reply
 * comes back as a broadcast to receiver, which opens a list dialog. Picking a day in that dialog
 * runs GetEstrazioneByQuery_Async through getContent. The receiver separates list replies from the
 * draw reply by the "tiporesponse" extra, then reveals the eight numbers one at a time by chaining
 * a single pulse animation, counted by passo. The receiver is registered in onCreate and
 * unregistered in onDestroy, so it exists before any task can reply.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.fragments;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Estrazione;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni.GetEstrazioneByQuery_Async;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni.GetStoricoEstrazioni_Async;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.Utility;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StoricoEstrazioni extends AbstractFragmentUtility {
	
	/**
	 * Both async tasks broadcast with this action and the receiver filters on it, so all three
	 * must carry the same string to connect.
	 */
	private static final String ACTION_FOR_INTENT_CALLBACK = "STORICOESTRAZIONI";
	private TextView numConcorso;
	private ProgressDialog progressDialog;
	private TextView estrattoUno, estrattoDue, estrattoTre, estrattoQuattro, estrattoCinque, estrattoSei, estrattoJolly, superstar;
	private Utility utility;
	/**
	 * The draw being shown; the receiver sets it, and the animation listener reads it later as
	 * each number appears.
	 */
	private Estrazione estr;
	private GetEstrazioneByQuery_Async estrazione;
	private GetStoricoEstrazioni_Async storico;
	private Button btnSetAnno, btnSetMese, btnSetGiorno;
	/**
	 * Counts finished pulses, so onAnimationEnd knows which number to reveal next; loadListDati
	 * resets it to 0 when the day list is requested.
	 */
	private int passo;
	/**
	 * One Animation object is reused for every number; each onAnimationEnd starts it again on the
	 * next view.
	 */
	private Animation pulse = null;
	/**
	 * Orders day strings by integer value, so "3", "12", "7" become "3", "7", "12" rather than the
	 * text order "12", "3", "7".
	 */
	private Comparator<String> cmpGiorni;
	private static final String TAG = "StoricoEstrazioni";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.storico_view, container, false);
		
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		
		// cambio la label
		getActivity().setTitle(getResources().getString(R.string.storicoEstrazioni));
		
		// istanzio la classe di utility
		this.utility = new Utility();
		
		// Istanzio il comparatore
		cmpGiorni = new Comparator<String>(){
			@Override
			public int compare(String o1, String o2) {
				return Integer.valueOf(o1).compareTo(Integer.valueOf(o2));
			}
		};
		
		// Inizializzo le AD_MOB
		MobileAds.initialize(this.getContext(), new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {	
			}
		});
		
		// The banner view is created here and placed in the layout's container before loadBanner
		// runs.
		FrameLayout adContainer = view.findViewById(R.id.adView);
		
		adView = new AdView(this.getContext());
		adView.setAdUnitId(getString(R.string.adStorico));
		adContainer.addView(adView);

		loadBanner();
		
		numConcorso = view.findViewById(R.id.numConcorso);
		estrattoUno = view.findViewById(R.id.mioUno);
		estrattoDue = view.findViewById(R.id.mioDue);
		estrattoTre = view.findViewById(R.id.mioTre);
		estrattoQuattro = view.findViewById(R.id.mioQuattro);
		estrattoCinque = view.findViewById(R.id.mioCinque);
		estrattoSei = view.findViewById(R.id.mioSei);
		estrattoJolly = view.findViewById(R.id.mioJolly);
		superstar = view.findViewById(R.id.mioSuper);
		
		// annullo la visibilita' dei contenuti
		estrattoUno.setVisibility(View.INVISIBLE);
		estrattoDue.setVisibility(View.INVISIBLE);
		estrattoTre.setVisibility(View.INVISIBLE);
		estrattoQuattro.setVisibility(View.INVISIBLE);
		estrattoCinque.setVisibility(View.INVISIBLE);
		estrattoSei.setVisibility(View.INVISIBLE);
		estrattoJolly.setVisibility(View.INVISIBLE);
		superstar.setVisibility(View.INVISIBLE);
		
		

		// The year button starts on the current year, so a month list can be requested straight
		// away; the month and day buttons start on their placeholder labels, which loadListDati
		// checks to require the earlier choice first.
		btnSetAnno = view.findViewById(R.id.listAnno);
		// setto il valore del button
		String anno = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
		btnSetAnno.setText(anno);
		// The listeners capture the fragment's root view, which loadListDati uses to find the
		// month and day buttons.
		btnSetAnno.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadListDati(StaticElements.ANNO, view);
			}
		});

		btnSetMese = view.findViewById(R.id.listMese);
		String btnMese = getString(R.string.meseLab);
		btnSetMese.setText(btnMese);
		btnSetMese.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadListDati(StaticElements.MESE, view);
			}
		});

		btnSetGiorno = view.findViewById(R.id.listGiorno);
		String btnGiorno = getString(R.string.giornoLab);
		btnSetGiorno.setText(btnGiorno);
		btnSetGiorno.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadListDati(StaticElements.GIORNO, view);
			}
		});
	}
	
	/**
	 * Handles every broadcast with ACTION_FOR_INTENT_CALLBACK on the main thread; any exception,
	 * such as a missing or mistyped extra, is printed and the broadcast is dropped.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			
			String tipo = "";
			List<String> listaDati = new ArrayList<String>();
			
			// dismetto la dialog
			if(progressDialog!=null)
				progressDialog.dismiss();
			
			try {
				
				// The type extra is read only once a list task has been created; with no storico,
				// tipo stays empty and the broadcast goes to the draw branch.
				if(storico!=null){
					tipo = (String) intent.getSerializableExtra("tiporesponse");
				}
				
				// A null or unknown type means the broadcast carries a single draw under
				// "response" rather than a list, so it falls through to the last branch.
				if((tipo!=null) && (tipo.equalsIgnoreCase(StaticElements.ANNO))){
					
					listaDati = (List<String>) intent.getSerializableExtra("datiresponse");
					
					showAlertDialogWithListview(listaDati, tipo, btnSetAnno);
				
				} else if((tipo!=null) &&(tipo.equalsIgnoreCase(StaticElements.MESE))){
					
					List<String> mesi = (List<String>) intent.getSerializableExtra("datiresponse");
					for(String mese : mesi) {
						// Each month value from the query is turned into its name with decodeMonth
						// before it is shown.
						listaDati.add(utility.decodeMonth(mese));
					}
					
					// An empty month list throws here; the catch only prints it, so no dialog
					// opens. When the first name is "Dicembre" the list is reversed, so "Dicembre,
					// Novembre, Ottobre" becomes "Ottobre, Novembre, Dicembre".
					if(listaDati.get(0).equalsIgnoreCase("Dicembre"))
						Collections.reverse(listaDati);
					
					showAlertDialogWithListview(listaDati, tipo, btnSetMese);
				
				} else if((tipo!=null) && (tipo.equalsIgnoreCase(StaticElements.GIORNO))){
					
					listaDati = (List<String>) intent.getSerializableExtra("datiresponse");	
					// Day values that are not integers make Integer.valueOf throw, which ends the
					// handler in the catch.
					Collections.sort(listaDati, cmpGiorni);
					
					showAlertDialogWithListview(listaDati, tipo, btnSetGiorno);
				
				} else {
					
					estr = (Estrazione) intent.getSerializableExtra("response");
					// The draw passes through ordinaEstrazione before any number is read for
					// display.
					estr = utility.ordinaEstrazione(estr);
					
					String labelConcorso = String.format(getString(R.string.labelConcorso),
							estr.getConcorso(), 
							estr.getGiorno(), 
							estr.getMese(), 
							estr.getAnno());
					numConcorso.setText(labelConcorso);
					
					// Each draw reply builds a new pulse with its own listener.
					pulse = AnimationUtils.loadAnimation(getContext(), R.anim.pulse);
					// each number's pulse waits GENERA_MILLI, without holding the main thread
					pulse.setStartOffset(StaticElements.GENERA_MILLI);
					
					pulse.setAnimationListener(new Animation.AnimationListener() {
						
						@Override
						public void onAnimationStart(Animation animation) {}
						
						@Override
						public void onAnimationRepeat(Animation animation) {}
						
						@Override
						public void onAnimationEnd(Animation animation) {
							
							// The chain runs one step per finished pulse. Passo 0 means the first
							// number just finished, so the second is revealed. After the superstar
							// ends, passo is 7 and the default case stops the chain.
							switch(passo) {
								// The finished view's animation is cleared before the shared pulse
								// is started on the next view.
								case 0 :	estrattoUno.setAnimation(null);
								estrattoDue.setText(String.valueOf(estr.getEstratto_2()));
								estrattoDue.setVisibility(View.VISIBLE);
								estrattoDue.startAnimation(pulse);
								break;
								case 1 :	estrattoDue.setAnimation(null);
								estrattoTre.setText(String.valueOf(estr.getEstratto_3()));
								estrattoTre.setVisibility(View.VISIBLE);
								estrattoTre.startAnimation(pulse);
								break;
								case 2 :	estrattoTre.setAnimation(null);
								estrattoQuattro.setText(String.valueOf(estr.getEstratto_4()));
								estrattoQuattro.setVisibility(View.VISIBLE);
								estrattoQuattro.startAnimation(pulse);
								break;
								case 3 :	estrattoQuattro.setAnimation(null);
								estrattoCinque.setText(String.valueOf(estr.getEstratto_5()));
								estrattoCinque.setVisibility(View.VISIBLE);
								estrattoCinque.startAnimation(pulse);
								break;
								case 4 :	estrattoCinque.setAnimation(null);
								estrattoSei.setText(String.valueOf(estr.getEstratto_6()));
								estrattoSei.setVisibility(View.VISIBLE);
								estrattoSei.startAnimation(pulse);
								break;
								case 5 :	estrattoSei.setAnimation(null);
								estrattoJolly.setText(String.valueOf(estr.getJolly()));
								estrattoJolly.setVisibility(View.VISIBLE);
								estrattoJolly.startAnimation(pulse);
								break;
								case 6 :	estrattoJolly.setAnimation(null);
								superstar.setText(String.valueOf(estr.getSuperStar()));
								superstar.setVisibility(View.VISIBLE);
								superstar.startAnimation(pulse);
								break;
								default :
									break;
							}
							
							// Incremented after the switch, so each case index names the number
							// whose pulse just ended.
							passo++;
						}
					});
					
					// Starting the pulse on the first number begins the chain; the other seven
					// wait for the listener.
					estrattoUno.setText(String.valueOf(estr.getEstratto_1()));
					estrattoUno.setVisibility(View.VISIBLE);
					estrattoUno.startAnimation(pulse);

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	
	/**
	 * Runs the query for one draw and shows a wait dialog, which the receiver dismisses when the
	 * draw broadcast arrives.
	 */
	private void getContent(String queryRicerca) {
		
		try {
			
			estrazione = new GetEstrazioneByQuery_Async(queryRicerca, this.getContext(), ACTION_FOR_INTENT_CALLBACK);
			estrazione.execute();
			
			progressDialog = ProgressDialog.show(this.getContext(), "", getResources().getString(R.string.wait));
		
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered on the activity, so delivery follows this fragment's span from onCreate to
		// onDestroy rather than the view's lifetime.
		getActivity().registerReceiver(receiver, new IntentFilter(ACTION_FOR_INTENT_CALLBACK));
	
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(receiver);
		// a dialog still waiting for a result closes with the screen
		if (progressDialog != null)
			progressDialog.dismiss();
	}

	/**
	 * Starts the list query for the chosen level. Choosing a year resets month and day; choosing a
	 * month needs a year and resets day; choosing a day needs a month. The placeholder labels on
	 * the buttons mark a level as not yet chosen.
	 */
	public void loadListDati(String mode, View view) {

		if (mode.equalsIgnoreCase(StaticElements.ANNO)) {

			Button btnSetMese = view.findViewById(R.id.listMese);
			String btnMese = btnSetMese.getText().toString();

			// The month button is reset unless its text already equals StaticElements.MESE; the
			// day button is checked the same way against StaticElements.GIORNO.
			if (!btnMese.equalsIgnoreCase(StaticElements.MESE)) {
				btnSetMese.setText(getString(R.string.meseLab));
			}

			Button btnSetGiorno = view.findViewById(R.id.listGiorno);
			String btnGiorno = btnSetGiorno.getText().toString();

			if (!btnGiorno.equalsIgnoreCase(StaticElements.GIORNO)) {
				btnSetGiorno.setText(getString(R.string.giornoLab));
			}

			try {
				// Years come newest first; only this request shows a progress dialog, which the
				// receiver dismisses.
				String query = "select distinct(anno) as valore from estrazioni order by anno desc";
				storico = new GetStoricoEstrazioni_Async(query, this.getContext(), ACTION_FOR_INTENT_CALLBACK, StaticElements.ANNO);
				storico.execute();
				
				// setto la progress dialog
				progressDialog = ProgressDialog.show(this.getContext(), "", getResources().getString(R.string.wait));
			} catch (Exception e) {
				// l'errore viene ignorato
			}

		} else if (mode.equalsIgnoreCase(StaticElements.MESE)) {

			Button btnSetGiorno = view.findViewById(R.id.listGiorno);
			String btnGiorno = btnSetGiorno.getText().toString();

			if ((!btnGiorno.equalsIgnoreCase(getString(R.string.giornoLab)))) {

				btnSetGiorno.setText(getString(R.string.giornoLab));
			}

			String btnAnno = btnSetAnno.getText().toString();

			// If the year button still shows its placeholder label, a centred toast asks for the
			// year and no query runs.
			if (btnAnno.equalsIgnoreCase(getString(R.string.annoLab))) {

				String message = getString(R.string.primaAnno);
				Toast toast = Toast.makeText(this.getContext(), message, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.show();

			} else {
				try {
					// Months for the chosen year are listed in the table's id order.
					String query = "select distinct(mese) as valore from estrazioni where anno = '" + btnAnno + "' order by id";
					storico = new GetStoricoEstrazioni_Async(query, this.getContext(), ACTION_FOR_INTENT_CALLBACK, StaticElements.MESE);
					storico.execute();
				} catch (Exception e) {
					// l'errore viene ignorato
				}
			}
		} else if (mode.equalsIgnoreCase(StaticElements.GIORNO)) {
			String btnMese = btnSetMese.getText().toString();

			if (btnMese.equalsIgnoreCase(getString(R.string.meseLab))) {

				String message = getString(R.string.primaMese);
				Toast toast = Toast.makeText(this.getContext(), message, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.show();

			} else {
				try {
					// The month is matched on the first three characters of the month button's
					// text, for example "Marzo" gives "Mar"; text shorter than three characters
					// throws, and the catch ignores it.
					String query = "select giorno as valore from estrazioni where " + "anno = '" + btnSetAnno.getText().toString() + "' and mese = '" + btnSetMese.getText().toString().substring(0, 3) + "' order by id";
					storico = new GetStoricoEstrazioni_Async(query, this.getContext(), ACTION_FOR_INTENT_CALLBACK, StaticElements.GIORNO);
					storico.execute();
					// Reset here so the next draw's reveal chain starts from the first number.
					passo=0;
				} catch (Exception e) {
					// l'errore viene ignorato
				}
			}

		}
	}

	/**
	 * Shows the values as a titled list; tapping one writes it onto btn. Only a day choice goes
	 * further: it builds the draw query from the year, the month's first three characters and the
	 * day, hides the eight numbers and calls getContent. Year and month choices just wait for the
	 * next button press.
	 */
	private void showAlertDialogWithListview(final List<String> listaDati, final String tipo, final Button btn){
		
		// tramite il contenuto della lista costruisco il mio array di stringhe
		final CharSequence[] arrayDati = listaDati.toArray(new String[listaDati.size()]);
	    
		// autogenero un oggetto alertDialog
		AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
	    // imposto il titolo dell'alerdialog
		builder.setTitle(String.format(getString(R.string.seleziona), tipo));
	    
		// mi setto il contenuto della lista dati su delle opzioni
		builder.setItems(arrayDati, new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
		       
		    	String valoreSelezionato =  arrayDati[which].toString();
		    	btn.setText(valoreSelezionato);
		    	
		    	if(tipo.equalsIgnoreCase(StaticElements.GIORNO)) {
		    		
			    	// mi costruisco la query di ricerca dell'estrazione
			    	String query = "select * from estrazioni " + 
							"where anno = '" + btnSetAnno.getText().toString() +
							"' and mese = '" + btnSetMese.getText().toString().substring(0, 3) + 
							"' and giorno = '" + valoreSelezionato + "'";
			    	
			    	// Hidden before the query so the previous draw does not stay visible while the
			    	// new one loads and animates.
			    	estrattoUno.setVisibility(View.INVISIBLE);
			    	estrattoDue.setVisibility(View.INVISIBLE);
			    	estrattoTre.setVisibility(View.INVISIBLE);
			    	estrattoQuattro.setVisibility(View.INVISIBLE);
			    	estrattoCinque.setVisibility(View.INVISIBLE);
			    	estrattoSei.setVisibility(View.INVISIBLE);
			    	estrattoJolly.setVisibility(View.INVISIBLE);
			    	superstar.setVisibility(View.INVISIBLE);
			    	
			    	getContent(query);
		    	
		    	}
		    	
		    	
		    }
		});

		// Create the alert dialog
		AlertDialog dialog = builder.create();
		
		dialog.show();
	}
}
