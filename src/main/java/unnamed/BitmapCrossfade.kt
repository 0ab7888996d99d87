/*
 * Decodes the bitmap for index i on the IO dispatcher, then shows it in the fragment's phone
 * image. When a bitmap is already on screen, it crossfades to the new one over 150 ms. Otherwise
 * it sets the new bitmap directly. If decoding yields null, the image is left unchanged.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Crossfades between the currently displayed bitmap and a newly decoded bitmap.
 */
@Suppress("unused")
class BitmapCrossfade(
    private val task: WalkthroughFragment,
    private val i: Int,
) {
    suspend operator fun invoke(): Unit {
        if (!task.isAdded) return
        // Returns before any decoding while either measured height is zero or negative.
        if (task.pagerHeight <= 0 || task.bottomBarHeight <= 0) return
        val newBitmap: Bitmap? = withContext(Dispatchers.IO) { task.decodeBitmapFromResource(task, i) }
        // The binding is checked again because it may have been cleared while the decode was
        // suspended on the IO dispatcher.
        if (task._binding == null) return

        val resources = task.requireContext().resources
        val binding = task._binding!!

        val current = binding.phoneImage.getDrawable()
        // After an earlier crossfade the view holds a TransitionDrawable whose layer 1 is the
        // bitmap it ended on, so the next fade starts from that layer.
        val currentBitmapDrawable: Drawable? = when (current) {
            is TransitionDrawable -> current.getDrawable(1) as? BitmapDrawable
            is BitmapDrawable -> current
            else -> null
        }

        var transition: TransitionDrawable? = null
        if (currentBitmapDrawable != null && newBitmap != null) {
            val currentDrawable = currentBitmapDrawable
            val newDrawable = BitmapDrawable(resources, newBitmap)
            transition = TransitionDrawable(arrayOf(currentDrawable, newDrawable)).also {
                it.isCrossFadeEnabled = true
            }
        }

        // With no current bitmap drawable, the new bitmap is set without animation.
        if (transition != null) {
            task._binding!!.phoneImage.setImageDrawable(transition)
            transition.startTransition(150)
        } else if (newBitmap != null) {
            task._binding!!.phoneImage.setImageBitmap(newBitmap)
        }
    }
}
