/*
 * Binds a JSON object of a nested TipoPannello and two string lists, marcature and specialNumbers.
 * Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.esitoLetturaQr;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "tipoPannello",
        "marcature",
        "specialNumbers"
})
@Data
public class Pannelli implements Serializable {

    @JsonProperty("tipoPannello")
    private TipoPannello tipoPannello;
    @JsonProperty("marcature")
    private List<String> marcature = null;
    @JsonProperty("specialNumbers")
    private List<String> specialNumbers = null;
    // Marked @JsonIgnore with no any-setter, so unknown keys are not stored here. Unless the
    // mapper is set to ignore unknown properties, such a key makes the read fail.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

}
