/*
 * Reads a JSON object whose known key, valore, fills the string field, while any other key is kept
 * in the map. When written, valore comes first in the set order, then the map entries; under
 * NON_NULL a null valore is omitted.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.numeriFrequenti;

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
 * One value of a statistics element, such as a count or a delay.
 * Keys with no property of their own are kept in additionalProperties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "valore"
})
public class Valorus implements Serializable {

    // Kept as text, so a count or delay must be parsed before any arithmetic.
    @JsonProperty("valore")
    private String valore;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("valore")
    public String getValore() {
        return valore;
    }

    @JsonProperty("valore")
    public void setValore(String valore) {
        this.valore = valore;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // The map is returned itself, not copied, so caller edits change what is serialized later.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key overwrites the earlier value; valore is never stored here because it has
        // its own setter.
        this.additionalProperties.put(name, value);
    }

}
