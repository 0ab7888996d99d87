/*
 * Holds ALIGN_NORMAL as a shared text layout alignment constant, and reads the FIRSTSTRONG_LTR
 * direction heuristic in its static initializer.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextLayoutDefaults {
   public static final Layout.Alignment normalAlignment = Layout.Alignment.ALIGN_NORMAL;

   static {
      TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
   }
}
