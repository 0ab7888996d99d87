package unnamed;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.os.HandlerCompat;
import androidx.viewbinding.ViewBindings;

/**
 * Small helpers: view look-up in a binding, handlers, paint alpha, UTF-8 byte tests and the text
 * of a map id. Instances are float properties of an object (a View's alpha, translation, ...):
 * subclasses read and write the value.
 */
public abstract class MiscUtils {

    /** Writes the property's value into obj. */
    public abstract void setButtonCornerRadius(Object obj, float value);

    /** Reads the property's value from obj. */
    public abstract float getButtonCornerRadius(Object obj);

    /** The descendant of root with the id, or null. */
    public static View findViewInChildren(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** A handler whose messages skip vsync ordering. */
    public static Handler createHandlerCompat(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /** Sets the paint's alpha from a fraction; NaN leaves it. */
    public static void setTextAlpha(Paint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0.0f, Math.min(alpha, 1.0f)) * 255.0f));
        }
    }

    /** Whether the byte cannot continue a UTF-8 sequence (10xxxxxx). */
    public static boolean isNotContinuationByte(byte b) {
        return b > (byte) 0xBF;
    }

    public static String mapIdToString(String value) {
        return "MapId(value=" + value + ")";
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /**
     * Where a popup of popupLength starts on one axis of a window of windowLength, opened at
     * position. startAffine (left-to-right, or any vertical axis) puts it after the position when
     * it fits there, else before it; a popup fitting on neither side is pushed against the window's
     * far edge, and one longer than the window starts at the near edge.
     */
    public static int calculateAlignedOffset(int position, int popupLength, int windowLength, boolean startAffine) {
        if (popupLength >= windowLength) {
            return startAffine ? 0 : windowLength - popupLength;
        }
        boolean fitsAfter = startAffine ? windowLength - popupLength > position : popupLength <= position;
        if (fitsAfter) {
            return startAffine ? position : position - popupLength;
        }
        boolean fitsBefore = startAffine ? popupLength <= position : windowLength - popupLength > position;
        if (fitsBefore) {
            return startAffine ? position - popupLength : position;
        }
        return startAffine ? windowLength - popupLength : 0;
    }

    /**
     * The message of a JSON decoding error. Optional parts are skipped when offset is negative,
     * when path or hint is null or blank, or when input is null. For example, offset 5, message
     * "Expected quote" and path "$.a" give "Unexpected JSON token at offset 5: Expected quote at
     * path: $.a".
     */
    public static String buildJsonErrorMessage(int offset, String message, String path, String hint, String input) {
        StringBuilder builder = new StringBuilder();
        if (offset >= 0) {
            builder.append("Unexpected JSON token at offset " + offset + ": ");
        }
        builder.append(message);
        if (path != null && !StringChecks.isBlank(path)) {
            builder.append(" at path: ");
            builder.append(path);
        }
        if (hint != null && !StringChecks.isBlank(hint)) {
            builder.append("\n".concat(hint));
        }
        if (input != null) {
            builder.append("\nJSON input: ");
            builder.append(input);
        }
        return builder.toString();
    }

    /**
     * JSON input shortened for an error message: input under 200 characters as is; else, with no
     * offset (-1), its last 60 characters, or the 60 characters either side of offset, marked
     * with "....." where cut.
     */
    public static CharSequence minifyInput(CharSequence input, int offset) {
        if (input.length() < 200) {
            return input;
        }
        if (offset == -1) {
            int start = input.length() - 60;
            if (start <= 0) {
                return input;
            }
            return "....." + input.subSequence(start, input.length());
        }
        int start = offset - 30;
        int end = offset + 30;
        String prefix = start <= 0 ? "" : ".....";
        String suffix = end >= input.length() ? "" : ".....";
        return prefix + input.subSequence(Math.max(start, 0), Math.min(end, input.length())) + suffix;
    }
}
