/*
 * Extends Estrazione with four stored fields: a note, an id for a saved draw, an insertion date
 * kept as a string, and an int notifica. It adds no logic, so parsing, number lookup and scoring
 * all come from the base class.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo;

public class EstrazioneLocale extends Estrazione {
    private String note;
    private String idEstrazioneSalvata;
    private String dtInserimento;
    /**
     * notifica is a plain int with no range enforced here.
     */
    private int notifica;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getIdEstrazioneSalvata() {
        return idEstrazioneSalvata;
    }

    public void setIdEstrazioneSalvata(String idEstrazioneSalvata) {
        this.idEstrazioneSalvata = idEstrazioneSalvata;
    }

    public String getDtInserimento() {
        return dtInserimento;
    }

    public void setDtInserimento(String dtInserimento) {
        this.dtInserimento = dtInserimento;
    }

    public int getNotifica() {
        return notifica;
    }

    public void setNotifica(int notifica) {
        this.notifica = notifica;
    }
}
