/*
 * Holds the attributiExtra object of a draw detail for Jackson: a single attributi list plus a
 * catch-all map for any other keys, so unknown JSON properties are kept rather than rejected.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.VetrinaConcorso;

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
        "attributi"
})
public class AttributiExtra {

    // Starts null, so an instance read from JSON without attributi leaves the key out again on
    // output because of NON_NULL.
    @JsonProperty("attributi")
    private List<Attributus> attributi = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("attributi")
    public List<Attributus> getAttributi() {
        return attributi;
    }

    @JsonProperty("attributi")
    public void setAttributi(List<Attributus> attributi) {
        this.attributi = attributi;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated key overwrites the earlier value in the map.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
