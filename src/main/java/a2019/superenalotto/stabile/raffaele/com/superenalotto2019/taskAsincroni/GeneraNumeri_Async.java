/*
 * Builds one random six-number combination in the background, following the strategy chosen by
 * howGenerate, and broadcasts it to the Intent action given at construction. doInBackground loads
 * the past draws and then keeps drawing candidates until validaCombinazioneGenerata accepts one.
 * validaTerzo serves only the GENERA_LEGGE_TERZO strategy, and ordinaLista serves only the two
 * frequency-based strategies. The flags, action, Context and frequency list set in the constructor
 * steer every step, and listEstrazioni must be loaded before validation runs. A random SuperStar
 * is added, and the combination goes through Utility before it is sent.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Estrazione;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.LeggeDelTerzoBean;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Numero;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.singleton.GetLastEstrazioniSingleton;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.singleton.GetListUscite_Singleton;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.singleton.GetListaAmbi_Singleton;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.StaticElements;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.Utility;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class GeneraNumeri_Async extends AsyncTask<String,
        Void,
        Estrazione> {

    private Utility utility;
    private Context mContext;
    private String mAction;
    /**
     * Extra key under which onPostExecute stores the combination; receivers must read it back with
     * this same name.
     */
    public final String ESTRAZIONERESPONSE = "estrazioneResponse";
    /**
     * Numbers with their counts of appearances, taken from GetListUscite_Singleton. ordinaLista
     * reorders this list in place before the GENERA_FRA_TOP_50 and GENERA_FRA_DOWN strategies pick
     * from it by index.
     */
    private List<Numero> listUscite = null;
    private Random random;
    private int numeroGenerato = 0;
    private boolean generaLista = true;
    private int howGenerate;
    /**
     * When true, validaCombinazioneGenerata rejects any candidate that shares a number with the
     * first two concorsi of GetLastEstrazioniSingleton.
     */
    private boolean delEstr;
    /**
     * When true and the ambi list is not empty, positions 1 and 2 take one pair from
     * GetListaAmbi_Singleton. This applies only in GENERA_CASUALI and GENERA_LEGGE_TERZO.
     */
    private boolean addAmbi = false;
    /**
     * Past draws checked by validaCombinazioneGenerata; they are filled at the start of
     * doInBackground, and validation depends on them being present.
     */
    private List<Estrazione> listEstrazioni = null;

    public GeneraNumeri_Async(Context context, String mAction, int howGenerate, boolean delEstr, boolean addAmbi) {
        this.random = new Random();
        this.mContext = context;
        this.mAction = mAction;
        this.utility = new Utility();
        this.howGenerate = howGenerate;
        this.delEstr = delEstr;
        this.addAmbi = addAmbi;
        this.listUscite = GetListUscite_Singleton.getInstance().getLista();
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected Estrazione doInBackground(String... params) {
        Estrazione estrazioneGenerata = null;
        boolean estrazioneNonValida = true;

        try {
            // Loaded inside the try, so a failure here ends in the same null result as a failure
            // anywhere in the switch.
            listEstrazioni = utility.convertConcorsiToEstrazioni(GetLastEstrazioniSingleton.getInstance().getConcorsi());
            // A howGenerate that matches no case leaves estrazioneGenerata null. setSuperStar then
            // throws, and the catch returns null.
            switch (howGenerate) {
                case StaticElements.GENERA_CASUALI:
                    // Each pass starts from an empty Estrazione; the do-while repeats until the
                    // validator accepts the whole combination.
                    do {
                        estrazioneGenerata = new Estrazione();
                        for (int i = 1; i <= 6; i++) {
                            // This happens on the first pass only: one pair fills positions 1 and
                            // 2 and i becomes 3, so the random number below lands in position 3 of
                            // the same pass. Example: the pair (12, 45) gives position 1 = 12 and
                            // position 2 = 45, then a random number for position 3.
                            if (i == 1 && addAmbi && GetListaAmbi_Singleton.getInstance().getLista().size() > 0) {
                                int indexAmbo = random.nextInt(GetListaAmbi_Singleton.getInstance().getLista().size());
                                estrazioneGenerata.setEstrattoById(i, GetListaAmbi_Singleton.getInstance().getLista().get(indexAmbo).getUno());
                                i++;
                                estrazioneGenerata.setEstrattoById(i, GetListaAmbi_Singleton.getInstance().getLista().get(indexAmbo).getDue());
                                i++;
                            }

                            // Random value from 1 to MAX_NUM_INPUT inclusive, since nextInt
                            // returns 0 to MAX_NUM_INPUT-1.
                            numeroGenerato = random.nextInt(StaticElements.MAX_NUM_INPUT) + 1;

                            if (estrazioneGenerata.contieneIl(numeroGenerato)) {
                                // A duplicate cancels the loop's i++, so the same position is
                                // drawn again. After a pair was placed, i never falls back to 1,
                                // so the pair is not placed twice.
                                i--;
                            } else {
                                estrazioneGenerata.setEstrattoById(i, numeroGenerato);
                            }

                        }
                        estrazioneNonValida = !validaCombinazioneGenerata(estrazioneGenerata);
                    } while (estrazioneNonValida);
                    break;

                case StaticElements.GENERA_FRA_TOP_50:
                    // Sorts listUscite by appearances and, for this strategy, reverses it, so
                    // indices 0 to 49 hold the 50 most frequent numbers.
                    ordinaLista();
                    do {
                        estrazioneGenerata = new Estrazione();
                        for (int i = 1; i <= 6; i++) {
                            // Numbers come only from the first 50 entries. The list needs at least
                            // 50 of them, or get throws and the task returns null.
                            numeroGenerato = listUscite.get(random.nextInt(50)).getNumero();
                            if (estrazioneGenerata.contieneIl(numeroGenerato)) {
                                i--;
                            } else {
                                estrazioneGenerata.setEstrattoById(i, numeroGenerato);
                            }
                        }
                        estrazioneNonValida = !validaCombinazioneGenerata(estrazioneGenerata);
                    } while (estrazioneNonValida);
                    break;
                case StaticElements.GENERA_FRA_DOWN:
                    // Without the reverse, the list stays in ascending order of appearances, so
                    // indices 0 to 39 hold the 40 least frequent numbers.
                    ordinaLista();
                    do {
                        estrazioneGenerata = new Estrazione();
                        for (int i = 1; i <= 6; i++) {
                            // This uses the same draw-and-retry scheme, restricted to those 40
                            // entries; the ambi pair is never used in this strategy.
                            numeroGenerato = listUscite.get(random.nextInt(40)).getNumero();
                            if (estrazioneGenerata.contieneIl(numeroGenerato)) {
                                i--;
                            } else {
                                estrazioneGenerata.setEstrattoById(i, numeroGenerato);
                            }
                        }
                        estrazioneNonValida = !validaCombinazioneGenerata(estrazioneGenerata);
                    } while (estrazioneNonValida);
                    break;
                case StaticElements.GENERA_LEGGE_TERZO:
                    // The bean is computed once from all concorsi and reused for every candidate
                    // drawn in the loop below.
                    LeggeDelTerzoBean beanLeggeDelTerzo = utility.calcoloLeggeDelTerzo(GetLastEstrazioniSingleton.getInstance().getConcorsi().getConcorsi());

                    do {
                        estrazioneGenerata = new Estrazione();
                        for (int i = 1; i <= 6; i++) {
                            if (i == 1 && addAmbi && GetListaAmbi_Singleton.getInstance().getLista().size() > 0) {
                                int indexAmbo = random.nextInt(GetListaAmbi_Singleton.getInstance().getLista().size());
                                estrazioneGenerata.setEstrattoById(i, GetListaAmbi_Singleton.getInstance().getLista().get(indexAmbo).getUno());
                                i++;
                                estrazioneGenerata.setEstrattoById(i, GetListaAmbi_Singleton.getInstance().getLista().get(indexAmbo).getDue());
                                i++;
                            }
                            numeroGenerato = random.nextInt(StaticElements.MAX_NUM_INPUT) + 1;

                            // A number found in the bean's getZeroVolte list is refused, and the
                            // position is drawn again, the same as for a duplicate.
                            if (validaTerzo(numeroGenerato, beanLeggeDelTerzo)) {
                                if (estrazioneGenerata.contieneIl(numeroGenerato)) {
                                    i--;
                                } else {
                                    estrazioneGenerata.setEstrattoById(i, numeroGenerato);
                                }
                            } else {
                                i--;
                            }
                        }
                        estrazioneNonValida = !validaCombinazioneGenerata(estrazioneGenerata);
                    } while (estrazioneNonValida);

                    break;
            }

            // The SuperStar is drawn from the same 1 to MAX_NUM_INPUT range, is not checked
            // against the six numbers, and is stored as text.
            estrazioneGenerata.setSuperStar(String.valueOf(random.nextInt(StaticElements.MAX_NUM_INPUT) + 1));
        } catch (Exception e) {
            e.printStackTrace();
            // a failed generation sends no combination, not a partial one
            return null;
        }

        // The combination is passed through utility.ordinaEstrazione, and that result is what
        // onPostExecute broadcasts.
        return utility.ordinaEstrazione(estrazioneGenerata);



    }

    @Override
    protected void onPostExecute(Estrazione result) {
        // Runs on the UI thread and broadcasts even a null result, so receivers of mAction must
        // handle a missing combination.
        Intent intent = new Intent(mAction);
        intent.putExtra(ESTRAZIONERESPONSE, result);
        mContext.sendBroadcast(intent);
    }

    /**
     * Returns false for a candidate that must be drawn again. Example: with delEstr true and 7
     * among the numbers of either of the first two concorsi, any candidate containing 7 is
     * rejected. Otherwise a candidate that scores 5 or more points with verificaPunti against any
     * past draw is rejected.
     */
    private boolean validaCombinazioneGenerata(Estrazione estrazioneDaControllare) {
        if(delEstr){
            // Reads concorsi at indices 0 and 1, so the list must hold at least two. Each winning
            // number is stored as text and parsed before the check.
            for (int i = 0; i < 2; i++) {
                List<String> listEstr = GetLastEstrazioniSingleton.getInstance().getConcorsi().getConcorsi().get(i).getCombinazioneVincente().getEstratti();
                for (int j = 0; j < listEstr.size(); j++) {
                    if (estrazioneDaControllare.contieneIl(Integer.parseInt(listEstr.get(j)))) {
                        return false; //validazione negativa
                    }
                }
            }
        }

        for (Estrazione estrazione : listEstrazioni) {
            int punto = estrazione.verificaPunti(estrazioneDaControllare);

            if (punto >= 5) {
                return false; //validazione negativa
            }
        }

        return true; //validazione positiva
    }


    /**
     * Returns true unless the number appears in the bean's getZeroVolte list; it scans that list
     * once for each candidate number.
     */
    private boolean validaTerzo(int numeroGenerato, LeggeDelTerzoBean beanLeggeDelTerzo) {
        for (Numero numero : beanLeggeDelTerzo.getZeroVolte()) {
            if (numero.getNumero() == numeroGenerato) {
                return false;
            }
        }
        return true;
    }


    /**
     * Sorts listUscite in place in ascending order of getNumUscite. It then reverses the list only
     * for GENERA_FRA_TOP_50, so that strategy finds the most frequent numbers first.
     */
    private void ordinaLista() {
        Collections.sort(listUscite, new Comparator<Numero>() {
            @Override
            public int compare(Numero o1, Numero o2) {

                int nVolte = 0;
                for (int i = 0; i < listUscite.size(); i++) {
                    nVolte = Integer.valueOf(o1.getNumUscite()).compareTo(Integer.valueOf(o2.getNumUscite()));
                }
                return nVolte;

            }
        });
        if (howGenerate == StaticElements.GENERA_FRA_TOP_50) {
            Collections.reverse(listUscite);
        }
    }
}
