/*
 * Receives a loaded bitmap, keeps it in a public field and schedules itself on a Handler as a
 * message; clearing drops the bitmap reference.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class BitmapTarget extends TargetBase {
    public Bitmap bitmap;
    public final Handler handler;
    public final int messageWhat;
    public final long deliveryTime;

    public BitmapTarget(Handler handler, int messageWhat, long deliveryTime) {
        this.handler = handler;
        this.messageWhat = messageWhat;
        this.deliveryTime = deliveryTime;
    }

    @Override
    public final void onResult(Object resource) {
        this.bitmap = (Bitmap) resource;
        Handler localHandler = this.handler;
        // The message carries code 1 and this target as obj; deliveryTime is an absolute
        // uptimeMillis value, not a delay.
        localHandler.sendMessageAtTime(localHandler.obtainMessage(1, this), this.deliveryTime);
    }

    @Override
    public final void onCleared(Drawable placeholder) {
        this.bitmap = null;
    }
}
