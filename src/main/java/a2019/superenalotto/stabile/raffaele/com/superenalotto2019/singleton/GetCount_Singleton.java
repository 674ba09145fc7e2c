package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.singleton;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni.CountEstrazioni_Async;

/**
 * classe per lo SINGLETON che mi permette di ottenere il num del concorso/estrazione
 */

public class GetCount_Singleton {

    private static GetCount_Singleton instance;
    /**
     * The number of the last draw. If init fails, it keeps its previous value, which is 0 before
     * any successful load.
     */
    public static int count;

    public static synchronized GetCount_Singleton getInstance() {
        if (instance == null) {
            instance = new GetCount_Singleton();
            init();
        }
        return instance;
    }

      /**
       * Public, so it can be called again to reload count. It blocks until the task returns.
       */
      public static void init() {
        try {


            CountEstrazioni_Async count_async = new CountEstrazioni_Async();
            //per prendere il numero dell'ultima estrazione
            count = count_async.execute().get();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
