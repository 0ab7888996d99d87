/*
 * Moves a pager one index back or forward, doing nothing at either end, and starts a scroll using
 * the default input mode.
 */
package unnamed

class PageStepper(private val pager: MediaPlayer) {

    suspend fun stepPrevious() {
        if (pager.currentIndex - 1 >= 0) {
            pager.seekTo(pager.currentIndex - 1)
        }
    }

    suspend fun stepNext() {
        if (pager.currentIndex + 1 < pager.getCount()) {
            pager.seekTo(pager.currentIndex + 1)
        }
    }

    suspend fun scrollWithDefaultPriority() {
        pager.scroll(UserInputMode.Default, ScrollBlock(2, null, 1))
    }
}
