/*
 * Maps one entry of a Gruppus element list: a "simbolo" string and a "valori" list of Valorus
 * objects, bound by Jackson through the annotated accessors. Keys other than these two are
 * captured in a side map and emitted again on output.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.numeriFrequenti;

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
        "simbolo",
        "valori"
})
public class Elementus {

    @JsonProperty("simbolo")
    private String simbolo;
    // Null until set, so an entry without "valori" keeps null and is written without that key
    // because of the class-level NON_NULL rule.
    @JsonProperty("valori")
    private List<Valorus> valori = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("simbolo")
    public String getSimbolo() {
        return simbolo;
    }

    @JsonProperty("simbolo")
    public void setSimbolo(String simbolo) {
        this.simbolo = simbolo;
    }

    @JsonProperty("valori")
    public List<Valorus> getValori() {
        return valori;
    }

    @JsonProperty("valori")
    public void setValori(List<Valorus> valori) {
        this.valori = valori;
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
