/*
 * Binds a JSON object pairing the integer codiceTipoGiocata with the string descrizione. Jackson
 * calls the annotated setters when reading, and the getters plus the any-getter when writing.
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
 * On output codiceTipoGiocata comes before descrizione and null values are omitted. An object read
 * with only descrizione is therefore written back with only that key, plus any extra keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "codiceTipoGiocata",
        "descrizione"
})
public class TipoGiocata implements Serializable {

    @JsonProperty("codiceTipoGiocata")
    private Integer codiceTipoGiocata;
    @JsonProperty("descrizione")
    private String descrizione;
    // Collects keys other than the two declared ones through the any-setter. Because of
    // @JsonIgnore the map itself is never written as a nested property; only its entries are
    // written.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("codiceTipoGiocata")
    public Integer getCodiceTipoGiocata() {
        return codiceTipoGiocata;
    }

    @JsonProperty("codiceTipoGiocata")
    public void setCodiceTipoGiocata(Integer codiceTipoGiocata) {
        this.codiceTipoGiocata = codiceTipoGiocata;
    }

    @JsonProperty("descrizione")
    public String getDescrizione() {
        return descrizione;
    }

    @JsonProperty("descrizione")
    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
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
