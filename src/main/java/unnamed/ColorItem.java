package unnamed;

/**
 * The track colours offered in the colour spinner and stored on a track (VMTrack.trackColor holds
 * the entry's hex string). The app's own palette is not in the code or resources: the entries below
 * are a placeholder palette of clearly distinct colours, like missing art, to be replaced by the
 * real one.
 */
public enum ColorItem {
    RED("#E53935", 0xFFE53935, "Red"),
    BLUE("#1E88E5", 0xFF1E88E5, "Blue"),
    GREEN("#43A047", 0xFF43A047, "Green"),
    ORANGE("#FB8C00", 0xFFFB8C00, "Orange"),
    PURPLE("#8E24AA", 0xFF8E24AA, "Purple"),
    BLACK("#212121", 0xFF212121, "Black");

    public static final ColorItem DEFAULT = RED;

    /** All entries in spinner order. */
    public static final ItemList3 PALETTE = new ItemList3(values());

    /** The stored name of this colour. */
    public final String hex;
    /** ARGB value. */
    public final int colorValue;
    public final String title;

    ColorItem(String hex, int colorValue, String title) {
        this.hex = hex;
        this.colorValue = colorValue;
        this.title = title;
    }

    /** The entry whose stored name (hex, or enum name) matches, ignoring case; DEFAULT when none does. */
    public static ColorItem findEntryByName(String name) {
        if (name != null) {
            for (ColorItem item : values()) {
                if (item.hex.equalsIgnoreCase(name) || item.name().equalsIgnoreCase(name)) {
                    return item;
                }
            }
        }
        return DEFAULT;
    }

    public static ColorItem lookup(String name) {
        return findEntryByName(name);
    }
}
