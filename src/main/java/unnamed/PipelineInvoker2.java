/*
 * Kotlin Function2 used as a Compose callback that replays a fixed call. The constructor captures
 * twelve values. Each invoke receives a Composer and a boxed change mask, and forwards the twelve
 * values unchanged, together with the Composer and freshly computed flags, to
 * ContinuationInterceptorHelper.launch. Because every field is final, repeated invocations pass
 * the same arguments each time.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument so that each invoke calls ContinuationInterceptorHelper.launch (the pager) with
 * identical captured values. The constructor's flags argument is not stored.
 */
public final class PipelineInvoker2 implements Function2 {
    public final LazyIntSetting $cacheDir;
    public final ActionHandler2 $clock;
    public final FloatMetrics $config;
    public final ValuePolicies $connectionState;
    public final VerticalBias $delegate;
    public final CameraZoomAnimator $httpClient;
    public final boolean $inspectionMode;
    public final Function1 $interceptLevel;
    public final LongOperation $interceptors;
    public final CommonCallbacks $pipeline;
    public final ModifierOwner $request;
    public final ComposableLambdaImpl $requestBodyFrom;

    /**
     * Values are stored in the same order that launch takes them, so the parameter order must
     * match that method's signature.
     */
    public PipelineInvoker2(LazyIntSetting lazyIntSetting, ActionHandler2 actionHandler2, FloatMetrics floatMetrics, ValuePolicies valuePolicies, VerticalBias verticalBias, CameraZoomAnimator cameraZoomAnimator, boolean inspectionMode, Function1 function1, LongOperation longOperation, CommonCallbacks commonCallbacks, ModifierOwner modifierOwner, ComposableLambdaImpl argumentHolder, int flags) {
        this.$cacheDir = lazyIntSetting;
        this.$clock = actionHandler2;
        this.$config = floatMetrics;
        this.$connectionState = valuePolicies;
        this.$delegate = verticalBias;
        this.$httpClient = cameraZoomAnimator;
        this.$inspectionMode = inspectionMode;
        this.$interceptLevel = function1;
        this.$interceptors = longOperation;
        this.$pipeline = commonCallbacks;
        this.$request = modifierOwner;
        this.$requestBodyFrom = argumentHolder;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer, otherwise the casts throw
     * ClassCastException. A null changedArg throws NullPointerException.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed on are computed from the constant 1. The incoming changedArg value is
        // never read.
        int changed = Flags.updateChangedFlags(1);
        ContinuationInterceptorHelper.launch(this.$cacheDir, this.$clock, this.$config, this.$connectionState, this.$delegate, this.$httpClient, this.$inspectionMode, this.$interceptLevel, this.$interceptors, this.$pipeline, this.$request, this.$requestBodyFrom, composer, changed);
        // Kotlin's unit result, since the call produces no value.
        return Unit.INSTANCE;
    }
}
