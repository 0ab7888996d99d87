// Glide's entry point (com.bumptech.glide.Glide, glide 5), under the name R8 gave it: the process-wide
// image loader that holds the memory cache, the bitmap pool and the request-manager retriever of the
// project's own Glide copy (package unnamed). Glide.java is the same class under its real name.
package com.bumptech.glide;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralbemex.ralbemex.RalbeMexModule;

import unnamed.BaseFragment;
import unnamed.DiskCacheHolder;
import unnamed.FileResolver;
import unnamed.ImageRequestManager;
import unnamed.LocationTracker;
import unnamed.LruBitmapPool;
import unnamed.RequestManagerRetriever;
import unnamed.TimedLruCache;
import unnamed.TypedBuffer;

public class a implements ComponentCallbacks2 {
    private static volatile a glide;

    public final Context context;
    public final RequestManagerRetriever requestManagerRetriever;
    // The memory cache and the bitmap pool that the app's module sets up (RalbeMexModule).
    public final TimedLruCache memoryCache;
    public final LruBitmapPool bitmapPool;
    // The disk cache the app's module sets up (RalbeMexModule's factory); built on first use.
    public volatile DiskCacheHolder diskCacheProvider;

    protected a(Context context, TimedLruCache memoryCache, LruBitmapPool bitmapPool) {
        this.context = context;
        this.memoryCache = memoryCache;
        this.bitmapPool = bitmapPool;
        this.requestManagerRetriever = new RequestManagerRetriever();
    }

    /** The single instance, built on first use from the application context and the app's module. */
    public static a get(Context context) {
        if (glide == null) {
            synchronized (a.class) {
                if (glide == null) {
                    Context app = context.getApplicationContext();
                    LocationTracker builder = new LocationTracker();
                    new RalbeMexModule().configure(app, builder);
                    TimedLruCache cache = builder.activeCallback instanceof TimedLruCache
                            ? (TimedLruCache) builder.activeCallback : null;
                    LruBitmapPool pool = builder.locationClient instanceof LruBitmapPool
                            ? (LruBitmapPool) builder.locationClient : null;
                    // Without the module's choice, an eighth of the heap for each.
                    long share = Runtime.getRuntime().maxMemory() / 8;
                    if (cache == null) {
                        cache = new TimedLruCache(share);
                    }
                    if (pool == null) {
                        pool = new LruBitmapPool(share);
                    }
                    a instance = new a(app, cache, pool);
                    // Without the module's disk cache factory, glide's default: 250 MB in the cache directory.
                    TypedBuffer diskCacheFactory = builder.eventFlow instanceof TypedBuffer
                            ? (TypedBuffer) builder.eventFlow : new TypedBuffer(app, 262144000L);
                    instance.diskCacheProvider = new DiskCacheHolder(diskCacheFactory);
                    app.registerComponentCallbacks(instance);
                    glide = instance;
                }
            }
        }
        return glide;
    }

    /** The disk cache of this instance: source data of loads is kept and read back there. */
    public FileResolver getDiskCache() {
        DiskCacheHolder provider = this.diskCacheProvider;
        return provider == null ? null : provider.getDiskCache();
    }

    /** The retriever of the single instance. */
    public static RequestManagerRetriever getRetriever(Context context) {
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        return get(context).requestManagerRetriever;
    }

    /** The request manager for the context's activity, or the application one. */
    public static ImageRequestManager with(Context context) {
        return getRetriever(context).getRequestManagerFromContext(context);
    }

    public static ImageRequestManager with(Activity activity) {
        return with((Context) activity);
    }

    /** The request manager of the activity that shows the view. */
    public static ImageRequestManager with(View view) {
        return with(view.getContext());
    }

    /** with(Fragment): bound to the fragment's lifecycle when it is one of the app's fragments. */
    public static ImageRequestManager with(Fragment fragment) {
        RequestManagerRetriever retriever = getRetriever(fragment.getContext());
        if (fragment instanceof BaseFragment) {
            return retriever.getRequestManagerFromFragment((BaseFragment) fragment);
        }
        return retriever.getRequestManagerFromContext(fragment.getContext());
    }

    /** Empties the memory cache and the bitmap pool. */
    public void clearMemory() {
        memoryCache.evictUntil(0);
        bitmapPool.clearMemory();
    }

    /** Frees cached images as the system asks: all of them from level 40 (or while in background), half otherwise. */
    public void trimMemory(int level) {
        if (level >= TRIM_MEMORY_BACKGROUND) {
            memoryCache.evictUntil(0);
        } else if (level >= TRIM_MEMORY_UI_HIDDEN || level == TRIM_MEMORY_RUNNING_CRITICAL) {
            memoryCache.evictUntil(memoryCache.expiryNanos / 2);
        }
        bitmapPool.trimMemory(level);
    }

    @Override
    public void onTrimMemory(int level) {
        trimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        clearMemory();
    }
}
