/*
 * Wraps the list of draws under the single key concorsi; Lombok fills in equals, hashCode,
 * toString and the accessors not written by hand.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimiconcorsi;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import lombok.Data;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "concorsi"
})
@Data
public class Concorsi {

    @JsonProperty("concorsi")
    private List<Concorsi_> concorsi = null;
    // Starts false; Jackson reaches it through the Lombok isMostraPunti getter and this setter.
    private boolean mostraPunti=false;
    public void setMostraPunti(boolean mostraPunti) {
        this.mostraPunti = mostraPunti;
    }

    public List<Concorsi_> getConcorsi() {
        return concorsi;
    }

    @JsonProperty("concorsi")
    public void setConcorsi(List<Concorsi_> concorsi) {
        this.concorsi = concorsi;
    }

}
