/*
 * Answers TextLayoutHelper hooks straight from the TextView: its horizontal-scroll setting, and
 * its direction heuristic copied onto a StaticLayout.Builder.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextDirectionHelper extends TextLayoutHelper {
    @Override
    public boolean isHorizontallyScrolling(final TextView textView) {
        return textView.isHorizontallyScrollable();
    }

    @Override
    public void applyTextDirection(final StaticLayout.Builder builder, final TextView textView) {
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }
}
