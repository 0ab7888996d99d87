/*
 * One Function2 class whose behaviour is chosen by the variant byte fixed at construction, with
 * all three cases sharing the held SettableValue. Variants 0 and 2 are composable bodies that run
 * only when composer.shouldExecute agrees and otherwise skip their group. Variant 1 takes two
 * IntRects and writes a packed pair of fractions into the state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {

   public final byte variant;
   public final SettableValue state;

   public ComposeLambda2(SettableValue settableValue, byte b) {
      this.variant = b;
      this.state = settableValue;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (this.variant) {
         case 0:
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
               // The Function1 is created once, while the slot still holds
               // ProtocolConstants.DEFAULT_CODE, and is stored so later recompositions reuse the
               // same instance.
               Object nextSlot = composer.rememberedValue();
               if (nextSlot == ProtocolConstants.DEFAULT_CODE) {
                  nextSlot = new ActionDispatcher3((byte) 0);
                  composer.updateRememberedValue(nextSlot);
               }
               HeatmapUtils.collectWithLifecycle(IdGenerator.wrapWithGuard(EmptyModifier.INSTANCE, false, (Function1) nextSlot), (Function2) this.state.getValue(), composer, 0);
            } else {
               composer.skipCurrentGroup();
            }
            return Unit.INSTANCE;
         case 1:
            IntRect intRect = (IntRect) obj;
            IntRect intRect2 = (IntRect) obj2;
            int i = intRect2.left;
            int i2 = intRect2.bottom;
            int i3 = intRect2.right;
            int i4 = intRect2.top;
            int i5 = intRect.right;
            int i6 = intRect.top;
            int i7 = intRect.bottom;
            int i8 = intRect.left;
            // Finds where the midpoint of the two rects' horizontal overlap falls, as a fraction
            // of the second rect's width. The result is 0 when the second rect starts at or past
            // the first one's right edge, 1 when it ends at or before the first one's left edge,
            // and 0 for zero width. For a first rect spanning 10..30 and a second spanning 0..40,
            // the midpoint is (10+30)/2 = 20, giving 20/40 = 0.5. The sum is halved with integer
            // division before the float conversion.
            float f = i < i5 ? i3 <= i8 ? 1.0f : intRect2.width() == 0 ? 0.0f : (float) (((Math.max(i8, i) + Math.min(intRect.right, i3)) / 2) - i) / intRect2.width() : 0.0f;
            // Same rule on the vertical axis, with top and bottom in place of left and right.
            float f2 = i4 < i7 ? i2 <= i6 ? 1.0f : intRect2.height() == 0 ? 0.0f : (float) (((Math.max(i6, i4) + Math.min(i7, i2)) / 2) - i4) / intRect2.height() : 0.0f;
            this.state.setValue(new OffsetValue(Flags.pack(f, f2)));
            return Unit.INSTANCE;
         default:
            Composer composer2 = (Composer) obj;
            int intValue2 = ((Integer) obj2).intValue();
            if (composer2.shouldExecute((intValue2 & 3) != 2, 1 & intValue2)) {
               SettableValue settableValue = this.state;
               String str = (String) settableValue.getValue();
               ActionHandler2 modifier = TestTagElement.testTag(EmptyModifier.INSTANCE, "journal_rename_field");
               boolean changed = composer2.changed(settableValue);
               Object onValueChange = composer2.rememberedValue();
               // The setter is rebuilt when the composer reports the state object changed, so the
               // text field writes into the state it currently holds.
               if (changed || onValueChange == ProtocolConstants.DEFAULT_CODE) {
                  onValueChange = new MutableStateSetter(settableValue, (byte) 2);
                  composer2.updateRememberedValue(onValueChange);
               }
               ActionDispatcher6.dispatch(str, (Function1) onValueChange, modifier, false, null, null, null, null, true, 0, 0, null, null, composer2, 384);
            } else {
               composer2.skipCurrentGroup();
            }
            return Unit.INSTANCE;
      }
   }
}
