/*
 * Keeps running statistics for one number: how often it came out as a main number and as a
 * superstar, how long since each last appearance, an average and an occurrence value. addUscita
 * and addSuperstar record an appearance by resetting the matching gap counter to zero and
 * incrementing the matching count. Nothing here increases the gaps or computes mediaUscita, so
 * callers must set those through the setters.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo;

public class Numero {

    private int id;
    private int occorrenza;
    private int numero;
    private int numUscite;
    /**
     * superstar is set only through its setter; addSuperstar changes numSuperstar and
     * nonEsceDaSuper but leaves this field alone.
     */
    private int superstar;
    private int numSuperstar;
    /**
     * The gap counters start at zero, so an unprocessed number looks as if it appeared in the
     * latest draw.
     */
    private int nonEsceDa = 0;
    private int nonEsceDaSuper = 0;
    private double mediaUscita = 0;

    public Numero(){

    }

    /**
     * Sets only the number value; all the counters stay at zero.
     */
    public Numero(int numero){
        setNumero(numero);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOccorrenza() {
        return occorrenza;
    }

    public void setOccorrenza(int occorrenza) {
        this.occorrenza = occorrenza;
    }

    public double getMediaUscita() {
        return mediaUscita;
    }

    public void setMediaUscita(double mediaUscita) {
        this.mediaUscita = mediaUscita;
    }

    public int getNumero() {
        return numero;
    }

    public void setNumero(int numero) {
        this.numero = numero;
    }

    public int getNumUscite() {
        return numUscite;
    }

    public void setNumUscite(int numUscite) {
        this.numUscite = numUscite;
    }

    public int getNumSuperstar() {
        return numSuperstar;
    }

    public void setNumSuperstar(int numSuperstar) {
        this.numSuperstar = numSuperstar;
    }

    /**
     * Example: numUscite 3 and nonEsceDa 5 become 4 and 0.
     */
    public void addUscita(){
        setNonEsceDa(0);
        this.numUscite++;
    }

    /**
     * Same pattern for superstar appearances: numSuperstar 1 and nonEsceDaSuper 8 become 2 and 0.
     */
    public void addSuperstar(){
        setNonEsceDaSuper(0);
        this.numSuperstar++;
    }

    public int getSuperstar() {
        return superstar;
    }

    public void setSuperstar(int superstar) {
        this.superstar = superstar;
    }

    public int getNonEsceDa() {
        return nonEsceDa;
    }

    public void setNonEsceDa(int nonEsceDa) {
        this.nonEsceDa = nonEsceDa;
    }

    public int getNonEsceDaSuper() {
        return nonEsceDaSuper;
    }

    public void setNonEsceDaSuper(int nonEsceDaSuper) {
        this.nonEsceDaSuper = nonEsceDaSuper;
    }
}
