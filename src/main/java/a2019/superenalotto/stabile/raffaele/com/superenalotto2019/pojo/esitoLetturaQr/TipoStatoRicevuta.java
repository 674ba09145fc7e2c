/*
 * Holds a single integer code bound to the JSON key "codice" through Jackson-annotated accessors.
 * Any other key in the same JSON object is kept in a side map, so it survives a read-then-write
 * round trip instead of being dropped. Null values are left out on output.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "codice"
})
public class TipoStatoRicevuta implements Serializable {

    @JsonProperty("codice")
    private Integer codice;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("codice")
    public Integer getCodice() {
        return codice;
    }

    @JsonProperty("codice")
    public void setCodice(Integer codice) {
        this.codice = codice;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each key it cannot match to "codice". A repeated unknown key
    // overwrites the earlier value, so only the last one is kept.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
