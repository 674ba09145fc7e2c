/*
 * Carries a list of extra attributes with no fixed shape, plus any unknown keys of the same
 * object, for Jackson to read and write back.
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
        "attributi"
})
public class AttributiExtra {

    // Each element binds as an untyped value, so JSON objects arrive as maps and arrays as lists;
    // it stays null until set and is then omitted on output.
    @JsonProperty("attributi")
    private List<Object> attributi = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("attributi")
    public List<Object> getAttributi() {
        return attributi;
    }

    @JsonProperty("attributi")
    public void setAttributi(List<Object> attributi) {
        this.attributi = attributi;
    }

    // Returns the live map, so changes made by a caller show up in the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
