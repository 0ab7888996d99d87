package unnamed;

import androidx.emoji2.text.EmojiCompat;

import java.text.BreakIterator;

/**
 * Character boundaries for the text-field delete commands (ValueConverter2 kinds 23 and 24): an
 * emoji sequence counts as one character once EmojiCompat has loaded; otherwise the platform's
 * character break iterator decides.
 */
public final class BreakIterators {
    private BreakIterators() {
    }

    /** The loaded EmojiCompat, or null when it is not configured or not loaded yet. */
    public static EmojiCompat current() {
        if (!EmojiCompat.isConfigured()) {
            return null;
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        return emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED ? emojiCompat : null;
    }

    /** The first character boundary after index, or -1 when index is at the end of the text. */
    public static int nextBoundary(int index, String text) {
        EmojiCompat emojiCompat = current();
        if (emojiCompat != null) {
            int emojiEnd = emojiCompat.getEmojiEnd(text, index);
            if (emojiEnd != -1) {
                return emojiEnd;
            }
        }
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        return iterator.following(index);
    }

    /** The last character boundary before index, or -1 when index is at the start of the text. */
    public static int previousBoundary(int index, String text) {
        EmojiCompat emojiCompat = current();
        if (emojiCompat != null) {
            int emojiStart = emojiCompat.getEmojiStart(text, Math.max(0, index - 1));
            if (emojiStart != -1) {
                return emojiStart;
            }
        }
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        return iterator.preceding(index);
    }
}
