/*
 * Provides a composable drag handle: a Surface with a semantics block built from a localized
 * description, drawn with a shape, a color and an OffsetDrawer sized by width and height.
 * DragHandle follows the restart-group pattern: it either skips and reuses its arguments or
 * resolves defaults and emits the handle. It then registers a PayloadInvoker so the call can be
 * replayed when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.ralbemex.ralbemex.R;

import kotlin.jvm.functions.Function1;

public final class BottomSheetDefaults {
    public static final BottomSheetDefaults instance;
    public static final float SHEET_WIDTH = 640.0F;
    public static final float HANDLE_HEIGHT = 56.0F;
    public static final float SHEET_HEIGHT = 125.0F;

    public final void DragHandle(float width, float height, int changed, long color, Composer composer, ActionHandler2 modifier, Dispatcher3 shape) {
        composer.startRestartGroup(-1364277227);
        int dirty = changed | 0x25b6;
        ActionHandler2 modifierValue;
        Dispatcher3 shapeValue;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            // When the lowest bit of changed is set and the composer is not skipping, the passed
            // modifier and shape are kept. Otherwise width, height, color, shape and modifier are
            // all replaced by defaults from LocaleUtils, the current PageLoader and EmptyModifier.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                modifierValue = modifier;
                shapeValue = shape;
            } else {
                width = LocaleUtils.DRAG_HANDLE_WIDTH;
                height = LocaleUtils.DRAG_HANDLE_HEIGHT;
                CornerShape handleShape = ((PageLoader) composer.consume(TypeMappings2.DEFAULT_ENCODER)).compactStyle;
                color = CompositionLocalReader.readColor(LocaleUtils.DRAG_HANDLE_COLOR, composer);
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                shapeValue = handleShape;
                modifierValue = emptyModifier;
            }
            composer.endDefaults();
            String description = CommonUtils2.getStringRes(R.string.m3c_bottom_sheet_drag_handle_description, composer);
            LevelKey level = DefaultConfigMarker.INSTANCE;
            ActionHandler2 paddedModifier = ComposeParcelUtils.offsetModifierDefault(modifierValue, 0.0F, 22.0F, 1);
            // The semantics lambda is remembered and rebuilt only when the description changes or
            // the slot is still empty, so recompositions with the same text reuse one instance.
            boolean descriptionChanged = composer.changed(description);
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged || semanticsBlock == SlotMarkers.EMPTY) {
                semanticsBlock = new WorkDatabaseAction(description, (byte) 1);
                composer.updateRememberedValue(semanticsBlock);
            }
            SurfaceKt.surface(SemanticsModifiers.semantics(paddedModifier, false, (Function1) semanticsBlock), shapeValue, color, 0L, 0.0F, 0.0F,
                    ByteUtils.rememberState(-1039573072, new OffsetDrawer(width, height), composer), composer, 12582912, 120);
        } else {
            // When shouldExecute allows skipping, nothing is emitted and the passed modifier and
            // shape are carried over for the restart lambda.
            composer.skipToGroupEnd();
            modifierValue = modifier;
            shapeValue = shape;
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means no restart is registered. Otherwise the lambda captures the resolved
        // values, so a restart reruns DragHandle with the same arguments.
        if (scope != null) {
            scope.updateScope(new PayloadInvoker(this, modifierValue, width, height, shapeValue, color, changed));
        }
    }

    static {
        // The single shared instance, built when the class is initialized.
        instance = new BottomSheetDefaults();
    }
}
