package unnamed;

import android.text.Spannable;

import java.util.stream.IntStream;

/**
 * The spannable text an emoji pass builds: every call goes to the wrapped Spannable, so spans set
 * here land on that text.
 */
public final class SpanTextWrapper implements Spannable {
    public final Spannable spannable;

    public SpanTextWrapper(Spannable spannable) {
        this.spannable = spannable;
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        spannable.setSpan(what, start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        spannable.removeSpan(what);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return spannable.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object tag) {
        return spannable.getSpanStart(tag);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return spannable.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return spannable.getSpanFlags(tag);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return spannable.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        return spannable.length();
    }

    @Override
    public char charAt(int index) {
        return spannable.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return spannable.subSequence(start, end);
    }

    @Override
    public IntStream chars() {
        return spannable.chars();
    }

    @Override
    public IntStream codePoints() {
        return spannable.codePoints();
    }

    @Override
    public String toString() {
        return spannable.toString();
    }
}
