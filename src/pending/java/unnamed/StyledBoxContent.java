/*
 * Composable body that emits a single layout node, a box aligned to top start, whose modifier
 * stacks a minimum interactive size, a style and a clickable onto the given content. The target
 * lambda is then composed inside that node, so its output becomes the node's children.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledBoxContent implements Function2 {
    public final ActionHandler2 $content;
    public final Dispatcher3 $dispatcher;
    public final long $duplicationDelay;
    public final float $duration;
    public final EventBus $easing;
    public final boolean $placeClipped;
    public final Function0 $playerProvider;
    public final float $source;
    public final ComposableLambdaImpl $target;

    public StyledBoxContent(ActionHandler2 content, Dispatcher3 dispatcher, long duplicationDelay, float duration, EventBus easing, boolean placeClipped, Function0 playerProvider, float source, ComposableLambdaImpl target) {
        this.$content = content;
        this.$dispatcher = dispatcher;
        this.$duplicationDelay = duplicationDelay;
        this.$duration = duration;
        this.$easing = easing;
        this.$placeClipped = placeClipped;
        this.$playerProvider = playerProvider;
        this.$source = source;
        this.$target = target;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int flags = ((Number) changed).intValue();
        // Compose passes change bits in changed. When the low two bits equal 2, nothing relevant
        // changed, and the composer may skip the whole group instead of rebuilding the node.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            LayoutKey layoutKey = LayoutKeys.DEFAULT;
            MinimumInteractiveElement elementKey = MinimumInteractiveElement.INSTANCE;
            // The minimum interactive element comes after the caller's modifier, and styling and
            // clickable handling wrap the combined chain.
            ActionHandler2 combined = this.$content.then(elementKey);
            // The style gets a colour resolved from the delay and duration values, plus the source
            // value converted from dp to pixels with the current LocalDensity. The clickable part
            // takes the easing, the clip flag and the player provider.
            ActionHandler2 clickableModifier = Composer3.wrap(Clickables.clickable(ScaleUtils.applyStyle(combined, this.$dispatcher, ScaleUtils.resolveColor(this.$duplicationDelay, this.$duration, composer), ((Density) composer.consume(UiLocals.localDensity)).dpToPx(this.$source)), this.$easing, RegistryLookupImpl.create(7, 0L), this.$placeClipped, null, this.$playerProvider, 24));
            MeasurePolicy measurePolicy = DrawUtils.measurePolicy(RealmTransport.TOP_START, true);
            // The composite key hash is taken before the node starts, and the current composition
            // locals are captured alongside it.
            int hash = PlatformUtils.hashOf(composer);
            androidx.compose.runtime.CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
            ActionHandler2 materialized = BaseHost.materialize(composer, clickableModifier);
            // startNode must be paired with the endNode below. The first composition creates the
            // node, and recompositions reuse the existing one.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CREATE);
            } else {
                composer.useNode();
            }
            // Measure policy and locals are stored on the node through getOrPut, which writes only
            // when a value is new or changed.
            PlatformUtils.getOrPut(composer, measurePolicy, ValuePolicies.MEASURE_POLICY);
            PlatformUtils.getOrPut(composer, scope, ValuePolicies.SCOPE);
            Function2 hashSetter = ValuePolicies.bytesKindAbstract;
            // The key hash is reapplied only on first insertion or when the remembered value
            // differs from the current hash.
            if (composer.getInserting() || !ObjectEquality.areEqual(composer.rememberedValue(), hash)) {
                HashUtils.applyKeyHash(hash, composer, hash, hashSetter);
            }
            PlatformUtils.getOrPut(composer, materialized, ValuePolicies.MODIFIER);
            // Runs the child content with change flags 0 while the node is open, so whatever it
            // emits is attached beneath this node.
            this.$target.invoke(composer, (Integer) 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
