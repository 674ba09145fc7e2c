/*
 * Binds a JSON object of the integer codiceTipoPannello and the string descrizione, the shape used
 * for the tipoPannello property of Pannelli. Unknown keys pass through setAdditionalProperty into
 * a HashMap and come out again through getAdditionalProperties, so they are preserved across a
 * round trip.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "codiceTipoPannello",
        "descrizione"
})
public class TipoPannello implements Serializable {

    // Integer keeps the absent case distinct: a missing value is null and is omitted on output,
    // while an explicit 0 is kept and written.
    @JsonProperty("codiceTipoPannello")
    private Integer codiceTipoPannello;
    @JsonProperty("descrizione")
    private String descrizione;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("codiceTipoPannello")
    public Integer getCodiceTipoPannello() {
        return codiceTipoPannello;
    }

    @JsonProperty("codiceTipoPannello")
    public void setCodiceTipoPannello(Integer codiceTipoPannello) {
        this.codiceTipoPannello = codiceTipoPannello;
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

    // Jackson calls this for each unknown key. With a repeated key, the later value replaces the
    // earlier one.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
