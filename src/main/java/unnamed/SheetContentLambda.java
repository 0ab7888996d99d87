/*
 * One Function2 class serves three composable bodies. Each constructor fixes $lambdaIndex, and
 * invoke(composer, changedFlags) switches on it. The fields are shared slots: each constructor
 * stores different kinds of values in them, and each branch casts them back to what its
 * constructor stored. Case 0 lays out a column node and creates a case-1 instance for its drag
 * handle. Case 2 builds a TextRun by interpolating two styles at an animated fraction and passes
 * it to provideStyle. Every branch runs only when shouldExecute allows; otherwise it calls
 * skipToGroupEnd. All branches return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambdas of the bottom sheet: the sheet body (0), the drag handle (1)
 * and the animated text style provider (2).
 */
public final class SheetContentLambda implements Function2 {
    /**
     * The index is fixed per constructor: 1 for the drag-handle constructor, 2 for the text-style
     * one and 0 for the sheet-body one. For example, $state holds the offset FlowOps in case 0,
     * the expand description in case 1 and the fraction AnimatedValue in case 2.
     */
    public final byte $lambdaIndex;
    public final Object $content;
    public final Object $state;
    public final Object $modifier;
    public final Object $firstDescription;
    public final Object $thirdDescription;
    public final kotlin.Function $onClose;
    public final Object $config;
    public final boolean $enabled;

    /**
     * Drag-handle constructor. The controller goes to $modifier, onDismiss to $onClose and scope
     * to $config. The three descriptions go to $firstDescription, $state and $thirdDescription,
     * and handleContent goes to $content, which is where case 1 reads them back.
     */
    public SheetContentLambda(DraggableSheetController controller, Function0 onDismiss, HasSupertype scope,
            boolean enabled, String dismissDescription, String expandDescription, String collapseDescription,
            Function2 handleContent) {
        this.$lambdaIndex = 1;
        this.$modifier = controller;
        this.$onClose = onDismiss;
        this.$config = scope;
        this.$enabled = enabled;
        this.$firstDescription = dismissDescription;
        this.$state = expandDescription;
        this.$thirdDescription = collapseDescription;
        this.$content = handleContent;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte index = this.$lambdaIndex;
        // All fields are copied into locals before the switch, so each branch can cast the same
        // slot to the type its own constructor stored.
        Function0 nodeFactory = NodeFactories.CONSTRUCTOR;
        // This marker stands for a slot with nothing remembered yet. Each remember block below
        // compares against it to build its value on first composition.
        Object empty = Composer.Companion.getEmpty();
        boolean enabled = this.$enabled;
        Object modifierArg = this.$modifier;
        Object contentArg = this.$content;
        Object configArg = this.$config;
        kotlin.Function onCloseArg = this.$onClose;
        Object thirdArg = this.$thirdDescription;
        Object stateArg = this.$state;
        Object firstArg = this.$firstDescription;
        boolean falseFlag = false;
        switch (index) {
            case 0:
                {
                    // Sheet body: a column with an optional drag handle followed by the content.
                    DraggableSheetController controller = (DraggableSheetController) modifierArg;
                    Composer composer = (Composer) first;
                    int changedFlags = ((Number) second).intValue();
                    FlowOps offsetState = (FlowOps) stateArg;
                    // The low two bits of changedFlags gate skipping. Flags 1 give 1 & 3 = 1, so
                    // the body must run. Flags 6 give 6 & 3 = 2, so shouldExecute may skip, and
                    // the else branch then calls skipToGroupEnd.
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // The insets value comes from invoking the $content lambda with this
                        // composer and flags 0. It is cast to Dispatcher4 and applied on top of
                        // EmptyModifier.
                        ActionHandler2 insetsModifier = ModifierBuilders.applyInsets(EmptyModifier.INSTANCE,
                                (Dispatcher4) ((Function2) contentArg).invoke(composer, 0));
                        // The callback is rebuilt only when the offsetState instance changes or
                        // the slot is still empty. Otherwise later recompositions reuse the
                        // remembered DispatchFunction1.
                        boolean offsetChanged = composer.changedInstance(offsetState);
                        Object offsetCallback = composer.rememberedValue();
                        if (offsetChanged || offsetCallback == empty) {
                            offsetCallback = new DispatchFunction1(offsetState, (byte) 20);
                            composer.updateRememberedValue(offsetCallback);
                        }
                        // The modifiers are wrapped in order: insets first, then the offset
                        // callback, then a ViewScaleLambda over the controller.
                        ActionHandler2 sheetModifier = ConstantsHolder.withSemantics(
                                ConstantsHolder.withSemantics(insetsModifier, (Function1) offsetCallback),
                                new ViewScaleLambda(controller, (byte) 0));
                        Function2 dragHandle = (Function2) firstArg;
                        Function3 columnContent = (Function3) thirdArg;
                        Function0 dismiss = (Function0) onCloseArg;
                        HasSupertype scope = (HasSupertype) configArg;
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP,
                                RealmTransport.START_EDGE, composer, 0);
                        // The key hash, composition locals and materialized modifier are captured
                        // before the node is opened, because the setters below write them into it.
                        int keyHash = NodeUpdater.currentKeyHash(composer);
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        ActionHandler2 materialized = BaseHost.materialize(composer, sheetModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        // The node is created on first insertion and reused on later passes;
                        // endNode() below closes it.
                        composer.startReusableNode();
                        // A node is created only while the composer is inserting. On later passes
                        // the existing node is reused, and the setters update it in place.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, columnPolicy, NodeSetters.SET_POLICY);
                        NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
                        NodeSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
                        // The key hash is re-applied only while inserting or when the remembered
                        // value differs from keyHash. A recomposition whose stored value already
                        // equals keyHash skips it.
                        if (composer.getInserting() || !MathUtils.valueEquals(composer.rememberedValue(), keyHash)) {
                            NodeUpdater.applyCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                        // The present and absent cases use replace groups with different keys. The
                        // empty group in the else branch keeps group structure consistent when a
                        // drag handle appears or disappears.
                        if (dragHandle != null) {
                            composer.startReplaceGroup(1352934765);
                            // The three descriptions are read from string resources on each
                            // composition. They are passed in the argument order of the
                            // drag-handle constructor, so case 1 finds them in the expected slots.
                            String collapseDescription = Hashing.stringResource(
                                    com.ralbemex.ralbemex.R.string.m3c_bottom_sheet_collapse_description, composer);
                            String dismissDescription = Hashing.stringResource(
                                    com.ralbemex.ralbemex.R.string.m3c_bottom_sheet_dismiss_description, composer);
                            String expandDescription = Hashing.stringResource(
                                    com.ralbemex.ralbemex.R.string.m3c_bottom_sheet_expand_description, composer);
                            boolean enabledFlag = this.$enabled;
                            DragHandleContainer.show(Builders.composableLambda(2000500644,
                                    new SheetContentLambda(controller, dismiss, scope, enabledFlag, dismissDescription,
                                            expandDescription, collapseDescription, dragHandle),
                                    composer), composer, 54);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1356009965);
                            composer.endReplaceGroup();
                        }
                        Integer contentFlags = 6;
                        // Column content is emitted after the optional handle, so the handle comes
                        // first in the column. It receives SingletonHolder2.INSTANCE and flags 6.
                        columnContent.invoke(SingletonHolder2.INSTANCE, composer, contentFlags);
                        // This closes the node opened by startReusableNode. The two must stay
                        // paired or the composer's group structure breaks.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Drag handle: a box with click-to-dismiss and accessibility actions.
                    Composer composer = (Composer) first;
                    int changedFlags = ((Number) second).intValue();
                    HasSupertype scope = (HasSupertype) configArg;
                    Function0 dismiss = (Function0) onCloseArg;
                    DraggableSheetController controller = (DraggableSheetController) modifierArg;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // The bitwise | makes every changed() call run on each pass.
                        // Short-circuiting would skip calls and shift the composer's recorded
                        // slots. The action is rebuilt when the controller, dismiss or scope
                        // changes.
                        boolean dismissChanged = composer.changed(controller) | composer.changed(dismiss)
                                | composer.changedInstance(scope);
                        Object dismissAction = composer.rememberedValue();
                        if (dismissChanged || dismissAction == empty) {
                            dismissAction = new DraggableSheetAction(controller, dismiss, scope);
                            composer.updateRememberedValue(dismissAction);
                        }
                        Function0 onDismiss = (Function0) dismissAction;
                        // The remembered dismiss action is wrapped into a tap handler and then a
                        // ClickElement, which semantics below builds on.
                        TapClickHandler adapter = new TapClickHandler(onDismiss, (byte) 0);
                        ClickElement clickElement = new ClickElement(adapter);
                        // Seven inputs key the semantics block: the enabled flag, the controller,
                        // all three descriptions, dismiss and scope. A change in any one of them
                        // rebuilds the SheetActionHandler.
                        boolean semanticsChanged = composer.changed(enabled) | composer.changed(controller)
                                | composer.changed((String) firstArg) | composer.changed(dismiss)
                                | composer.changed((String) stateArg) | composer.changedInstance(scope)
                                | composer.changed((String) thirdArg);
                        String dismissDescription = (String) firstArg;
                        String expandDescription = (String) stateArg;
                        String collapseDescription = (String) thirdArg;
                        Function0 dismissCallback = (Function0) onCloseArg;
                        HasSupertype sheetScope = (HasSupertype) configArg;
                        Object semanticsBlock = composer.rememberedValue();
                        if (semanticsChanged || semanticsBlock == empty) {
                            boolean enabledFlag = this.$enabled;
                            semanticsBlock = new SheetActionHandler(enabledFlag, controller, dismissDescription,
                                    expandDescription, collapseDescription, dismissCallback, sheetScope);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        ActionHandler2 semanticsModifier = SemanticsModifiers.semantics(clickElement, true,
                                (Function1) semanticsBlock);
                        Function2 handleContent = (Function2) contentArg;
                        // The box uses a TOP_START measure policy. Its only child is
                        // handleContent, invoked below with flags 0.
                        MeasurePolicy boxPolicy = DrawUtils.measurePolicy(RealmTransport.TOP_START, false);
                        int keyHash = NodeUpdater.currentKeyHash(composer);
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        ActionHandler2 materialized = BaseHost.materialize(composer, semanticsModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, boxPolicy, NodeSetters.SET_POLICY);
                        NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
                        NodeSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
                        if (composer.getInserting() || !MathUtils.valueEquals(composer.rememberedValue(), keyHash)) {
                            NodeUpdater.applyCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                        handleContent.invoke(composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Interpolates between two text styles and provides the result to the content.
                    Composer composer = (Composer) first;
                    int changedFlags = ((Number) second).intValue();
                    Unit result;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseFlag, changedFlags & 1)) {
                        TextRun startStyle = (TextRun) contentArg;
                        TextRun endStyle = (TextRun) firstArg;
                        // The fraction is read from the state once per run. That one value drives
                        // every property interpolated below.
                        float fraction = ((Number) ((StateRef) stateArg).getValue()).floatValue();
                        Object defaultStyle = TextRun.DEFAULT;
                        SpanStyle2 startSpan = startStyle.spanStyle;
                        SpanStyle2 endSpan = endStyle.spanStyle;
                        ForegroundStyle defaultForeground = UnspecifiedForeground.INSTANCE;
                        ForegroundStyle startForeground = startSpan.color;
                        ForegroundStyle endForeground = endSpan.color;
                        boolean startIsBrush = startForeground instanceof BrushStyle;
                        result = null;
                        ForegroundStyle foreground = UnspecifiedForeground.INSTANCE;
                        // The foreground has three cases. Two plain colors are blended with
                        // lerpColor. Two brushes get a discrete pick of the brush and a blended
                        // alpha. A mixed pair is picked discretely as a whole.
                        if (!startIsBrush && !(endForeground instanceof BrushStyle)) {
                            long color = ColorFactory.lerpColor(fraction, startForeground.getColorValue(), endForeground.getColorValue());
                            // A ColorForeground is built only when the blended value differs from
                            // 16L. Otherwise foreground stays UnspecifiedForeground.
                            if (color != 16L) {
                                foreground = new ColorForeground(color);
                            }
                        } else if (startIsBrush && endForeground instanceof BrushStyle) {
                            BrushStyle startBrush = (BrushStyle) startForeground;
                            ProgressCallback startBrushSpec = startBrush.value;
                            BrushStyle endBrush = (BrushStyle) endForeground;
                            ProgressCallback paint = (ProgressCallback) StyleLerp.lerpDiscrete(fraction, startBrushSpec,
                                    endBrush.value);
                            float alpha = MathUtils.lerp(startBrush.alpha, endBrush.alpha, fraction);
                            if (paint != null) {
                                // When the picked paint is a SolidColorShader, it collapses to a
                                // plain ColorForeground carrying the blended alpha, again only if
                                // the result differs from 16L.
                                if (paint instanceof SolidColorShader) {
                                    long color = ColorFactory.applyAlpha(alpha, ((SolidColorShader) paint).color);
                                    if (color != 16L) {
                                        foreground = new ColorForeground(color);
                                    }
                                } else {
                                    if (!(paint instanceof ProgressCallback)) {
                                        WhenErrors.noBranchMatched();
                                        return result;
                                    }
                                    ProgressCallback brush = (ProgressCallback) paint;
                                    foreground = new BrushStyle(brush, alpha);
                                }
                            }
                        } else {
                            foreground = (ForegroundStyle) StyleLerp.lerpDiscrete(fraction, startForeground,
                                    endForeground);
                        }
                        SharedInstances2 fontFamily = (SharedInstances2) StyleLerp.lerpDiscrete(fraction,
                                startSpan.fontFamily, endSpan.fontFamily);
                        long fontSize = StyleLerp.lerpUnit(fraction, startSpan.fontSize, endSpan.fontSize);
                        Alignment3 startWeightValue = startSpan.fontWeight;
                        // A missing weight on either side counts as Alignment3.NORMAL before
                        // blending.
                        Alignment3 startWeight = startWeightValue == null ? Alignment3.NORMAL
                                : startWeightValue;
                        Alignment3 endWeightValue = endSpan.fontWeight;
                        Alignment3 endWeight = endWeightValue == null ? Alignment3.NORMAL : endWeightValue;
                        // The blended weight is passed through coerceIn with bounds 1 and 1000
                        // before the Alignment3 is built.
                        int weight = RangeUtils.coerceIn(
                                MathUtils.lerpInt(startWeight.weight, fraction, endWeight.weight), 1, 1000);
                        Alignment3 fontWeight = new Alignment3(weight);
                        FontStyle fontStyle = (FontStyle) StyleLerp.lerpDiscrete(fraction,
                                startSpan.fontStyle, endSpan.fontStyle);
                        FontAttribute fontSynthesis = (FontAttribute) StyleLerp.lerpDiscrete(fraction,
                                startSpan.fontSynthesis, endSpan.fontSynthesis);
                        String featureSettings = (String) StyleLerp.lerpDiscrete(fraction,
                                startSpan.fontFeatureSettings, endSpan.fontFeatureSettings);
                        long letterSpacing = StyleLerp.lerpUnit(fraction, startSpan.letterSpacing,
                                endSpan.letterSpacing);
                        BaselineShift startShift = startSpan.baselineShift;
                        // A missing baseline shift counts as multiplier 0 on that side.
                        float startMultiplier = startShift != null ? startShift.multiplier : 0.0F;
                        BaselineShift endShift = endSpan.baselineShift;
                        float shift = MathUtils.lerp(startMultiplier, endShift != null ? endShift.multiplier : 0.0F,
                                fraction);
                        TextGeometricTransform startTransform = startSpan.textGeometricTransform;
                        TextGeometricTransform endTransform = TextGeometricTransform.NONE;
                        // endTransform still holds NONE at this point, so a null start transform
                        // becomes NONE. Only afterwards is endTransform replaced by the end side's
                        // value, when that value is present.
                        if (startTransform == null) {
                            startTransform = endTransform;
                        }
                        TextGeometricTransform endTransformValue = endSpan.textGeometricTransform;
                        if (endTransformValue != null) {
                            endTransform = endTransformValue;
                        }
                        float scaleX = MathUtils.lerp(startTransform.scaleX, endTransform.scaleX, fraction);
                        float skewX = MathUtils.lerp(startTransform.skewX, endTransform.skewX, fraction);
                        TextGeometricTransform transform = new TextGeometricTransform(scaleX, skewX);
                        LocaleListResult localeList = (LocaleListResult) StyleLerp.lerpDiscrete(fraction,
                                startSpan.localeList, endSpan.localeList);
                        long background = ColorFactory.lerpColor(fraction, startSpan.background, endSpan.background);
                        TextDecoration decoration = (TextDecoration) StyleLerp.lerpDiscrete(fraction,
                                startSpan.textDecoration, endSpan.textDecoration);
                        Shadow startShadow = startSpan.shadow;
                        Shadow endShadow = endSpan.shadow;
                        Shadow shadow;
                        // If exactly one side has a shadow, the other endpoint becomes a copy of
                        // it with the same blur and offset and its color passed through
                        // withAlpha(0.0F, …). No shadow on either side gives null.
                        if (startShadow == null && endShadow == null) {
                            shadow = null;
                        } else if (startShadow == null) {
                            endShadow.getClass();
                            long transparent = Color2.withAlpha(0.0F, endShadow.color);
                            long offset = endShadow.offset;
                            float blurRadius = endShadow.blurRadius;
                            shadow = ShadowMath.lerpShadow(new Shadow(blurRadius, transparent, offset), endShadow,
                                    fraction);
                        } else if (endShadow == null) {
                            long transparent = Color2.withAlpha(0.0F, startShadow.color);
                            long offset = startShadow.offset;
                            float blurRadius = startShadow.blurRadius;
                            shadow = ShadowMath.lerpShadow(startShadow, new Shadow(blurRadius, transparent, offset),
                                    fraction);
                        } else {
                            shadow = ShadowMath.lerpShadow(startShadow, endShadow, fraction);
                        }
                        PlatformSpanStyle startPlatform = startSpan.platformStyle;
                        PlatformSpanStyle endPlatform = endSpan.platformStyle;
                        // The result is null only when both sides are null. Otherwise it is the
                        // start style, or DEFAULT when the start is null.
                        PlatformSpanStyle platformStyle = startPlatform == null && endPlatform == null ? null
                                : startPlatform == null ? PlatformSpanStyle.DEFAULT : startPlatform;
                        DrawStyle drawStyle = (DrawStyle) StyleLerp.lerpDiscrete(fraction,
                                startSpan.drawStyle, endSpan.drawStyle);
                        BaselineShift baselineShift = new BaselineShift(shift);
                        SpanStyle2 spanStyle = new SpanStyle2(foreground, fontSize, fontWeight, fontStyle,
                                fontSynthesis, fontFamily, featureSettings, letterSpacing, baselineShift, transform,
                                localeList, background, decoration, shadow, platformStyle, drawStyle);
                        ParagraphAttrs startParagraph = startStyle.paragraphStyle;
                        ParagraphAttrs endParagraph = endStyle.paragraphStyle;
                        int unspecified = TextRun.ALIGN_UNSPECIFIED;
                        int startAlign = startParagraph.textAlign;
                        // The int codes are boxed into small wrapper objects so lerpDiscrete can
                        // pick between them. .value then unwraps the chosen one.
                        AlignCode startAlignValue = new AlignCode(startAlign);
                        int endAlign = endParagraph.textAlign;
                        int textAlign = ((AlignCode) StyleLerp.lerpDiscrete(fraction, startAlignValue,
                                new AlignCode(endAlign))).value;
                        int startDirection = startParagraph.textDirection;
                        DirectionCode startDirectionValue = new DirectionCode(startDirection);
                        int endDirection = endParagraph.textDirection;
                        int textDirection = ((DirectionCode) StyleLerp.lerpDiscrete(fraction,
                                startDirectionValue, new DirectionCode(endDirection))).value;
                        long lineHeight = StyleLerp.lerpUnit(fraction, startParagraph.lineHeight,
                                endParagraph.lineHeight);
                        IndentStyle startIndent = startParagraph.textIndent;
                        // A missing indent on either side counts as IndentStyle.NONE, so firstLine
                        // and restLine can always be blended.
                        if (startIndent == null) {
                            startIndent = IndentStyle.NONE;
                        }
                        IndentStyle endIndent = endParagraph.textIndent;
                        if (endIndent == null) {
                            endIndent = IndentStyle.NONE;
                        }
                        Object noIndent = IndentStyle.NONE;
                        long firstLine = StyleLerp.lerpUnit(fraction, startIndent.firstLine, endIndent.firstLine);
                        long restLine = StyleLerp.lerpUnit(fraction, startIndent.restLine, endIndent.restLine);
                        IndentStyle textIndent = new IndentStyle(firstLine, restLine);
                        PlatformParagraphStyle startPlatformParagraph = startParagraph.platformStyle;
                        PlatformParagraphStyle endPlatformParagraph = endParagraph.platformStyle;
                        if (startPlatformParagraph == null && endPlatformParagraph == null) {
                            startPlatformParagraph = null;
                        } else {
                            PlatformParagraphStyle defaultParagraph = PlatformParagraphStyle.DEFAULT;
                            if (startPlatformParagraph == null) {
                                startPlatformParagraph = defaultParagraph;
                            }
                            boolean startPadding = startPlatformParagraph.includeFontPadding;
                            if (endPlatformParagraph == null) {
                                endPlatformParagraph = defaultParagraph;
                            }
                            boolean endPadding = endPlatformParagraph.includeFontPadding;
                            // A new style is built only when includeFontPadding differs between
                            // the sides. If both are true, the start (or DEFAULT) style is kept
                            // whole, including its emojiSupportMatch, even when the end's
                            // emojiSupportMatch differs.
                            if (startPadding != endPadding) {
                                int startEmoji = startPlatformParagraph.emojiSupportMatch;
                                MatchMode startEmojiValue = new MatchMode(startEmoji);
                                int endEmoji = endPlatformParagraph.emojiSupportMatch;
                                int emojiMatch = ((MatchMode) StyleLerp.lerpDiscrete(fraction, startEmojiValue,
                                        new MatchMode(endEmoji))).value;
                                boolean includePadding = (Boolean) StyleLerp.lerpDiscrete(fraction, startPadding,
                                        endPadding);
                                startPlatformParagraph = new PlatformParagraphStyle(includePadding, emojiMatch);
                            }
                        }
                        LineStyle lineHeightStyle = (LineStyle) StyleLerp.lerpDiscrete(fraction,
                                startParagraph.lineHeightStyle, endParagraph.lineHeightStyle);
                        int startLineBreak = startParagraph.lineBreak;
                        BreakCode startLineBreakValue = new BreakCode(startLineBreak);
                        int endLineBreak = endParagraph.lineBreak;
                        int lineBreak = ((BreakCode) StyleLerp.lerpDiscrete(fraction, startLineBreakValue,
                                new BreakCode(endLineBreak))).value;
                        int startHyphens = startParagraph.hyphens;
                        HyphenCode startHyphensValue = new HyphenCode(startHyphens);
                        int endHyphens = endParagraph.hyphens;
                        int hyphens = ((HyphenCode) StyleLerp.lerpDiscrete(fraction, startHyphensValue,
                                new HyphenCode(endHyphens))).value;
                        TextMotionSetting textMotion = (TextMotionSetting) StyleLerp.lerpDiscrete(fraction,
                                startParagraph.textMotion, endParagraph.textMotion);
                        ParagraphAttrs paragraphStyle = new ParagraphAttrs(textAlign, textDirection, lineHeight,
                                textIndent, startPlatformParagraph, lineHeightStyle, lineBreak, hyphens, textMotion);
                        // The merged TextRun combines the blended span style and paragraph style,
                        // before the optional color override.
                        TextRun mergedStyle = new TextRun(spanStyle, paragraphStyle);
                        StateRef colorState = (StateRef) thirdArg;
                        // When enabled, the merged style is copied with its color replaced by the
                        // packed value of the text color state. The remaining arguments and mask
                        // are as given; otherwise the merged style is used unchanged.
                        TextRun style = enabled
                                ? TextRun.copyWith(mergedStyle, ((Color2) colorState.getValue()).packed, 0L, null,
                                        null, 0L, 0L, null, 16777214)
                                : mergedStyle;
                        // The content color comes from the AnimatedValue stored in $modifier by
                        // the text-style constructor. It is read fresh on each run.
                        long contentColor = ((Color2) ((StateRef) modifierArg).getValue()).packed;
                        Function3 body = (Function3) onCloseArg;
                        ContentParams params = (ContentParams) configArg;
                        // The content is wrapped in a composable lambda with key 1157484991 around
                        // StyledContentLambda(body, params, 8). provideStyle receives it along
                        // with the color, the style and flags 384.
                        ContentBuilder.provideStyle(contentColor, style, Builders.composableLambda(1157484991,
                                new StyledContentLambda(body, params, (byte) 8), composer), composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
        }
    }

    /**
     * Text-style constructor. startStyle goes to $content, endStyle to $firstDescription, fraction
     * to $state and contentColor to $modifier. textColor goes to $thirdDescription, body to
     * $onClose and params to $config, matching the casts in the default branch.
     */
    public SheetContentLambda(TextRun startStyle, TextRun endStyle, AnimatedValue fraction,
            AnimatedValue contentColor, boolean enabled, AnimatedValue textColor, Function3 body,
            ContentParams params) {
        this.$lambdaIndex = 2;
        this.$content = startStyle;
        this.$firstDescription = endStyle;
        this.$state = fraction;
        this.$modifier = contentColor;
        this.$enabled = enabled;
        this.$thirdDescription = textColor;
        this.$onClose = body;
        this.$config = params;
    }

    /**
     * Sheet-body constructor. The insets lambda goes to $content, offsetState to $state and the
     * controller to $modifier. The drag handle goes to $firstDescription, column content to
     * $thirdDescription, onDismiss to $onClose and scope to $config, matching the casts in case 0.
     */
    public SheetContentLambda(Function2 insets, FlowOps offsetState, DraggableSheetController controller,
            Function2 dragHandle, Function3 columnContent, Function0 onDismiss, HasSupertype scope,
            boolean enabled) {
        this.$lambdaIndex = 0;
        this.$content = insets;
        this.$state = offsetState;
        this.$modifier = controller;
        this.$firstDescription = dragHandle;
        this.$thirdDescription = columnContent;
        this.$onClose = onDismiss;
        this.$config = scope;
        this.$enabled = enabled;
    }
}
