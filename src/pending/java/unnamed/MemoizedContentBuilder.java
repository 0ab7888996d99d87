/*
 * Composable lambda that keeps one EventBus across recompositions. It adapts the incoming handler
 * with that bus and the captured content, then chains an InteractiveElement configured by the
 * captured key, factory and saveable flag. The third argument is read but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MemoizedContentBuilder implements Function3 {
   public final RegistryLookup content;
   public final boolean saveable;
   public final ModifierChain key;
   public final Function0 factory;

   public MemoizedContentBuilder(RegistryLookup content, boolean saveable, ModifierChain key, Function0 factory) {
      this.content = content;
      this.saveable = saveable;
      this.key = key;
      this.factory = factory;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      ActionHandler2 handler = (ActionHandler2)first;
      Composer composer = (Composer)second;
      ((Number)third).intValue();
      // The replace group scopes the remembered slot. Start and end must stay paired around every
      // composer read and write in this call.
      composer.startReplaceGroup(-1525724089);
      Object remembered = composer.rememberedValue();
      // The sentinel marks an empty slot on first composition. The EventBus is created and stored
      // once, and later recompositions reuse the same instance.
      if (remembered == ProtocolConstants.DEFAULT_CODE) {
         remembered = new EventBus();
         composer.updateRememberedValue(remembered);
      }

      EventBus eventBus = (EventBus)remembered;
      ActionHandler2 adapted = ObservableAdapters.create(eventBus, this.content);
      ModifierChain key = this.key;
      Function0 factory = this.factory;
      boolean saveable = this.saveable;
      ActionHandler2 result = adapted.then(new InteractiveElement(eventBus, null, false, saveable, null, key, factory));
      composer.endReplaceGroup();
      return result;
   }
}
