package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An action entry of a text context menu: its key (value), its label, the theme attribute of its
 * icon (0 for none) and what a click runs, given the open menu's state.
 */
public final class ContentHolder extends ValueHolder8 {
    /** The label, as the floating toolbar shows it. */
    public final String title;
    /** The same label, as the Compose menu shows it. */
    public final String text;
    public final int iconAttr;
    /** The icon attribute the icon content draws. */
    public final int content;
    public final Function1 callback;

    public ContentHolder(Object key, String label, int iconAttr, Function1 callback) {
        super(key);
        this.title = label;
        this.text = label;
        this.iconAttr = iconAttr;
        this.content = iconAttr;
        this.callback = callback;
    }
}
