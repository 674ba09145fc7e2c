/*
 * Root object for the numeriFrequenti JSON. Its single named key "dati" leads to Dati, from which
 * Concorso and the Gruppus and Elementus chain hang, so a caller reads the whole response by
 * binding this class and walking down from getDati. Extra top-level keys land in a side map.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.numeriFrequenti;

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
        "dati"
})
public class NumeriFrequentiPojo {

    @JsonProperty("dati")
    private Dati dati;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("dati")
    public Dati getDati() {
        return dati;
    }

    @JsonProperty("dati")
    public void setDati(Dati dati) {
        this.dati = dati;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called by Jackson for each top-level key other than "dati". A later duplicate key replaces
    // the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
