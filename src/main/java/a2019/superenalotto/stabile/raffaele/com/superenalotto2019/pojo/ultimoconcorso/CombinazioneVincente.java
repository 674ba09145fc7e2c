package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimoconcorso;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Estrazione;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Winning combination that can also score itself against an Estrazione.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "estratti",
        "numeroJolly",
        "superstar"
})
public class CombinazioneVincente {

    @JsonProperty("estratti")
    private List<String> estratti = null;
    @JsonProperty("numeroJolly")
    private String numeroJolly;
    @JsonProperty("superstar")
    private String superstar;

    // Computed state, not JSON fields. Because the field is named isJolly, Lombok generates
    // isJolly() and setJolly(), which is why setJolly(true) is called below.
    @Getter
    @Setter
    private boolean isJolly;
    @Getter
    @Setter
    private boolean isSuperstar;
    @Getter
    @Setter
    private int punti;

    // Lombok makes no isSuperstar() beside getSuperstar(), so the flag is read here.
    public boolean isSuperstar() {
        return isSuperstar;
    }

    @JsonProperty("estratti")
    public List<String> getEstratti() {
        return estratti;
    }

    @JsonProperty("estratti")
    public void setEstratti(List<String> estratti) {
        this.estratti = estratti;
    }

    @JsonProperty("numeroJolly")
    public String getNumeroJolly() {
        return numeroJolly;
    }

    @JsonProperty("numeroJolly")
    public void setNumeroJolly(String numeroJolly) {
        this.numeroJolly = numeroJolly;
    }

    @JsonProperty("superstar")
    public String getSuperstar() {
        return superstar;
    }

    @JsonProperty("superstar")
    public void setSuperstar(String superstar) {
        this.superstar = superstar;
    }

    /**
     * Retrieve the winning number by the respective 'row' position
     *
     * @param row - the 1-based position of the number
     * @return the selected winning number
     */
    public int getEstrattoById(int row) {
        // row is 1-based: row 1 reads index 0. A row outside the list throws
        // IndexOutOfBoundsException, and a non-numeric entry throws NumberFormatException.
        return (Integer.parseInt(getEstratti().get(row - 1)));
    }

    /**
     * Check if this winning combination contains the desired number
     *
     * @param unVincente - the desired number to be checked
     * @return true - if this winning combination contains the desired number
     */
    public boolean contieneIl(int unVincente) {
        // Reads rows 1 to 6, so estratti must hold at least six numeric strings. Values of 0 or
        // below never count as a match.
        for (int x = 1; x < 7; x++) {
            if (getEstrattoById(x) > 0) {
                if (unVincente == getEstrattoById(x)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Define the match points obtained by comparing this combination with the
     * desired input combination
     *
     * @param combinazioneVincente - compare with the input combination
     */
    public void calcoloPunti(Estrazione combinazioneVincente) {
        // This local count, from 0 to 6, shadows the field. The jolly and superstar flags start
        // cleared, so a second call does not keep the values of an earlier one.
        int punti = 0;
        setJolly(false);
        this.isSuperstar = false;

        // Check 'winning numbers' in matching
        for (int x = 1; x <= 6; x++) {
            // Check jolly
            if (combinazioneVincente.getEstrattoById(x) == Integer.parseInt(getNumeroJolly())) {
                // numeroJolly is parsed on every pass, so a null or non-numeric value throws.
                setJolly(true);
            }

            // Conteggio numeri indovinati
            if (contieneIl(combinazioneVincente.getEstrattoById(x))) {
                // Example: input numbers 3, 8, 15, 22, 40 and 77 against 3, 15, 40, 51, 60 and 88
                // give 3 points.
                punti++;
            }
        }

        // Set the match points
        setPunti(punti);

        // Check if the superstar value matches with this combination
        // if is '-' or '--' nothing.
        if (combinazioneVincente.getSuperStar() != null) {
            // When the input superstar is "-", no comparison happens. Otherwise both values must
            // parse as integers.
            if (combinazioneVincente.getSuperStar().equalsIgnoreCase("-")
                    || getSuperstar().equalsIgnoreCase("--")) {
                // nothing;
            } else if (Integer.parseInt(combinazioneVincente.getSuperStar())
                    == Integer.parseInt(getSuperstar())) {
                this.isSuperstar = true;
            }
        }
    }


}
