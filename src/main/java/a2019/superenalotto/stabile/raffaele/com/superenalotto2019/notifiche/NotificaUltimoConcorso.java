/*
 * Carries one draw: its progressive number, date and drawn numbers. Jackson reads it from the
 * "ultimoConcorso" message field in MessagingService, and MostraNotificaConcorso checks it against
 * stored plays. Jackson builds it through the no-argument constructor and the annotated setters.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.notifiche;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Builder;
import lombok.NoArgsConstructor;

/**
 * Classe che uso per la notifica del concorso
 */
@NoArgsConstructor
@Builder
public class NotificaUltimoConcorso implements Serializable {

    @JsonProperty("progressivo")
    private Integer progressivo;
    /**
     * With a default ObjectMapper, a Date is read from a number of epoch milliseconds or from an
     * ISO-8601 string.
     */
    @JsonProperty("data")
    private Date data;
    @JsonProperty("numeriEstratti")
    private List<Integer> numeriEstratti;


    public Integer getProgressivo() {
        return progressivo;
    }
    public Date getData() {
        return data;
    }
    /**
     * Null when the key is missing from the payload; verificaVincita calls contains on it for each
     * play.
     */
    public List<Integer> getNumeriEstratti() {
        return numeriEstratti;
    }

    @JsonProperty(value = "data")
    public void setData(Date data){
        this.data = data;
    }



    @JsonProperty(value = "numeriEstratti")
    public void setNumeriEstratti(List<Integer> numeriEstratti){
        this.numeriEstratti = numeriEstratti;
    }

    @JsonProperty(value = "progressivo")
    public void setProgressivo(Integer progressivo){
        this.progressivo = progressivo;
    }


    //Costruttore
    public NotificaUltimoConcorso(Integer progressivo, Date data, List<Integer> numeriEstratti) {
        this.progressivo = progressivo;
        this.data = data;
        this.numeriEstratti = numeriEstratti;
    }
}
