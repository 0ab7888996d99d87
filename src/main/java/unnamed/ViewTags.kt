package unnamed

import android.view.View
import java.util.WeakHashMap

/** Values kept on views: by tag id on the view itself, or in a registry that does not keep the view alive. */
object ViewTags {
    /** Per-view values, dropped when the view is collected. */
    @JvmField
    val registry: WeakHashMap<View, Any?> = WeakHashMap()

    /** The composition context installed on the view, or null. */
    @JvmStatic
    fun compositionContextOf(view: View): Any? =
        view.getTag(com.ralbemex.ralbemex.R.id.androidx_compose_ui_view_composition_context)
}
