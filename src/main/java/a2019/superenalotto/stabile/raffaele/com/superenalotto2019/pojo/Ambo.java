/*
 * Holds a pair of numbers with two counters. The class only stores the counters, or increments
 * totUscito, and can test whether a list or two given numbers contain the pair.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo;

import java.util.ArrayList;

public class Ambo {
    private int uno;
    private int due;
    private int totUscito;
    private int occorrenze;

    public int getUno() {
        return uno;
    }

    public void setUno(int uno) {
        this.uno = uno;
    }

    public int getDue() {
        return due;
    }

    public void setDue(int due) {
        this.due = due;
    }

    public int getTotUscito() {
        return totUscito;
    }

    public void setTotUscito(int totUscito) {
        this.totUscito = totUscito;
    }

    /**
     * Counts the list entries equal to either number. With uno 5 and due 9, [5, 20, 9] gives 2, so
     * the result is true; [5, 5] also gives 2.
     */
    public boolean contieneAmbo(ArrayList<Integer> numerazioni){
        int addConto = 0;

        for(Integer x : numerazioni){
            if(uno == x || due == x) addConto = addConto + 1;
        }

        return addConto >= 2;

    }

    /**
     * The order does not matter: with uno 5 and due 9, both (5, 9) and (9, 5) return true.
     */
    public boolean amboPresente(int in1, int in2){
        return ( in1 == uno || in2 == uno) && ( in1 == due || in2 == due);
    }

    public int getOccorrenze() {
        return occorrenze;
    }

    public void setOccorrenze(int occorrenze) {
        this.occorrenze = occorrenze;
    }

    public void incrementAmbo(){
        totUscito++;
    }
}
