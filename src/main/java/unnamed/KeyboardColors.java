package unnamed;

/**
 * The system (Material You) tonal palette colours that HtmlUtils.buildSystemColors reads, each a
 * packed colour. ShadeN is the system colour resource of that shade; ToneN is the neutral2 hue
 * and chroma at L* N. The constructor takes them in field order.
 */
public final class KeyboardColors {
    public final long neutral2Shade0;
    public final long neutral2Tone98;
    public final long neutral2Tone96;
    public final long neutral2Shade50;
    public final long neutral2Tone94;
    public final long neutral2Tone92;
    public final long neutral2Shade100;
    public final long neutral2Tone87;
    public final long neutral2Shade200;
    public final long neutral2Shade400;
    public final long neutral2Shade500;
    public final long neutral2Shade700;
    public final long neutral2Tone24;
    public final long neutral2Tone22;
    public final long neutral2Shade800;
    public final long neutral2Tone17;
    public final long neutral2Tone12;
    public final long neutral2Shade900;
    public final long neutral2Tone6;
    public final long neutral2Tone4;
    public final long neutral2Shade1000;
    public final long accent1Shade0;
    public final long accent1Shade100;
    public final long accent1Shade200;
    public final long accent1Shade600;
    public final long accent1Shade700;
    public final long accent1Shade800;
    public final long accent1Shade900;
    public final long accent2Shade0;
    public final long accent2Shade100;
    public final long accent2Shade200;
    public final long accent2Shade600;
    public final long accent2Shade700;
    public final long accent2Shade800;
    public final long accent2Shade900;
    public final long accent3Shade0;
    public final long accent3Shade100;
    public final long accent3Shade200;
    public final long accent3Shade600;
    public final long accent3Shade700;
    public final long accent3Shade800;
    public final long accent3Shade900;

    public KeyboardColors(long neutral2Shade0, long neutral2Tone98, long neutral2Tone96,
            long neutral2Shade50, long neutral2Tone94, long neutral2Tone92,
            long neutral2Shade100, long neutral2Tone87, long neutral2Shade200,
            long neutral2Shade400, long neutral2Shade500, long neutral2Shade700,
            long neutral2Tone24, long neutral2Tone22, long neutral2Shade800,
            long neutral2Tone17, long neutral2Tone12, long neutral2Shade900,
            long neutral2Tone6, long neutral2Tone4, long neutral2Shade1000, long accent1Shade0,
            long accent1Shade100, long accent1Shade200, long accent1Shade600,
            long accent1Shade700, long accent1Shade800, long accent1Shade900,
            long accent2Shade0, long accent2Shade100, long accent2Shade200,
            long accent2Shade600, long accent2Shade700, long accent2Shade800,
            long accent2Shade900, long accent3Shade0, long accent3Shade100,
            long accent3Shade200, long accent3Shade600, long accent3Shade700,
            long accent3Shade800, long accent3Shade900) {
        this.neutral2Shade0 = neutral2Shade0;
        this.neutral2Tone98 = neutral2Tone98;
        this.neutral2Tone96 = neutral2Tone96;
        this.neutral2Shade50 = neutral2Shade50;
        this.neutral2Tone94 = neutral2Tone94;
        this.neutral2Tone92 = neutral2Tone92;
        this.neutral2Shade100 = neutral2Shade100;
        this.neutral2Tone87 = neutral2Tone87;
        this.neutral2Shade200 = neutral2Shade200;
        this.neutral2Shade400 = neutral2Shade400;
        this.neutral2Shade500 = neutral2Shade500;
        this.neutral2Shade700 = neutral2Shade700;
        this.neutral2Tone24 = neutral2Tone24;
        this.neutral2Tone22 = neutral2Tone22;
        this.neutral2Shade800 = neutral2Shade800;
        this.neutral2Tone17 = neutral2Tone17;
        this.neutral2Tone12 = neutral2Tone12;
        this.neutral2Shade900 = neutral2Shade900;
        this.neutral2Tone6 = neutral2Tone6;
        this.neutral2Tone4 = neutral2Tone4;
        this.neutral2Shade1000 = neutral2Shade1000;
        this.accent1Shade0 = accent1Shade0;
        this.accent1Shade100 = accent1Shade100;
        this.accent1Shade200 = accent1Shade200;
        this.accent1Shade600 = accent1Shade600;
        this.accent1Shade700 = accent1Shade700;
        this.accent1Shade800 = accent1Shade800;
        this.accent1Shade900 = accent1Shade900;
        this.accent2Shade0 = accent2Shade0;
        this.accent2Shade100 = accent2Shade100;
        this.accent2Shade200 = accent2Shade200;
        this.accent2Shade600 = accent2Shade600;
        this.accent2Shade700 = accent2Shade700;
        this.accent2Shade800 = accent2Shade800;
        this.accent2Shade900 = accent2Shade900;
        this.accent3Shade0 = accent3Shade0;
        this.accent3Shade100 = accent3Shade100;
        this.accent3Shade200 = accent3Shade200;
        this.accent3Shade600 = accent3Shade600;
        this.accent3Shade700 = accent3Shade700;
        this.accent3Shade800 = accent3Shade800;
        this.accent3Shade900 = accent3Shade900;
    }
}
