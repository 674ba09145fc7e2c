/*
 * Holds one lottery draw as strings that Jackson fills from JSON keys such as "1_estratto" or
 * "Jolly". Indices give numeric access to the numbers: 1–6 are the six main numbers, 7 is the
 * jolly and 8 is the superstar. getEstrattoById turns each string into an int, reading "" or "--"
 * as -1, and setEstrattoById writes only indices 1–6. contieneIl and verificaPunti build on that
 * lookup to count how many main numbers two draws share. The class is Serializable, so it can be
 * passed whole between components.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimoconcorso.CombinazioneVincente;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class Estrazione implements Serializable {

    /**
     * -1 marks a draw that has not been given an id.
     */
    private int id = -1;

    @JsonProperty("Anno")
    private String anno = "";

    @JsonProperty("Giorno")
    private String giorno = "";

    @JsonProperty("Mese")
    private String mese = "";

    /**
     * Each JSON-mapped number starts as "", so getEstrattoById returns -1 for it until a value is
     * set.
     */
    @JsonProperty("1_estratto")
    private String estratto_1  = "";

    @JsonProperty("2_estratto")
    private String estratto_2  = "";

    @JsonProperty("3_estratto")
    private String estratto_3  = "";

    @JsonProperty("4_estratto")
    private String estratto_4  = "";

    @JsonProperty("5_estratto")
    private String estratto_5  = "";

    @JsonProperty("6_estratto")
    private String estratto_6  = "";

    @JsonProperty("Jolly")
    private String Jolly = "";

    @JsonProperty("SuperStar")
    private String SuperStar = "";

    @JsonProperty("Concorso")
    private String Concorso = "";

    private boolean isTest = false;

    /**
     * Nothing in this class assigns punti; verificaPunti returns its count without storing it.
     */
    private int punti;

    private String dataEstrazione;

    public Estrazione(){}

    /**
     * The list position maps to the index, so pos 1 reads element 0. For example, ["5","12"] sets
     * estratto_1="5" and estratto_2="12", and the other slots stay "". Entries after the sixth are
     * still parsed but then ignored by setEstrattoById. A non-numeric entry throws
     * NumberFormatException.
     */
    public Estrazione(List<String> lstNums) {
        for(int pos=1; pos <= lstNums.size(); pos++){
            setEstrattoById(pos, Integer.parseInt(lstNums.get(pos-1)));
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getAnno() {
        return anno;
    }

    public void setAnno(String anno) {
        this.anno = anno;
    }

    public String getGiorno() {
        return giorno;
    }

    public void setGiorno(String giorno) {
        this.giorno = giorno;
    }

    public String getMese() {
        return mese;
    }

    public void setMese(String mese) {
        this.mese = mese;
    }

    public String getEstratto_1() {
        return estratto_1;
    }

    public void setEstratto_1(String estratto_1) {
        this.estratto_1 = estratto_1;
    }

    public String getEstratto_2() {
        return estratto_2;
    }

    public void setEstratto_2(String estratto_2) {
        this.estratto_2 = estratto_2;
    }

    public String getEstratto_3() {
        return estratto_3;
    }

    public void setEstratto_3(String estratto_3) {
        this.estratto_3 = estratto_3;
    }

    public String getEstratto_4() {
        return estratto_4;
    }

    public void setEstratto_4(String estratto_4) {
        this.estratto_4 = estratto_4;
    }

    public String getEstratto_5() {
        return estratto_5;
    }

    public void setEstratto_5(String estratto_5) {
        this.estratto_5 = estratto_5;
    }

    public String getEstratto_6() {
        return estratto_6;
    }

    public void setEstratto_6(String estratto_6) {
        this.estratto_6 = estratto_6;
    }

    public String getJolly() {
        return Jolly;
    }

    public void setJolly(String jolly) {
        Jolly = jolly;
    }

    public String getSuperStar() {
        return SuperStar;
    }

    public void setSuperStar(String superStar) {
        SuperStar = superStar;
    }

    public String getConcorso() {
        return Concorso;
    }

    public void setConcorso(String concorso) {
        Concorso = concorso;
    }

    /**
     * Copies the first six winning numbers in order into slots 1–6, then sets the superstar and
     * the jolly. The date, concorso and id are left unchanged.
     */
    public void setCombinazioneVincente(CombinazioneVincente estratti){
        setEstratto_1(estratti.getEstratti().get(0));
        setEstratto_2(estratti.getEstratti().get(1));
        setEstratto_3(estratti.getEstratti().get(2));
        setEstratto_4(estratti.getEstratti().get(3));
        setEstratto_5(estratti.getEstratti().get(4));
        setEstratto_6(estratti.getEstratti().get(5));
        setSuperStar(estratti.getSuperstar());
        setJolly(estratti.getNumeroJolly());
    }

    public int getPunti() {
        return punti;
    }

    public void setPunti(int punti) {
        this.punti = punti;
    }

    public boolean isTest() {
        return isTest;
    }

    public void setTest(boolean test) {
        isTest = test;
    }

    /**
     * Both "" and "--" return -1, and so does an index outside 1–8, through the "-1" default. Any
     * other non-numeric text throws NumberFormatException from parseInt. Example: index 7 with
     * Jolly "42" returns 42.
     */
    public int getEstrattoById(int indice){
        String estratto;
        switch (indice){
            case 1:
                estratto = getEstratto_1();
                break;
            case 2:
                estratto = getEstratto_2();
                break;
            case 3:
                estratto = getEstratto_3();
                break;
            case 4:
                estratto = getEstratto_4();
                break;
            case 5:
                estratto = getEstratto_5();
                break;
            case 6:
                estratto = getEstratto_6();
                break;
            case 7:
                estratto = getJolly();
                break;
            case 8:
                estratto = getSuperStar();
                break;
            default:
                estratto = "-1";
                break;
        }
        return ( estratto.equalsIgnoreCase("--") || estratto.equalsIgnoreCase("")  ) ? -1 : Integer.parseInt(estratto);
    }

    /**
     * Only indices 1–6 are stored, as decimal strings (7 becomes "7"). Index 7, index 8 and any
     * other value are silently ignored, so the jolly and the superstar cannot be set this way.
     */
    public void setEstrattoById(int indice, int valore){
        switch (indice){
            case 1:
                setEstratto_1(String.valueOf(valore));
                break;
            case 2:
                setEstratto_2(String.valueOf(valore));
                break;
            case 3:
                setEstratto_3(String.valueOf(valore));
                break;
            case 4:
                setEstratto_4(String.valueOf(valore));
                break;
            case 5:
                setEstratto_5(String.valueOf(valore));
                break;
            case 6:
                setEstratto_6(String.valueOf(valore));
                break;
        }
    }

    public String getDataEstrazione() {
        return dataEstrazione;
    }

    public void setDataEstrazione(String dataEstrazione) {
        this.dataEstrazione = dataEstrazione;
    }

    /**
     * Checks only the main numbers 1–6. Slots that are 0 or below are skipped, so searching for -1
     * never matches an unset slot. The jolly and the superstar are never compared.
     */
    public boolean contieneIl(int numero){
        for (int i=1; i < 7; i++){
            if( getEstrattoById(i) > 0){
                if (numero == ( getEstrattoById(i) )) return true;
            }
        }
        return false;
    }

    /**
     * Counts how many of the argument's six main numbers appear among this draw's main numbers.
     * Example: this draw {1,2,3,4,5,6} against {1,2,9,10,11,12} gives 2. An unset slot in the
     * argument reads as -1 and never matches. A number repeated in the argument is counted once
     * per occurrence.
     */
    public int verificaPunti(Estrazione estrazioneHtml){
        int punteggio = 0;
        for (int i=1; i <= 6; i++){
            if( contieneIl ( estrazioneHtml.getEstrattoById(i) ) ){
                punteggio++;
            }
        }
        return punteggio;
    }


}
