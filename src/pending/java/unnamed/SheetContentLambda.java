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
     * The three variants share these fields, and each field means something different per index;
     * the constructors give the mapping.
     */
    public final byte $lambdaIndex;
    public final Object $content;
    public final Object $state;
    public final Object $modifier;
    public final Object $firstDescription;
    public final Object $thirdDescription;
    public final FunctionBase $onClose;
    public final Object $config;
    public final boolean $enabled;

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
        // Index 0 is the sheet body, 1 is the drag handle, and any other value is the text style
        // provider.
        byte index = this.$lambdaIndex;
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        Object empty = Composer.Companion.getEmpty();
        boolean enabled = this.$enabled;
        Object modifierArg = this.$modifier;
        Object contentArg = this.$content;
        Object configArg = this.$config;
        FunctionBase onCloseArg = this.$onClose;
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
                    SheetOffsetState offsetState = (SheetOffsetState) stateArg;
                    // The low bit and the test on the low two bits decide whether to run the body;
                    // otherwise the group is skipped unchanged.
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        ActionHandler2 insetsModifier = ModifierBuilders.applyInsets(ModifierRoot.EMPTY,
                                (InsetsSpec) ((Function2) contentArg).invoke(composer, 0));
                        // The offset callback is rebuilt only when the offset state instance
                        // changes or nothing is stored yet, so the modifier chain keeps the same
                        // callback across recompositions.
                        boolean offsetChanged = composer.changedInstance(offsetState);
                        Object offsetCallback = composer.rememberedValue();
                        if (offsetChanged || offsetCallback == empty) {
                            offsetCallback = new DispatchLambda(offsetState, (byte) 20);
                            composer.updateRememberedValue(offsetCallback);
                        }
                        // Insets are applied first, then the offset callback, then the controller
                        // lambda, and that is the order the modifiers chain in.
                        ActionHandler2 sheetModifier = ModifierUtils.chain(
                                ModifierUtils.chain(insetsModifier, (Function1) offsetCallback),
                                new ControllerLambda(controller, (byte) 0));
                        Function2 dragHandle = (Function2) firstArg;
                        ColumnContent columnContent = (ColumnContent) thirdArg;
                        Function0 dismiss = (Function0) onCloseArg;
                        HasSupertype scope = (HasSupertype) configArg;
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP,
                                UiConstants.COLUMN_START, composer, 0);
                        int keyHash = ComposeHelpers.currentKeyHash(composer);
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        ActionHandler2 materialized = ModifierMaterializer.materialize(composer, sheetModifier);
                        NodeCompanion.INSTANCE.getClass();
                        // The node is created on first insertion and reused on later passes;
                        // endGroup(true) below closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.setNodeValue(composer, columnPolicy, NodeSetters.SET_POLICY);
                        ComposeHelpers.setNodeValue(composer, locals, NodeSetters.SET_LOCALS);
                        NodeSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
                        // The key hash is written only on insertion or when the stored value
                        // differs, so an unchanged node is not touched again.
                        if (composer.getInserting() || !MathUtils.valueEquals(composer.rememberedValue(), keyHash)) {
                            KeyHashUpdater.update(keyHash, composer, keyHash, keyHashSetter);
                        }
                        ComposeHelpers.setNodeValue(composer, materialized, NodeSetters.SET_MODIFIER);
                        // Both branches open and close a replace group with its own key, so the
                        // slot layout stays the same whether a drag handle is present or not.
                        if (dragHandle != null) {
                            composer.startReplaceGroup(1352934765);
                            // The three descriptions are looked up here and passed into the
                            // index-1 variant in the order dismiss, expand, collapse. Case 1 reads
                            // them back as Strings from $firstDescription, $state and
                            // $thirdDescription.
                            String collapseDescription = Hashing.stringResource(
                                    com.ralbemex.ralbemex.R.string.m3c_bottom_sheet_collapse_description, composer);
                            String dismissDescription = Hashing.stringResource(
                                    com.ralbemex.ralbemex.R.string.m3c_bottom_sheet_dismiss_description, composer);
                            String expandDescription = Hashing.stringResource(
                                    com.ralbemex.ralbemex.R.string.m3c_bottom_sheet_expand_description, composer);
                            boolean enabledFlag = this.$enabled;
                            DragHandleContainer.show(ModifierUtils.composableLambda(2000500644,
                                    new SheetContentLambda(controller, dismiss, scope, enabledFlag, dismissDescription,
                                            expandDescription, collapseDescription, dragHandle),
                                    composer), composer, 54);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1356009965);
                            composer.endReplaceGroup();
                        }
                        // Content runs inside the column node and before it is closed, so it
                        // becomes a child of that column.
                        Integer contentFlags = 6;
                        columnContent.invoke(SheetColumnScope.INSTANCE, composer, contentFlags);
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
                        // The dismiss action is recreated only when the controller, the dismiss
                        // callback or the scope changes.
                        boolean dismissChanged = composer.changed(controller) | composer.changed(dismiss)
                                | composer.changedInstance(scope);
                        Object dismissAction = composer.rememberedValue();
                        if (dismissChanged || dismissAction == empty) {
                            dismissAction = new SheetDismissLambda(controller, dismiss, scope);
                            composer.updateRememberedValue(dismissAction);
                        }
                        Function0 onDismiss = (Function0) dismissAction;
                        // Clicks go through the adapter to the remembered dismiss action, not to
                        // the raw onDismiss.
                        CallbackAdapter adapter = new CallbackAdapter(onDismiss, (byte) 0);
                        ClickElement clickElement = new ClickElement(adapter);
                        // The semantics block also depends on the enabled flag and all three
                        // descriptions, so a change to any of them rebuilds the block.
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
                            semanticsBlock = new SheetSemanticsLambda(enabledFlag, controller, dismissDescription,
                                    expandDescription, collapseDescription, dismissCallback, sheetScope);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        // The box is built with the click element, and the semantics block is
                        // added on top of it.
                        ActionHandler2 semanticsModifier = SemanticsModifiers.semantics(clickElement, true,
                                (Function1) semanticsBlock);
                        Function2 handleContent = (Function2) contentArg;
                        BoxPolicy boxPolicy = BoxPolicies.boxPolicy(UiConstants.BOX_TOP_START, false);
                        int keyHash = ComposeHelpers.currentKeyHash(composer);
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        ActionHandler2 materialized = ModifierMaterializer.materialize(composer, semanticsModifier);
                        NodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.setNodeValue(composer, boxPolicy, NodeSetters.SET_POLICY);
                        ComposeHelpers.setNodeValue(composer, locals, NodeSetters.SET_LOCALS);
                        NodeSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
                        if (composer.getInserting() || !MathUtils.valueEquals(composer.rememberedValue(), keyHash)) {
                            KeyHashUpdater.update(keyHash, composer, keyHash, keyHashSetter);
                        }
                        ComposeHelpers.setNodeValue(composer, materialized, NodeSetters.SET_MODIFIER);
                        // The handle content is composed inside the box node, before the node is
                        // closed.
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
                        TextStyleSpec startStyle = (TextStyleSpec) contentArg;
                        TextStyleSpec endStyle = (TextStyleSpec) firstArg;
                        // The fraction is read from the state on every run, so each new value
                        // produces a newly blended style.
                        float fraction = ((Number) ((ValueState) stateArg).getValue()).floatValue();
                        Object defaultStyle = TextStyleSpec.DEFAULT;
                        SpanStyleSpec startSpan = startStyle.spanStyle;
                        SpanStyleSpec endSpan = endStyle.spanStyle;
                        ForegroundStyle defaultForeground = StyleLerp.DEFAULT_FOREGROUND;
                        ForegroundStyle startForeground = startSpan.foreground;
                        ForegroundStyle endForeground = endSpan.foreground;
                        boolean startIsBrush = startForeground instanceof BrushForeground;
                        result = null;
                        ForegroundStyle foreground = UnspecifiedForeground.INSTANCE;
                        // When neither side is a brush, the two colours are blended. A blended
                        // value equal to 16L leaves the foreground unspecified.
                        if (!startIsBrush && !(endForeground instanceof BrushForeground)) {
                            long color = ColorFactory.lerpColor(fraction, startForeground.getColorValue(), endForeground.getColorValue());
                            if (color != 16L) {
                                foreground = new ColorForeground(color);
                            }
                        } else if (startIsBrush && endForeground instanceof BrushForeground) {
                            BrushForeground startBrush = (BrushForeground) startForeground;
                            BrushSpec startBrushSpec = startBrush.brush;
                            BrushForeground endBrush = (BrushForeground) endForeground;
                            PaintSpec paint = (PaintSpec) StyleLerp.lerpDiscrete(fraction, startBrushSpec,
                                    endBrush.brush);
                            float alpha = MathUtils.lerp(startBrush.alpha, endBrush.alpha, fraction);
                            if (paint != null) {
                                if (paint instanceof SolidColorSpec) {
                                    long color = ComposeHelpers.applyAlpha(alpha, ((SolidColorSpec) paint).color);
                                    if (color != 16L) {
                                        foreground = new ColorForeground(color);
                                    }
                                } else {
                                    if (!(paint instanceof BrushSpec)) {
                                        WhenErrors.noBranchMatched();
                                        return result;
                                    }
                                    BrushSpec brush = (BrushSpec) paint;
                                    foreground = new BrushForeground(brush, alpha);
                                }
                            }
                        } else {
                            // When one side is a colour and the other a brush, they cannot be
                            // blended, so one of the two is taken whole.
                            foreground = (ForegroundStyle) StyleLerp.lerpDiscrete(fraction, startForeground,
                                    endForeground);
                        }
                        FontFamilySpec fontFamily = (FontFamilySpec) StyleLerp.lerpDiscrete(fraction,
                                startSpan.fontFamily, endSpan.fontFamily);
                        long fontSize = StyleLerp.lerpUnit(fraction, startSpan.fontSize, endSpan.fontSize);
                        FontWeightSpec startWeightValue = startSpan.fontWeight;
                        // A missing weight counts as NORMAL on either side so that both ends
                        // always have a number to interpolate.
                        FontWeightSpec startWeight = startWeightValue == null ? FontWeightSpec.NORMAL
                                : startWeightValue;
                        FontWeightSpec endWeightValue = endSpan.fontWeight;
                        FontWeightSpec endWeight = endWeightValue == null ? FontWeightSpec.NORMAL : endWeightValue;
                        // The blended weight is clamped to 1..1000. For example, 400 to 700 at 0.5
                        // gives 550.
                        int weight = RangeUtils.coerceIn(
                                MathUtils.lerpInt(startWeight.weight, fraction, endWeight.weight), 1, 1000);
                        FontWeightSpec fontWeight = new FontWeightSpec(weight);
                        FontStyleSpec fontStyle = (FontStyleSpec) StyleLerp.lerpDiscrete(fraction,
                                startSpan.fontStyle, endSpan.fontStyle);
                        FontSynthesisSpec fontSynthesis = (FontSynthesisSpec) StyleLerp.lerpDiscrete(fraction,
                                startSpan.fontSynthesis, endSpan.fontSynthesis);
                        String featureSettings = (String) StyleLerp.lerpDiscrete(fraction,
                                startSpan.fontFeatureSettings, endSpan.fontFeatureSettings);
                        long letterSpacing = StyleLerp.lerpUnit(fraction, startSpan.letterSpacing,
                                endSpan.letterSpacing);
                        BaselineShiftSpec startShift = startSpan.baselineShift;
                        // A missing baseline shift counts as multiplier 0 on either side.
                        float startMultiplier = startShift != null ? startShift.multiplier : 0.0F;
                        BaselineShiftSpec endShift = endSpan.baselineShift;
                        float shift = MathUtils.lerp(startMultiplier, endShift != null ? endShift.multiplier : 0.0F,
                                fraction);
                        GeometricTransformSpec startTransform = startSpan.geometricTransform;
                        // NONE stands in for whichever side has no geometric transform, so scaleX
                        // and skewX can always be interpolated.
                        GeometricTransformSpec endTransform = GeometricTransformSpec.NONE;
                        if (startTransform == null) {
                            startTransform = endTransform;
                        }
                        GeometricTransformSpec endTransformValue = endSpan.geometricTransform;
                        if (endTransformValue != null) {
                            endTransform = endTransformValue;
                        }
                        float scaleX = MathUtils.lerp(startTransform.scaleX, endTransform.scaleX, fraction);
                        float skewX = MathUtils.lerp(startTransform.skewX, endTransform.skewX, fraction);
                        GeometricTransformSpec transform = new GeometricTransformSpec(scaleX, skewX);
                        LocaleListSpec localeList = (LocaleListSpec) StyleLerp.lerpDiscrete(fraction,
                                startSpan.localeList, endSpan.localeList);
                        long background = ColorFactory.lerpColor(fraction, startSpan.background, endSpan.background);
                        TextDecorationSpec decoration = (TextDecorationSpec) StyleLerp.lerpDiscrete(fraction,
                                startSpan.textDecoration, endSpan.textDecoration);
                        Shadow startShadow = startSpan.shadow;
                        Shadow endShadow = endSpan.shadow;
                        Shadow shadow;
                        // When only one side has a shadow, a transparent copy of it with the same
                        // offset and blur stands in for the other side, so the shadow fades in or
                        // out instead of appearing abruptly.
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
                        PlatformSpanSpec startPlatform = startSpan.platformStyle;
                        PlatformSpanSpec endPlatform = endSpan.platformStyle;
                        PlatformSpanSpec platformStyle = startPlatform == null && endPlatform == null ? null
                                : startPlatform == null ? PlatformSpanSpec.DEFAULT : startPlatform;
                        DrawStyleSpec drawStyle = (DrawStyleSpec) StyleLerp.lerpDiscrete(fraction,
                                startSpan.drawStyle, endSpan.drawStyle);
                        BaselineShiftSpec baselineShift = new BaselineShiftSpec(shift);
                        SpanStyleSpec spanStyle = new SpanStyleSpec(foreground, fontSize, fontWeight, fontStyle,
                                fontSynthesis, fontFamily, featureSettings, letterSpacing, baselineShift, transform,
                                localeList, background, decoration, shadow, platformStyle, drawStyle);
                        ParagraphSpec startParagraph = startStyle.paragraphStyle;
                        ParagraphSpec endParagraph = endStyle.paragraphStyle;
                        int unspecified = ParagraphDefaults.UNSPECIFIED;
                        int startAlign = startParagraph.textAlign;
                        TextAlignValue startAlignValue = new TextAlignValue(startAlign);
                        int endAlign = endParagraph.textAlign;
                        int textAlign = ((TextAlignValue) StyleLerp.lerpDiscrete(fraction, startAlignValue,
                                new TextAlignValue(endAlign))).value;
                        int startDirection = startParagraph.textDirection;
                        TextDirectionValue startDirectionValue = new TextDirectionValue(startDirection);
                        int endDirection = endParagraph.textDirection;
                        int textDirection = ((TextDirectionValue) StyleLerp.lerpDiscrete(fraction,
                                startDirectionValue, new TextDirectionValue(endDirection))).value;
                        long lineHeight = StyleLerp.lerpUnit(fraction, startParagraph.lineHeight,
                                endParagraph.lineHeight);
                        // A missing indent counts as NONE on both sides before the first-line and
                        // rest-line values are interpolated.
                        TextIndentSpec startIndent = startParagraph.textIndent;
                        if (startIndent == null) {
                            startIndent = TextIndentSpec.NONE;
                        }
                        TextIndentSpec endIndent = endParagraph.textIndent;
                        if (endIndent == null) {
                            endIndent = TextIndentSpec.NONE;
                        }
                        Object noIndent = TextIndentSpec.NONE;
                        long firstLine = StyleLerp.lerpUnit(fraction, startIndent.firstLine, endIndent.firstLine);
                        long restLine = StyleLerp.lerpUnit(fraction, startIndent.restLine, endIndent.restLine);
                        TextIndentSpec textIndent = new TextIndentSpec(firstLine, restLine);
                        PlatformParagraphSpec startPlatformParagraph = startParagraph.platformStyle;
                        PlatformParagraphSpec endPlatformParagraph = endParagraph.platformStyle;
                        // The result is null only when both sides lack a platform style. Otherwise
                        // a missing side uses DEFAULT, and a new value is built only when
                        // includeFontPadding differs; if not, the start value is kept.
                        if (startPlatformParagraph == null && endPlatformParagraph == null) {
                            startPlatformParagraph = null;
                        } else {
                            PlatformParagraphSpec defaultParagraph = PlatformParagraphSpec.DEFAULT;
                            if (startPlatformParagraph == null) {
                                startPlatformParagraph = defaultParagraph;
                            }
                            boolean startPadding = startPlatformParagraph.includeFontPadding;
                            if (endPlatformParagraph == null) {
                                endPlatformParagraph = defaultParagraph;
                            }
                            boolean endPadding = endPlatformParagraph.includeFontPadding;
                            if (startPadding != endPadding) {
                                int startEmoji = startPlatformParagraph.emojiMatch;
                                EmojiMatchValue startEmojiValue = new EmojiMatchValue(startEmoji);
                                int endEmoji = endPlatformParagraph.emojiMatch;
                                int emojiMatch = ((EmojiMatchValue) StyleLerp.lerpDiscrete(fraction, startEmojiValue,
                                        new EmojiMatchValue(endEmoji))).value;
                                boolean includePadding = (Boolean) StyleLerp.lerpDiscrete(fraction, startPadding,
                                        endPadding);
                                startPlatformParagraph = new PlatformParagraphSpec(emojiMatch, includePadding);
                            }
                        }
                        LineHeightStyleSpec lineHeightStyle = (LineHeightStyleSpec) StyleLerp.lerpDiscrete(fraction,
                                startParagraph.lineHeightStyle, endParagraph.lineHeightStyle);
                        int startLineBreak = startParagraph.lineBreak;
                        LineBreakValue startLineBreakValue = new LineBreakValue(startLineBreak);
                        int endLineBreak = endParagraph.lineBreak;
                        int lineBreak = ((LineBreakValue) StyleLerp.lerpDiscrete(fraction, startLineBreakValue,
                                new LineBreakValue(endLineBreak))).value;
                        int startHyphens = startParagraph.hyphens;
                        HyphensValue startHyphensValue = new HyphensValue(startHyphens);
                        int endHyphens = endParagraph.hyphens;
                        int hyphens = ((HyphensValue) StyleLerp.lerpDiscrete(fraction, startHyphensValue,
                                new HyphensValue(endHyphens))).value;
                        TextMotionSpec textMotion = (TextMotionSpec) StyleLerp.lerpDiscrete(fraction,
                                startParagraph.textMotion, endParagraph.textMotion);
                        ParagraphSpec paragraphStyle = new ParagraphSpec(textAlign, textDirection, lineHeight,
                                textIndent, startPlatformParagraph, lineHeightStyle, lineBreak, hyphens, textMotion);
                        TextStyleSpec mergedStyle = new TextStyleSpec(spanStyle, paragraphStyle);
                        ValueState colorState = (ValueState) thirdArg;
                        // When enabled, the colour from the third state overrides the blended
                        // style; otherwise the blended style is used as is.
                        TextStyleSpec style = enabled
                                ? TextStyleSpec.copy(mergedStyle, ((Color2) colorState.getValue()).packed, 0L, null,
                                        null, 0L, 0L, null, 16777214)
                                : mergedStyle;
                        // The content colour comes from its own state and does not depend on the
                        // interpolation fraction.
                        long contentColor = ((Color2) ((ValueState) modifierArg).getValue()).packed;
                        Function3 body = (Function3) onCloseArg;
                        ContentParams params = (ContentParams) configArg;
                        ContentStyleProvider.provide(contentColor, style, ModifierUtils.composableLambda(1157484991,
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
     * Text style mapping: $content is the start style, $firstDescription the end style, $state the
     * fraction, $modifier the content colour, $thirdDescription the text colour, $onClose the body
     * and $config the params.
     */
    public SheetContentLambda(TextStyleSpec startStyle, TextStyleSpec endStyle, AnimatedValue fraction,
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
     * Body mapping: $content holds insets, $state the offset state, $modifier the controller,
     * $firstDescription the drag handle, $thirdDescription the column content, $onClose onDismiss
     * and $config the scope.
     */
    public SheetContentLambda(Function2 insets, SheetOffsetState offsetState, DraggableSheetController controller,
            Function2 dragHandle, ColumnContent columnContent, Function0 onDismiss, HasSupertype scope,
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
