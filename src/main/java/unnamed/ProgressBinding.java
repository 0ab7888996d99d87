/*
 * Captures twelve arguments for a text-field decorator call and replays them when invoked with a
 * Composer. It forwards them to CommonUtils.TextFieldDecorator and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProgressBinding implements Function2 {
   public final CharSequence text;
   public final Function2 onTextChange;
   public final AttachedState state;
   public final Function3 decoration;
   public final boolean enabled;
   public final boolean readOnly;
   public final EventBus eventBus;
   public final FloatMetrics metrics;
   public final KeywordIds keywordIds;
   public final Function2 trailing;
   public final int changed;
   public final int changedDefaults;

   public ProgressBinding(CharSequence text, Function2 onTextChange, AttachedState state, Function3 decoration, boolean enabled, boolean readOnly, EventBus eventBus, FloatMetrics metrics, KeywordIds keywordIds, Function2 trailing, int changed, int changedDefaults) {
      this.text = text;
      this.onTextChange = onTextChange;
      this.state = state;
      this.decoration = decoration;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.eventBus = eventBus;
      this.metrics = metrics;
      this.keywordIds = keywordIds;
      this.trailing = trailing;
      this.changed = changed;
      this.changedDefaults = changedDefaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 1 is ORed into the captured changed flags before Flags.normalize; for example, changed
      // 6 becomes 7 before normalizing. changedDefaults is normalized as is.
      int changedFlags = Flags.normalize(this.changed | 1);
      int defaultFlags = Flags.normalize(this.changedDefaults);
      // The argument order must match TextFieldDecorator's signature, with the composer placed
      // just before the two normalized flag words.
      CommonUtils.TextFieldDecorator(this.text, this.onTextChange, this.state, this.decoration, this.enabled, this.readOnly, this.eventBus, this.metrics, this.keywordIds, this.trailing, composer, changedFlags, defaultFlags);
      return Unit.INSTANCE;
   }
}
