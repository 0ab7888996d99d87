/*
 * Configures the builder it is given. It sets a TypedBuffer built from the context and a fixed
 * size, and a memory cache and bitmap pool 30% larger than the calculator's computed sizes. It
 * also sets default decode options that prefer RGB_565.
 */
package com.ralbemex.ralbemex;

import android.content.Context;

import unnamed.ContextBuilder;
import unnamed.LocationTracker;
import unnamed.MemoryInfoProvider;
import unnamed.MemorySizeCalculator;
import unnamed.BitmapDecoder;
import unnamed.GifOptions;
import unnamed.ImageConfigPreference;
import unnamed.LruBitmapPool;
import unnamed.RouteOverlayState;
import unnamed.TrackSlotHandler;
import unnamed.TypedBuffer;
import unnamed.Listener8;

public final class RalbeMexModule extends ContextBuilder {
    @Override
    public final void configure(Context context, LocationTracker builder) {
        builder.eventFlow = new TypedBuffer(context, 943718400L);
        MemoryInfoProvider memoryInfoProvider = new MemoryInfoProvider(context);
        MemorySizeCalculator calculator = new MemorySizeCalculator(memoryInfoProvider);
        // Scaled by 1.3 and then truncated by the int cast. For example, a computed 10000000
        // becomes 13000000.
        int customMemoryCacheSize = (int) (((double) calculator.memoryCacheSize) * 1.3d);
        int customBitmapPoolSize = (int) (((double) calculator.bitmapPoolSize) * 1.3d);
        builder.activeCallback = new TrackSlotHandler(customMemoryCacheSize);
        builder.locationClient = new LruBitmapPool(customBitmapPoolSize);
        // RGB_565 is set for both the bitmap and the GIF decode options, so both decoders get the
        // same format preference.
        builder.stateFlow = new Listener8((RouteOverlayState) new RouteOverlayState().setOption(BitmapDecoder.decodeOption, ImageConfigPreference.PREFER_RGB_565).setOption(GifOptions.DECODE_FORMAT, ImageConfigPreference.PREFER_RGB_565));
    }
}
