/*
 * Stores a number combination in whichever form its constructor receives: an int array, a list or
 * a string. It also keeps a count of appearances and a free-text list of contests. Only the
 * matching setter fills each form, so the other two stay null. Sorting compares list sizes, so it
 * needs the list form.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo;

import java.io.Serializable;
import java.util.List;

public class Combinazione implements Serializable,Comparable{

    private int[] combinazione;
    /**
     * Starts at zero unless a constructor passes a count; addUscita adds one for each appearance.
     */
    private int volteUscita = 0;

    private String combinazioneString;
    private List<Integer> combinazioneLista;

    private String neiConcorsi;



    public Combinazione(int[] c) {
        setCombinazione(c);
    }

    public Combinazione(int[] c, int volteUscita) {
        this.volteUscita = volteUscita;
        setCombinazione(c);
    }

    public Combinazione(List<Integer> integers, int volteUscita) {
        this.setVolteUscita(volteUscita);
        this.setCombinazioneLista(integers);
    }

    public Combinazione(String combinazione, int volteUscita) {
        this.setVolteUscita(volteUscita);
        this.setCombinazioneString(combinazione);
    }

    public int getVolteUscita() {
        return volteUscita;
    }

    public void setVolteUscita(int volteUscita) {
        this.volteUscita = volteUscita;
    }

    public int[] getCombinazione() {
        return combinazione;
    }

    public void setCombinazione(int[] c) {
        this.combinazione = c;
    }


    public void addUscita() {
        volteUscita++;
    }

    public String getCombinazioneString() {
        return combinazioneString;
    }

    public void setCombinazioneString(String combinazioneString) {
        this.combinazioneString = combinazioneString;
    }

    public List<Integer> getCombinazioneLista() {
        return combinazioneLista;
    }

    public void setCombinazioneLista(List<Integer> combinazioneLista) {
        this.combinazioneLista = combinazioneLista;
    }

    public String getNeiConcorsi() {
        return neiConcorsi;
    }

    public void setNeiConcorsi(String neiConcorsi) {
        this.neiConcorsi = neiConcorsi;
    }

    //Uso per ordinare
    public Integer getSize(){
        // Throws NullPointerException unless combinazioneLista was set by the List constructor or
        // its setter.
        return this.getCombinazioneLista().size();
    }

    @Override
    public int compareTo(Object o) {
        // Sorts by ascending size: a 3-number list compared with a 5-number list gives a negative
        // value. The raw Comparable cast throws ClassCastException for any other type.
        return this.getSize().compareTo(((Combinazione)o).getSize());
    }
}
