/*
 * When initialization finishes, posts a MultiTaskRunnable to the main looper after 500 ms and then
 * removes itself as an observer of the stored EmojiCompatState.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitCallback implements InitializationCallback {
    public final EmojiCompatState state;

    public EmojiInitCallback(EmojiCompatInitializer emojiCompatInitializer, EmojiCompatState emojiCompatState) {
        this.state = emojiCompatState;
    }

    @Override
    public final void onInitialized(Dispatcher5 dispatcher) {
        Handler handler;
        int i = Build.VERSION.SDK_INT;
        // From API 28 the main-looper handler comes from AsyncHandlers.createAsyncHandler.
        if (i >= 28) {
            handler = AsyncHandlers.createAsyncHandler(Looper.getMainLooper());
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
        MultiTaskRunnable stickerLayoutAnimator = new MultiTaskRunnable((byte) 0);
        handler.postDelayed(stickerLayoutAnimator, 500L);
        this.state.removeObserver(this);
    }
}
