/*
 * Reads a JSON object whose one known key, numero, fills the string field, while any other key
 * lands in the map. When written, numero comes first as the property order sets, then the map
 * entries; under NON_NULL a null numero is left out.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.esitoLetturaQr;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One number of the winning combination: the six numbers, then the SuperStar, then the Jolly.
 * Keys with no property of their own are kept in additionalProperties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "numero"
})
public class CombinazioneVincente implements Serializable {

    // Held as text, so callers must parse it to compare or sort numerically.
    @JsonProperty("numero")
    private String numero;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("numero")
    public String getNumero() {
        return numero;
    }

    @JsonProperty("numero")
    public void setNumero(String numero) {
        this.numero = numero;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy, so entries a caller adds or removes show up in later
        // serialization.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key overwrites the earlier value; numero never arrives here because it has
        // its own setter.
        this.additionalProperties.put(name, value);
    }

}
