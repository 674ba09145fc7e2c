/*
 * Holds the list of number-pair records in a static field. The list is fetched once, when the
 * single instance is first created, by running a background task and waiting on its result. Static
 * helpers round a double to a chosen number of decimals.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.singleton;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Ambo;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni.GetAllAmbi_Async;

import java.util.ArrayList;
import java.util.List;

public class GetListaAmbi_Singleton {

    private static GetListaAmbi_Singleton instance;
    private static ArrayList<Ambo> listNum;

    public static synchronized GetListaAmbi_Singleton getInstance() {
        if (instance == null) {
            instance = new GetListaAmbi_Singleton();
            init();
        }
        return instance;
    }

    /**
     * A failed fetch is printed and leaves listNum null, so the next getLista call tries again.
     */
    private static void init() {
        try {

            GetAllAmbi_Async All_async = new GetAllAmbi_Async();
            All_async.execute();

            listNum = All_async.get();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private GetListaAmbi_Singleton() {
    }

    public ArrayList<Ambo> getLista() {

        // Only null triggers a new fetch; an empty list is returned as it is.
        if (listNum == null) {
            init();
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


    public static double arrotondaPerDifetto(double valore, int precisione) {
        double scala = Math.pow(10, precisione);
        return Math.floor(valore * scala) / scala;
    }

    /**
     * ceil moves any fraction upward, so 2.341 at precision 2 gives 2.35 and -2.349 gives -2.34.
     */
    public static double arrotondaPerEccesso(double valore, int precisione) {
        double scala = Math.pow(10, precisione);
        return Math.ceil(valore * scala) / scala;
    }

    public static double arrotonda(double valore, int precisione) {
        double scala = Math.pow(10, precisione);
        return Math.round(valore * scala) / scala;
    }

    public static double arrotondaRint(double valore, int precisione) {
        double scala = Math.pow(10, precisione);
        return Math.rint(valore * scala) / scala;
    }

}
