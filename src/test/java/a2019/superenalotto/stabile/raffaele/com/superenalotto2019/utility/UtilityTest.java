/*
 * Plain JUnit tests, with no Android runner, for the helpers the draws' screens use: ordering a
 * draw's numbers, splitting numbers for the law of the third, converting dates and months,
 * formatting amounts and sorting a map by its values.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Estrazione;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.LeggeDelTerzoBean;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Numero;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimiconcorsi.Concorsi_;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimoconcorso.CombinazioneVincente;

import org.junit.Test;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The rules the draws' screens rest on: ordering, the law of the third, dates and amounts. */
public class UtilityTest {

    private final Utility utility = new Utility();

    @Test
    public void ordinaEstrazione_sortsTheSixNumbersAndPutsAMissingOneLastAs100() {
        // Five numbers are given: they are sorted as numbers (13 after 7, not in text order), and
        // the missing sixth becomes "100", which sorts last.
        Estrazione e = new Estrazione(Arrays.asList("40", "7", "88", "13", "2"));
        utility.ordinaEstrazione(e);
        assertEquals(Arrays.asList("2", "7", "13", "40", "88", "100"), Arrays.asList(e.getEstratto_1(),
                e.getEstratto_2(), e.getEstratto_3(), e.getEstratto_4(), e.getEstratto_5(), e.getEstratto_6()));
    }

    private static Concorsi_ draw(String... numbers) {
        Concorsi_ c = new Concorsi_();
        CombinazioneVincente comb = new CombinazioneVincente();
        comb.setEstratti(Arrays.asList(numbers));
        c.setCombinazioneVincente(comb);
        return c;
    }

    private static List<Integer> numbers(List<Numero> list) {
        return list.stream().map(Numero::getNumero).collect(Collectors.toList());
    }

    @Test
    public void calcoloLeggeDelTerzo_splitsEveryNumberByHowOftenItCameOut() {
        // Worked split: 1 came out three times and 2 and 3 twice, so they are the more-than-once
        // list; 4 to 13 and 90 came out once (11 numbers); the other 90 - 14 = 76 numbers never
        // came out.
        LeggeDelTerzoBean bean = utility.calcoloLeggeDelTerzo(Arrays.asList(
                draw("1", "2", "3", "4", "5", "6"), draw("1", "2", "3", "7", "8", "9"), draw("1", "10", "11", "12", "13", "90")));

        assertEquals(Arrays.asList(1, 2, 3), numbers(bean.getPiuDiUnaVolta()));
        assertEquals(3, bean.getPiuDiUnaVolta().get(0).getNumUscite());
        assertEquals(Arrays.asList(4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 90), numbers(bean.getSoloUnaVolta()));
        assertEquals(90 - 14, bean.getZeroVolte().size());
        assertTrue(bean.getZeroVolte().stream().allMatch(n -> n.getNumUscite() == 0));
    }

    @Test
    public void dates_convertBetweenMillisTextAndTheArchiveMonths() throws Exception {
        // Dates are day/month/year: "03/12/1997" goes to milliseconds and back, and "dic" maps to
        // "12" and to "Dicembre".
        String millis = utility.getMilliSeconString("03/12/1997");
        assertEquals("03/12/1997", utility.formatDate(millis));
        assertEquals("12", utility.convertStringToMonth("dic"));
        assertEquals("01", utility.decodeMonthString("gen"));
        assertEquals("Dicembre", utility.decodeMonth("dic"));
        // 20:00:30 is 72030 seconds after the midnight that getMilliSeconString returns for the
        // same day.
        assertEquals(Long.parseLong(millis) + (20 * 3600 + 30) * 1000L,
                utility.parseDateAndSeconds("03/12/1997 20:00:30").getTime());
        assertEquals("03 dicembre 1997", utility.formatDateWithStringMonth(utility.parseDateAndSeconds("03/12/1997 20:00:00")));
    }

    @Test(expected = IllegalArgumentException.class)
    public void convertStringToMonth_refusesAnUnknownMonth() {
        utility.convertStringToMonth("xyz");
    }

    @Test
    public void formatVincita_writesEurosWithItalianGrouping() {
        // Italian grouping puts dots between thousands and a comma before the cents; only the
        // start is compared, so any text after the amount is not checked.
        assertTrue(utility.formatVincita("85000000").startsWith("85.000.000,00"));
    }

    @Test
    public void sortByValue_ordersTheMapByItsValues() {
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("[1,2]", 3);
        map.put("[5,9]", 7);
        map.put("[4,8]", 5);
        // The insertion order matches neither value order, so false must give descending values
        // (7, 5, 3) and true ascending ones; List.copyOf keeps the key set's iteration order.
        assertEquals(Arrays.asList("[5,9]", "[4,8]", "[1,2]"), List.copyOf(MapUtils.getIstance().sortByValue(map, false).keySet()));
        assertEquals(Arrays.asList("[1,2]", "[4,8]", "[5,9]"), List.copyOf(MapUtils.getIstance().sortByValue(map, true).keySet()));
    }
}
