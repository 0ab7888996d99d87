/*
 * Decodes a drawable resource into a Bitmap as the body of a coroutine lambda that captures a
 * WalkthroughFragment and a resource id. The image is down-sampled by a power of two toward half
 * the fragment's bottomBarHeight (the width bound) and half its pagerHeight (the height bound).
 * create binds a fresh copy to a continuation, and invoke runs it at once through invokeSuspend.
 * That method first reads only the image bounds and then decodes for real with the same options.
 * Any exception during decoding gives a null result.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BitmapDecodeTask extends LambdaContinuation implements Function2 {
    public final int $resId;
    public final WalkthroughFragment $this_decodeBitmapWithSampleHalveFitBox;

    public BitmapDecodeTask(WalkthroughFragment $this_decodeBitmapWithSampleHalveFitBox, int resId, Continuation3 continuation) {
        super(2, continuation);
        this.$this_decodeBitmapWithSampleHalveFitBox = $this_decodeBitmapWithSampleHalveFitBox;
        this.$resId = resId;
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation) {
        // Returns a new instance with the same captured fragment and resource id but bound to the
        // given continuation, so each invocation gets its own state.
        return new BitmapDecodeTask(this.$this_decodeBitmapWithSampleHalveFitBox, this.$resId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BitmapDecodeTask) create((HasSupertype) obj, (Continuation3) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultUtils.throwOnFailure($result);
        Resources res = this.$this_decodeBitmapWithSampleHalveFitBox.requireContext().getResources();
        // Half the bar height, truncated and clamped to at least 1, so a zero or tiny height can't
        // produce a zero bound; the height bound below is derived the same way from pagerHeight.
        int reqWidth = (int) (((float) this.$this_decodeBitmapWithSampleHalveFitBox.bottomBarHeight) * 0.5f);
        int reqW = reqWidth >= 1 ? reqWidth : 1;
        int reqHeight = (int) (((float) this.$this_decodeBitmapWithSampleHalveFitBox.pagerHeight) * 0.5f);
        int reqH = reqHeight >= 1 ? reqHeight : 1;
        try {
            if (reqW <= 0 || reqH <= 0) {
                return BitmapFactory.decodeResource(res, this.$resId);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only pass: decodeResource fills outWidth and outHeight without allocating
            // pixels and returns null, which is why its result is ignored.
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.HARDWARE;
            BitmapFactory.decodeResource(res, this.$resId, options);
            int srcW = options.outWidth;
            int srcH = options.outHeight;
            // If the bounds are unknown, the resource is decoded at full size without options.
            if (srcW <= 0 || srcH <= 0) {
                return BitmapFactory.decodeResource(res, this.$resId);
            }
            int sample = 1;
            // Example: a 2000×1600 source with reqW 100 and reqH 500 gives halves of 1000 and 800;
            // sample 1 passes (800 ≥ 500 and 1000 ≥ 100), so it doubles to 2, then 400 < 500 stops
            // the loop, and the decode is 1000×800.
            if (srcH > reqH && srcW > reqW && reqH > 0 && reqW > 0) {
                int halfH = srcH / 2;
                int halfW = srcW / 2;
                // Double the sample size while both halved dimensions still cover the requested size
                while (halfH / sample >= reqH && halfW / sample >= reqW) {
                    int next = sample * 2;
                    // Stops the loop if doubling would overflow int.
                    if (next <= sample) {
                        break;
                    }
                    sample = next;
                }
            }
            options.inSampleSize = sample;
            // The second pass reuses the same options object, so it keeps the HARDWARE config and
            // applies the sample size.
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeResource(res, this.$resId, options);
        } catch (Exception e2) {
            return null;
        }
    }
}
