package unnamed;

import java.util.HashMap;
import java.util.List;

public final class PickerConstants {
    public static final PickerConstants instance = new PickerConstants();
    public static final NumberRange yearRange = new NumberRange(1990, 2100, 1);
    public static final List codes = ListUtils.listOf(new String[]{"", "", "", "", "", "", "", "", "",
            "", "kk", "", "", "", "", ""});
    public static final List patterns = ListUtils.listOf(new TextPattern[]{new TextPattern(""),
            new TextPattern(""), new TextPattern(""),
            new TextPattern("")});
    public static final List labels = ListUtils.listOf(new String[]{"", "", "", "",
            "", "", "", ""});
    public static final List keys = ListUtils.listOf(new String[]{"", "", "",
            "", "", "", "", ""});
    public static final HashMap cache = new HashMap<>();
}
