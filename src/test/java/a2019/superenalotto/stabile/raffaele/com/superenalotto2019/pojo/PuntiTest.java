/*
 * Checks the points counts in CombinazioneVincente and Estrazione with hand-made draws. mine
 * builds a player's combination and sets its SuperStar, which is given first.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimoconcorso.CombinazioneVincente;

import org.junit.Test;

import java.util.Arrays;

/** The points count that checking numbers and generating them rest on. */
public class PuntiTest {

    private static Estrazione mine(String superStar, String... numbers) {
        Estrazione e = new Estrazione(Arrays.asList(numbers));
        e.setSuperStar(superStar);
        return e;
    }

    @Test
    public void calcoloPunti_countsMatchesJollyAndSuperStarAndForgetsAnEarlierCheck() {
        CombinazioneVincente drawn = new CombinazioneVincente();
        drawn.setEstratti(Arrays.asList("3", "15", "40", "51", "60", "88"));
        drawn.setNumeroJolly("22");
        drawn.setSuperstar("7");

        // 3, 15 and 40 are drawn numbers, giving 3 points; 22 is the Jolly and 7 the SuperStar, so
        // both flags are set.
        drawn.calcoloPunti(mine("7", "3", "8", "15", "22", "40", "77"));
        assertEquals(3, drawn.getPunti());
        assertTrue(drawn.isJolly());
        assertTrue(drawn.isSuperstar());

        // Only 88 matches, giving 1 point, and both flags turn false, so a second call does not
        // keep the first call's results.
        drawn.calcoloPunti(mine("9", "1", "2", "4", "5", "6", "88"));
        assertEquals(1, drawn.getPunti());
        assertFalse(drawn.isJolly());
        assertFalse(drawn.isSuperstar());
    }

    @Test
    public void verificaPunti_countsTheSharedNumbersOnly() {
        Estrazione draw = mine("7", "3", "15", "40", "51", "60", "88");
        // Only 3 and 88 are shared, giving 2; 7 is among the player's numbers and equals the
        // draw's SuperStar, but it does not count. The second call has the same six numbers in
        // another order and gives 6.
        assertEquals(2, draw.verificaPunti(mine("3", "3", "88", "7", "1", "2", "4")));
        assertEquals(6, draw.verificaPunti(mine("1", "88", "60", "51", "40", "15", "3")));
    }
}
