package unnamed;

import android.view.View;
import android.widget.Magnifier;

/**
 * The magnifier factory from API 29 on: it builds the platform magnifier with the requested size,
 * corner radius, elevation, zoom and clipping, and its magnifiers can change their zoom later.
 * API 28 uses PlatformTextFactory, whose magnifier takes only the view.
 */
public final class PlatformTextFactory29 implements GestureHandler {
    public static final PlatformTextFactory29 INSTANCE = new PlatformTextFactory29();

    /** The zoom of a magnifier from this factory can be updated. */
    @Override
    public final boolean isReady() {
        return true;
    }

    /**
     * With textDefault the platform's text magnifier is used as is. Otherwise size (in dp, packed
     * height high and width low, all bits set for unspecified), cornerRadius and elevation (in dp)
     * and zoom are applied when they are given (NaN means not given).
     */
    @Override
    public final SampleListener handleTouch(View view, boolean textDefault, long size, float cornerRadius, float elevation,
            boolean clippingEnabled, Density density, float zoom) {
        if (textDefault) {
            return new ZoomingMagnifier(new Magnifier(view));
        }
        Magnifier.Builder builder = new Magnifier.Builder(view);
        if (size != 9205357640488583168L) {
            builder.setSize(Math.round(density.dpToPx(PackedSize.widthOf(size))), Math.round(density.dpToPx(PackedSize.heightOf(size))));
        }
        float cornerRadiusPx = density.dpToPx(cornerRadius);
        if (!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
        }
        float elevationPx = density.dpToPx(elevation);
        if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
        }
        if (!Float.isNaN(zoom)) {
            builder.setInitialZoom(zoom);
        }
        builder.setClippingEnabled(clippingEnabled);
        return new ZoomingMagnifier(builder.build());
    }
}
