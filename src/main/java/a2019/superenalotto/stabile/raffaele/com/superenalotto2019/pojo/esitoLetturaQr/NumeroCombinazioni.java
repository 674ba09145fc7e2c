/*
 * Binds a JSON object of three string properties, ordinarie, speciali and descrizione, through
 * Jackson-annotated accessors. Any other key is routed into a map that is serialized back
 * alongside them. No field is parsed or validated.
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
 * Null properties are left out of the output, and the listed order puts descrizione after
 * ordinarie and speciali.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ordinarie",
        "speciali",
        "descrizione"
})
public class NumeroCombinazioni implements Serializable {

    @JsonProperty("descrizione")
    private String descrizione;
    // ordinarie and speciali are stored as String, so nothing here adds or compares them
    // numerically. Jackson's default coercion reads a JSON number in these slots as its text, so
    // 12 becomes "12".
    @JsonProperty("ordinarie")
    private String ordinarie;
    @JsonProperty("speciali")
    private String speciali;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("ordinarie")
    public String getOrdinarie() {
        return ordinarie;
    }

    @JsonProperty("ordinarie")
    public void setOrdinarie(String ordinarie) {
        this.ordinarie = ordinarie;
    }

    @JsonProperty("speciali")
    public String getSpeciali() {
        return speciali;
    }

    @JsonProperty("speciali")
    public void setSpeciali(String speciali) {
        this.speciali = speciali;
    }

    @JsonProperty("descrizione")
    public String getDescrizione() {
        return descrizione;
    }

    @JsonProperty("descrizione")
    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
