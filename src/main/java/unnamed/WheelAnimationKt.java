/*
 * An animated arc indicator for Compose. animateWheel remembers three infinitely repeating float
 * animations and wraps them, with the colors, widths and stroke, in a ProgressArcDrawer. That
 * drawer goes to ComposeParcelUtils.DecoratedContent as the draw callback. layoutFrame draws one
 * arc inset by half the stroke width. The masks i2 and i3 carry the parameters' changed and
 * default flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class WheelAnimationKt {

    /**
     * The easing applied to the keyframe that raises the third animation to 0.87.
     */
    public static final CubicEasing defaultSpec = MotionEasings.emphasizedEasing;

    public static final void animateWheel(ActionHandler2 modifier, long j, float f, long j2, int i, float f2, Composer composer, int i2, int i3) {
        composer.startRestartGroup(333154241);
        // For modifier, bits of i2 that the caller already set are kept; otherwise
        // composer.changed picks 4 or 2. j gets 32 only when it is not defaulted and has changed,
        // else 16.
        int i5 = ((i2 & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | i2 : i2) | ((i3 & 2) == 0 && composer.changed(j) ? 32 : 16);
        int i6 = i3 & 4;
        if (i6 != 0) {
            i5 |= 384;
        } else if ((i2 & 384) == 0) {
            i5 |= composer.changed(f) ? 256 : 128;
        }
        int i7 = i5 | 222208;
        if (composer.shouldExecute((74899 & i7) != 74898, i7 & 1)) {
            composer.startDefaults();
            int i4;
            // When bit 0 of i2 is set and the defaults are still valid, the parameters are used as
            // passed and only the default-related mask bits are cleared.
            if ((i2 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i4 = ((i3 & 2) != 0 ? i7 & -113 : i7) & -7169;
            } else {
                if ((i3 & 2) != 0) {
                    j = CompositionLocalReader.readColor(ColorToken.INDICATOR, composer);
                    i7 &= -113;
                }
                if (i6 != 0) {
                    f = 4.0f;
                }
                // On this path j2, f2 and i are set to fixed values, whatever the caller passed.
                j2 = Color2.TRANSPARENT;
                i4 = i7 & -7169;
                f2 = 4.0f;
                i = 1;
            }
            composer.endDefaults();
            // The stroke width f is converted to pixels with the Density read from
            // UiLocals.localDensity.
            float f4 = ((Density) composer.consume(UiLocals.localDensity)).dpToPx(f);
            StrokeStyle2 strokeStyle2 = new StrokeStyle2(f4, 0.0f, i, 0, 26);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ProtocolConstants.DEFAULT_CODE;
            // ProtocolConstants.DEFAULT_CODE marks an empty remembered slot, so the
            // SyncStateHolder is created on first composition and reused afterwards.
            if (objRememberedValue == empty) {
                objRememberedValue = new SyncStateHolder();
                composer.updateRememberedValue(objRememberedValue);
            }
            SyncStateHolder accompanistViewPager2TransformerScope = (SyncStateHolder) objRememberedValue;
            accompanistViewPager2TransformerScope.composeContent(0, composer);

            LevelKey repeat = AnimationSpecs.tween(6000, MotionEasings.springSpec, 2);
            FloatStateHolder2 floatStateHolderAnimateFloat = SyncStateHolder.rememberBoundedState(accompanistViewPager2TransformerScope, 0.0f, 1080.0f, new InfiniteRepeatSpec(repeat), composer);

            DispatchFunction2 keyframesConfig = new DispatchFunction2((byte) 11);
            EventRegistry eventRegistry = new EventRegistry();
            keyframesConfig.invoke(eventRegistry);
            KeyframesSpecBuilder border = new KeyframesSpecBuilder(eventRegistry);
            FloatStateHolder2 floatStateHolderAnimateFloat2 = SyncStateHolder.rememberBoundedState(accompanistViewPager2TransformerScope, 0.0f, 360.0f, new InfiniteRepeatSpec(border), composer);

            EventRegistry eventRegistry2 = new EventRegistry();
            // The keyframes reach 0.87 at 3000 and 0.1 at 6000, which matches debounceMillis,
            // within the 0.1 to 0.87 bounds passed below.
            eventRegistry2.debounceMillis = 6000;
            eventRegistry2.register(3000, 0.87f).bounds = defaultSpec;
            eventRegistry2.register(6000, 0.1f);
            Unit unit = Unit.INSTANCE;
            KeyframesSpecBuilder keyframesSpecBuilder = new KeyframesSpecBuilder(eventRegistry2);
            FloatStateHolder2 floatStateHolderAnimateFloat3 = SyncStateHolder.rememberBoundedState(accompanistViewPager2TransformerScope, 0.1f, 0.87f, new InfiniteRepeatSpec(keyframesSpecBuilder), composer);
            ActionHandler2 modifier2 = PaddingPresets.paddingUniform(IdGenerator.wrapWithGuard(modifier, true, new TypeDecoder((byte) 3)), 40.0f);
            // The drawer is rebuilt whenever any animation state, color, stroke or width input
            // changes, or when the slot is empty.
            boolean changed = (i4 & 896) == 256 | composer.changed(floatStateHolderAnimateFloat3) | composer.changed(floatStateHolderAnimateFloat) | composer.changed(floatStateHolderAnimateFloat2) | composer.changed(j2) | composer.changedInstance(strokeStyle2)
                    | (((i4 & 112) ^ 48) > 32 && composer.changed(j) || (i4 & 48) == 32);
            Object objRememberedValue2 = composer.rememberedValue();
            if (changed || objRememberedValue2 == empty) {
                objRememberedValue2 = new ProgressArcDrawer(floatStateHolderAnimateFloat3, i, f2, f, floatStateHolderAnimateFloat, floatStateHolderAnimateFloat2, j2, strokeStyle2, j);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ComposeParcelUtils.DecoratedContent(modifier2, (Function1) objRememberedValue2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope lqEndRestartGroup = composer.endRestartGroup();
        if (lqEndRestartGroup != null) {
            // The restart scope re-invokes this function with the same arguments and masks through
            // ParamInvoker.
            lqEndRestartGroup.updateScope(new ParamInvoker(modifier, j, f, j2, i, f2, i2, i3));
        }
    }

    public static final void layoutFrame(DrawScope drawScope, float f, float f2, long j, StrokeStyle2 strokeStyle2) {
        // The high 32 bits of the packed size hold the width. Half the stroke insets the arc: with
        // width 100 and stroke 8, the offset is (4, 4) and the square side is 92.
        float f3 = strokeStyle2.width / 2.0f;
        float fIntBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - (2.0f * f3);
        DrawScope.drawArc(drawScope, j, f, f2, (((long) Float.floatToRawIntBits(f3)) << 32) | (Float.floatToRawIntBits(f3) & 4294967295L), (((long) Float.floatToRawIntBits(fIntBitsToFloat)) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat) & 4294967295L), 0.0f, strokeStyle2, 832);
    }
}
