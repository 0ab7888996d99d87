/*
 * Builds an AnnotatedString piece by piece. Text goes into a StringBuilder, and each annotation
 * range is copied with its start and end shifted by the text length at the moment it was appended.
 * build then turns the collected MutableRange entries into Range objects over the final string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannedTextBuilder implements Appendable {
    public final StringBuilder text = new StringBuilder(16);
    /**
     * MutableRange entries in final-text coordinates, kept in the order they were appended.
     */
    public final ArrayList ranges;

    public SpannedTextBuilder(AnnotatedString string) {
        new ArrayList<>();
        ranges = new ArrayList<>();
        new ArrayList<>();
        // The initial string is appended first, so its ranges keep their own offsets with a shift
        // of 0.
        appendSpanned(string);
    }

    @Override
    public final Appendable append(CharSequence charSequence, int startIndex, int endIndex) {
        if (charSequence instanceof AnnotatedString) {
            AnnotatedString other = (AnnotatedString) charSequence;
            int initLen = this.text.length();
            // initLen is read before appending, so ranges shift by where the slice lands. With
            // "ab" already held, a range at 0..1 from filterRanges becomes 2..3.
            this.text.append(other.text, startIndex, endIndex);
            List source = AnnotatedText.filterRanges(other, startIndex, endIndex, null);
            if (source != null) {
                int count = source.size();
                for (int i = 0; i < count; i++) {
                    Range range = (Range) source.get(i);
                    this.ranges.add(new MutableRange(range.item, range.start + initLen, range.end + initLen, range.tag));
                }
            }
            return this;
        }
        // Plain CharSequences add text but no ranges.
        this.text.append(charSequence, startIndex, endIndex);
        return this;
    }

    public final void appendSpanned(AnnotatedString string) {
        int initialLength = this.text.length();
        this.text.append(string.text);
        List originalRanges = string.annotations;
        if (originalRanges != null) {
            int count = originalRanges.size();
            for (int i = 0; i < count; i++) {
                Range range = (Range) originalRanges.get(i);
                this.ranges.add(new MutableRange(range.item, range.start + initialLength, range.end + initialLength, range.tag));
            }
        }
    }

    public final AnnotatedString build() {
        String text = this.text.toString();
        ArrayList ranges = this.ranges;
        ArrayList outRanges = new ArrayList<>(ranges.size());
        int srcSize = ranges.size();
        for (int i = 0; i < srcSize; i++) {
            MutableRange range = (MutableRange) ranges.get(i);
            int length = this.text.length();
            int effectiveEnd = range.end;
            // An end of Integer.MIN_VALUE marks an open range, which is closed at the current text
            // length. With 10 characters built, such a range ends at 10.
            if (effectiveEnd != Integer.MIN_VALUE) {
                length = effectiveEnd;
            }
            if (length == Integer.MIN_VALUE) {
                ThrowUtils.throwIllegalState("Item.end should be set first");
            }
            outRanges.add(new Range(range.item, range.start, length, range.tag));
        }
        return new AnnotatedString(text, outRanges);
    }

    @Override
    public final Appendable append(CharSequence charSequence) {
        if (charSequence instanceof AnnotatedString) {
            appendSpanned((AnnotatedString) charSequence);
            return this;
        }
        this.text.append(charSequence);
        return this;
    }

    @Override
    public final Appendable append(char ch) {
        // A single char carries no annotations.
        this.text.append(ch);
        return this;
    }
}
