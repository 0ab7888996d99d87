package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The legacy text field's own composables: its root box, its selection and cursor handles and toolbar.
 * The R8-merged code calls them on ColorFactory, the packed-colour helpers; they have their own class
 * here.
 */
public final class LegacyTextFields {
    private LegacyTextFields() {
    }

    /**
     * The root box of a legacy text field: content, inside the field's context-menu area, in a box
     * whose minimum size the content takes on.
     */
    public static void invokeAction(ActionHandler2 modifier, GestureAction manager, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-1985516686);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(manager) ? 32 : 16)
                | (composer.changedInstance(content) ? 256 : 128);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ModifierLayouts.layout(modifier, DrawUtils.measurePolicy(RealmTransport.TOP_START, true),
                    new ContinuationBlock(content.getKey(), true, (Function2) (boxComposer, boxChanged) -> {
                        ParcelReader2.Content(manager, content, (Composer) boxComposer, 0);
                        return Unit.INSTANCE;
                    }), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda(modifier, manager, content, changed, (byte) 0));
        }
    }

    /** The restart entry of configure. */
    public static void access$EditIcon(GestureAction manager, boolean show, Composer composer, int changed) {
        configure(manager, show, composer, changed);
    }

    /**
     * The selection handles and floating toolbar of a legacy text field: while show, and the text is
     * laid out with a selection that is not collapsed, a handle hangs below each end of it; without
     * show the toolbar is hidden.
     */
    public static void configure(GestureAction manager, boolean show, Composer composer, int changed) {
        composer.startRestartGroup(626339208);
        int dirty = changed | (composer.changed(manager) ? 4 : 2) | (composer.changed(show) ? 32 : 16);
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Interval2 value = manager.value;
            LegacyTextState state = manager.textState;
            if (show && value != null && state != null && state.getLayoutResult() != null
                    && (int) (value.selection >> 32) != (int) value.selection) {
                composer.startReplaceGroup(626339209);
                selectionHandle(manager, true, composer);
                selectionHandle(manager, false, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(626339210);
                composer.endReplaceGroup();
            }
            if (!show) {
                manager.updateToolbar(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TypedFunction2(manager, show, changed));
        }
    }

    /**
     * One selection handle in a popup at its end of the selection (LongSupplierAdapter). The handle
     * image (CoroutineLauncher.launch: a circle with its top-left quarter square) points its corner
     * at the text, so the start handle's is mirrored. Its drag observer (SelectionHandler2) is not
     * attached yet: that class does not compile.
     */
    private static void selectionHandle(GestureAction manager, boolean isStart, Composer composer) {
        long color = ((ConstValue) composer.consume(DefaultSpecs.DEFAULT)).handleColor;
        ActionHandler2 handle = LayoutDrawUtils.onPlaced(PaddingPresets.sizeBy(EmptyModifier.INSTANCE, 25.0F, 25.0F), (Function1) cache -> {
            DrawCacheScope cacheScope = (DrawCacheScope) cache;
            float radius = Float.intBitsToFloat((int) (cacheScope.getSize() >> 32)) / 2.0F;
            BitmapHolder image = CoroutineLauncher.launch(cacheScope, radius);
            BlendModeColorFilter filter = new BlendModeColorFilter(color, 5);
            return cacheScope.onDraw((Function1) draw -> {
                DrawContentScope drawScope = (DrawContentScope) draw;
                drawScope.drawContent();
                BackingStore context = drawScope.delegate.backingStore;
                long previousSize = context.getSize();
                context.getCanvas().onReset();
                try {
                    if (isStart) {
                        context.transform.scale(-1.0F, 1.0F, (long) Float.floatToRawIntBits(radius) << 32);
                    }
                    DrawScope.drawBitmap(drawScope, image, filter);
                } finally {
                    CanvasRestore.restore(context, previousSize);
                }
                return Unit.INSTANCE;
            });
        });
        CoroutineBuilders.build(new LongSupplierAdapter(manager, isStart), isStart ? RealmTransport.TOP_END : RealmTransport.TOP_START,
                (Function2) (popupComposer, popupChanged) -> {
                    DrawUtils.draw(handle, (Composer) popupComposer, 0);
                    return Unit.INSTANCE;
                }, composer, 0);
    }
    /**
     * The handle under the cursor of a legacy text field, in a popup centred below it (the cursor
     * is the collapsed selection's start): the selection handle's image turned 45 degrees so its
     * corner points up at the cursor, 25 dp high.
     */
    public static void drawCursorHandle(GestureAction manager, Composer composer, int changed) {
        long color = ((ConstValue) composer.consume(DefaultSpecs.DEFAULT)).handleColor;
        float height = 25.0F;
        float width = height * 2.0F / (1.0F + (float) Math.sqrt(2.0));
        ActionHandler2 handle = LayoutDrawUtils.onPlaced(PaddingPresets.sizeBy(EmptyModifier.INSTANCE, width, height), (Function1) cache -> {
            DrawCacheScope cacheScope = (DrawCacheScope) cache;
            float radius = Float.intBitsToFloat((int) (cacheScope.getSize() >> 32)) / 2.0F;
            BitmapHolder image = CoroutineLauncher.launch(cacheScope, radius);
            BlendModeColorFilter filter = new BlendModeColorFilter(color, 5);
            return cacheScope.onDraw((Function1) draw -> {
                DrawContentScope drawScope = (DrawContentScope) draw;
                drawScope.drawContent();
                BackingStore context = drawScope.delegate.backingStore;
                long previousSize = context.getSize();
                context.getCanvas().onReset();
                try {
                    context.transform.translate(radius, 0.0F);
                    context.transform.rotate(45.0F, 0L);
                    DrawScope.drawBitmap(drawScope, image, filter);
                } finally {
                    CanvasRestore.restore(context, previousSize);
                }
                return Unit.INSTANCE;
            });
        });
        CoroutineBuilders.build(new LongSupplierAdapter(manager, true), RealmTransport.TOP_CENTER,
                (Function2) (popupComposer, popupChanged) -> {
                    DrawUtils.draw(handle, (Composer) popupComposer, 0);
                    return Unit.INSTANCE;
                }, composer, 0);
    }
}
