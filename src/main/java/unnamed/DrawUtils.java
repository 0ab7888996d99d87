package unnamed;

import androidx.compose.runtime.Composer;

import java.util.HashMap;

/** Layout helpers of the composables: the box measure policy and the box without content. */
public final class DrawUtils {
    private static final HashMap BOX_POLICIES = new HashMap();
    private static final HashMap PROPAGATING_BOX_POLICIES = new HashMap();

    private DrawUtils() {
    }

    /**
     * The measure policy of a box with the given content alignment; one shared instance per
     * alignment and flag, so recompositions see an equal policy.
     */
    public static MeasurePolicy measurePolicy(TextStyleConfig alignment, boolean propagateMinConstraints) {
        HashMap cache = propagateMinConstraints ? PROPAGATING_BOX_POLICIES : BOX_POLICIES;
        synchronized (cache) {
            MeasurePolicy policy = (MeasurePolicy) cache.get(alignment);
            if (policy == null) {
                policy = new BoxMeasurePolicy(alignment, propagateMinConstraints);
                cache.put(alignment, policy);
            }
            return policy;
        }
    }

    /**
     * A box without content (compose's Box(modifier)): one layout node, as large as its minimum
     * constraints, that the modifier sizes and draws.
     */
    public static void draw(ActionHandler2 modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-211209833);
        Object remembered = composer.rememberedValue();
        // The measure policy is fixed, so it is stored once and never replaced.
        if (remembered == ProtocolConstants.DEFAULT_CODE) {
            remembered = LayoutMeasurePolicy.FIXED_WIDTH;
            composer.updateRememberedValue(remembered);
        }
        MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        ActionHandler2 resolvedModifier = BaseHost.materializeModifier(composer, modifier);
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        // A new node is created on first insertion; later passes reuse the existing one.
        if (composer.getInserting()) {
            composer.createNode(NodeFactories.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        PlatformUtils.getOrPut(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        PlatformUtils.getOrPut(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        PlatformUtils.emitUnit(composer);
        PlatformUtils.getOrPut(composer, resolvedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
        PlatformUtils.getOrPut(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
        composer.endNode();
        composer.endReplaceGroup();
    }
}
