/*
 * Binds one JSON object with four string keys and one integer key to fields through
 * Jackson-annotated getters and setters. Unknown keys are handled the same way as in
 * TipoStatoRicevuta. When reading, Jackson calls the no-argument constructor, then a setter for
 * each known key and setAdditionalProperty for every other key. Writing reverses this through the
 * getters and the any-getter.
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
 * Output lists numero first and totaleVincita last, following this annotation's order rather than
 * the field declaration order below. Keys whose value is null are left out entirely.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "numero",
        "codiceCategoria",
        "tipoVincita",
        "descrizione",
        "totaleVincita"
})
public class Vincite implements Serializable
{

    @JsonProperty("codiceCategoria")
    private String codiceCategoria;
    @JsonProperty("descrizione")
    private String descrizione;
    @JsonProperty("numero")
    private String numero;
    @JsonProperty("tipoVincita")
    private String tipoVincita;
    // A boxed Integer, so an absent or JSON null total stays null and is omitted on output instead
    // of being written as 0.
    @JsonProperty("totaleVincita")
    private Integer totaleVincita;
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

    @JsonProperty("codiceCategoria")
    public String getCodiceCategoria() {
        return codiceCategoria;
    }

    @JsonProperty("codiceCategoria")
    public void setCodiceCategoria(String codiceCategoria) {
        this.codiceCategoria = codiceCategoria;
    }

    @JsonProperty("tipoVincita")
    public String getTipoVincita() {
        return tipoVincita;
    }

    @JsonProperty("tipoVincita")
    public void setTipoVincita(String tipoVincita) {
        this.tipoVincita = tipoVincita;
    }

    @JsonProperty("descrizione")
    public String getDescrizione() {
        return descrizione;
    }

    @JsonProperty("descrizione")
    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    @JsonProperty("totaleVincita")
    public Integer getTotaleVincita() {
        return totaleVincita;
    }

    @JsonProperty("totaleVincita")
    public void setTotaleVincita(Integer totaleVincita) {
        this.totaleVincita = totaleVincita;
    }

    // Returns the live map, not a copy. On output each entry is written as a top-level key next to
    // the five named ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
