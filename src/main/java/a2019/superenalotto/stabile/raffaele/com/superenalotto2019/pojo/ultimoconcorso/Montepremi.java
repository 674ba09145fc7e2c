/*
 * Holds the four prize-pool figures of one draw, each kept as the exact string from the JSON with
 * no numeric parsing, so comparing or summing them needs a conversion by the caller. Jackson
 * writes the four in the declared order and drops any that are null. After them it adds whatever
 * unknown keys were caught in the extra-properties map when the object was read.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "riportoMontepremiPrecedente",
        "riportoMontepremiDecreto",
        "montepremiConcorso",
        "montepremiTotale"
})
public class Montepremi {

    @JsonProperty("riportoMontepremiPrecedente")
    private String riportoMontepremiPrecedente;
    @JsonProperty("riportoMontepremiDecreto")
    private String riportoMontepremiDecreto;
    @JsonProperty("montepremiConcorso")
    private String montepremiConcorso;
    @JsonProperty("montepremiTotale")
    private String montepremiTotale;
    // Ignored as a property, so it is not written under its own name; the any-getter flattens its
    // entries into the enclosing object instead.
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

    // Returns the live map, not a copy, so a caller's change is seen by the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once for each unknown key it meets while reading.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
