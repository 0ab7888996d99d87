package unnamed;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Loads the emoji metadata from the font that a font provider serves for the request: the font is
 * fetched and the metadata built on the executor (PendingWorkRunnable kind 7), and the result goes
 * to the callback.
 */
public final class FontMetadataLoader implements MetadataRepoLoader {
    public final Context context;
    public final FontRequest request;
    public final Object lock = new Object();
    public Preconditions5 callback;
    public Executor executor;

    public FontMetadataLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    @Override
    public void load(Preconditions5 callback) {
        Preconditions5.checkNotNull(callback, "LoaderCallback cannot be null");
        synchronized (this.lock) {
            this.callback = callback;
            if (this.executor == null) {
                // No executor was handed in: one background thread, ended after 15 idle seconds.
                ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<>());
                pool.allowCoreThreadTimeOut(true);
                this.executor = pool;
            }
            this.executor.execute(new PendingWorkRunnable(this, (byte) 7));
        }
    }

    /** The first font the provider answers the request with; throws when it answers none. */
    public SystemFontRequest fetchFont() throws Exception {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(this.context, null, this.request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        FontsContractCompat.FontInfo font = fonts[0];
        return new SystemFontRequest(font.getUri(), font.getTtcIndex(), font.getWeight(), font.isItalic(), null, font.getResultCode());
    }

    /** Once loading has ended: drops the callback and the executor, so a later load starts anew. */
    public void dispatchSnapshot() {
        synchronized (this.lock) {
            this.callback = null;
            this.executor = null;
        }
    }
}
