/*
 * Maps one entry of the prize breakdown from JSON with Jackson. quota binds to a nested Quota
 * object, numero stays as text, totale is a boxed integer, and unknown keys go into
 * additionalProperties. Null fields are skipped on output, and the known keys are written in the
 * order quota, numero, totale, before any extra keys.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimoconcorso;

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
        "quota",
        "numero",
        "totale"
})
public class Vincite {

    @JsonProperty("quota")
    private Quota quota;
    @JsonProperty("numero")
    private String numero;
    // Boxed, so a missing totale stays null rather than 0 and is left out of the output.
    @JsonProperty("totale")
    private Integer totale;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("quota")
    public Quota getQuota() {
        return quota;
    }

    @JsonProperty("quota")
    public void setQuota(Quota quota) {
        this.quota = quota;
    }

    @JsonProperty("numero")
    public String getNumero() {
        return numero;
    }

    @JsonProperty("numero")
    public void setNumero(String numero) {
        this.numero = numero;
    }

    @JsonProperty("totale")
    public Integer getTotale() {
        return totale;
    }

    @JsonProperty("totale")
    public void setTotale(Integer totale) {
        this.totale = totale;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Each unknown input key is stored here; a repeated key keeps only the last value.
        this.additionalProperties.put(name, value);
    }

}
