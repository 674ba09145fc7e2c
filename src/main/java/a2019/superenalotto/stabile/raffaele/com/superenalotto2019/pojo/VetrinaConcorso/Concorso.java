/*
 * Maps the concorso object that identifies a draw, keeping number and year as strings with no
 * parsing, and collects any extra keys in a side map.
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

/**
 * Output lists numero before anno because of the order annotation, not the field declaration order
 * below; null fields are dropped.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "numero",
        "anno"
})
public class Concorso {

    @JsonProperty("anno")
    private String anno;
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

    @JsonProperty("anno")
    public String getAnno() {
        return anno;
    }

    @JsonProperty("anno")
    public void setAnno(String anno) {
        this.anno = anno;
    }

    // Returns the live map, so entries a caller adds are written out as top-level properties next
    // to numero and anno.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
