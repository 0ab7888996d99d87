package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The app's own single-row top app bar, the renderer AppBarKt.defaultShape hands down where no
 * screen provides another. The bar is filled with its container colour; inside it, the window
 * insets are kept free and the navigation icon, title and actions are laid out by
 * AppBarKt.FullAppBar, the actions in a row packed against the end.
 */
public final class AppBarHost implements BackingInterface {
    public static final AppBarHost INSTANCE = new AppBarHost();

    private AppBarHost() {
    }

    @Override
    public final void invoke(RenderConfig config, Composer composer, int changed) {
        render(config, composer, changed);
    }

    public final void render(RenderConfig config, Composer composer, int changed) {
        composer.startRestartGroup(-1260409113);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(config) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(this) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object empty = Composer.Companion.getEmpty();
            // No scroll behaviour reaches this bar, so the colour transition stays at 0 and the
            // container colour is the first of the six.
            Object colorState = composer.rememberedValue();
            if ((dirty & 0xe) == 4 || colorState == empty) {
                colorState = SnapshotStateKt.derivedStateOf(new CaseDispatcher2(config, (byte) 8));
                composer.updateRememberedValue(colorState);
            }
            long containerColor = ((Color2) ((State) colorState).getValue()).packed;
            // The insets are read in pixels and kept free as padding in dp; start and end follow
            // the layout direction.
            Density density = (Density) composer.consume(UiLocals.localDensity);
            LayoutDirection direction = (LayoutDirection) composer.consume(UiLocals.localLayoutDirection);
            Dispatcher4 insets = config.easing;
            int left = insets.bindWithPayload(density, direction);
            int right = insets.bindWithPayloadAt(density, direction);
            float start = density.pxToDp(direction == LayoutDirection.Ltr ? left : right);
            float end = density.pxToDp(direction == LayoutDirection.Ltr ? right : left);
            float top = density.pxToDp(insets.getLayout(density));
            float bottom = density.pxToDp(insets.getViewType(density));
            ActionHandler2 surface = config.key.then(new BackgroundElement(containerColor, OutlineShape.RECTANGLE));
            ActionHandler2 barModifier = ClipModifiers.clip(PaddingPresets.paddingAll(surface, start, top, end, bottom));
            Object actionsRow = ComposableLambdaKt.rememberComposableLambda(-1232610240, true, new ActionsRowContent(config.end), composer, 54);
            SixLongKey colors = config.interpolator;
            // The title is always fully shown: its alpha stays at 1, and nothing scrolls the bar.
            AppBarKt.FullAppBar(barModifier, () -> 0.0f, colors.third, colors.fourth, colors.sixth, colors.fifth,
                    config.primary, config.secondary, () -> 1.0f, config.start, (ComposableLambdaImpl) actionsRow,
                    config.scale, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new JournalLambda((byte) 3, 0, this, config));
        }
    }
}
