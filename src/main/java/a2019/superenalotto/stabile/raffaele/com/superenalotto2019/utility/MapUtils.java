package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders a map by its values.
 */
public class MapUtils {

    private static MapUtils istance;

    public static synchronized MapUtils getIstance() {
        if (istance == null) {
            istance = new MapUtils();
        }
        return istance;
    }

    private MapUtils() {
    }

    /**
     * Answers a new map whose iteration follows the values, smallest first when ascending is
     * true, largest first otherwise.
     */
    public <K, V extends Comparable<? super V>> LinkedHashMap<K, V> sortByValue(Map<K, V> map, boolean ascending) {
        List<Map.Entry<K, V>> entries = new ArrayList<>(map.entrySet());
        entries.sort(ascending ? Map.Entry.comparingByValue() : Map.Entry.<K, V>comparingByValue().reversed());
        LinkedHashMap<K, V> ordinata = new LinkedHashMap<>();
        for (Map.Entry<K, V> entry : entries) {
            ordinata.put(entry.getKey(), entry.getValue());
        }
        return ordinata;
    }
}
