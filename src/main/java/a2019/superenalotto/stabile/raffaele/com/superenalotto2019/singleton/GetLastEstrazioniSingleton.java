/*
 * Caches the latest contests in a static Concorsi. The cache is filled either by copying a list
 * the caller passes in or by running a background task and parsing its JSON with Jackson. Reads
 * through getConcorsi fetch again whenever the cache is null or empty.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.singleton;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimiconcorsi.Concorsi;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.taskAsincroni.GetUltimeEstrazioni_Async;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;

/**
 * classe necessaria per lo SINGLETON che mi permette di ottenere le ultime estrazioni
 */

public class GetLastEstrazioniSingleton {


    private static GetLastEstrazioniSingleton instance;
    private static Concorsi ultimiConcorsi;


    /**
     * Rebuilds only when there is no instance or no cache; otherwise the argument is ignored and
     * the existing cache stays.
     */
    public static synchronized GetLastEstrazioniSingleton getInstance(Concorsi concorsi) {
        if (instance == null || ultimiConcorsi == null) {
            instance = new GetLastEstrazioniSingleton(concorsi);
        }
        return instance;
    }

    /**
     * Fetches only when it creates the instance; if the other overload created it, nothing is
     * fetched here.
     */
    public static synchronized GetLastEstrazioniSingleton getInstance() {
        if (instance == null) {
            instance = new GetLastEstrazioniSingleton();
            init();
        }
        return instance;
    }

    private GetLastEstrazioniSingleton() {
    }

    private GetLastEstrazioniSingleton(Concorsi concorsi) {


        try {

            ultimiConcorsi = new Concorsi();

            // The list is copied into a new ArrayList, so later changes to the caller's list do
            // not reach the cache, although the elements themselves are shared.
            ultimiConcorsi.setConcorsi(new ArrayList<>(concorsi.getConcorsi()));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void init() {
        try {

            GetUltimeEstrazioni_Async last_async = new GetUltimeEstrazioni_Async(null,null);


            last_async.execute();
            //per prendere il json delle ultime estrazioni
            String concorsi = last_async.get();
            ObjectMapper objectMapper = new ObjectMapper();
            // If the task or the parsing throws, the catch leaves ultimiConcorsi at its earlier
            // value.
            ultimiConcorsi = objectMapper.readValue(concorsi, Concorsi.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Concorsi getConcorsi() {
        if (ultimiConcorsi==null || ultimiConcorsi.getConcorsi().size()==0){
            try {
                init();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ultimiConcorsi;
    }


}
