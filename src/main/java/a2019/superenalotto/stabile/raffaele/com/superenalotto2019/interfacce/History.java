/*
 * Declares one operation, aggiungiHistory, taking no arguments and returning nothing, for
 * implementers to supply.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.interfacce;

public interface History {


    void aggiungiHistory();



}
