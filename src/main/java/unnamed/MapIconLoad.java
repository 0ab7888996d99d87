package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One image load of a map icon, held in the composition: the request starts when the load is
 * remembered and is cleared when it leaves the composition. The result (a drawable; a bitmap is
 * wrapped) is set in drawable on the main thread; failed is set when the load fails.
 */
public final class MapIconLoad implements RememberObserver {
    private static final Executor LOADER = Executors.newCachedThreadPool();

    public final GlideRequest request;
    public final MutableState drawable = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState failed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public RequestFuture future;

    public MapIconLoad(GlideRequest request) {
        this.request = request;
    }

    @Override
    public final void onRemembered() {
        if (this.future != null) {
            return;
        }
        RequestFuture load = this.request.submit();
        this.future = load;
        Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            try {
                Object resource = load.get();
                Drawable result = resource instanceof Bitmap
                        ? new BitmapDrawable(this.request.context.getResources(), (Bitmap) resource)
                        : (Drawable) resource;
                main.post(() -> this.drawable.setValue(result));
            } catch (ExecutionException e) {
                main.post(() -> this.failed.setValue(Boolean.TRUE));
            } catch (InterruptedException | CancellationException e) {
                // Cleared: the icon has left the composition.
            }
        });
    }

    @Override
    public final void onForgotten() {
        clear();
    }

    @Override
    public final void onAbandoned() {
        clear();
    }

    private void clear() {
        RequestFuture load = this.future;
        if (load != null) {
            this.future = null;
            RequestCleanup.clear(this.request.context, this.request.context, load);
        }
    }
}
