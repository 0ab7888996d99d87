/*
 * Frame callback that, when a frame is drawn, posts a LocaleSyncRunnable on the main looper after
 * a delay of 5000 plus a random 0 to 999 ms; of its constructor arguments, only the context is
 * kept.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedProfileInstall implements Choreographer.FrameCallback {
    public final Context appContext;

    public DelayedProfileInstall(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.appContext = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // API 28 and later get the handler from PlatformCompat.createAsyncHandler; older releases
        // use a plain main-looper Handler.
        Handler asyncHandler = Build.VERSION.SDK_INT >= 28 ? PlatformCompat.createAsyncHandler(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
        int nextInt = new Random().nextInt(Math.max(1000, 1));
        asyncHandler.postDelayed(new LocaleSyncRunnable(this.appContext, (byte) 1), (long) (nextInt + 5000));
    }
}
