/*
 * Keeps the list of drawn-number records in a static field shared by every caller, loaded by a
 * background task whose result is awaited with a blocking get. getInstance only creates the
 * object; the list is loaded by init, or on demand by getLista. Static helpers round a double to a
 * given number of decimals in four ways.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.singleton;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Numero;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni.GetAllUscite_Async;

import java.util.ArrayList;
import java.util.List;

public class GetListUscite_Singleton {

    private static GetListUscite_Singleton instance;
    private static ArrayList<Numero> listNum;

    public static synchronized GetListUscite_Singleton getInstance() {
        if (instance == null) {
            instance = new GetListUscite_Singleton();

        }
        return instance;
    }

    private GetListUscite_Singleton() {
    }

    public void init() {
        try {

            GetAllUscite_Async uscite_Async = new GetAllUscite_Async();
            uscite_Async.execute();
            listNum = uscite_Async.get();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public ArrayList<Numero> getLista() {

        // Fetches again when the list is null or empty, with the same steps as init. A failed
        // fetch is printed and leaves the earlier value in place.
        if (listNum == null || listNum.size()==0) {
            try {

                GetAllUscite_Async uscite_Async = new GetAllUscite_Async();
                uscite_Async.execute();
                listNum = uscite_Async.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return listNum;
    }


    private double calcolo(List<Integer> lista) {
        double media = 0;
        for (int i : lista) {
            media += i;
        }

        double risultato = media / lista.size();
        return arrotonda(risultato, 2);
    }


    /**
     * Scales by 10 to the power of the precision and floors, so 2.349 at precision 2 gives 2.34
     * and -2.341 gives -2.35.
     */
    public static double arrotondaPerDifetto(double valore, int precisione) {
        double scala = Math.pow(10, precisione);
        return Math.floor(valore * scala) / scala;
    }

    public static double arrotondaPerEccesso(double valore, int precisione) {
        double scala = Math.pow(10, precisione);
        return Math.ceil(valore * scala) / scala;
    }

    /**
     * Math.round rounds halves upward, so 2.5 at precision 0 gives 3.0 and -2.5 gives -2.0.
     * Because it returns a long, scaled values beyond the long range are clamped.
     */
    public static double arrotonda(double valore, int precisione) {
        double scala = Math.pow(10, precisione);
        return Math.round(valore * scala) / scala;
    }

    /**
     * rint sends halves to the even neighbour, so 2.5 at precision 0 gives 2.0, where arrotonda
     * gives 3.0.
     */
    public static double arrotondaRint(double valore, int precisione) {
        double scala = Math.pow(10, precisione);
        return Math.rint(valore * scala) / scala;
    }

}
