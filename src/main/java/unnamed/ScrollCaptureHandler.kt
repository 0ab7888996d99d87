package unnamed

import android.graphics.PorterDuff
import android.view.ScrollCaptureSession
import android.view.View

/**
 * Answers a scroll-capture image request for a view: the part of the view inside the requested
 * rectangle (view coordinates, clipped to the view) is drawn into the session's surface, and the
 * rectangle actually captured is returned (empty when nothing of the view lies inside).
 */
class ScrollCaptureHandler(private val view: View) {
    suspend fun captureImage(session: ScrollCaptureSession, rect: IntRect): IntRect {
        val left = maxOf(rect.left, 0)
        val top = maxOf(rect.top, 0)
        val right = minOf(rect.right, view.width)
        val bottom = minOf(rect.bottom, view.height)
        if (right <= left || bottom <= top) {
            return IntRect(0, 0, 0, 0)
        }
        val surface = session.surface
        val canvas = surface.lockHardwareCanvas()
        try {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
            canvas.translate(-left.toFloat(), -top.toFloat())
            view.draw(canvas)
        } finally {
            surface.unlockCanvasAndPost(canvas)
        }
        return IntRect(left, top, right, bottom)
    }
}
