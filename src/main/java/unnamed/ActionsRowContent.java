package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The actions slot of the app bar: a row packed against the end edge and centred vertically, with
 * the screen's actions composed in it (they receive the row scope).
 */
public final class ActionsRowContent implements Function2 {
    public final ComposableLambdaImpl actions;

    public ActionsRowContent(ComposableLambdaImpl actions) {
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Number) arg2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            RowMeasurePolicy policy = RowLayout.rowMeasurePolicy(Arrangements.END, RealmTransport.CENTER_VERTICALLY, composer, 54);
            int keyHash = NodeUpdater.currentKeyHash(composer);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ActionHandler2 modifier = BaseHost.materializeModifier(composer, (ActionHandler2) EmptyModifier.INSTANCE);
            Function0 factory = NodeFactories.uiNodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, policy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.update(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !ComposeParcelUtils.nullSafeEquals(composer.rememberedValue(), keyHash)) {
                HashUtils.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            NodeUpdater.update(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            this.actions.invoke(SingletonHolder2.INSTANCE, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
