package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap decoding with the API 34 hardware-bitmap workaround: an image with alpha that asks for a
 * HARDWARE bitmap there is decoded to ARGB_8888 first and then copied to a hardware bitmap.
 */
public final class PendingIntentHelper {
    private PendingIntentHelper() {
    }

    /**
     * Decodes the stream with options. Outside API 34, or when the workaround does not apply, the
     * stream is decoded directly; an IOException while checking alpha counts as no alpha.
     */
    public static Bitmap decodeStream(InputStream is, BitmapFactory.Options options, ImageReader reader) {
        if (Build.VERSION.SDK_INT != 34 || !CommonUtils2.canUseHardwareBitmap(options)) {
            return BitmapFactory.decodeStream(is, null, options);
        }
        boolean hasAlpha;
        try {
            hasAlpha = reader.hasAlpha();
        } catch (IOException e) {
            hasAlpha = false;
        }
        if (!hasAlpha) {
            return BitmapFactory.decodeStream(is, null, options);
        }
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        try {
            Bitmap softwareBitmap = BitmapFactory.decodeStream(is, null, options);
            if (softwareBitmap == null) {
                return null;
            }
            try {
                return copyToHardware(softwareBitmap);
            } finally {
                softwareBitmap.recycle();
            }
        } finally {
            options.inPreferredConfig = Bitmap.Config.HARDWARE;
        }
    }

    /** An immutable HARDWARE copy of bitmap; the source is left to the caller. */
    public static Bitmap copyToHardware(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.HARDWARE, false);
    }

    /** Adds to builder the bounds of each line of layout that meets visibleBounds (API 34). */
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, TextLayoutResult layout, Rect2 visibleBounds) {
        if (visibleBounds.isEmpty()) {
            return;
        }
        MultiParagraph paragraphs = layout.multiParagraph;
        int lastLine = paragraphs.getLineForVerticalPosition(visibleBounds.bottom);
        for (int line = paragraphs.getLineForVerticalPosition(visibleBounds.top); line <= lastLine; line++) {
            builder.addVisibleLineBounds(layout.getHorizontalPosition(line), paragraphs.getLineTop(line), layout.getLineRight(line), paragraphs.getLineBottom(line));
        }
    }

    /**
     * Sends the intent on API 34 and above, where a PendingIntent may start an activity from the
     * background only when the sender allows it in the options.
     */
    public static void send(PendingIntent intent) throws PendingIntent.CanceledException {
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        intent.send(options.toBundle());
    }
}
