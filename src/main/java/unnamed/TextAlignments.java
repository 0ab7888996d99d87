/*
 * Resolves Layout.Alignment constants named ALIGN_LEFT and ALIGN_RIGHT at class load, and falls
 * back to ALIGN_NORMAL for each one the running platform's enum lacks.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment startAlignment;
    public static final Layout.Alignment endAlignment;

    static {
        Layout.Alignment[] values = Layout.Alignment.values();
        Layout.Alignment start = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment end = start;
        int length = values.length;
        // Matching by name means a constant absent from the enum only leaves the ALIGN_NORMAL
        // fallback in place.
        for (int i = 0; i < length; i++) {
            Layout.Alignment candidate = values[i];
            if (ComposeParcelUtils.nullSafeEquals(candidate.name(), "ALIGN_LEFT")) {
                start = candidate;
            } else if (ComposeParcelUtils.nullSafeEquals(candidate.name(), "ALIGN_RIGHT")) {
                end = candidate;
            }
        }
        startAlignment = start;
        endAlignment = end;
    }
}
