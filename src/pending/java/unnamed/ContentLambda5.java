package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composition body that emits one node holding mainContent, then the selection handle, plus the
 * cursor handle in cursor mode.
 */
public final class ContentLambda5 implements Function2 {
   public final GestureAction $selection;
   public final LegacyTextState $state;
   public final boolean $enabled;
   public final ScheduleSink $transition;
   public final HasSupertype $content;
   public final Function1 $onDismiss;
   public final Interval2 $properties;
   public final IndexMapper $shape;
   public final cr1 $colors;
   public final ListenerDispatcher $typography;
   public final int $$dirty;

   public ContentLambda5(GestureAction selection, LegacyTextState state, boolean enabled, ScheduleSink transition, HasSupertype content, Function1 onDismiss, Interval2 properties, IndexMapper shape, cr1 colors, ListenerDispatcher typography, int dirty) {
      this.$selection = selection;
      this.$state = state;
      this.$enabled = enabled;
      this.$transition = transition;
      this.$content = content;
      this.$onDismiss = onDismiss;
      this.$properties = properties;
      this.$shape = shape;
      this.$colors = colors;
      this.$typography = typography;
      this.$$dirty = dirty;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      p03 composer = (p03) p1;
      int changed = (Integer) p2;
      boolean showHandle = true;
      if (composer.c(changed & 1, (changed & 3) != 2)) {
         LegacyTextState state;
         GestureAction selection;
         // mainContent receives the same captured values and dirty bits this lambda was built
         // with.
         ContentLambda6 mainContent = new ContentLambda6(state = this.$state, selection = this.$selection, this.$transition, this.$content, this.$onDismiss, this.$properties, this.$shape, this.$colors, this.$typography, this.$$dirty);
         int keyHash = Long.hashCode(composer.i);
         f16 localMap = composer.final_();
         ActionHandler2 modifier = BaseHost.rememberModifier(composer, sc5.for_);
         NodeCompanion.instance.getClass();
         composer.o();
         if (composer.h) {
            composer.const_(DensityHolder.nodeFactory);
         } else {
            composer.x();
         }

         SkipPersistables.helper(composer, mainContent, ValuePolicies.setContent);
         SkipPersistables.helper(composer, localMap, ValuePolicies.setLocals);
         SkipPersistables.helper(composer, keyHash, ValuePolicies.setKeyHash);
         SkipPersistables.applyUpdates(composer);
         SkipPersistables.helper(composer, modifier, ValuePolicies.setModifier);
         composer.import_(true);
         SelectionMode mode = state.getSelectionMode();
         SelectionMode none = SelectionMode.None;
         boolean enabled = this.$enabled;
         // The handle is shown only for an active text state while enabled
         if (mode != none && state.getTextState() != null) {
            GbTextState textState = state.getTextState();
            // The handle also needs isSrgb() to be true on the text state. A None mode or a
            // missing text state hides it.
            if (!textState.isSrgb() || !enabled) {
               showHandle = false;
            }
         } else {
            showHandle = false;
         }

         ColorFactory.configure(selection, showHandle, composer, 0);
         // The cursor handle depends only on Cursor mode and enabled, not on showHandle.
         if (state.getSelectionMode() == SelectionMode.Cursor && enabled) {
            composer.k(-713510518);
            ColorFactory.drawCursorHandle(selection, composer, 0);
            composer.import_(false);
         } else {
            composer.k(-713433638);
            composer.import_(false);
         }
      } else {
         composer.f();
      }

      return Unit.INSTANCE;
   }
}
