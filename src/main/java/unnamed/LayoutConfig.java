/*
 * Immutable bundle of text layout settings. It holds a required okio Path and text, numeric values
 * that use -1 as the default, optional boxed values that use null, and an empty spans list created
 * per instance. The mask constructor fills in defaults and delegates to the full constructor. The
 * full constructor null-checks source and text and stores the rest as given.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutConfig {
    public final okio.Path source;
    public final boolean flag;
    public final String text;
    public final long start;
    public final long end;
    public final long baseline;
    public final int style;
    /**
     * Holds the fontSize argument unchanged.
     */
    public final long fontSizeKey;
    public final int maxLines;
    public final int overflow;
    public final Long letterSpacing;
    public final Long lineHeight;
    public final Long textIndent;
    public final Integer alignment;
    public final Integer direction;
    public final Integer hyphens;
    /**
     * The only mutable state: a new empty list per instance, so spans added to one config never
     * appear in another.
     */
    public final ArrayList spans;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public LayoutConfig(okio.Path source, boolean flag,
                        String text,
                        long start,
                        long end,
                        long baseline,
                        int style,
                        long fontSize,
                        int maxLines,
                        int overflow,
                        Long letterSpacing,
                        Long lineHeight,
                        Long textIndent,
                        int defaultsMask) {
        // Bits 0x4 through 0x1000 cover text through textIndent, giving "" for text, -1 for
        // numbers and null for boxed values. For example, mask 0x18 keeps the text but sets start
        // and end to -1. Bits 0x1 and 0x2 match no argument, so source and flag are never
        // replaced, and alignment, direction and hyphens are always null here.
        this(source, flag,
                (defaultsMask & 4) != 0 ? "" : text,
                (defaultsMask & 8) != 0 ? -1L : start,
                (defaultsMask & 0x10) != 0 ? -1L : end,
                (defaultsMask & 0x20) != 0 ? -1L : baseline,
                (defaultsMask & 0x40) != 0 ? -1 : style,
                (defaultsMask & 0x80) != 0 ? -1L : fontSize,
                (defaultsMask & 0x100) != 0 ? -1 : maxLines,
                (defaultsMask & 0x200) != 0 ? -1 : overflow,
                (defaultsMask & 0x400) != 0 ? null : letterSpacing,
                (defaultsMask & 0x800) != 0 ? null : lineHeight,
                (defaultsMask & 0x1000) != 0 ? null : textIndent,
                null, null, null);
    }

    public LayoutConfig(okio.Path source, boolean flag,
                        String text,
                        long start,
                        long end,
                        long baseline,
                        int style,
                        long fontSize,
                        int maxLines,
                        int overflow,
                        Long letterSpacing,
                        Long lineHeight,
                        Long textIndent,
                        Integer alignment,
                        Integer direction,
                        Integer hyphens) {
        // Only source and text are checked; the boxed values may be null.
        if (source == null) throw new NullPointerException();
        if (text == null) throw new NullPointerException();

        this.source = source;
        this.flag = flag;
        this.text = text;
        this.start = start;
        this.end = end;
        this.baseline = baseline;
        this.style = style;
        this.fontSizeKey = fontSize;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.alignment = alignment;
        this.direction = direction;
        this.hyphens = hyphens;
        this.spans = new ArrayList<>();
    }
}
