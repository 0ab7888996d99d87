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

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Argument checks and task completion helpers, and the base way of building a typeface from font
 * files (through a temporary copy loaded with Typeface.createFromFile); subclasses build it with
 * the platform font family API where they can.
 */
public class ArgChecks {
    /**
     * The reads of modifier nodes (observeReads): one observer for the process, listening from its
     * first use. A change is handed on to the main thread, where the node is told if still attached.
     */
    private static SnapshotStateObserver nodeReads;

    private static final Function1 RUN_ON_MAIN = command -> {
        Function0 block = (Function0) command;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.invoke();
        } else {
            new Handler(Looper.getMainLooper()).post(block::invoke);
        }
        return Unit.INSTANCE;
    };

    private static final Function1 READS_CHANGED = scope -> {
        ModifierNode node = (ModifierNode) scope;
        if (node.isAttached && node instanceof Sizeable) {
            ((Sizeable) node).onObservedReadsChanged();
        }
        return Unit.INSTANCE;
    };

    /**
     * Runs block and records the snapshot states it reads for node, in place of what the node read
     * before; when one of them changes, node.onObservedReadsChanged runs on the main thread.
     */
    public static void observeReads(ModifierNode node, Function0 block) {
        SnapshotStateObserver observer;
        synchronized (ArgChecks.class) {
            observer = nodeReads;
            if (observer == null) {
                observer = new SnapshotStateObserver(RUN_ON_MAIN);
                observer.start();
                nodeReads = observer;
            }
        }
        observer.observeReads(node, READS_CHANGED, block);
    }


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
