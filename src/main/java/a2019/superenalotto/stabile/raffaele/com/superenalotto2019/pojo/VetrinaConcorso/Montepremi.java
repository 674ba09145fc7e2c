/*
 * Maps the prize-pool block of a draw detail, holding four amounts as strings exactly as received,
 * with no numeric parsing or arithmetic, and keeping unknown keys in a side map. The class never
 * relates the four values to each other. Any sum or check between the concorso amount, the
 * carried-over amounts and the total has to be done by the caller after converting the text.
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
 * Output puts the two carry-over fields first and the total last, an order set only here and not
 * by field declaration.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "riportoMontepremiPrecedente",
        "riportoMontepremiDecreto",
        "montepremiConcorso",
        "montepremiTotale"
})
public class Montepremi {

    // Stored as String, so a formatted amount survives unchanged, and comparing two amounts needs
    // parsing first.
    @JsonProperty("montepremiConcorso")
    private String montepremiConcorso;
    @JsonProperty("montepremiTotale")
    private String montepremiTotale;
    @JsonProperty("riportoMontepremiDecreto")
    private String riportoMontepremiDecreto;
    @JsonProperty("riportoMontepremiPrecedente")
    private String riportoMontepremiPrecedente;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("riportoMontepremiPrecedente")
    public String getRiportoMontepremiPrecedente() {
        return riportoMontepremiPrecedente;
    }

    @JsonProperty("riportoMontepremiPrecedente")
    public void setRiportoMontepremiPrecedente(String riportoMontepremiPrecedente) {
        this.riportoMontepremiPrecedente = riportoMontepremiPrecedente;
    }

    @JsonProperty("riportoMontepremiDecreto")
    public String getRiportoMontepremiDecreto() {
        return riportoMontepremiDecreto;
    }

    @JsonProperty("riportoMontepremiDecreto")
    public void setRiportoMontepremiDecreto(String riportoMontepremiDecreto) {
        this.riportoMontepremiDecreto = riportoMontepremiDecreto;
    }

    @JsonProperty("montepremiConcorso")
    public String getMontepremiConcorso() {
        return montepremiConcorso;
    }

    @JsonProperty("montepremiConcorso")
    public void setMontepremiConcorso(String montepremiConcorso) {
        this.montepremiConcorso = montepremiConcorso;
    }

    @JsonProperty("montepremiTotale")
    public String getMontepremiTotale() {
        return montepremiTotale;
    }

    @JsonProperty("montepremiTotale")
    public void setMontepremiTotale(String montepremiTotale) {
        this.montepremiTotale = montepremiTotale;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each key not named above; a later duplicate key replaces the earlier
    // value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
