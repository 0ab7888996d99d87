package unnamed

import android.content.Context
import android.location.Location
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holder shared by several owners:
 * - the supplemental catalog coordinator (scope, base country, lookup, fetch and clear): it keeps
 *   the region signals (fed by LocationRegionJob: locations and geo-IP country), starts its jobs once (started), fetches a region's catalog (clock) and
 *   clears it (logger);
 * - the map screen's session parts (activity, fragment manager, controls);
 * - an empty holder, whose session is set later.
 * session is the open session, released when its owner is done.
 */
class SessionHolder {
    @JvmField
    var session: Session? = null

    @JvmField
    var started = false

    @JvmField
    val scope: Any?

    @JvmField
    val regionSignals: MutableStateFlow<Any?>

    @JvmField
    val state: MutableStateFlow<Any?>

    @JvmField
    val cache: ContextHolder2?

    /** The latest location candidate for the region signals (null until one arrives). */
    @JvmField
    val locations: MutableStateFlow<Any?> = MutableStateFlow(null)

    @JvmField
    val clock: suspend (Any?) -> Any?

    @JvmField
    val logger: () -> Any?

    @JvmField
    val activity: Context?

    @JvmField
    val fragmentManager: FragmentManager?

    @JvmField
    val controls: Any?

    constructor() : this(null, null, null, null, null, null, null, null)

    constructor(activity: Context, fragmentManager: FragmentManager, controls: Any?) :
        this(null, null, null, null, null, activity, fragmentManager, controls)

    @Suppress("UNCHECKED_CAST")
    constructor(scope: Any?, country: String?, cache: ContextHolder2?, fetch: Any?, clear: Any?) :
        this(scope, country, cache, fetch as (suspend (Any?) -> Any?)?, clear as (() -> Any?)?, null, null, null)

    private constructor(
        scope: Any?,
        country: String?,
        cache: ContextHolder2?,
        fetch: (suspend (Any?) -> Any?)?,
        clear: (() -> Any?)?,
        activity: Context?,
        fragmentManager: FragmentManager?,
        controls: Any?
    ) {
        this.scope = scope
        // The base country comes from the device settings; location and geo-IP signals arrive later.
        this.regionSignals = MutableStateFlow(CatalogRegionSignals(country, null, null))
        this.state = this.regionSignals
        this.cache = cache
        this.clock = fetch ?: { _ -> null }
        this.logger = clear ?: { null }
        this.activity = activity
        this.fragmentManager = fragmentManager
        this.controls = controls
    }

    /**
     * Two locations are the same region candidate when the later one lies within
     * REGION_CANDIDATE_METERS of the earlier: the country is not looked up again for it.
     */
    fun isSameLocationRegionCandidate(previous: Any?, next: Any?): Boolean {
        if (previous !is Location || next !is Location) return previous == next
        return previous.distanceTo(next) < REGION_CANDIDATE_METERS
    }

    private companion object {
        const val REGION_CANDIDATE_METERS = 10_000f
    }
}
