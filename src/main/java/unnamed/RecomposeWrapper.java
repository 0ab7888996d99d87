/*
 * Restart callback for composable layout calls. It stores up to three arguments and the caller's
 * changed flags; when invoked with a Composer it casts the arguments back according to kind and
 * calls the matching layout function again. Each case passes changed with its low bit set through
 * Flags.update and returns Unit. The kind chosen at construction must match the argument types,
 * since a mismatch shows only as a ClassCastException at invoke time.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeWrapper implements Function2 {
   /**
    * Picks the target: 0 container, 1 modifier layout, 2 section, 3 scoped layout, 4 lazy content,
    * 5 label, and any other value the popup renderer.
    */
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Flags captured from the original call and replayed on each invoke.
    */
   public final int changed;

   /**
    * Typed constructor for the section case, fixing kind at 2.
    */
   public RecomposeWrapper(SectionState first, SectionStyle second, ContinuationBlock third, int changed) {
      this.kind = 2;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      byte kind = this.kind;
      int changed = this.changed;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 0: {
         ContainerState state = (ContainerState) first;
         ContainerStyle style = (ContainerStyle) second;
         ContinuationBlock content = (ContinuationBlock) third;
         Composer context = (Composer) composer;
         ContainerLayouts.container(state, style, content, context, Flags.update(changed | 1));
         return Unit.INSTANCE;
      }
      case 1: {
         ActionHandler2 modifier = (ActionHandler2) first;
         MeasurePolicy policy = (MeasurePolicy) second;
         ContinuationBlock content = (ContinuationBlock) third;
         Composer context = (Composer) composer;
         ModifierLayouts.layout(modifier, policy, content, context, Flags.update(changed | 1));
         return Unit.INSTANCE;
      }
      case 2: {
         SectionState state = (SectionState) first;
         SectionStyle style = (SectionStyle) second;
         ContinuationBlock content = (ContinuationBlock) third;
         Composer context = (Composer) composer;
         SectionLayouts.section(state, style, content, context, Flags.update(changed | 1));
         return Unit.INSTANCE;
      }
      case 3: {
         LayoutScope scope = (LayoutScope) first;
         ActionHandler2 modifier = (ActionHandler2) second;
         ContinuationBlock content = (ContinuationBlock) third;
         Composer context = (Composer) composer;
         ScopedLayouts.scoped(scope, modifier, content, context, Flags.update(changed | 1));
         return Unit.INSTANCE;
      }
      case 4: {
         ContextMenuSource state = (ContextMenuSource) first;
         ValueSource2 style = (ValueSource2) second;
         Function0 onAction = (Function0) third;
         Composer context = (Composer) composer;
         ContentLayouter.lazyContent(state, style, onAction, context, Flags.update(changed | 1));
         return Unit.INSTANCE;
      }
      case 5: {
         TextRun style = (TextRun) first;
         String text = (String) second;
         ActionHandler2 modifier = (ActionHandler2) third;
         Composer context = (Composer) composer;
         LabelLayouts.label(style, text, modifier, context, Flags.update(changed | 1));
         return Unit.INSTANCE;
      }
      default: {
         // The default branch takes every kind outside 0..5, so an unknown kind is treated as a
         // popup and its arguments are cast to popup types.
         PopupRenderer dispatcher = (PopupRenderer) first;
         androidx.compose.ui.window.PopupProperties options = (androidx.compose.ui.window.PopupProperties) second;
         Function1 onChange = (Function1) third;
         Composer context = (Composer) composer;
         dispatcher.render(options, onChange, context, Flags.update(changed | 1));
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * General constructor; nothing here checks that kind fits the argument types.
    */
   public RecomposeWrapper(Object first, Object second, Object third, int changed, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
   }
}
