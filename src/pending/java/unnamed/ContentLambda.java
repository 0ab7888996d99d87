package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    // Chooses which body invoke runs: 0 for the slot content, 1 for the renderer call
    public final byte variant;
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

    public ContentLambda(boolean showIcon, DateInfo currentDate, KeywordIds keywordIds, Dispatcher3 dispatcher) {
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
                ComposeSession composer = (ComposeSession) composerArg;
                int changed = ((Number) changedArg).intValue();
                MultiLongKey key = (MultiLongKey) this.prebuildInfo;
                Function2 function = (Function2) this.content;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean showIcon = this.showIcon;
                    if (function != null) {
                        composer.startGroup(-864613220);
                        RequestPolicy policy = Defaults.policy;
                        long value = showIcon ? key.endMillis : key.windowMillis;
                        ContinuationInterceptorHelper.provide(policy.createRequest(new Color2(value)),
                                ByteUtils.rememberState(1241781204, new ContentSlotLambda(function, (byte) 2), composer),
                                composer, 56);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-864293207);
                        composer.endGroup(false);
                    }
                    RequestPolicy policy = Defaults.policy;
                    long value = showIcon ? key.startMillis : key.durationMillis;
                    ContinuationInterceptorHelper.provide(policy.createRequest(new Color2(value)),
                            ByteUtils.rememberState(-893579015,
                                    new ArgumentSlotLambda(function, (ComposableLambdaImpl) this.MODIFIER, (byte) 2), composer),
                            composer, 56);
                    composer.startGroup(-863072055);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeSession composer = (ComposeSession) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ContentRenderer renderer = ContentRenderer.INSTANCE;
                    DateInfo currentDate = (DateInfo) this.content;
                    KeywordIds keywordIds = (KeywordIds) this.prebuildInfo;
                    Dispatcher3 dispatcher = (Dispatcher3) this.MODIFIER;
                    renderer.render(this.showIcon, currentDate, RenderDefaults.DEFAULT, keywordIds, dispatcher, composer, 114822144);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
