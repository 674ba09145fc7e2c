/*
 * Holds one winning combination as Jackson binds it: the drawn numbers as a list of strings, plus
 * the jolly and superstar numbers, each kept as text and never parsed here. Declared keys go to
 * their fields. Any other key in the same JSON object is stored in the extra-properties map by the
 * any-setter, and the any-getter writes it back beside the known keys, so a read-then-write keeps
 * fields this class does not model.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimiconcorsi;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Null fields are left out on output, so an unset list or number is omitted instead of being
 * written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "estratti",
        "numeroJolly",
        "superstar"
})
public class CombinazioneVincente {

    @JsonProperty("estratti")
    private List<String> estratti = null;
    @JsonProperty("numeroJolly")
    private String numeroJolly;
    @JsonProperty("superstar")
    private String superstar;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("estratti")
    public List<String> getEstratti() {
        return estratti;
    }

    @JsonProperty("estratti")
    public void setEstratti(List<String> estratti) {
        this.estratti = estratti;
    }

    @JsonProperty("numeroJolly")
    public String getNumeroJolly() {
        return numeroJolly;
    }

    @JsonProperty("numeroJolly")
    public void setNumeroJolly(String numeroJolly) {
        this.numeroJolly = numeroJolly;
    }

    @JsonProperty("superstar")
    public String getSuperstar() {
        return superstar;
    }

    @JsonProperty("superstar")
    public void setSuperstar(String superstar) {
        this.superstar = superstar;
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
