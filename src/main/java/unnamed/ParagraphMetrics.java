package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The intrinsics of a whole annotated text, one ParagraphInfo2 per paragraph. The text carries no
 * paragraph-style ranges here, so it is one paragraph over [0, length) with the given style; its
 * annotations go to that paragraph as its span ranges.
 */
public final class ParagraphMetrics {
    public final AnnotatedString annotatedString;
    public final Density density;
    public final LineBreakConfig2 fontFamilyResolver;
    public final TextRun style;
    public final List placeholders;
    public final ArrayList infoList;

    public ParagraphMetrics(AnnotatedString annotatedString, Density density, LineBreakConfig2 fontFamilyResolver, TextRun style, List placeholders, boolean softWrap) {
        this.annotatedString = annotatedString;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.style = style;
        this.placeholders = placeholders;
        List spans = annotatedString.annotations != null ? annotatedString.annotations : EmptyList.INSTANCE;
        ParagraphLayout intrinsics = new ParagraphLayout(annotatedString.text, style, spans, placeholders, fontFamilyResolver, density, softWrap);
        ArrayList infos = new ArrayList(1);
        infos.add(new ParagraphInfo2(intrinsics, 0, annotatedString.text.length()));
        this.infoList = infos;
    }

    /** The widest of the paragraphs' min intrinsic widths. */
    public final float getMinIntrinsicWidth() {
        float width = 0.0f;
        for (int i = 0; i < this.infoList.size(); i++) {
            width = Math.max(width, ((ParagraphInfo2) this.infoList.get(i)).intrinsics.getMinIntrinsicWidth());
        }
        return width;
    }

    /** The widest of the paragraphs' max intrinsic widths. */
    public final float getMaxIntrinsicWidth() {
        float width = 0.0f;
        for (int i = 0; i < this.infoList.size(); i++) {
            width = Math.max(width, ((ParagraphInfo2) this.infoList.get(i)).intrinsics.getMaxIntrinsicWidth());
        }
        return width;
    }
}
