package unnamed

import android.content.Context
import androidx.fragment.app.FragmentManager

/**
 * Holder shared by several owners:
 * - the map screen's session parts (activity, fragment manager, controls);
 * - an empty holder, whose session is set later.
 * session is the open session, released when its owner is done.
 */
class SessionHolder(
    @JvmField val activity: Context?,
    @JvmField val fragmentManager: FragmentManager?,
    @JvmField val controls: Any?,
) {
    @JvmField
    var session: Session? = null

    constructor() : this(null, null, null)
}
