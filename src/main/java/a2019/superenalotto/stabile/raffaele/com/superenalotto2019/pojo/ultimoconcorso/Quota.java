/*
 * Pairs a prize category with the amount paid for it, read and written by Jackson, with unknown
 * keys kept in the extra-properties map for the round trip.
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
        "categoriaVincita",
        "importo"
})
public class Quota {

    @JsonProperty("categoriaVincita")
    private CategoriaVincita categoriaVincita;
    // Unlike the string amounts elsewhere, importo binds as a boxed Integer. An absent key stays
    // null and is omitted on output, and a JSON number beyond the int range cannot be bound.
    @JsonProperty("importo")
    private Integer importo;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("categoriaVincita")
    public CategoriaVincita getCategoriaVincita() {
        return categoriaVincita;
    }

    @JsonProperty("categoriaVincita")
    public void setCategoriaVincita(CategoriaVincita categoriaVincita) {
        this.categoriaVincita = categoriaVincita;
    }

    @JsonProperty("importo")
    public Integer getImporto() {
        return importo;
    }

    @JsonProperty("importo")
    public void setImporto(Integer importo) {
        this.importo = importo;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Any key other than categoriaVincita and importo lands here; a repeated key keeps only its
    // last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
