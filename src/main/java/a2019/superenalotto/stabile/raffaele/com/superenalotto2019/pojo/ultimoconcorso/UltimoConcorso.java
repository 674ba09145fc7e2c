/*
 * Holds one contest result read from JSON by Jackson. Each known key binds to its field through
 * the paired getter and setter, and nested objects such as the winning combination, prize pool and
 * win details map to their own classes. Any key not listed lands in additionalProperties. On
 * output, null fields are dropped, the listed keys come first in the order given, and the extra
 * keys are written after them.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimoconcorso;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL leaves out of the written JSON any field that was never set or was set to null. The
 * boxed Integer fields depend on this, since an absent number stays null instead of becoming 0 and
 * so is skipped.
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
public class UltimoConcorso {

    @JsonProperty("concorso")
    private Concorso concorso;
    @JsonProperty("versioneGioco")
    private String versioneGioco;
    // Typed as Object so Jackson accepts any JSON value here: an object arrives as a Map, an array
    // as a List, and a scalar as its boxed type.
    @JsonProperty("promozione")
    private Object promozione;
    @JsonProperty("tipoGioco")
    private Integer tipoGioco;
    // Stored as plain text; no date parsing is done here.
    @JsonProperty("dataEstrazione")
    private String dataEstrazione;
    @JsonProperty("combinazioneVincente")
    private CombinazioneVincente combinazioneVincente;
    @JsonProperty("dettaglioDisponibile")
    private Integer dettaglioDisponibile;
    @JsonProperty("montepremi")
    private Montepremi montepremi;
    // Also kept as a String, so no numeric conversion happens when it is read.
    @JsonProperty("jackpot")
    private String jackpot;
    @JsonProperty("dettaglioVincite")
    private DettaglioVincite dettaglioVincite;
    @JsonProperty("attributiExtra")
    private AttributiExtra attributiExtra;
    // Catch-all for keys not declared above; @JsonIgnore stops the map itself from being written
    // out as a key named additionalProperties.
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
    public CombinazioneVincente getCombinazioneVincente() {
        return combinazioneVincente;
    }

    @JsonProperty("combinazioneVincente")
    public void setCombinazioneVincente(CombinazioneVincente combinazioneVincente) {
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
    public DettaglioVincite getDettaglioVincite() {
        return dettaglioVincite;
    }

    @JsonProperty("dettaglioVincite")
    public void setDettaglioVincite(DettaglioVincite dettaglioVincite) {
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

    // Returns the live map, not a copy, so entries a caller adds to it are written out with the
    // other properties on the next serialisation.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once per unknown key; a repeated key overwrites the earlier value, since
    // put replaces it.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
