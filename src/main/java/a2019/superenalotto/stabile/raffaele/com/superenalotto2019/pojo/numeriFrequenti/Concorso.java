/*
 * Maps a JSON object with the keys "numero" and "anno" onto two string fields through Jackson
 * annotations. Any other key is kept in a side map and written back out. It is the type of the
 * concorso field of Dati in the same package.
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
        "numero",
        "anno"
})
public class Concorso {

    // Both values stay strings, so text such as "007" is kept exactly as read rather than parsed
    // to a number.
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

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
