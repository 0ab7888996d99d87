/*
 * Packs two composable bodies into one Function2, chosen by variant. Variant 0 provides content
 * colors taken from a MultiLongKey through ContentColors.local around two nested slot lambdas.
 * Variant 1 forwards its stored values to ContentRenderer.DEFAULT. Each constructor fixes variant
 * and fills the shared fields with different types, and invoke casts them back according to
 * variant, so what a field holds depends on which constructor built the object. Both bodies use
 * the same skip rule on the changed flags and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    // Chooses which body invoke runs: 0 for the slot content, 1 for the renderer call
    public final byte variant;
    /**
     * Holds the slot Function2 for variant 0 or an EventBus for variant 1; prebuildInfo and
     * MODIFIER are reused the same way, so the casts in invoke only hold when variant matches the
     * constructor that ran.
     */
    public final Object content;
    public final Object prebuildInfo;
    public final boolean showIcon;
    public final Object MODIFIER;

    public ContentLambda(Function2 content, MultiLongKey prebuildInfo, boolean showIcon, ComposableLambdaImpl MODIFIER) {
        this.variant = 0;
        this.content = content;
        this.prebuildInfo = prebuildInfo;
        this.showIcon = showIcon;
        this.MODIFIER = MODIFIER;
    }

    public ContentLambda(boolean showIcon, EventBus currentDate, KeywordIds keywordIds, Dispatcher3 dispatcher) {
        this.variant = 1;
        this.showIcon = showIcon;
        this.content = currentDate;
        this.prebuildInfo = keywordIds;
        this.MODIFIER = dispatcher;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                MultiLongKey key = (MultiLongKey) this.prebuildInfo;
                Function2 function = (Function2) this.content;
                // Runs the body unless the two low bits of changed equal 2 and the composer allows
                // skipping; changed 0 gives true and the body runs, while changed 2 gives false
                // and may lead to skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean showIcon = this.showIcon;
                    if (function != null) {
                        composer.startReplaceGroup(-864613220);
                        PolicyHolder policy = ContentColors.local;
                        // When showIcon is true this picks contentColor, otherwise
                        // disabledContainerColor; this color only wraps the first slot lambda.
                        long value = showIcon ? key.contentColor : key.disabledContainerColor;
                        CompositionLocalKt.CompositionLocalProvider(policy.provides(new Color2(value)),
                                (Function2) Builders.composableLambda(1241781204, new ContentSlotLambda(function, (byte) 2), composer),
                                composer, 56);
                        composer.endReplaceGroup();
                    } else {
                        // The empty group in the null case keeps the group structure of both
                        // branches matched.
                        composer.startReplaceGroup(-864293207);
                        composer.endReplaceGroup();
                    }
                    PolicyHolder policy = ContentColors.local;
                    // This second provider runs even when function is null, using containerColor
                    // when showIcon is true or selectedContentColor otherwise.
                    long value = showIcon ? key.containerColor : key.selectedContentColor;
                    CompositionLocalKt.CompositionLocalProvider(policy.provides(new Color2(value)),
                            (Function2) Builders.composableLambda(-893579015,
                                    new ArgumentSlotLambda(function, (ComposableLambdaImpl) this.MODIFIER, (byte) 2), composer),
                            composer, 56);
                    composer.startReplaceGroup(-863072055);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ContentRenderer renderer = ContentRenderer.DEFAULT;
                    EventBus currentDate = (EventBus) this.content;
                    KeywordIds keywordIds = (KeywordIds) this.prebuildInfo;
                    Dispatcher3 dispatcher = (Dispatcher3) this.MODIFIER;
                    renderer.render(this.showIcon, currentDate, RenderDefaults.defaultPadding, keywordIds, dispatcher, composer, 114822144);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
