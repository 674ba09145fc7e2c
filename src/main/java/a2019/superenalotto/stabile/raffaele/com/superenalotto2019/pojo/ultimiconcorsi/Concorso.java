/*
 * Identifies a draw by its number and year, both kept as the strings found in the JSON. Any other
 * key of that object is kept in the extra-properties map, so serializing writes it back beside
 * numero and anno.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimiconcorsi;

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
        "numero",
        "anno"
})
public class Concorso {

    @JsonProperty("numero")
    private String numero;
    @JsonProperty("anno")
    private String anno;
    // Ignored as a property in its own right; its entries reach or leave JSON only through the
    // any-setter and any-getter below, and as a HashMap it gives those extra keys no fixed order.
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

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
