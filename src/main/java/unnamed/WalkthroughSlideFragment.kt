/*
 * Shows one walkthrough slide as title and content text. onCreateView inflates the layout and
 * stores the found views in binding, onViewCreated copies slide into them through updateText, and
 * onDestroyView clears binding. updateText uses binding!!, so calling it before the view is
 * created or after it is destroyed throws.
 */
package unnamed

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.ralbemex.ralbemex.R

class WalkthroughSlideFragment : BaseFragment() {

    var binding: ViewStateHolder2? = null
    /**
     * Read only in updateText. If slide is still null by onViewCreated, both texts are shown
     * empty.
     */
    var slide: SettingsRecord? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        updateText()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_walkthrough_slide, container, false)
        // Tracks the view that is looked up, to name it if it is missing
        var id = R.id.scrollviewContent
        if (ViewBindings.findChildViewById<View>(view, R.id.scrollviewContent) as ScrollView? != null) {
            id = R.id.txtContent
            val content = ViewBindings.findChildViewById<View>(view, R.id.txtContent) as TextView?
            if (content != null) {
                id = R.id.txtTitle
                val title = ViewBindings.findChildViewById<View>(view, R.id.txtTitle) as TextView?
                if (title != null) {
                    // The layout's root is cast to LinearLayout and becomes both the returned view
                    // and the binding's root.
                    val root = view as LinearLayout
                    binding = ViewStateHolder2(root, content, title)
                    return root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * secondary gets keyString and primary gets valueString. A null slide or a null string sets
     * empty text.
     */
    fun updateText() {
        (binding!!.secondary as TextView).text = slide?.keyString?:""
        (binding!!.primary as TextView).text = slide?.valueString?:""
    }
}
