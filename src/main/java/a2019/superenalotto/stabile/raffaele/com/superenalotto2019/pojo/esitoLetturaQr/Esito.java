/*
 * Binds a JSON object made of the integer codiceTipoEsitoVerifica and the string descrizioneEsito,
 * with Jackson calling the annotated accessors. Any further key goes through setAdditionalProperty
 * into a map and is written back by getAdditionalProperties, so unknown content is carried along
 * rather than lost.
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
        "codiceTipoEsitoVerifica",
        "descrizioneEsito"
})
public class Esito implements Serializable {

    // Kept as Integer, so a value absent from the input is null here and NON_NULL then omits it.
    // Callers must check for null before unboxing.
    @JsonProperty("codiceTipoEsitoVerifica")
    private Integer codiceTipoEsitoVerifica;
    @JsonProperty("descrizioneEsito")
    private String descrizioneEsito;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("codiceTipoEsitoVerifica")
    public Integer getCodiceTipoEsitoVerifica() {
        return codiceTipoEsitoVerifica;
    }

    @JsonProperty("codiceTipoEsitoVerifica")
    public void setCodiceTipoEsitoVerifica(Integer codiceTipoEsitoVerifica) {
        this.codiceTipoEsitoVerifica = codiceTipoEsitoVerifica;
    }

    @JsonProperty("descrizioneEsito")
    public String getDescrizioneEsito() {
        return descrizioneEsito;
    }

    @JsonProperty("descrizioneEsito")
    public void setDescrizioneEsito(String descrizioneEsito) {
        this.descrizioneEsito = descrizioneEsito;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once for each unrecognized key. put replaces any earlier value stored
    // under the same name.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
