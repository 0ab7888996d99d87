package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument steps picked by kind. 0 folds a combined modifier's elements into its string
 * ("[a, b]", the builder starts with "["). 20 to 29 are save steps of the text-style savers
 * (Keywords), each giving what the matching TypeDecoder restore step reads back: 20 annotated
 * string, 21 text decoration, 22 geometric transform, 23 text indent, 24 font weight, 25 URL link,
 * 26 baseline shift, 27 annotation range list, 28 text range, 29 shadow.
 */
public final class ConfigFactory implements Function2 {
    public final byte kind;

    public ConfigFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object value) {
        switch (this.kind) {
            case 0: {
                StringBuilder builder = (StringBuilder) first;
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(value);
            }
            case 20: {
                AnnotatedString text = (AnnotatedString) value;
                ArrayList saved = new ArrayList(2);
                saved.add(text.text);
                saved.add(Keywords.resolve(text.annotations, Keywords.forKeyword, (SaveableEntry) first));
                return saved;
            }
            case 21:
                return Integer.valueOf(((TextDecoration) value).mask);
            case 22: {
                TextGeometricTransform transform = (TextGeometricTransform) value;
                ArrayList saved = new ArrayList(2);
                saved.add(Float.valueOf(transform.scaleX));
                saved.add(Float.valueOf(transform.skewX));
                return saved;
            }
            case 23: {
                IndentStyle indent = (IndentStyle) value;
                ArrayList saved = new ArrayList(2);
                saved.add(Keywords.resolve(new TextUnit(indent.firstLine), Keywords.throwsKeyword, (SaveableEntry) first));
                saved.add(Keywords.resolve(new TextUnit(indent.restLine), Keywords.throwsKeyword, (SaveableEntry) first));
                return saved;
            }
            case 24:
                return Integer.valueOf(((Alignment3) value).weight);
            case 25: {
                LinkAnnotationUrl link = (LinkAnnotationUrl) value;
                ArrayList saved = new ArrayList(2);
                saved.add(link.url);
                saved.add(Keywords.resolve(link.linkStyle, Keywords.catchKeyword, (SaveableEntry) first));
                return saved;
            }
            case 26:
                return Float.valueOf(((BaselineShift) value).multiplier);
            case 27: {
                List ranges = (List) value;
                ArrayList saved = new ArrayList(ranges.size());
                for (Object range : ranges) {
                    saved.add(Keywords.resolve(range, Keywords.newKeyword, (SaveableEntry) first));
                }
                return saved;
            }
            case 28: {
                // Start and end as stored, so a reversed range stays reversed.
                long packed = ((TextRange) value).packedRange;
                ArrayList saved = new ArrayList(2);
                saved.add(Integer.valueOf((int) (packed >> 32)));
                saved.add(Integer.valueOf((int) packed));
                return saved;
            }
            case 29: {
                Shadow shadow = (Shadow) value;
                ArrayList saved = new ArrayList(3);
                saved.add(ValueConverter1.saveColor(shadow.color));
                saved.add(Keywords.resolve(new PackedOffset(shadow.offset), Keywords.extendsKeyword, (SaveableEntry) first));
                saved.add(Float.valueOf(shadow.blurRadius));
                return saved;
            }
            default:
                throw new IllegalArgumentException("ConfigFactory kind " + this.kind + " has no step");
        }
    }
}
