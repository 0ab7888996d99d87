/*
 * Function that, when invoked with a SeekBase, rounds the stored fraction to whole pixels through
 * the size provider, passes that pixel count and the target layout to SeekBase.seekRange, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApplyPaddingAction
        implements Function1 {

  public final AbstractPackedLayout target;

  public final ElementFactory sizeProvider;

  public final float fraction;

  public ApplyPaddingAction(AbstractPackedLayout item, ElementFactory bubble, float f) {
    this.target = item;
    this.sizeProvider = bubble;
    this.fraction = f;
  }

  @Override
  public final Object invoke(Object obj) {
    SeekBase seek = (SeekBase) obj;
    int i;
    // The fraction is rounded again on each invoke rather than once in the constructor.
    i = this.sizeProvider.roundToPx(this.fraction);
    SeekBase.seekRange(seek, this.target, i, 0);
    return Unit.INSTANCE;
  }
}
