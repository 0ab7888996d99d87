package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
   public final long $size;
   public final ActionHandler2 $this_then;

   public ComposeLambda(long size, ActionHandler2 $this_then) {
      this.$size = size;
      this.$this_then = $this_then;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      p03 composer = (p03) o;
      int changed = (Integer) o1;
      // The body runs only when composer.c approves, given bit 0 and whether the low two bits
      // differ from 2. Otherwise composer.f() is called instead.
      if (composer.c(changed & 1, (changed & 3) != 2)) {
         long size = this.$size;
         ActionHandler2 modifier = this.$this_then;
         // both packed float halves are NaN: no size given
         if (size != 9205357640488583168L) {
            composer.k(-1244013944);
            // The height goes to the first padding slot and the width to the second, with the
            // other two set to zero.
            ActionHandler2 padded = PaddingPresets.paddingEach(modifier, PackedSize.heightOf(size), PackedSize.widthOf(size), 0.0F, 0.0F, 12);
            h75 measurePolicy = AlignmentPolicies.rememberMeasurePolicy(c72.default_, false);
            int keyHash = Long.hashCode(composer.i);
            SmallImmutableMap localMap = composer.final_();
            ActionHandler2 materialized = BaseHost.applyModifier(composer, padded);
            composer.o();
            // A new node is constructed when composer.h is set and reused otherwise. The property
            // updates below must come after this and before the Spacer child.
            if (composer.h) {
               composer.const_(NodeFactory.constructor);
            } else {
               composer.x();
            }

            NodeUpdater.getOrPut(composer, measurePolicy, ValuePolicies.bytesKindPrivate);
            NodeUpdater.getOrPut(composer, localMap, ValuePolicies.bytesKindPackage);
            NodeUpdater.getOrPut(composer, keyHash, ValuePolicies.bytesKindAbstract);
            NodeUpdater.emitUnit(composer);
            NodeUpdater.getOrPut(composer, materialized, ValuePolicies.bytesKindFinally);
            IndicatorComposables.Spacer(null, composer, 0, 1);
            composer.import_(true);
            composer.import_(false);
         } else {
            // This branch has its own key and puts the Spacer directly on the unpadded modifier.
            composer.k(-1243644858);
            IndicatorComposables.Spacer(modifier, composer, 0, 0);
            composer.import_(false);
         }
      } else {
         composer.f();
      }
      return Unit.INSTANCE;
   }
}
