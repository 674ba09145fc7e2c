/*
 * Maps one draw record in JSON, keeping every value as a string, numbers included. The record
 * holds the identifier, year, day, month, the six drawn numbers, Jolly, SuperStar and contest
 * number. The annotations tie each field to its external key, so the Java names can differ from
 * the JSON ones.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import lombok.Data;

/**
 * Lombok generates getters, equals, hashCode and toString, and skips the setters already written
 * below. Null fields are left out when writing JSON, and the rest are written in the listed key
 * order.
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "id", "Anno", "Giorno", "Mese", "1_estratto", "2_estratto", "3_estratto", "4_estratto", "5_estratto", "6_estratto", "Jolly", "SuperStar", "Concorso" })
public class ConcorsoSql {

    @JsonProperty("id")
    private String id;
    @JsonProperty("Anno")
    private String anno;
    @JsonProperty("Giorno")
    private String giorno;
    @JsonProperty("Mese")
    private String mese;
    // Java names cannot begin with a digit, so keys such as "1_estratto" map to fields with a
    // leading underscore; only the annotation links the two.
    @JsonProperty("1_estratto")
    private String _1Estratto;
    @JsonProperty("2_estratto")
    private String _2Estratto;
    @JsonProperty("3_estratto")
    private String _3Estratto;
    @JsonProperty("4_estratto")
    private String _4Estratto;
    @JsonProperty("5_estratto")
    private String _5Estratto;
    @JsonProperty("6_estratto")
    private String _6Estratto;
    @JsonProperty("Jolly")
    private String jolly;
    @JsonProperty("SuperStar")
    private String superStar;
    @JsonProperty("Concorso")
    private String concorso;


    // Each setter repeats its field's key, so deserialization binds by the JSON name rather than
    // by the name Jackson would infer from the setter.
    @JsonProperty("Anno")
    public void setAnno(String anno) {
        this.anno = anno;
    }
    @JsonProperty("Concorso")
    public void setConcorso(String concorso) {
        this.concorso = concorso;
    }
    @JsonProperty("Giorno")
    public void setGiorno(String giorno) {
        this.giorno = giorno;
    }
    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }
    @JsonProperty("Jolly")
    public void setJolly(String jolly) {
        this.jolly = jolly;
    }
    @JsonProperty("Mese")
    public void setMese(String mese) {
        this.mese = mese;
    }
    @JsonProperty("SuperStar")
    public void setSuperStar(String superStar) {
        this.superStar = superStar;
    }
    @JsonProperty("1_estratto")
    public void set_1Estratto(String _1Estratto) {
        this._1Estratto = _1Estratto;
    }
    @JsonProperty("2_estratto")
    public void set_2Estratto(String _2Estratto) {
        this._2Estratto = _2Estratto;
    }
    @JsonProperty("3_estratto")
    public void set_3Estratto(String _3Estratto) {
        this._3Estratto = _3Estratto;
    }
    @JsonProperty("4_estratto")
    public void set_4Estratto(String _4Estratto) {
        this._4Estratto = _4Estratto;
    }
    @JsonProperty("5_estratto")
    public void set_5Estratto(String _5Estratto) {
        this._5Estratto = _5Estratto;
    }
    @JsonProperty("6_estratto")
    public void set_6Estratto(String _6Estratto) {
        this._6Estratto = _6Estratto;
    }
}
