/*
 * Holds the prize breakdown of a draw: a list of Vincite entries, and the total count and total
 * amount of wins, both as text. Jackson fills the three declared keys, collects any other key into
 * the extra-properties map and writes those extras back after the ordered keys.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimoconcorso;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "vincite",
        "numeroTotaleVincite",
        "importoTotaleVincite"
})
public class DettaglioVincite {

    // Null until the JSON supplies the key. Under NON_NULL an absent list is left out on output,
    // and callers must check for null before iterating.
    @JsonProperty("vincite")
    private List<Vincite> vincite = null;
    // The totals stay strings, so any arithmetic on them needs parsing by the caller.
    @JsonProperty("numeroTotaleVincite")
    private String numeroTotaleVincite;
    @JsonProperty("importoTotaleVincite")
    private String importoTotaleVincite;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("vincite")
    public List<Vincite> getVincite() {
        return vincite;
    }

    @JsonProperty("vincite")
    public void setVincite(List<Vincite> vincite) {
        this.vincite = vincite;
    }

    @JsonProperty("numeroTotaleVincite")
    public String getNumeroTotaleVincite() {
        return numeroTotaleVincite;
    }

    @JsonProperty("numeroTotaleVincite")
    public void setNumeroTotaleVincite(String numeroTotaleVincite) {
        this.numeroTotaleVincite = numeroTotaleVincite;
    }

    @JsonProperty("importoTotaleVincite")
    public String getImportoTotaleVincite() {
        return importoTotaleVincite;
    }

    @JsonProperty("importoTotaleVincite")
    public void setImportoTotaleVincite(String importoTotaleVincite) {
        this.importoTotaleVincite = importoTotaleVincite;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated unknown key keeps only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
