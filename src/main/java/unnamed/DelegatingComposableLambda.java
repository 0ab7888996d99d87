package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes one of several composable functions, chosen by kind,
 * with the captured arguments and updated changed flags.
 */
public final class DelegatingComposableLambda implements Function2 {
  public final byte kind;
  public final ActionHandler2 receiver;
  public final ComposableLambdaImpl callback;
  public final int flags;

  public DelegatingComposableLambda(ActionHandler2 receiver, ComposableLambdaImpl callback, int flags, byte kind) {
    this.kind = kind;
    this.receiver = receiver;
    this.callback = callback;
    this.flags = flags;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // Every branch sets bit 0 of the captured flags before passing them on. Any kind other than 0,
    // 2 and 3 falls through to GridContent.
    switch (this.kind) {
        case 0:
            ModifierContents.BoxContent(this.receiver, this.callback, composer, Flags.updateChangedFlags(this.flags | 1));
            // Always returns Unit, whichever function ran.
            return Unit.INSTANCE;
        case 2:
            ContentLayouter.contentLayout(this.receiver, this.callback, composer, Flags.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
        case 3:
            ModifierContents.ListContent(this.receiver, this.callback, composer, Flags.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
        default:
            ModifierContents.GridContent(this.receiver, this.callback, composer, Flags.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
    }
  }
}
