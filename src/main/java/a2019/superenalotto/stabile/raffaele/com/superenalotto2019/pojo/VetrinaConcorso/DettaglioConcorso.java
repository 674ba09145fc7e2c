/*
 * Binds the main draw-detail object for Jackson. Parts that have their own class nest Concorso,
 * Montepremi and AttributiExtra, and the rest stay as strings, boxed integers or untyped Object
 * values. On reading, each known key goes to its setter and any other key lands in
 * additionalProperties. On writing, the order annotation fixes key order and null fields are left
 * out. Getters and setters only store and return values, with no checks or conversion.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.VetrinaConcorso;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * This order differs from the field declaration order below, with concorso first and
 * attributiExtra last; editing this list changes the JSON key order produced.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "concorso",
        "versioneGioco",
        "promozione",
        "tipoGioco",
        "dataEstrazione",
        "combinazioneVincente",
        "dettaglioDisponibile",
        "montepremi",
        "jackpot",
        "dettaglioVincite",
        "attributiExtra"
})
public class DettaglioConcorso {

    @JsonProperty("attributiExtra")
    private AttributiExtra attributiExtra;

    // Declared as Object, so Jackson fills it with whatever shape the JSON has, such as a map for
    // an object, a list for an array, or a plain string or number; callers must check the type
    // before casting.
    @JsonProperty("combinazioneVincente")
    private Object combinazioneVincente;
    @JsonProperty("concorso")
    private Concorso concorso;
    // The date is kept as raw text, with no date parsing or format check.
    @JsonProperty("dataEstrazione")
    private String dataEstrazione;
    // Boxed Integer keeps an absent key as null, distinct from 0, and NON_NULL then omits it on
    // output.
    @JsonProperty("dettaglioDisponibile")
    private Integer dettaglioDisponibile;
    // Untyped like combinazioneVincente, so nested content stays as generic maps and lists.
    @JsonProperty("dettaglioVincite")
    private Object dettaglioVincite;
    @JsonProperty("jackpot")
    private String jackpot;
    @JsonProperty("montepremi")
    private Montepremi montepremi;
    // Also untyped; a JSON null leaves the field null and it is skipped when written.
    @JsonProperty("promozione")
    private Object promozione;
    @JsonProperty("tipoGioco")
    private Integer tipoGioco;
    @JsonProperty("versioneGioco")
    private String versioneGioco;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("concorso")
    public Concorso getConcorso() {
        return concorso;
    }

    @JsonProperty("concorso")
    public void setConcorso(Concorso concorso) {
        this.concorso = concorso;
    }

    @JsonProperty("versioneGioco")
    public String getVersioneGioco() {
        return versioneGioco;
    }

    @JsonProperty("versioneGioco")
    public void setVersioneGioco(String versioneGioco) {
        this.versioneGioco = versioneGioco;
    }

    @JsonProperty("promozione")
    public Object getPromozione() {
        return promozione;
    }

    @JsonProperty("promozione")
    public void setPromozione(Object promozione) {
        this.promozione = promozione;
    }

    @JsonProperty("tipoGioco")
    public Integer getTipoGioco() {
        return tipoGioco;
    }

    @JsonProperty("tipoGioco")
    public void setTipoGioco(Integer tipoGioco) {
        this.tipoGioco = tipoGioco;
    }

    @JsonProperty("dataEstrazione")
    public String getDataEstrazione() {
        return dataEstrazione;
    }

    @JsonProperty("dataEstrazione")
    public void setDataEstrazione(String dataEstrazione) {
        this.dataEstrazione = dataEstrazione;
    }

    @JsonProperty("combinazioneVincente")
    public Object getCombinazioneVincente() {
        return combinazioneVincente;
    }

    @JsonProperty("combinazioneVincente")
    public void setCombinazioneVincente(Object combinazioneVincente) {
        this.combinazioneVincente = combinazioneVincente;
    }

    @JsonProperty("dettaglioDisponibile")
    public Integer getDettaglioDisponibile() {
        return dettaglioDisponibile;
    }

    @JsonProperty("dettaglioDisponibile")
    public void setDettaglioDisponibile(Integer dettaglioDisponibile) {
        this.dettaglioDisponibile = dettaglioDisponibile;
    }

    @JsonProperty("montepremi")
    public Montepremi getMontepremi() {
        return montepremi;
    }

    @JsonProperty("montepremi")
    public void setMontepremi(Montepremi montepremi) {
        this.montepremi = montepremi;
    }

    @JsonProperty("jackpot")
    public String getJackpot() {
        return jackpot;
    }

    @JsonProperty("jackpot")
    public void setJackpot(String jackpot) {
        this.jackpot = jackpot;
    }

    @JsonProperty("dettaglioVincite")
    public Object getDettaglioVincite() {
        return dettaglioVincite;
    }

    @JsonProperty("dettaglioVincite")
    public void setDettaglioVincite(Object dettaglioVincite) {
        this.dettaglioVincite = dettaglioVincite;
    }

    @JsonProperty("attributiExtra")
    public AttributiExtra getAttributiExtra() {
        return attributiExtra;
    }

    @JsonProperty("attributiExtra")
    public void setAttributiExtra(AttributiExtra attributiExtra) {
        this.attributiExtra = attributiExtra;
    }

    // Returns the live map, not a copy, so changes a caller makes show up in later serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
