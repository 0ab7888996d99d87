/*
 * Holds two composable functions that follow the Compose runtime's restart-group protocol. Each
 * builds a dirty bit mask from the changed flags and decides whether to execute or skip. It fills
 * in default arguments between startDefaults and endDefaults, then registers a restart lambda from
 * endRestartGroup that re-invokes it with the resolved arguments. Surface remembers a pair of
 * observable booleans and shows a Popup only while either is true; Panel resolves a per-scheme
 * cached color set and delegates to CacheUtils.RowLayout.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComposeHelpers {
    public static final PopupProperties DefaultOptions = new PopupProperties(true, true, true, SecureFlagPolicy.Inherit, true, true);

    public static final void Surface(boolean isRefreshing, Function0 onRefresh, ActionHandler2 modifier, long backgroundColor, FlowStateHolder shape, PopupProperties options, Dispatcher3 indicator, long contentColor, float tonalElevation, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(1725609375);
        int dirty;
        // Bits under mask 6 describe isRefreshing; when the caller left them unset,
        // composer.changed decides between 4 (changed) and 2 (same).
        if ((changed & 6) == 0)
            dirty = (composer.changed(isRefreshing) ? 4 : 2) | changed;
        else
            dirty = changed;

        // The same check for onRefresh uses bits 32 (changed) and 16 (same).
        if ((changed & 48) == 0)
            dirty |= composer.changedInstance(onRefresh) ? 32 : 16;

        // The remaining parameter slots are stamped with fixed patterns without asking the
        // composer.
        int dirty2 = dirty | 3456;
        if ((changed & 24576) == 0)
            dirty2 = dirty | 11648;

        int dirty3 = 196608 | dirty2;
        if ((1572864 & changed) == 0)
            dirty3 = 720896 | dirty2;

        int dirty4 = ((12582912 & changed) == 0 ? dirty3 | 4194304 : dirty3) | 905969664;

        // Runs the body when some slot is not in the unchanged pattern; bit 0 of dirty4 is passed
        // as well.
        if (composer.shouldExecute((dirty4 & 306783379) != 306783378, dirty4 & 1))
        {
            composer.startDefaults();
            int dirty5;
            // With bit 0 set and the composer not skipping, the defaults group is jumped over and
            // the passed values are kept. Otherwise every parameter except isRefreshing, onRefresh
            // and content is overwritten.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                dirty5 = dirty4 & 0xfe071fff;
            } else {
                // Both halves come from floatToRawIntBits(0f), which is 0, so backgroundColor
                // becomes 0L.
                backgroundColor = (long) Float.floatToRawIntBits(0f) << 32 | 0xffffffffL & Float.floatToRawIntBits(0f);
                shape = FlowStateHolder.rememberScrollState(composer);
                float defaultFloat = DefaultMetrics.defaultFloat;
                indicator = TypeMappings2.resolveTypeFor(ShapeToken.CornerExtraSmall, composer);
                contentColor = CompositionLocalReader.readColor(ColorToken.SurfaceContainer, composer);
                dirty5 = dirty4 & 0xfe071fff;
                tonalElevation = DefaultMetrics.defaultFloat;
                modifier = EmptyModifier.INSTANCE;
                options = DefaultOptions;
            }

            composer.endDefaults();

            // The ProtocolConstants.DEFAULT_CODE sentinel marks an empty slot on first
            // composition; a new ObservableValues starting at false is stored there.
            Object o = composer.rememberedValue();
            if (o == ProtocolConstants.DEFAULT_CODE) {
                o = new ObservableValues(Boolean.FALSE);
                composer.updateRememberedValue(o);
            }

            ObservableValues observable = (ObservableValues) o;
            // valueB mirrors isRefreshing on every pass, while valueA is left to whoever holds the
            // observable.
            observable.valueB.setValue(Boolean.valueOf(isRefreshing));

            if (!(Boolean) observable.valueA.getValue() && !(Boolean) observable.valueB.getValue()) {
                    // This branch and the other use different group keys, so the slot table stays
                    // aligned when the popup appears or disappears.
                    composer.startReplaceableGroup(1166965571);
                    composer.endReplaceGroup();

            } else {
                composer.startReplaceableGroup(1165905588);

                Object anticipatedUse = composer.rememberedValue();
                if (anticipatedUse == ProtocolConstants.DEFAULT_CODE)
                {
                    long defaultOffSet = OffsetValue.defaultOffset;
                    anticipatedUse = BoundsSupplier.of(new OffsetValue(defaultOffSet));
                    composer.updateRememberedValue(anticipatedUse);
                }

                SettableValue offsetPx = (SettableValue) anticipatedUse;
                Density density = (Density) composer.consume(UiLocals.localDensity);

                // recreate the drag state when the background color or the density changes
                boolean constraints = (dirty5 & 7168) == 2048 | composer.changed(density);
                Object anticipatedUse2 = composer.rememberedValue();
                if (constraints || anticipatedUse2 == ProtocolConstants.DEFAULT_CODE)
                {
                    anticipatedUse2 = new DragState(backgroundColor, density, new ComposeLambda2(offsetPx, (byte) 1));
                    composer.updateRememberedValue(anticipatedUse2);
                }

                // onRefresh is handed to Popup as its dismiss request. Popup's flags keep
                // onRefresh's bits (112), take dirty5 shifted right by 9 and masked with 896, and
                // add 3072.
                AndroidPopup_androidKt.Popup(new LazyWrapper((DragState) anticipatedUse2), onRefresh, options, (Function2) ByteUtils.rememberState(-917492520, new KeyChainSerializer(modifier, observable, offsetPx, shape, indicator, contentColor, tonalElevation, content), composer), composer, dirty5 >> 9 & 896 | (dirty5 & 112 | 3072), 0);
                composer.endReplaceGroup();
            }
        }
        else composer.skipToGroupEnd();

        // The result is null when nothing in the group needs restarting; otherwise TransferAction
        // captures the current values, including defaults assigned above.
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null)
            endRestartGroup.updateScope(new TransferAction(isRefreshing, onRefresh, modifier, backgroundColor, shape, options, indicator, contentColor, tonalElevation, content, changed));
    }

    public static final void Panel(ComposableLambdaImpl this_ModalBottomSheetContent, Function0 modifier, ActionHandler2 prNames, Function2 fCategory, boolean bottomHeight, MultiLongKey includeVerticalSafeArea, FloatMetrics windowInsets, Composer composer, int i) {
        composer.startRestartGroup(-532959117);

        // The caller's flags in i are kept. modifier adds 32 or 16 and prNames adds 256 or 128,
        // while 0x6cb6000 fixes the later slots.
        int i1 = i | (composer.changedInstance(modifier) ? 32 : 16) | (composer.changed(prNames) ? 256 : 128) | 0x6cb6000;

        if (composer.shouldExecute((i1 & 0x2492493) != 38347922, i1 & 1))
        {
            composer.startDefaults();
            int i2;
            if ((i & 1) != 0 && !composer.getSkipping())
            {
                composer.skipToGroupEnd();
                // Clears the three bits under 0x380000 in both branches.
                i2 = i1 & ~0x380000;
            }
            else {
                float defaultFloat = DefaultMetrics.defaultFloat;
                ColorScheme cs = (ColorScheme) composer.consume(PaletteLocal.KEY);

                // build the default colors once and cache them on the scheme
                includeVerticalSafeArea = cs.cachedKey;
                // Because cs.cachedKey lives on the scheme, every later composition with the same
                // scheme reuses these six colors. The last three are disabled colors with
                // DISABLED_ALPHA applied.
                if (includeVerticalSafeArea == null) {
                    long colorA = CompositionLocalReader.fromToken(cs, ColorToken.MENU_ITEM_TEXT);
                    long colorB = CompositionLocalReader.fromToken(cs, ColorToken.MENU_ITEM_LEADING_ICON);
                    long colorC = CompositionLocalReader.fromToken(cs, ColorToken.MENU_ITEM_TRAILING_ICON);
                    long colorD = CompositionLocalReader.fromToken(cs, ColorToken.MENU_ITEM_DISABLED_TEXT);
                    long fadedD = Color2.withAlpha(ColorToken.DISABLED_ALPHA, colorD);
                    long colorE = CompositionLocalReader.fromToken(cs, ColorToken.MENU_ITEM_DISABLED_LEADING_ICON);
                    long fadedE = Color2.withAlpha(ColorToken.DISABLED_ALPHA, colorE);
                    long colorF = CompositionLocalReader.fromToken(cs, ColorToken.MENU_ITEM_DISABLED_TRAILING_ICON);
                    long fadedF = Color2.withAlpha(ColorToken.DISABLED_ALPHA, colorF);

                    includeVerticalSafeArea = new MultiLongKey(colorA, colorB, colorC, fadedD, fadedE, fadedF);
                    cs.cachedKey = includeVerticalSafeArea;
                }

                i2 = i1 & ~0x380000;
                windowInsets = DefaultMetrics.defaultMetrics;
                bottomHeight = true;
            }
            composer.endDefaults();

            // The mask 0xffffffe clears bit 0 and bits 28–31 before the flags reach RowLayout.
            CacheUtils.RowLayout(this_ModalBottomSheetContent, modifier, prNames, fCategory, bottomHeight, includeVerticalSafeArea, windowInsets, composer, i2 & 0xffffffe);

        }
        else
            composer.skipToGroupEnd();

        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // PanelUpdate receives the original i rather than i2, so a restart starts from the
            // caller's flags.
            endRestartGroup.updateScope(new PanelUpdate(
                    this_ModalBottomSheetContent, modifier, prNames, fCategory, bottomHeight, includeVerticalSafeArea, windowInsets, i));
        }
    }
}
