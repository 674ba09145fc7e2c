/*
 * Root of the object tree that Jackson builds from one JSON object. Scalar fields are read
 * directly, while concorso, esito, dettaglioVincite, numeroCombinazioni, tipoGiocata and the other
 * object properties are bound recursively to the types named in their declarations. The list
 * properties are bound to lists of their element types. Concorso, Esito, DettaglioVincite,
 * NumeroCombinazioni and TipoGiocata each keep their own map of unknown keys, so such keys stay at
 * the level where they appear. Writing reverses the path, omitting null properties and following
 * the listed key order. The accessors only store and return references and do no checking or
 * conversion.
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
import java.util.List;
import java.util.Map;

/**
 * Fixes the key order on output, which differs from the order the fields are declared in. Input
 * keys may arrive in any order. Properties that are null at write time are skipped entirely rather
 * than written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "codiceGiocata",
        "concorso",
        "dataEstrazione",
        "esito",
        "dettaglioVincite",
        "puntoVendita",
        "tipoGiocata",
        "tipoStatoRicevuta",
        "sistemaBacheca",
        "combinazioneVincente",
        "pannelli",
        "numeroCombinazioni",
        "costoGiocata",
        "versioneGioco",
        "promozioni"
})
public class EsitoLetturaQr implements Serializable {

    @JsonProperty("codiceGiocata")
    private String codiceGiocata;
    @JsonProperty("concorso")
    private Concorso concorso;
    // Integer, so an absent cost stays null instead of 0. Unboxing it without a null check throws
    // NullPointerException.
    @JsonProperty("costoGiocata")
    private Integer costoGiocata;
    // Held as the raw string from the JSON. No date parsing or format check happens here, so any
    // comparison or formatting is left to callers.
    @JsonProperty("dataEstrazione")
    private String dataEstrazione;
    @JsonProperty("dettaglioVincite")
    private DettaglioVincite dettaglioVincite;
    @JsonProperty("esito")
    private Esito esito;
    @JsonProperty("numeroCombinazioni")
    private NumeroCombinazioni numeroCombinazioni;
    @JsonProperty("puntoVendita")
    private PuntoVendita puntoVendita;
    // Typed as Object, so Jackson stores whatever JSON value arrives in untyped form: a map for an
    // object, a list for an array, or a string, number or boolean for a scalar. Callers must check
    // the runtime type.
    @JsonProperty("sistemaBacheca")
    private Object sistemaBacheca;
    @JsonProperty("tipoGiocata")
    private TipoGiocata tipoGiocata;
    @JsonProperty("tipoStatoRicevuta")
    private TipoStatoRicevuta tipoStatoRicevuta;
    @JsonProperty("versioneGioco")
    private String versioneGioco;
    // Left null when the key is absent, so output drops it. An empty array yields an empty list,
    // which is still written.
    @JsonProperty("combinazioneVincente")
    private List<CombinazioneVincente> combinazioneVincente = null;
    @JsonProperty("pannelli")
    private List<Pannelli> pannelli = null;
    // Elements are untyped like sistemaBacheca, and each is bound to a map, list or scalar
    // according to the JSON.
    @JsonProperty("promozioni")
    private List<Object> promozioni = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("codiceGiocata")
    public String getCodiceGiocata() {
        return codiceGiocata;
    }

    @JsonProperty("codiceGiocata")
    public void setCodiceGiocata(String codiceGiocata) {
        this.codiceGiocata = codiceGiocata;
    }

    @JsonProperty("concorso")
    public Concorso getConcorso() {
        return concorso;
    }

    @JsonProperty("concorso")
    public void setConcorso(Concorso concorso) {
        this.concorso = concorso;
    }

    @JsonProperty("dataEstrazione")
    public String getDataEstrazione() {
        return dataEstrazione;
    }

    @JsonProperty("dataEstrazione")
    public void setDataEstrazione(String dataEstrazione) {
        this.dataEstrazione = dataEstrazione;
    }

    @JsonProperty("esito")
    public Esito getEsito() {
        return esito;
    }

    @JsonProperty("esito")
    public void setEsito(Esito esito) {
        this.esito = esito;
    }

    @JsonProperty("dettaglioVincite")
    public DettaglioVincite getDettaglioVincite() {
        return dettaglioVincite;
    }

    @JsonProperty("dettaglioVincite")
    public void setDettaglioVincite(DettaglioVincite dettaglioVincite) {
        this.dettaglioVincite = dettaglioVincite;
    }

    @JsonProperty("puntoVendita")
    public PuntoVendita getPuntoVendita() {
        return puntoVendita;
    }

    @JsonProperty("puntoVendita")
    public void setPuntoVendita(PuntoVendita puntoVendita) {
        this.puntoVendita = puntoVendita;
    }

    @JsonProperty("tipoGiocata")
    public TipoGiocata getTipoGiocata() {
        return tipoGiocata;
    }

    @JsonProperty("tipoGiocata")
    public void setTipoGiocata(TipoGiocata tipoGiocata) {
        this.tipoGiocata = tipoGiocata;
    }

    @JsonProperty("tipoStatoRicevuta")
    public TipoStatoRicevuta getTipoStatoRicevuta() {
        return tipoStatoRicevuta;
    }

    @JsonProperty("tipoStatoRicevuta")
    public void setTipoStatoRicevuta(TipoStatoRicevuta tipoStatoRicevuta) {
        this.tipoStatoRicevuta = tipoStatoRicevuta;
    }

    @JsonProperty("sistemaBacheca")
    public Object getSistemaBacheca() {
        return sistemaBacheca;
    }

    @JsonProperty("sistemaBacheca")
    public void setSistemaBacheca(Object sistemaBacheca) {
        this.sistemaBacheca = sistemaBacheca;
    }

    @JsonProperty("combinazioneVincente")
    public List<CombinazioneVincente> getCombinazioneVincente() {
        return combinazioneVincente;
    }

    @JsonProperty("combinazioneVincente")
    public void setCombinazioneVincente(List<CombinazioneVincente> combinazioneVincente) {
        this.combinazioneVincente = combinazioneVincente;
    }

    @JsonProperty("pannelli")
    public List<Pannelli> getPannelli() {
        return pannelli;
    }

    @JsonProperty("pannelli")
    public void setPannelli(List<Pannelli> pannelli) {
        this.pannelli = pannelli;
    }

    @JsonProperty("numeroCombinazioni")
    public NumeroCombinazioni getNumeroCombinazioni() {
        return numeroCombinazioni;
    }

    @JsonProperty("numeroCombinazioni")
    public void setNumeroCombinazioni(NumeroCombinazioni numeroCombinazioni) {
        this.numeroCombinazioni = numeroCombinazioni;
    }

    @JsonProperty("costoGiocata")
    public Integer getCostoGiocata() {
        return costoGiocata;
    }

    @JsonProperty("costoGiocata")
    public void setCostoGiocata(Integer costoGiocata) {
        this.costoGiocata = costoGiocata;
    }

    @JsonProperty("versioneGioco")
    public String getVersioneGioco() {
        return versioneGioco;
    }

    @JsonProperty("versioneGioco")
    public void setVersioneGioco(String versioneGioco) {
        this.versioneGioco = versioneGioco;
    }

    @JsonProperty("promozioni")
    public List<Object> getPromozioni() {
        return promozioni;
    }

    @JsonProperty("promozioni")
    public void setPromozioni(List<Object> promozioni) {
        this.promozioni = promozioni;
    }

    // Returns the field itself, so changes made by callers show up in the next serialization. Its
    // entries are written as extra top-level keys of this object.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Receives each key that matches none of the fifteen declared properties, storing it instead
    // of failing the read.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }


}
