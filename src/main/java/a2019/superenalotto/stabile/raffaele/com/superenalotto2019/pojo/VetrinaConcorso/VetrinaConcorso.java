/*
 * Wraps one DettaglioConcorso under the dettaglioConcorso key and is the only class here that
 * holds it. It therefore sits at the top of the nesting: VetrinaConcorso, then DettaglioConcorso,
 * then Concorso, Montepremi and AttributiExtra.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "dettaglioConcorso"
})
public class VetrinaConcorso {

    // Stays null when the key is absent, so callers must check it before reading the nested draw
    // details.
    @JsonProperty("dettaglioConcorso")
    private DettaglioConcorso dettaglioConcorso;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("dettaglioConcorso")
    public DettaglioConcorso getDettaglioConcorso() {
        return dettaglioConcorso;
    }

    @JsonProperty("dettaglioConcorso")
    public void setDettaglioConcorso(DettaglioConcorso dettaglioConcorso) {
        this.dettaglioConcorso = dettaglioConcorso;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Any other top-level key is kept here instead of failing deserialization.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
