/*
 * Compose functions for a loading-indicator handle. DrawLoadingIndicator remembers a
 * DispatchLambda2 tied to the timestamp source and guards the callback with it. It then builds
 * content aligned TOP_CENTER around a ComposeLambda that holds packedValue. Spacer lays out a box
 * sized by indicatorSize and 25, drawn in the handle color from DefaultSpecs.DEFAULT. Both read
 * change bits to decide whether to run. After the group closes, both register a lambda with their
 * original arguments so the composer can rerun them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public abstract class IndicatorComposables {

    public static final float indicatorSize;

    static {
        // Works out to about 20.71, the width Spacer sizes the handle to (its height is 25).
        indicatorSize = 25.0F * 2.0F / 2.4142137F;
    }

    public static final void DrawLoadingIndicator(TimestampSource timestampSource, ActionHandler2 callback4, long packedValue, Composer composer, int changedFlags) {
        int resolved;
        boolean sourceChanged;
        TimestampSource timestampSource2 = timestampSource;
        composer.startRestartGroup(1776202187);

        // Bits 4 or 2 report whether timestampSource changed, and bits 32 or 16 do the same for
        // callback, combined with the caller's flags.
        int flags = (composer.changed(timestampSource2) ? 4 : 2) | changedFlags | (composer.changed(callback4) ? 32 : 16);
        // 128 sets bit 7, the lowest bit of the third parameter's slot (bits 7–9), which belongs
        // to packedValue.
        int dirty = flags | 128;

        // (dirty & 147) equals 146 only when the slots read 2, 16 and 128 and bit 1 is clear; any
        // other pattern asks to run.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.startDefaults();

            // Apply the default value unless the caller's one is kept.
            if ((changedFlags & 1) == 0 || composer.getDefaultsInvalid()) {
                // -897 clears bits 7–9 (896), the packedValue slot, in both branches.
                resolved = dirty & -897;
                packedValue = 9205357640488583168L;
            } else {
                composer.skipToGroupEnd();
                resolved = dirty & -897;
            }
            composer.endDefaults();
            // A slot value of 4 means timestampSource changed, which forces a fresh remembered
            // lambda.
            if ((resolved & 14) == 4) {
                sourceChanged = true;
            } else {
                sourceChanged = false;
            }

            Object remembered = composer.rememberedValue();
            // Also rebuilds the lambda on first composition, when nothing is remembered yet.
            if (sourceChanged || remembered == ProtocolConstants.DEFAULT_CODE) {
                remembered = new DispatchLambda2(timestampSource2, (byte) 5);
                composer.updateRememberedValue(remembered);
            }

            ActionHandler2 guarded = IdGenerator.wrapWithGuard(callback4, false, (Function1) remembered);
            CoroutineBuilders.build(timestampSource2,
                    RealmTransport.TOP_CENTER, ByteUtils.rememberState(-1653527038, new ComposeLambda(packedValue, guarded), composer),
                    composer, (resolved & 14) | 432);

        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures packedValue after any default was applied.
            scope.updateScope(new ForwardingLambda(timestampSource, callback4, packedValue, changedFlags));
        }
    }

    public static final void Spacer(ActionHandler2 callback, Composer composer, int changedFlags, int defaults) {
        int changed;
        composer.startRestartGroup(694251107);
        // Bit 1 of defaults means callback was omitted; 6 marks its slot without asking
        // composer.changed, and the empty modifier is used instead.
        if ((defaults & 1) != 0) {
            changed = changedFlags | 6;
        } else {
            changed = (composer.changed(callback) ? 4 : 2) | changedFlags;
        }

        // This runs unless bits 0–1 read exactly 2, or bit 1 forces it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if ((defaults & 1) != 0) {
                callback = EmptyModifier.INSTANCE;
            }

            // The handle color is read from the DefaultSpecs.DEFAULT local each time the body
            // runs.
            FlowHelper.emitLayout(composer, LayoutDrawUtils.onPlaced(
                    PaddingPresets.sizeBy(callback, indicatorSize, 25.0F), new ResumeLambda((byte) 0,
                            ((ConstValue) composer.consume(DefaultSpecs.DEFAULT)).handleColor)));
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // defaults is passed on, so an omitted callback stays omitted when the function
            // reruns.
            scope.updateScope(new TypedFunction2(callback, changedFlags, defaults));
        }
    }
}
