/*
 * Reads two TextView properties by reflection and falls back to fixed defaults when that fails.
 * applyTextDirection sets a StaticLayout.Builder's text direction, defaulting to first-strong
 * left-to-right. isHorizontallyScrolling reports false when the value cannot be read.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextLayoutHelper {
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        Object direction = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        try {
            // Any exception from finding or invoking the method leaves the default direction in
            // place, so the builder always gets a direction.
            direction = TextAutoSizer.findTextViewMethod("getTextDirectionHeuristic").invoke(textView, null);
        } catch (Exception e) {
            // keep the default direction
        }
        builder.setTextDirection((TextDirectionHeuristic) direction);
    }

    public boolean isHorizontallyScrolling(TextView textView) {
        Object scrolling = Boolean.FALSE;
        try {
            // The reflective result is later cast to Boolean, so a method returning another type
            // would fail there rather than here.
            scrolling = TextAutoSizer.findTextViewMethod("getHorizontallyScrolling").invoke(textView, null);
        } catch (Exception e) {
            // keep the default value
        }
        return (Boolean) scrolling;
    }
}
