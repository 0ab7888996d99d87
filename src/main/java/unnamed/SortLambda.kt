package unnamed

import com.ralbemex.ralbemex.models.VMMarkerPhoto

/** Sort orders, picked by kind: 23 puts a marker's photos in their place order. */
class SortLambda(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        23 -> compareValues((a as VMMarkerPhoto).order, (b as VMMarkerPhoto).order)
        else -> compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
    }
}
