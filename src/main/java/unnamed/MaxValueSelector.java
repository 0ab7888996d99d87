/*
 * Computes a widest-paragraph value lazily as a Function0 over the paragraph list in the holder's
 * charBuffer field. The list is read on each invoke, so the result reflects the holder's contents
 * at call time, and the float is returned boxed.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 returns the largest max intrinsic width among the paragraphs. Any other kind returns the
 * largest min intrinsic width. An empty list gives 0.
 */
public final class MaxValueSelector implements Function0 {
    public final byte kind;
    public final TaggedHolder holder;

    public MaxValueSelector(TaggedHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object maxElement = null;
        switch (this.kind) {
            case 0: {
                ArrayList paragraphs = (ArrayList) this.holder.charBuffer;
                if (!paragraphs.isEmpty()) {
                    // The first paragraph seeds the running maximum, so the loop starts at index 1
                    // and a one-element list returns that element's width.
                    maxElement = paragraphs.get(0);
                    float maxValue = ((ParagraphInfo2) maxElement).intrinsics.getMaxIntrinsicWidth();
                    int lastIndex = paragraphs.size() - 1;
                    for (int i = 1; i <= lastIndex; i++) {
                        Object element = paragraphs.get(i);
                        float value = ((ParagraphInfo2) element).intrinsics.getMaxIntrinsicWidth();
                        // Only a strictly larger value replaces, so ties keep the earliest
                        // paragraph: widths 3, 7, 7 select index 1. Float.compare ranks NaN above
                        // every number, so a NaN width wins.
                        if (Float.compare(maxValue, value) < 0) {
                            maxElement = element;
                            maxValue = value;
                        }
                    }
                }
                ParagraphInfo2 paragraph = (ParagraphInfo2) maxElement;
                // The width is read again from the chosen paragraph; a null pick means the list
                // was empty.
                return paragraph != null ? paragraph.intrinsics.getMaxIntrinsicWidth() : 0.0f;
            }
            default: {
                ArrayList paragraphs = (ArrayList) this.holder.charBuffer;
                if (!paragraphs.isEmpty()) {
                    maxElement = paragraphs.get(0);
                    float maxValue = ((ParagraphInfo2) maxElement).intrinsics.getMinIntrinsicWidth();
                    int lastIndex = paragraphs.size() - 1;
                    for (int i = 1; i <= lastIndex; i++) {
                        Object element = paragraphs.get(i);
                        float value = ((ParagraphInfo2) element).intrinsics.getMinIntrinsicWidth();
                        // Same rule as the max branch: strictly larger min widths replace, ties
                        // keep the first, NaN wins.
                        if (Float.compare(maxValue, value) < 0) {
                            maxElement = element;
                            maxValue = value;
                        }
                    }
                }
                ParagraphInfo2 paragraph = (ParagraphInfo2) maxElement;
                return paragraph != null ? paragraph.intrinsics.getMinIntrinsicWidth() : 0.0f;
            }
        }
    }
}
