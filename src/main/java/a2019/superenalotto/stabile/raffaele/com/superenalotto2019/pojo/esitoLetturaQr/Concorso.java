/*
 * Holds the two string properties anno and numero of a JSON object bound with Jackson. Any other
 * key in that object is kept in a map and written back out, so reading and then writing the object
 * keeps unknown keys. Null properties are left out of the output.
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
 * On output numero comes before anno, even though the fields are declared the other way round.
 * Entries from the any-getter map follow after both.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({

        "numero",
        "anno"
})
public class Concorso implements Serializable {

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

    // A repeated key overwrites the earlier value, so the last one read wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
