/*
 * Maps one item of the "gruppi" list in Dati, pairing a Sezione object with a list of Elementus
 * entries. Jackson binds both through the annotated accessors and collects every other key in a
 * side map. Together with Dati and Elementus it forms the nested list chain gruppi, elementi,
 * valori.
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
        "sezione",
        "elementi"
})
public class Gruppus {

    @JsonProperty("sezione")
    private Sezione sezione;
    // Left null when "elementi" is missing, while an empty JSON array yields an empty list, so the
    // two cases stay distinguishable.
    @JsonProperty("elementi")
    private List<Elementus> elementi = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("sezione")
    public Sezione getSezione() {
        return sezione;
    }

    @JsonProperty("sezione")
    public void setSezione(Sezione sezione) {
        this.sezione = sezione;
    }

    @JsonProperty("elementi")
    public List<Elementus> getElementi() {
        return elementi;
    }

    @JsonProperty("elementi")
    public void setElementi(List<Elementus> elementi) {
        this.elementi = elementi;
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
