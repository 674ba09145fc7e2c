package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.notifiche;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.NoArgsConstructor;

/**
 * Classe che uso per la notifica del concorso
 */
@NoArgsConstructor
public class NotificaUltimoConcorso implements Serializable {

    /**
     * These names must match the keys of the "ultimoConcorso" JSON read in MessagingService;
     * renaming one here makes parsing fail.
     */
    @JsonProperty("progressivo")
    private Integer progressivo;
    /**
     * With Jackson defaults a Date is read from an epoch-millisecond number or an ISO-8601 style
     * string.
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
     * Returns the stored list itself, so callers share it and any change they make affects this
     * object.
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

    public static NotificaUltimoConcorsoBuilder builder() {
        return new NotificaUltimoConcorsoBuilder();
    }

    /**
     * Passes its fields unchanged to the three-argument constructor; any field not set stays null.
     */
    public static class NotificaUltimoConcorsoBuilder {
        private Integer progressivo;
        private Date data;
        private List<Integer> numeriEstratti;

        NotificaUltimoConcorsoBuilder() {
        }

        public NotificaUltimoConcorso build() {
            return new NotificaUltimoConcorso(this.progressivo, this.data, this.numeriEstratti);
        }

        @JsonProperty("progressivo")
        public NotificaUltimoConcorso.NotificaUltimoConcorsoBuilder progressivo(Integer progressivo) {
            this.progressivo = progressivo;
            return this;
        }

        @JsonProperty("data")
        public NotificaUltimoConcorso.NotificaUltimoConcorsoBuilder data(Date data) {
            this.data = data;
            return this;
        }

        @JsonProperty("numeriEstratti")
        public NotificaUltimoConcorso.NotificaUltimoConcorsoBuilder numeriEstratti(List<Integer> numeriEstratti) {
            this.numeriEstratti = numeriEstratti;
            return this;
        }
        @Override
        public String toString() {
            return "NotificaUltimoConcorso.NotificaUltimoConcorsoBuilder(progressivo=" + this.progressivo + ", data=" + this.data + ", numeriEstratti=" + this.numeriEstratti + ")";
        }
    }
}
