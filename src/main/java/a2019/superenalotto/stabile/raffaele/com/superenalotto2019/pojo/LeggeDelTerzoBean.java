/*
 * Groups caller-supplied Numero objects into three lists, named for numbers seen more than once,
 * once and zero times. The add methods append without checking duplicates or which list the number
 * belongs in. The getters return the live lists, so callers can change them directly. The setters
 * replace a list outright.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LeggeDelTerzoBean implements Serializable {

    /**
     * The lists start empty, so a getter returns null only if null was passed to a setter.
     */
    private List<Numero> piuDiUnaVolta = new ArrayList<>();
    private List<Numero> soloUnaVolta = new ArrayList<>();
    private List<Numero> zeroVolte = new ArrayList<>();

    public LeggeDelTerzoBean(){

    }

    public void addPiuDiUnaVolta(Numero numero){
        piuDiUnaVolta.add(numero);
    }

    public void addSoloUnaVolta(Numero numero){
        soloUnaVolta.add(numero);
    }

    public void addZeroVolte(Numero numero){
        zeroVolte.add(numero);
    }

    public List<Numero> getPiuDiUnaVolta() {
        return piuDiUnaVolta;
    }

    public void setPiuDiUnaVolta(List<Numero> piuDiUnaVolta) {
        this.piuDiUnaVolta = piuDiUnaVolta;
    }

    public List<Numero> getSoloUnaVolta() {
        return soloUnaVolta;
    }

    public void setSoloUnaVolta(List<Numero> soloUnaVolta) {
        this.soloUnaVolta = soloUnaVolta;
    }

    public List<Numero> getZeroVolte() {
        return zeroVolte;
    }

    public void setZeroVolte(List<Numero> zeroVolte) {
        this.zeroVolte = zeroVolte;
    }
}
