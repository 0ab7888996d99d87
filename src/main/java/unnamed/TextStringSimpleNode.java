/*
 * Layout and draw node for a plain string. While a text substitution is shown, every measure,
 * intrinsic and draw pass reads the substitution's layout cache; otherwise it reads the node's own
 * lazily built ParagraphLayoutCache. measure lays the paragraph out within the constraints,
 * records the first and last baselines in placementsMap when the layout changed, and reports the
 * cache's size. dispatchDraw paints that same paragraph with the style's brush or color. bind
 * publishes the text, the substitution state and the substitution actions to a result listener.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Trace;

import java.util.HashMap;
import java.util.Objects;

public final class TextStringSimpleNode extends ModifierNode implements Listener5, DrawHandler, Bindable {
    /**
     * When non-null with isShowingSubstitution set, its layoutCache replaces this node's own cache
     * in every pass.
     */
    public TextSubstitution textSubstitution;
    public String text;
    public TextRun style;
    public LineBreakConfig2 density;
    public boolean softWrap;
    public int overflow;
    public int maxLines;
    public int minLines;
    /**
     * Alignment-line values by key, created on the first measure that changes the layout and
     * reused after that.
     */
    public HashMap placementsMap;
    /**
     * Built lazily by obtainParagraphLayout and reused while non-null.
     */
    public ParagraphLayoutCache paragraphLayoutCache;
    public SourceRegistrationFunction layoutCacheHolder;

    /**
     * Builds the cache on the first call from the current text, style, density, minLines,
     * softWrap, overflow and maxLines, in that argument order. It then returns the same instance
     * while the field stays set, so changing those fields alone does not rebuild it.
     */
    public final ParagraphLayoutCache obtainParagraphLayout() {
        String text = this.text;
        TextRun textRun = this.style;
        LineBreakConfig2 lineBreakConfig2 = this.density;
        ParagraphLayoutCache paragraphLayoutCache = this.paragraphLayoutCache;
        if (paragraphLayoutCache == null) {
            paragraphLayoutCache = new ParagraphLayoutCache(text, textRun, lineBreakConfig2, this.minLines, this.softWrap, this.overflow, this.maxLines);
            this.paragraphLayoutCache = paragraphLayoutCache;
        }
        return paragraphLayoutCache;
    }

    /**
     * Each intrinsic picks the cache the same way measure does and updates it with the scope
     * before reading. Widths are rounded up, so 12.1 becomes 13.
     */
    @Override
    public final int minIntrinsicWidth(MeasureContext intrinsicMeasureScope, ValueAccessor measurable, int i) {
        TextSubstitution textSubstitution = this.textSubstitution;
        // a shown substitution brings its own layout cache
        ParagraphLayoutCache paragraphLayoutCache = null;
        if (textSubstitution != null && textSubstitution.isShowingSubstitution) {
            paragraphLayoutCache = textSubstitution.layoutCache;
        }
        if (paragraphLayoutCache == null) {
            paragraphLayoutCache = obtainParagraphLayout();
        }
        paragraphLayoutCache.update(intrinsicMeasureScope);
        return ByteUtils.ceilToInt(paragraphLayoutCache.layoutFor(intrinsicMeasureScope.getLayoutDirection()).getMinIntrinsicWidth());
    }

    @Override
    public final int maxIntrinsicWidth(MeasureContext intrinsicMeasureScope, ValueAccessor measurable, int i) {
        TextSubstitution textSubstitution = this.textSubstitution;
        ParagraphLayoutCache paragraphLayoutCache = null;
        if (textSubstitution != null && textSubstitution.isShowingSubstitution) {
            paragraphLayoutCache = textSubstitution.layoutCache;
        }
        if (paragraphLayoutCache == null) {
            paragraphLayoutCache = obtainParagraphLayout();
        }
        paragraphLayoutCache.update(intrinsicMeasureScope);
        return ByteUtils.ceilToInt(paragraphLayoutCache.layoutFor(intrinsicMeasureScope.getLayoutDirection()).getMaxIntrinsicWidth());
    }

    /**
     * Min and max height both come from intrinsicHeight for the given width and layout direction,
     * so the two give the same value.
     */
    @Override
    public final int maxIntrinsicHeight(MeasureContext intrinsicMeasureScope, ValueAccessor measurable, int i) {
        int i2 = i;
        TextSubstitution textSubstitution = this.textSubstitution;
        ParagraphLayoutCache paragraphLayoutCache = null;
        if (textSubstitution != null && textSubstitution.isShowingSubstitution) {
            paragraphLayoutCache = textSubstitution.layoutCache;
        }
        if (paragraphLayoutCache == null) {
            paragraphLayoutCache = obtainParagraphLayout();
        }
        paragraphLayoutCache.update(intrinsicMeasureScope);
        return paragraphLayoutCache.intrinsicHeight(i2, intrinsicMeasureScope.getLayoutDirection());
    }

    /**
     * Returns the same value as maxIntrinsicHeight.
     */
    @Override
    public final int minIntrinsicHeight(MeasureContext intrinsicMeasureScope, ValueAccessor measurable, int i) {
        int i2 = i;
        TextSubstitution textSubstitution = this.textSubstitution;
        ParagraphLayoutCache paragraphLayoutCache = null;
        if (textSubstitution != null && textSubstitution.isShowingSubstitution) {
            paragraphLayoutCache = textSubstitution.layoutCache;
        }
        if (paragraphLayoutCache == null) {
            paragraphLayoutCache = obtainParagraphLayout();
        }
        paragraphLayoutCache.update(intrinsicMeasureScope);
        return paragraphLayoutCache.intrinsicHeight(i2, intrinsicMeasureScope.getLayoutDirection());
    }

    @Override
    public final MutableStateHolder measure(ElementFactory layoutContext, ValueAccessor measurable, long j) {
        // The trace section wraps the whole measure, and finally closes it even when layout
        // throws.
        Trace.beginSection("TextStringSimpleNode::measure");
        try {
            TextSubstitution textSubstitution = this.textSubstitution;
            ParagraphLayoutCache paragraphLayoutCache = null;
            if (textSubstitution != null && textSubstitution.isShowingSubstitution) {
                paragraphLayoutCache = textSubstitution.layoutCache;
            }
            if (paragraphLayoutCache == null) {
                paragraphLayoutCache = obtainParagraphLayout();
            }
            paragraphLayoutCache.update(layoutContext);
            // True when the layout changed; this drives the redraw and the baseline refresh below.
            boolean doesLayoutNeedToBeUpdated = paragraphLayoutCache.measureAndLayout(j, layoutContext.getLayoutDirection());
            ParagraphLayout semanticsConfiguration = paragraphLayoutCache.intrinsics;
            if (semanticsConfiguration != null) {
                semanticsConfiguration.isAvailable();
            }
            Paragraph paragraph = paragraphLayoutCache.paragraph;
            AndroidParagraph textLayout = paragraph.androidParagraph;
            long measureResult = paragraphLayoutCache.size;
            if (doesLayoutNeedToBeUpdated) {
                invalidateDraw();
                HashMap map = this.placementsMap;
                if (map == null) {
                    map = new HashMap(2);
                    this.placementsMap = map;
                }
                Paint.FontMetricsInt firstLineMetrics = textLayout.lastLineFontMetrics;
                map.put(Defaults7.DEFAULT_FIRST,
                        Math.round(textLayout.topPadding + (textLayout.lineCount - 1 == 0 && firstLineMetrics != null
                        ? textLayout.getLineTop(0) - firstLineMetrics.ascent : textLayout.layout.getLineBaseline(0)) + 0.0F));
                // The last baseline follows the same rule for the last line whenever last-line
                // metrics exist, whatever the line count; three lines give lastLine 2.
                int lastLine = textLayout.lineCount - 1;
                Paint.FontMetricsInt lastLineMetrics = textLayout.lastLineFontMetrics;
                map.put(Defaults7.DEFAULT_SECOND,
                        Math.round(textLayout.topPadding
                        + (lastLineMetrics != null ? textLayout.getLineTop(lastLine) - lastLineMetrics.ascent : textLayout.layout.getLineBaseline(lastLine)) + 0.0F));
            }
            // Size is packed with width in the high 32 bits and height in the low 32, so
            // 0x0000006400000020 gives width 100 and height 32.
            int width = (int)(measureResult >> 32);
            int height = (int)(4294967295L & measureResult);
            // The child is measured to exactly the text's size, with min and max equal in each
            // direction.
            AbstractPackedLayout measuredChild = measurable.measure(PackedConstraints.create(width, width, height, height));
            // Needs placementsMap filled by an earlier measure whose layout changed;
            // requireNonNull throws NullPointerException otherwise.
            return layoutContext.create(width, height, Objects.requireNonNull(this.placementsMap), new SwitchCallback(measuredChild, (byte) 10));
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public final void dispatchDraw(DrawContentScope contentDrawScope) {
        // Draws nothing when the node is detached.
        if (this.isAttached) {
            TextSubstitution textSubstitution = this.textSubstitution;
            ParagraphLayoutCache paragraphIntrinsics = null;
            if (textSubstitution != null && textSubstitution.isShowingSubstitution) {
                paragraphIntrinsics = textSubstitution.layoutCache;
            }
            if (paragraphIntrinsics == null) {
                paragraphIntrinsics = obtainParagraphLayout();
            }
            Paragraph paragraph = paragraphIntrinsics.paragraph;
            // Without a paragraph, the error is reported with both caches named and drawing stops.
            if (paragraph == null) {
                Preconditions3.illegalArgumentVoid("Internal Error: ParagraphLayoutCache could not provide a Paragraph during the draw phase. Please report this bug on the official Issue Tracker with the following diagnostic information: (layoutCache=" + this.paragraphLayoutCache + ", textSubstitution=" + this.textSubstitution + ")");
                Preconditions.fail();
                return;
            }
            AutoSizeCallbacks canvas = contentDrawScope.delegate.getDrawContext().getCanvas();
            boolean z = paragraphIntrinsics.needsClip;
            // For clipped layouts, onReset and setBounds with the layout size come before painting
            // and onImport after. onImport sits in finally, so it runs even when painting throws.
            if (z) {
                long layoutSize = paragraphIntrinsics.size;
                canvas.onReset();
                canvas.setBounds(0.0f, 0.0f, (int)(layoutSize >> 32), (int)(4294967295L & layoutSize), 1);
            }
            try {
                TextRun textStyle = this.style;
                // A missing decoration, shadow or draw style falls back to NONE, DEFAULT_SHADOW or
                // DrawStyleDefaults.DEFAULT.
                SpanStyle2 spanStyle = textStyle.spanStyle;
                TextDecoration textDecoration = spanStyle.textDecoration;
                if (textDecoration == null) {
                    textDecoration = TextDecoration.NONE;
                }
                Shadow shadow = spanStyle.shadow;
                if (shadow == null) {
                    shadow = Shadow.DEFAULT_SHADOW;
                }
                DrawStyle drawStyle = spanStyle.drawStyle;
                if (drawStyle == null) {
                    drawStyle = DrawStyleDefaults.DEFAULT;
                }
                ProgressCallback brush$foundation_release = spanStyle.color.getBrush();
                // A brush paints with the color's alpha. Otherwise a solid color is used: a value
                // of 16 falls back to the style's color, and then to black when that is 16 too.
                if (brush$foundation_release != null) {
                    paragraph.paintWithBrush(canvas, brush$foundation_release, textStyle.spanStyle.color.getAlpha(), shadow, textDecoration, drawStyle);
                } else {
                    long color = Color2.UNSPECIFIED;
                    if (color == 16L) {
                        color = textStyle.getColor() != 16L ? textStyle.getColor() : Color2.BLACK;
                    }
                    paragraph.paintWithColor(canvas, color, shadow, textDecoration, drawStyle);
                }
            } finally {
                if (z) {
                    canvas.onImport();
                }
            }
        }
    }

    @Override // unnamed.Bindable
    public final void bind(ResultListener3 resultListener3) {
        // The holder is created once, reused across binds and handed to Columns.bind at the end.
        SourceRegistrationFunction layoutCacheHolder = this.layoutCacheHolder;
        if (layoutCacheHolder == null) {
            layoutCacheHolder = new SourceRegistrationFunction(this, (byte)0);
            this.layoutCacheHolder = layoutCacheHolder;
        }
        // The text goes out as a one-item list of AnnotatedString.
        resultListener3.onResult(ColumnKeys.TEXT, CollectionUtils3.listOf(new AnnotatedString(this.text)));
        TextSubstitution textSubstitution = this.textSubstitution;
        // The substitution flag and text are published only when a substitution object exists,
        // whether it is shown or not.
        if (textSubstitution != null) {
            boolean isShowingSubstitution = textSubstitution.isShowingSubstitution;
            AccessibilityKey typedKey = ColumnKeys.SUBSTITUTED;
            ClassifierType[] columns = Columns.properties;
            ClassifierType substitutedColumn = columns[17];
            Boolean boolValue = isShowingSubstitution;
            resultListener3.onResult(typedKey, boolValue);
            AnnotatedString stringValue = new AnnotatedString(textSubstitution.substitutionText);
            AccessibilityKey typedKey2 = ColumnKeys.SUBSTITUTION_TEXT;
            ClassifierType substitutionTextColumn = columns[16];
            resultListener3.onResult(typedKey2, stringValue);
        }
        // Set, show and clear substitution are published as actions, each with a null first value.
        SourceRegistrationFunction setSubstitution = new SourceRegistrationFunction(this, (byte)1);
        resultListener3.onResult(ViewKeys.SET_TEXT_SUBSTITUTION, new ValueHolder(null, setSubstitution));
        SourceRegistrationFunction showSubstitution = new SourceRegistrationFunction(this, (byte)2);
        resultListener3.onResult(ViewKeys.SHOW_TEXT_SUBSTITUTION, new ValueHolder(null, showSubstitution));
        DispatchTask3 clearSubstitution = new DispatchTask3(this, (byte)15);
        resultListener3.onResult(ViewKeys.CLEAR_TEXT_SUBSTITUTION, new ValueHolder(null, clearSubstitution));
        Columns.bind(resultListener3, layoutCacheHolder);
    }

    @Override
    public final boolean isFrozen() {
        return false;
    }
}
