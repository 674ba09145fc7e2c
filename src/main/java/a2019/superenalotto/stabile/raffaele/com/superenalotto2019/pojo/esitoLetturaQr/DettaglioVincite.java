/*
 * Binds a JSON object holding a list of Vincite, two integer totals and the string fasciaVincita.
 * Jackson maps each list element onto Vincite through the declared element type. Keys not declared
 * here are gathered in additionalProperties by the any-setter and emitted again by the any-getter,
 * so they survive a read-write round trip.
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
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "vincite",
        "totaleOrdinaria",
        "totaleIstantanea",
        "fasciaVincita"
})
public class DettaglioVincite implements Serializable {

    @JsonProperty("fasciaVincita")
    private String fasciaVincita;
    // These are Integer rather than int so that a missing or null total stays null. Under NON_NULL
    // it is then dropped from output instead of becoming 0.
    @JsonProperty("totaleIstantanea")
    private Integer totaleIstantanea;
    @JsonProperty("totaleOrdinaria")
    private Integer totaleOrdinaria;
    // Starts null, so an object read without vincite is written without the key. An empty array is
    // kept as an empty list and is still written, because NON_NULL removes only null.
    @JsonProperty("vincite")
    private List<Vincite> vincite = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("vincite")
    public List<Vincite> getVincite() {
        return vincite;
    }

    @JsonProperty("vincite")
    public void setVincite(List<Vincite> vincite) {
        this.vincite = vincite;
    }

    @JsonProperty("totaleOrdinaria")
    public Integer getTotaleOrdinaria() {
        return totaleOrdinaria;
    }

    @JsonProperty("totaleOrdinaria")
    public void setTotaleOrdinaria(Integer totaleOrdinaria) {
        this.totaleOrdinaria = totaleOrdinaria;
    }

    @JsonProperty("totaleIstantanea")
    public Integer getTotaleIstantanea() {
        return totaleIstantanea;
    }

    @JsonProperty("totaleIstantanea")
    public void setTotaleIstantanea(Integer totaleIstantanea) {
        this.totaleIstantanea = totaleIstantanea;
    }

    @JsonProperty("fasciaVincita")
    public String getFasciaVincita() {
        return fasciaVincita;
    }

    @JsonProperty("fasciaVincita")
    public void setFasciaVincita(String fasciaVincita) {
        this.fasciaVincita = fasciaVincita;
    }

    // Returns the live map, not a copy, so entries a caller adds or removes change what is
    // serialized.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
