package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiCompat;

/**
 * The app's handle on the emoji support library (androidx EmojiCompat): whether it has been set up,
 * its one instance, loading its emoji metadata, marking emoji in text and marking an editor as
 * emoji-aware.
 */
public final class TextFormatter {
    public final EmojiCompat compat;

    public TextFormatter(EmojiCompat compat) {
        this.compat = compat;
    }

    /** Whether the emoji support has been set up (the app start-up does it). */
    public static boolean isConfigured() {
        return EmojiCompat.isConfigured();
    }

    /** The emoji support; throws when it has not been set up. */
    public static TextFormatter get() {
        return new TextFormatter(EmojiCompat.get());
    }

    /** Starts loading the emoji metadata when the support loads it on request. */
    public void load() {
        this.compat.load();
    }

    /** 0 while loading, 1 once loaded, 2 when loading failed, 3 before loading was asked for. */
    public int getLoadState() {
        return this.compat.getLoadState();
    }

    /**
     * The text with the emoji between start and end (at most maxEmojiCount of them, 0 for no
     * limit) marked to be drawn with the emoji font; the text itself when it is loaded already.
     */
    public CharSequence process(CharSequence text, int start, int end, int maxEmojiCount) {
        return this.compat.process(text, start, end, maxEmojiCount);
    }

    /**
     * The text with the emoji between start and end marked to be drawn with the emoji font, with no
     * limit on their number; replaceStrategy picks which emoji are marked (EmojiCompat's
     * REPLACE_STRATEGY_*, 0 the default).
     */
    public CharSequence format(int start, int end, int replaceStrategy, CharSequence text) {
        return this.compat.process(text, start, end, Integer.MAX_VALUE, replaceStrategy);
    }

    /**
     * Deletes a whole emoji around the cursor when the deletion touches one; false when it leaves
     * the deletion to the editor (lengths in code points when inCodePoints, else in UTF-16 units).
     */
    public static boolean deleteSurrounding(InputConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        return EmojiCompat.handleDeleteSurroundingText(connection, editable, beforeLength, afterLength, inCodePoints);
    }

    /**
     * Tells callback when loading has ended: onReset once the emoji are loaded, onEvent when
     * loading failed. A callback registered after the end is told at once.
     */
    public void registerInitCallback(final Listener6 callback) {
        this.compat.registerInitCallback(new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {
                callback.onReset();
            }

            @Override
            public void onFailed(Throwable throwable) {
                callback.onEvent();
            }
        });
    }

    /** Tells the keyboard which emoji metadata the editor renders. */
    public void updateEditorInfo(EditorInfo outAttrs) {
        this.compat.updateEditorInfo(outAttrs);
    }
}
