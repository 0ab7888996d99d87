/*
 * Compose content lambda for a tab row. It takes a TabSlot receiver, a Composer and an int of
 * change flags, and works out whether this call can be skipped. When it runs, it renders through
 * ContentRenderer.INSTANCE with a TabIndicatorModifier built from the slot's state and params and
 * this lambda's fixed index; otherwise it calls skipToGroupEnd.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentLambda7 implements Function3 {
  public final int index;
  
  public ContentLambda7(int i) {
    this.index = i;
  }
  
  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    TabSlot $this$TabRow = (TabSlot) p0;
    Composer $composer = (Composer) p1;
    int $changed = ((Number) p2).intValue();

    int rem;
    // When neither 2 nor 4 is set in $changed, the composer is asked about the receiver. Flag 8
    // picks changedInstance over changed, and the answer ORs in 4 for changed or 2 for unchanged.
    if (($changed & 6) == 0) {
      boolean changed;
      if (($changed & 8) == 0) {
        changed = $composer.changed($this$TabRow);
      } else {
        changed = $composer.changedInstance($this$TabRow);
      }
      rem = $changed | (changed ? 4 : 2);
    } else {
      rem = $changed;
    }

    int key = rem & 1;
    boolean shouldRun = true;
    // Skipping is possible only when rem & 19 equals 18. For example, rem 18 and rem 22 both give
    // 18 and so false, while rem 20 gives 16 and stays true.
    if ((rem & 19) == 18) {
      shouldRun = false;
    }

    if ($composer.shouldExecute(shouldRun, key)) {
      ContentRenderer.INSTANCE.render(Float.NaN, 0.0F, 196656,
                                          0L, $composer,
                                          new TabIndicatorModifier(
                                              $this$TabRow.state,
                                              this.index, $this$TabRow.params
                                          ), null);
    } else {
      $composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
