/*
 * Provides one composable Function2 whose behaviour the variant byte selects. Variant 1 wraps a
 * new variant-0 instance in a composable lambda and passes it to ContentLayout.container. Variant
 * 0 emits the optional leading element and then the content. Any other variant emits a layout node
 * that fills its weight and holds the content. Each branch first asks the composer whether it must
 * run and otherwise skips to the end of the group.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda5 implements Function2 {
   public final byte variant;
   public final Function2 leading;
   public final ComposableLambdaImpl content;

   public ComposeLambda5(Function2 leading, ComposableLambdaImpl content, byte variant) {
      this.variant = variant;
      this.leading = leading;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // The fields are copied into locals so every branch reads the same captured leading and
      // content.
      byte variant = this.variant;
      ComposableLambdaImpl content = this.content;
      Function2 leading = this.leading;
      switch (variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int flags = ((Number)flagsArg).intValue();
            Integer zero = 0;
            // When the low two flag bits equal 2, the first argument is false, so the composer may
            // skip. For example, flags 2 gives false and flags 0 gives true.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               // The two branches start replace groups with different keys, so the composer can
               // tell the with-leading and without-leading shapes apart across recompositions.
               if (leading == null) {
                  composer.startReplaceGroup(-1102039173);
               } else {
                  composer.startReplaceGroup(795734342);
                  leading.invoke(composer, zero);
               }

               // The group is closed before content runs, so content stays outside the leading
               // group in both cases.
               composer.endReplaceGroup();
               content.invoke(composer, zero);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int flags = ((Number)flagsArg).intValue();
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               Padding padding = ContentLayout.defaultPadding;
               // The inner lambda is variant 0 built from the same leading and content, so
               // container receives the leading-then-content body.
               ContentLayout.container(Builders.composableLambda(-459506658, new ComposeLambda5(leading, content, (byte)0), composer), composer, 438);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int flags = ((Number)flagsArg).intValue();
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               // Leave room before the content only when a leading element is shown.
               ActionHandler2 modifier = ComposeParcelUtils.edgeInsetsModifier(new WeightElement(1.0F, true), leading != null ? 12.0F : 0.0F, 0.0F, 10);
               MeasurePolicy measurePolicy = DrawUtils.measurePolicy(RealmTransport.TOP_START, false);
               int keyHash = PlatformUtils.hashOf(composer);
               androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               // The modifier is resolved against the composer before the node is opened, then
               // stored on the node below.
               ActionHandler2 materialized = BaseHost.materializeModifier(composer, modifier);
               ConfigDefaults.DEFAULT_POLICY.getClass();
               composer.startReusableNode();
               // A new node is created from the factory only while inserting; otherwise the
               // existing node is reused.
               if (composer.getInserting()) {
                  composer.createNode(NodeFactories.uiNodeFactory);
               } else {
                  composer.useNode();
               }

               // The measure policy, composition locals, key hash and modifier are written to the
               // node in this order, before content fills it.
               PlatformUtils.getOrPut(composer, measurePolicy, ValuePolicies.bytesKindPrivate);
               PlatformUtils.getOrPut(composer, localMap, ValuePolicies.bytesKindPackage);
               Function2 keyHashSetter = ValuePolicies.bytesKindAbstract;
               // The key hash is rewritten only on insert or when the remembered value differs,
               // which avoids redundant updates.
               if (composer.getInserting() || !ComposeParcelUtils.nullSafeEquals(composer.rememberedValue(), keyHash)) {
                  HashUtils.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
               }

               PlatformUtils.getOrPut(composer, materialized, ValuePolicies.bytesKindFinally);
               content.invoke(composer, Integer.valueOf(0));
               // Closes the node that startReusableNode opened, after the content has added its
               // children.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
