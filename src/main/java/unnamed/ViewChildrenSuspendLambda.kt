/*
 * Sequence body that yields the given view first and then, for a ViewGroup, every descendant.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

public class ViewChildrenSuspendLambda(private val view: View) {
    suspend operator fun SequenceScope<View>.invoke() {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }
}
