/*
 * Identifies a draw by number and year, both held as strings. Unlike the same-named class in
 * ultimiconcorsi, it has no map for unknown keys. It is the type Concorsi_ binds for its concorso
 * field.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimoconcorso;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "numero",
        "anno"
})
public class Concorso {

    @JsonProperty("numero")
    private String numero;
    @JsonProperty("anno")
    private String anno;

    @JsonProperty("numero")
    public String getNumero() {
        return numero;
    }

    @JsonProperty("numero")
    public void setNumero(String numero) {
        this.numero = numero;
    }

    @JsonProperty("anno")
    public String getAnno() {
        return anno;
    }

    @JsonProperty("anno")
    public void setAnno(String anno) {
        this.anno = anno;
    }

}
