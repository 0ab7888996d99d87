/*
 * Compose UI for an indicator. drawIndicator takes default colors from the current color scheme
 * and a default height, then delegates to drawTrack. drawTrack emits one layout node whose
 * modifier is size 40, a remembered callback, a remembered PositionMapper layout and a background
 * in the resolved shape, then runs the caller's content lambda inside that node. Both methods
 * follow the restart-group pattern: each parameter's change state is packed into an int, the body
 * is skipped when nothing relevant changed, and a restart lambda holding the same arguments is
 * registered so the call can be re-run on its own.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class IndicatorComposables2
{
    public static final IndicatorComposables2 INSTANCE;
    /**
     * Height that drawIndicator uses whenever it computes its defaults.
     */
    public static final float minHeight;
    /**
     * Value that drawTrack puts into n3 whenever it computes its defaults.
     */
    public static final float thumbSize;
    public static final float trackWidth;
    /**
     * Shape that drawTrack uses whenever it computes its defaults.
     */
    public static final CornerShape defaultStyle;
    
    static {
        INSTANCE = new IndicatorComposables2();
        defaultStyle = RoundedCornerShapes.defaultShape;
        trackWidth = 80.0f;
        minHeight = 80.0f;
        thumbSize = 3.0f;
    }
    
    /**
     * The color and height arguments only act as default slots. Unless bit 0 of n is set and the
     * composer is not skipping, they are replaced by surfaceContainerHigh, onSurfaceVariant and
     * the class's minHeight.
     */
    public final void drawIndicator(final ConverterHolder converterHolder, final boolean b, final ActionHandler2 actionHandler2, long blackColor, long elapsedTime, float minHeight, final Composer composer, final int n) {
        composer.startRestartGroup(-1076870256);
        // Each of the first three parameters gets a slot: changed gives 4, 32 or 256, and
        // unchanged gives 2, 16 or 128. 0x12400 sets bits 1024, 8192 and 65536 in the next three
        // slots without asking the composer.
        final int n2 = n | (composer.changed(converterHolder) ? 4 : 2) | (composer.changed(b) ? 32 : 16) | (composer.changed(actionHandler2) ? 256 : 128) | 0x12400;
        // When shouldExecute returns false, the whole group is skipped and no defaults are read.
        if (composer.shouldExecute((0x92493 & n2) != 599186, n2 & 0x1)) {
            composer.startDefaults();
            int n3;
            if ((n & 0x1) != 0x0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                n3 = n2 & ~0x7FC00;
            }
            else {
                final PolicyHolder lcl_LocalPageRequest = PaletteLocal.KEY;
                blackColor = ((ColorScheme)composer.consume(lcl_LocalPageRequest)).surfaceContainerHigh;
                elapsedTime = ((ColorScheme)composer.consume(lcl_LocalPageRequest)).onSurfaceVariant;
                n3 = n2 & ~0x7FC00;
                minHeight = IndicatorComposables2.minHeight;
            }
            composer.endDefaults();
            // Only the first three slots of n3 are forwarded (0xE, 0x70, 0x380), and 0xC00000 and
            // 0x6000000 preset the content-lambda and this slots. Bit 0 is never forwarded, so
            // drawTrack always takes its defaults branch and replaces the null shape and 0.0f with
            // defaultStyle and thumbSize.
            this.drawTrack(converterHolder, b, actionHandler2, minHeight, null, blackColor, 0.0f,
                    ByteUtils.rememberState(298232649, new ContentLambda6(b, elapsedTime, converterHolder), composer), composer,
                    n3 & 0x380 | (n3 & 0xE | 0xC00000 | n3 & 0x70) | 0x6000000);
        }
        else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, LambdaInvoker keeps the arguments, now holding the
        // resolved colors and height, together with the original n.
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LambdaInvoker(this, converterHolder, b, actionHandler2, blackColor, elapsedTime, minHeight, n));
        }
    }
    
    /**
     * The modifier chain is built in this order: size 40, the remembered callback, the
     * PositionMapper layout, then a background of color n2 in the resolved shape.
     */
    public final void drawTrack(final ConverterHolder converterHolder, final boolean b, final ActionHandler2 actionHandler2, final float n, final Dispatcher3 shape, final long n2, float n3, final ComposableLambdaImpl argumentHolder, final Composer composer, final int n4) {
        composer.startRestartGroup(-1341144489);
        int n5;
        // A parameter's slot is filled only when the caller left it zero; slots the caller already
        // set are kept as given. Example: with n4 = 0 and only b changed, n5 =
        // 2|32|128|1024|0x2000|65536|0x80000|4194304|33554432.
        if ((n4 & 0x6) == 0x0) {
            n5 = (composer.changed(converterHolder) ? 4 : 2) | n4;
        }
        else {
            n5 = n4;
        }
        if ((n4 & 0x30) == 0x0) {
            n5 |= composer.changed(b) ? 32 : 16;
        }
        if ((n4 & 0x180) == 0x0) {
            n5 |= composer.changed(actionHandler2) ? 256 : 128;
        }
        if ((n4 & 0xC00) == 0x0) {
            n5 |= composer.changed(n) ? 2048 : 1024;
        }
        if ((n4 & 0x6000) == 0x0) {
            // The slots for shape and n3 are forced rather than compared, because both are
            // replaced in the defaults branch.
            n5 |= 0x2000;
        }
        if ((0x30000 & n4) == 0x0) {
            n5 |= composer.changed(n2) ? 131072 : 65536;
        }
        if ((0x180000 & n4) == 0x0) {
            n5 |= 0x80000;
        }
        if ((0xC00000 & n4) == 0x0) {
            n5 |= composer.changedInstance(argumentHolder) ? 8388608 : 4194304;
        }
        if ((0x6000000 & n4) == 0x0) {
            n5 |= composer.changed(this) ? 67108864 : 33554432;
        }
        Dispatcher3 resolvedShape;
        if (composer.shouldExecute((0x2492493 & n5) != 38347922, n5 & 0x1)) {
            composer.startDefaults();
            Dispatcher3 defaultedShape;
            int n6;
            if ((n4 & 0x1) != 0x0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                // 0x38E000 clears the three-bit slots of shape (0xE000) and n3 (0x380000), the two
                // parameters that have defaults.
                n6 = n5 & ~0x38E000;
                defaultedShape = shape;
            }
            else {
                n6 = n5 & ~0x38E000;
                defaultedShape = IndicatorComposables2.defaultStyle;
                n3 = IndicatorComposables2.thumbSize;
            }
            composer.endDefaults();
            final ActionHandler2 sized = SizeModifiers.size(actionHandler2, 40.0f);
            Object callback = composer.rememberedValue();
            final Object empty = ProtocolConstants.DEFAULT_CODE;
            // The callback is made once and then reused; DEFAULT_CODE marks an empty slot.
            if (callback == empty) {
                callback = new DispatchFunction2((byte)12);
                composer.updateRememberedValue(callback);
            }
            final ActionHandler2 withCallback = FlowHelper.thenCallback(sized, (Function1)callback);
            // For n: a slot of 2048 counts as changed and a slot of 1024 as unchanged, while 0 or
            // a set 0x1000 bit makes the xor exceed 2048, so the composer is asked. Because | does
            // not short-circuit, changed(n3) and changed(defaultedShape) run on every pass.
            final boolean invalid = (n6 & 0x70) == 32 | (n6 & 0xE) == 4
                    | ((n6 & 0x1C00 ^ 0xC00) > 2048 && composer.changed(n) || (n6 & 0xC00) == 2048) | composer.changed(n3) | composer.changed(defaultedShape);
            Object layout = composer.rememberedValue();
            if (!invalid && layout != empty) {
                resolvedShape = defaultedShape;
            }
            else {
                // resolvedShape is assigned inside the constructor call, so both branches leave it
                // equal to defaultedShape.
                final PositionMapper positionMapper = new PositionMapper(converterHolder, b, n, n3, resolvedShape = defaultedShape);
                composer.updateRememberedValue(positionMapper);
                layout = positionMapper;
            }
            final ActionHandler2 applyEffect = LayoutBlockElement.withLayout(withCallback, (Function3)layout).then(new BackgroundElement(n2, resolvedShape));
            final TextStyleConfig alignment = RealmTransport.CENTER;
            // Moves the content lambda's slot from 0x1C00000 down to 0x1C00. At invoke it is
            // shifted again to 0x70, the second slot, after the scope's slot of 6.
            final int n7 = n6 >> 12 & 0x1C00 | 0x30;
            final MeasurePolicy layoutPolicy = DrawUtils.measurePolicy(alignment, false);
            final int keyHash = NodeUpdater.currentKeyHash(composer);
            final androidx.compose.runtime.CompositionLocalMap localValueMap = composer.getCurrentCompositionLocalMap();
            final ActionHandler2 materialized = BaseHost.materializeModifier(composer, applyEffect);
            // The node stays open between startNode and endNode, so the content lambda's nodes
            // become its children. It is created on first insertion and reused afterwards.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.update(composer, layoutPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.update(composer, localValueMap, ValuePolicies.setLocalMap);
            final kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the stored value differs.
            if (composer.getInserting() || !ComposeParcelUtils.nullSafeEquals(composer.rememberedValue(), keyHash)) {
                HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.update(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            final Integer flags = n7 >> 6 & 0x70 | 6;
            argumentHolder.invoke(ComposableScope.INSTANCE, composer, flags);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
            // When skipped, the caller's shape is kept for the restart lambda.
            resolvedShape = shape;
        }
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the shape and n3 after defaults, together with the original
            // n4.
            endRestartGroup.updateScope(new DispatchFunction4(this, converterHolder, b, actionHandler2, n, resolvedShape, n2, n3, argumentHolder, n4));
        }
    }
}
