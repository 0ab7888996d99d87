package unnamed

import android.view.View
import android.view.ViewParent
import androidx.core.viewtree.getParentOrViewTreeDisjointParent

/** Walking up a view tree, also across a disjoint parent set for a view shown outside its tree (a popup or dialog). */
object ViewParents {
    /** The view's parent, or its disjoint view-tree parent when it has no parent. */
    @JvmStatic
    fun parentOf(view: View): ViewParent? = view.getParentOrViewTreeDisjointParent()
}
