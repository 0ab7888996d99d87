/*
 * Composable top app bar functions in Jetpack Compose's calling convention: each takes a Composer
 * and change-flag ints, opens a restart group, runs or skips its body, then registers a lambda
 * that calls it again with the same arguments. NavigationAppBar fills in default window insets,
 * colors and height and then calls AppBar. AppBar packs its arguments into a RenderConfig and
 * passes it to the BackingInterface read from defaultShape. FullAppBar instead emits a layout node
 * directly, with navigationIcon, title and actionIcons children measured by a remembered
 * TopAppBarMeasurePolicy.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AppBarKt {
    /**
     * AppBar consumes this composition local to get its renderer; the value provided must be a
     * BackingInterface, or the cast in AppBar throws ClassCastException.
     */
    public static final PolicyHolder defaultShape;

    /**
     * FullAppBar gives this spacing to its navigationIcon, title and actionIcons child modifiers.
     */
    public static final float smallPadding = 4.0f;

    public static final float largePadding = 12.0f;

    public static final void AppBar(
            ActionHandler2 callback,
            TextRun title,
            TextRun actions,
            ComposableLambdaImpl icons,
            ComposableLambdaImpl title2,
            float padding,
            Dispatcher4 windowInsets,
            SixLongKey types,
            Composer options,
            int res,
            int res2) {
        // emptyBlock and startEdge come from fixed statics, not from parameters, but each still
        // takes a slot in the change flags.
        ComposableLambdaImpl emptyBlock = ErrorReporter2.emptyBlock;
        Measurer startEdge = RealmTransport.START_EDGE;
        options.startRestartGroup(-2033800111);
        // Marks which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a 3-bit slot. When the caller's res leaves a slot at 0, the Composer
        // is asked, and the slot becomes 4 for changed or 2 for unchanged. Example: callback sits
        // in bits 1-2, so with res = 0 and a changed callback, dirty = 4.
        if ((res & 6) == 0) {
            dirty = (options.changed(callback) ? 4 : 2) | res;
        } else {
            dirty = res;
        }
        if ((res & 0x30) == 0) {
            dirty |= options.changedInstance(emptyBlock) ? 32 : 16;
        }
        if ((res & 0x180) == 0) {
            dirty |= options.changed(title) ? 256 : 128;
        }
        if ((res & 0xc00) == 0) {
            // The slot for the null argument is filled like the others, which keeps every later
            // slot at its position in the parameter order.
            dirty |= options.changedInstance(null) ? 2048 : 1024;
        }
        if ((res & 0x6000) == 0) {
            dirty |= options.changed(actions) ? 16384 : 8192;
        }
        if ((0x30000 & res) == 0) {
            dirty |= options.changed(startEdge) ? 131072 : 65536;
        }
        if ((0x180000 & res) == 0) {
            dirty |= options.changedInstance(icons) ? 1048576 : 524288;
        }
        if ((0xc00000 & res) == 0) {
            dirty |= options.changedInstance(title2) ? 8388608 : 4194304;
        }
        if ((0x6000000 & res) == 0) {
            dirty |= options.changed(padding) ? 67108864 : 33554432;
        }
        if ((0x30000000 & res) == 0) {
            dirty |= options.changed(windowInsets) ? 536870912 : 268435456;
        }
        // Slots that do not fit in res continue in res2, starting again at bit 1 with types.
        int dirty1;
        if ((res2 & 6) == 0) {
            dirty1 = res2 | (options.changed(types) ? 4 : 2);
        } else {
            dirty1 = res2;
        }
        int dirty2 = (res2 & 0x30) == 0 ? dirty1 | (options.changed((Object) null) ? 32 : 16) : dirty1;
        // 306783378 is 0x12492492, the mask 0x12492493 with bit 0 cleared. The first test is
        // therefore false only when every slot reads 2 and bit 0 is clear; one changed slot, such
        // as callback at 4, clears its bit 1 and forces the body to run. 0x13 against 18 applies
        // the same test to the two res2 slots.
        if (options.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty2 & 0x13) != 18, dirty & 1)) {
            // The renderer receives only these eight values; emptyBlock, startEdge and the null
            // slots are not passed on.
            RenderConfig config = new RenderConfig(callback, title, actions, icons, title2, padding, windowInsets, types);
            ((BackingInterface) options.consume(AppBarKt.defaultShape)).invoke(config, options, 0);
        } else {
            options.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group cannot be restarted; otherwise the lambda
        // re-runs AppBar with the original res and res2.
        androidx.compose.runtime.ScopeUpdateScope fn = options.endRestartGroup();
        if (fn != null) {
            fn.updateScope(new ArgsFunction(callback, title, actions, icons, title2, padding, windowInsets, types, res, res2));
        }
    }

    /**
     * Fills in insets, colors and a 64 height when defaults are needed, then calls AppBar with the
     * TITLE text style and TextRun.DEFAULT.
     */
    public static final void NavigationAppBar(
            ActionHandler2 callback,
            ComposableLambdaImpl title,
            ComposableLambdaImpl actions,
            float padding,
            Dispatcher4 windowInsets,
            SixLongKey types,
            Composer options,
            int res) {
        float defaultSize = EmptyModifier.defaultSizeDp;
        options.startRestartGroup(1784421840);
        // Fixed bits are ORed into res before the skip check; skipping is decided by the slots
        // under 0x492493, compared against 4793490, which is 0x492492.
        int dirty = res | 0xc96000;
        Dispatcher4 insets;
        SixLongKey colors;
        if (options.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            options.startDefaults();
            // Bit 0 of res, with defaults still valid, means the caller's insets and colors are
            // reused as given; otherwise the defaults below are computed.
            if ((res & 1) != 0 && !options.getDefaultsInvalid()) {
                options.skipToGroupEnd();
                insets = windowInsets;
                colors = types;
            } else {
                WeakHashMap insetsCache = WindowInsetsHolder.viewMap;
                // The default insets are the union of system bars and display cutout, narrowed by
                // SidesFilteredInsets to the sides in the mask.
                AndroidWindowInsets primary = WindowInsetsHolder.current(options).systemBars;
                AndroidWindowInsets secondary = WindowInsetsHolder.current(options).displayCutout;
                UnionInsets union = new UnionInsets(primary, secondary);
                int sideMask = ScopeFactory.sideMask;
                SidesFilteredInsets filtered = new SidesFilteredInsets(union, 0xf | 0x10);
                ColorScheme scheme = (ColorScheme) options.consume(PaletteLocal.KEY);
                // The six token colors are built once per ColorScheme and cached on it, so later
                // calls with the same scheme reuse one SixLongKey.
                colors = scheme.defaultTopAppBarColorsCached;
                if (colors == null) {
                    colors = new SixLongKey(CompositionLocalReader.fromToken(scheme, ColorToken.CONTAINER),
                            CompositionLocalReader.fromToken(scheme, ColorToken.SCROLLED_CONTAINER),
                            CompositionLocalReader.fromToken(scheme, ColorToken.NAVIGATION_ICON),
                            CompositionLocalReader.fromToken(scheme, ColorToken.TITLE),
                            CompositionLocalReader.fromToken(scheme, ColorToken.ACTION_ICON),
                            CompositionLocalReader.fromToken(scheme, ColorToken.SUBTITLE));
                    scheme.defaultTopAppBarColorsCached = colors;
                }
                // In the defaults branch, padding becomes 64 whatever value was passed.
                padding = 64.0f;
                insets = filtered;
            }
            // endDefaults closes the group that startDefaults opened, on both branches, before
            // AppBar is called.
            options.endDefaults();
            // A padding that Dp.areEqual matches to NaN or positive infinity falls back to 64.
            AppBar(callback, ExceptionUtils.textStyle(TypographyToken.TITLE, options), TextRun.DEFAULT, title, actions,
                    !Dp.areEqual(padding, Float.NaN) && !Dp.areEqual(padding, Float.POSITIVE_INFINITY) ? padding : 64.0f,
                    insets, colors, options, 14380086, 48);
        } else {
            options.skipToGroupEnd();
            insets = windowInsets;
            colors = types;
        }
        // The restart lambda captures padding, insets and colors after any defaults were applied,
        // so in the defaults case a restarted call receives 64 and the computed values.
        androidx.compose.runtime.ScopeUpdateScope fn = options.endRestartGroup();
        if (fn != null) {
            fn.updateScope(new StartEndArgs(callback, title, actions, padding, insets, colors, res));
        }
    }

    /**
     * Emits one outer layout node with three children tagged navigationIcon, title and
     * actionIcons. textColor colors the navigationIcon content; color and the actions style go to
     * the title node; res colors the message content in the actionIcons node. showTitle and
     * secondaryStyle only enter the change flags and the restart lambda.
     */
    public static final void FullAppBar(
            ActionHandler2 callback,
            FloatProvider scrolledOffset,
            long textColor,
            long color,
            long showTitle,
            long res,
            TextRun actions,
            TextRun secondaryStyle,
            Function0 type,
            ComposableLambdaImpl navigationIcon,
            ComposableLambdaImpl message,
            float padding,
            Composer options,
            int flags) {
        ComposableLambdaImpl emptyBlock = ErrorReporter2.emptyBlock;
        Measurer startEdge = RealmTransport.START_EDGE;
        options.startRestartGroup(126395868);
        // Marks which parameters changed since the last composition.
        int dirty = flags | (options.changed(callback) ? 4 : 2) | (options.changed(scrolledOffset) ? 32 : 16)
                | (options.changed(textColor) ? 256 : 128) | (options.changed(color) ? 2048 : 1024)
                | (options.changed(showTitle) ? 16384 : 8192) | (options.changed(res) ? 131072 : 65536)
                | (options.changedInstance(emptyBlock) ? 1048576 : 524288) | (options.changed(actions) ? 8388608 : 4194304);
        // dirty1 adds the null slot and secondaryStyle to dirty; bit 0 still comes from flags.
        int dirty1 = (options.changedInstance(null) ? 67108864 : 33554432) | dirty
                | (options.changed(secondaryStyle) ? 536870912 : 268435456);
        // dirty2 starts from fixed bits and adds the slots for startEdge, navigationIcon and
        // padding.
        int dirty2 = 0x186c36 | (options.changed(startEdge) ? 256 : 128) | (options.changedInstance(navigationIcon) ? 131072 : 65536)
                | (options.changed(padding) ? 8388608 : 4194304);
        if (options.shouldExecute((dirty1 & 0x12492493) != 306783378 || (0x492493 & dirty2) != 4793490, dirty1 & 1)) {
            // invalid is 1 when scrolledOffset's slot reads 32, startEdge's slot reads 256 or
            // padding's slot reads 8388608, that is, when any of them is reported changed.
            int invalid = ((dirty1 & 0x70) != 32 ? 0 : 1) | ((dirty2 & 0x380) == 256 ? 1 : 0) | ((0x1c00000 & dirty2) == 8388608 ? 1 : 0);
            Object obj = options.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The policy is rebuilt on first composition or when invalid is set, and reused
            // otherwise; it receives only scrolledOffset and padding.
            if (invalid != 0 || obj == empty) {
                obj = new TopAppBarMeasurePolicy(scrolledOffset, padding);
                options.updateRememberedValue(obj);
            }
            TopAppBarMeasurePolicy widgetPrefs = (TopAppBarMeasurePolicy) obj;
            // The key hash and locals are read before the node is opened, so they belong to the
            // outer node.
            int keyHash = NodeUpdater.currentKeyHash(options);
            androidx.compose.runtime.CompositionLocalMap localMap = options.getCurrentCompositionLocalMap();
            ActionHandler2 modifier = BaseHost.materializeModifier(options, callback);
            ConfigDefaults.DEFAULT_POLICY.getClass();
            // Every node is opened with startReusableNode, then createNode on insert or useNode on
            // recomposition, and must be closed by endNode in nesting order.
            options.startReusableNode();
            boolean inserting = options.getInserting();
            Function0 factory = NodeFactories.uiNodeFactory;
            if (inserting) {
                options.createNode(factory);
            } else {
                options.useNode();
            }
            kotlin.jvm.functions.Function2 measurePolicySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // update writes the measure policy, locals and modifier onto the current node; the key
            // hash is written only when inserting or when the remembered value differs from it.
            NodeUpdater.update(options, widgetPrefs, measurePolicySetter);
            kotlin.jvm.functions.Function2 localMapSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.update(options, localMap, localMapSetter);
            kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (options.getInserting() || !ComposeParcelUtils.nullSafeEquals(options.rememberedValue(), keyHash)) {
                HashUtils.applyKeyHash(keyHash, options, keyHash, keyHashSetter);
            }
            kotlin.jvm.functions.Function2 modifierSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.update(options, modifier, modifierSetter);
            EmptyModifier direction = EmptyModifier.INSTANCE;
            // Each child is told apart by its layoutId string and measured with a top-start
            // DrawUtils policy.
            ActionHandler2 navigationModifier = ContinuationInterceptorHelper.layoutId(direction, "navigationIcon");
            float padding2 = AppBarKt.smallPadding;
            // The navigationIcon and actionIcons children both get smallPadding through
            // edgeInsetsModifier, but in opposite argument positions.
            ActionHandler2 navigationPadded = ComposeParcelUtils.edgeInsetsModifier(navigationModifier, padding2, 0.0f, 14);
            TextStyleConfig topStart = RealmTransport.TOP_START;
            MeasurePolicy navigationPolicy = DrawUtils.measurePolicy(topStart, false);
            int navigationKeyHash = NodeUpdater.currentKeyHash(options);
            androidx.compose.runtime.CompositionLocalMap navigationLocals = options.getCurrentCompositionLocalMap();
            ActionHandler2 navigationNodeModifier = BaseHost.materializeModifier(options, navigationPadded);
            options.startReusableNode();
            if (options.getInserting()) {
                options.createNode(factory);
            } else {
                options.useNode();
            }
            NodeUpdater.update(options, navigationPolicy, measurePolicySetter);
            NodeUpdater.update(options, navigationLocals, localMapSetter);
            if (options.getInserting() || !ComposeParcelUtils.nullSafeEquals(options.rememberedValue(), navigationKeyHash)) {
                HashUtils.applyKeyHash(navigationKeyHash, options, navigationKeyHash, keyHashSetter);
            }
            NodeUpdater.update(options, navigationNodeModifier, modifierSetter);
            PolicyHolder contentColor = ContentColors.local;
            // navigationIcon runs with the content color local set to textColor; the flags pass
            // navigationIcon's slot from dirty2, shifted down and combined with 8.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(contentColor.provides(new Color2(textColor)), (kotlin.jvm.functions.Function2) navigationIcon, options, dirty2 >> 12 & 0x70 | 8);
            // Closes the navigationIcon child before the title group and node are opened.
            options.endNode();
            options.startReplaceGroup(-1359701523);
            ActionHandler2 titleModifier = ComposeParcelUtils.offsetModifierDefault(ContinuationInterceptorHelper.layoutId(direction, "title"), padding2, 0.0f, 2);
            options.startReplaceGroup(510340109);
            options.endReplaceGroup();
            ActionHandler2 titleChained = titleModifier.then(direction);
            boolean typeChanged = options.changedInstance(type);
            Object rememberedValue = options.rememberedValue();
            // The semantics lambda is created when nothing is stored yet or when type changes.
            // Otherwise the stored one is reused.
            if (typeChanged || rememberedValue == empty) {
                rememberedValue = new DispatchFunction12(type, (byte) 0);
                options.updateRememberedValue(rememberedValue);
            }
            // The remembered semantics lambda wraps type and is attached to the title modifier.
            ActionHandler2 titleSemantics = ConstantsHolder.withSemantics(titleChained, (Function1) rememberedValue);
            MeasurePolicy titlePolicy = DrawUtils.measurePolicy(topStart, false);
            int titleKeyHash = NodeUpdater.currentKeyHash(options);
            androidx.compose.runtime.CompositionLocalMap titleLocals = options.getCurrentCompositionLocalMap();
            ActionHandler2 titleNodeModifier = BaseHost.materializeModifier(options, titleSemantics);
            options.startReusableNode();
            if (options.getInserting()) {
                options.createNode(factory);
            } else {
                options.useNode();
            }
            NodeUpdater.update(options, titlePolicy, measurePolicySetter);
            NodeUpdater.update(options, titleLocals, localMapSetter);
            if (options.getInserting() || !ComposeParcelUtils.nullSafeEquals(options.rememberedValue(), titleKeyHash)) {
                HashUtils.applyKeyHash(titleKeyHash, options, titleKeyHash, keyHashSetter);
            }
            NodeUpdater.update(options, titleNodeModifier, modifierSetter);
            // The title node's content is emptyBlock, passed with color and the actions TextRun;
            // the flags move dirty1 bits into the slot positions of that call.
            ContentBuilder.provideStyle(color, actions, emptyBlock, options, dirty1 >> 9 & 0xe | dirty1 >> 18 & 0x70 | dirty1 >> 12 & 0x380);
            options.endNode();
            options.endReplaceGroup();
            ActionHandler2 actionsModifier = ComposeParcelUtils.edgeInsetsModifier(ContinuationInterceptorHelper.layoutId(direction, "actionIcons"), 0.0f, padding2, 11);
            MeasurePolicy actionsPolicy = DrawUtils.measurePolicy(topStart, false);
            int actionsKeyHash = NodeUpdater.currentKeyHash(options);
            androidx.compose.runtime.CompositionLocalMap actionsLocals = options.getCurrentCompositionLocalMap();
            ActionHandler2 actionsNodeModifier = BaseHost.materializeModifier(options, actionsModifier);
            options.startReusableNode();
            if (options.getInserting()) {
                options.createNode(factory);
            } else {
                options.useNode();
            }
            NodeUpdater.update(options, actionsPolicy, measurePolicySetter);
            NodeUpdater.update(options, actionsLocals, localMapSetter);
            if (options.getInserting() || !ComposeParcelUtils.nullSafeEquals(options.rememberedValue(), actionsKeyHash)) {
                HashUtils.applyKeyHash(actionsKeyHash, options, actionsKeyHash, keyHashSetter);
            }
            NodeUpdater.update(options, actionsNodeModifier, modifierSetter);
            // message runs with the content color local set to res.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(contentColor.provides(new Color2(res)), (kotlin.jvm.functions.Function2) message, options, 56);
            options.endNode();
            // The first endNode closes the actionIcons child and the second closes the outer node.
            options.endNode();
        } else {
            options.skipToGroupEnd();
        }
        // The restart lambda passes flags unchanged, and each run asks the Composer again about
        // every parameter.
        androidx.compose.runtime.ScopeUpdateScope fn = options.endRestartGroup();
        if (fn != null) {
            fn.updateScope(new LayoutContentLambda(callback, scrolledOffset, textColor, color, showTitle, res, actions, secondaryStyle, type, navigationIcon, message, padding, flags));
        }
    }

    static {
        // Runs before any composable here: builds defaultShape under ByteKey 4 and registers
        // ByteKey 5 with ContinuationInterceptorHelper.
        ByteKey key = new ByteKey((byte) 4);
        defaultShape = new PolicyHolder(key, (byte) 0);
        ContinuationInterceptorHelper.registerKey(new ByteKey((byte) 5));
        new CubicEasing(0.8f, 0.0f, 0.8f, 0.15f);
    }
}
