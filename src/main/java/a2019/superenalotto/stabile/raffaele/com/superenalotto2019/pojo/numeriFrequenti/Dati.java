/*
 * Carries the body found under "dati" in NumeriFrequentiPojo, linking a Concorso, a list of
 * Gruppus entries and further nested objects, each mapped by Jackson through its annotated
 * accessor. When reading, Jackson builds each nested object or list first and then passes it to
 * the matching setter here. Unknown keys go to a side map and are written back as top-level keys.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.numeriFrequenti;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Output key order follows this list, not the field order below, so "statisticaRichiesta" is
 * written before "insiemeNumeri". Null fields are skipped.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "concorso",
        "gioco",
        "statisticaRichiesta",
        "insiemeNumeri",
        "gruppi"
})
public class Dati {

    @JsonProperty("concorso")
    private Concorso concorso;
    @JsonProperty("gioco")
    private String gioco;
    @JsonProperty("insiemeNumeri")
    private InsiemeNumeri insiemeNumeri;
    @JsonProperty("statisticaRichiesta")
    private StatisticaRichiesta statisticaRichiesta;
    // Starts as null, not an empty list, so a response without "gruppi" leaves it null and nothing
    // is written for it. Code that iterates it has to check for null first.
    @JsonProperty("gruppi")
    private List<Gruppus> gruppi = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("concorso")
    public Concorso getConcorso() {
        return concorso;
    }

    @JsonProperty("concorso")
    public void setConcorso(Concorso concorso) {
        this.concorso = concorso;
    }

    @JsonProperty("gioco")
    public String getGioco() {
        return gioco;
    }

    @JsonProperty("gioco")
    public void setGioco(String gioco) {
        this.gioco = gioco;
    }

    @JsonProperty("statisticaRichiesta")
    public StatisticaRichiesta getStatisticaRichiesta() {
        return statisticaRichiesta;
    }

    @JsonProperty("statisticaRichiesta")
    public void setStatisticaRichiesta(StatisticaRichiesta statisticaRichiesta) {
        this.statisticaRichiesta = statisticaRichiesta;
    }

    @JsonProperty("insiemeNumeri")
    public InsiemeNumeri getInsiemeNumeri() {
        return insiemeNumeri;
    }

    @JsonProperty("insiemeNumeri")
    public void setInsiemeNumeri(InsiemeNumeri insiemeNumeri) {
        this.insiemeNumeri = insiemeNumeri;
    }

    // Returns the stored list itself, so changes made through it alter this object.
    @JsonProperty("gruppi")
    public List<Gruppus> getGruppi() {
        return gruppi;
    }

    @JsonProperty("gruppi")
    public void setGruppi(List<Gruppus> gruppi) {
        this.gruppi = gruppi;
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
