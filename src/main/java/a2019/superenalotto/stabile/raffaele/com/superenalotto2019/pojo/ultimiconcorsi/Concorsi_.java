/*
 * Models one entry in a list of draws: its identity, game version and type, draw date, winning
 * combination and a detail-available flag, bound by Jackson from a JSON object with these keys.
 * The concorso and combinazioneVincente fields use the ultimoconcorso types named in the imports.
 * So each entry carries the combination class that can score points with calcoloPunti, not the
 * plain class of the same name in this package. Keys this class does not declare are gathered in
 * the extra-properties map on read and written back after the ordered keys on write.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimiconcorsi;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimoconcorso.CombinazioneVincente;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimoconcorso.Concorso;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "concorso",
        "versioneGioco",
        "promozione",
        "tipoGioco",
        "dataEstrazione",
        "combinazioneVincente",
        "dettaglioDisponibile"
})
public class Concorsi_ {

    @JsonProperty("concorso")
    private Concorso concorso;
    @JsonProperty("versioneGioco")
    private String versioneGioco;
    // Declared as Object so that any JSON value binds without a fixed shape, whether object,
    // array, string, number or null.
    @JsonProperty("promozione")
    private Object promozione;
    // Boxed Integer, so an absent key stays null and the NON_NULL rule then omits it, instead of
    // it turning into 0.
    @JsonProperty("tipoGioco")
    private Integer tipoGioco;
    // Kept as the raw string from the JSON; no date parsing happens here.
    @JsonProperty("dataEstrazione")
    private String dataEstrazione;
    @JsonProperty("combinazioneVincente")
    private CombinazioneVincente combinazioneVincente;
    @JsonProperty("dettaglioDisponibile")
    private Integer dettaglioDisponibile;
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

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Each unknown key is stored once; a repeated key overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
