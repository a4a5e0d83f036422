/* Stand-in for the maker's SDK random utility. */
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomUtil {

    /** The item and count others of the list, picked at random without repeats, in random order. */
    public static <T> List<T> randomGetItems(List<T> list, T item, int count) {
        List<T> items = new ArrayList<>(list);
        items.remove(item);
        Collections.shuffle(items);
        items = new ArrayList<>(items.subList(0, Math.min(count, items.size())));
        items.add(item);
        Collections.shuffle(items);
        return items;
    }
}
