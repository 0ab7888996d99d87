package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Splits a stored list text into its items. */
public final class TextLists {
    private TextLists() {
    }

    /**
     * Items are separated by commas; surrounding blanks are dropped and so are empty items, so an
     * empty text gives an empty list. For example " a, b,,c " gives [a, b, c].
     */
    public static List<String> toList(String text) {
        ArrayList<String> items = new ArrayList<>();
        for (String part : text.split(",")) {
            String item = part.trim();
            if (!item.isEmpty()) {
                items.add(item);
            }
        }
        return items;
    }
}
