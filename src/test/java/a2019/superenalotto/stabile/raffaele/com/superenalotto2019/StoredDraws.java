/*
 * Runs SQL through GetByQuery_Callable and parses its JSON answer with Jackson into rows, each a
 * map from column name to text. Tests use these rows to compute what the screens should show.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.callable.GetByQuery_Callable;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;

/** Reads the replacement's archive (stubs/), to check the screens against the stored data. */
public final class StoredDraws {

    private StoredDraws() {
    }

    public static List<Map<String, String>> select(String sql) {
        try {
            return new ObjectMapper().readValue(new GetByQuery_Callable(sql).call(),
                    new TypeReference<List<Map<String, String>>>() {});
        } catch (Exception e) {
            // Any failure, in the call or in the parsing, becomes an AssertionError that names the
            // script to run.
            throw new AssertionError("the replacement of stubs/ does not answer: run stubs/start", e);
        }
    }

    /** The newest draws first. */
    public static List<Map<String, String>> latest(int n) {
        // Reads every draw, newest first, and keeps the first n; subList throws if fewer than n
        // rows came back.
        return select("select * from estrazioni order by id desc").subList(0, n);
    }
}
