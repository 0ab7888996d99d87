package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Argument checks and task completion helpers, and the base way of building a typeface from font
 * files (through a temporary copy loaded with Typeface.createFromFile); subclasses build it with
 * the platform font family API where they can.
 */
public class ArgChecks {

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T requireNonNull(T value, String message) {
        return checkNotNull(value, message);
    }

    public static void checkArgument(String message, boolean condition) {
        ScopeFactory.checkArgument(message, condition);
    }

    /** Completes the task with the result on a successful status, else with an ApiException. */
    public static <T> void completeStatus(Status status, T result, TaskCompletionSource<T> source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new ApiException(status));
        }
    }

    // --- typefaces

    /** The entry whose weight is nearest the style's (700 bold, else 400), italic matching first. */
    private static int bestIndex(int count, java.util.function.IntUnaryOperator weightOf, java.util.function.IntPredicate italicOf, int style) {
        int wantedWeight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        boolean wantedItalic = (style & Typeface.ITALIC) != 0;
        int best = -1;
        int bestScore = Integer.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            int score = Math.abs(weightOf.applyAsInt(i) - wantedWeight) * 2 + (italicOf.test(i) == wantedItalic ? 0 : 1);
            if (best == -1 || score < bestScore) {
                best = i;
                bestScore = score;
            }
        }
        return best;
    }

    public Typeface createFromResources(Context context, RuleSet rules, Resources resources, int style) {
        MetricsKey[] entries = rules.rules;
        int best = bestIndex(entries.length, i -> entries[i].count, i -> entries[i].enabled, style);
        if (best < 0) {
            return null;
        }
        return createFromFile(context, resources, entries[best].limit, entries[best].title);
    }

    public Typeface createFromFontFiles(Context context, SystemFontRequest[] fonts, int style) {
        int best = bestIndex(fonts.length, i -> fonts[i].weight, i -> fonts[i].italic, style);
        if (best < 0) {
            return null;
        }
        File tempFile = Preconditions5.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(fonts[best].uri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(tempFile)) {
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    out.write(chunk, 0, n);
                }
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (Exception e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /** Loads the font resource id through a temporary copy; path is the resource's file name. */
    public Typeface createFromFile(Context context, Resources resources, int id, String path) {
        File tempFile = Preconditions5.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!Preconditions5.copyResource(tempFile, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }
}
