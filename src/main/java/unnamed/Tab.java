package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The journal's tabs, in the order the tab row shows them. */
public enum Tab {
    MARKERS,
    TRACKS,
    DRAWS;

    /** Every tab in declaration order; a tab's index here is its ordinal. */
    public static final List<Tab> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final List<Tab> all = ENTRIES;
    public static final List<Tab> tabs = ENTRIES;
}
