package unnamed

import androidx.collection.SparseArrayCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// The loader manager of ValueHolder9 (kind 7, built by forLoaderOwner): a view model kept in the
// owner's model store holds the loader entries by id; markLoadersForRedelivery and dump read them.

/** A component that owns loaders (an activity or fragment); forLoaderOwner also needs it to be a ModelStoreOwner. */
interface LoaderOwner

/** Keeps the loader entries of one owner across configuration changes. */
class LoaderViewModel : ViewModel() {
    @JvmField
    val loaders = LoaderTable()

    companion object {
        /** Creates the view model when the owner's store has none yet. */
        @JvmField
        val FACTORY: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = LoaderViewModel() as T
        }
    }
}

/** Loader entries by loader id, in id order. */
class LoaderTable {
    private val entries = SparseArrayCompat<LoaderEntry>()

    val size: Int
        get() = entries.size()

    fun keyAt(index: Int): Int = entries.keyAt(index)

    fun valueAt(index: Int): LoaderEntry = entries.valueAt(index)
}

/** The state of one loader, as dump prints it. */
class EntryLoader {
    @JvmField var listener: Any? = null
    @JvmField var started: Boolean = false
    @JvmField var contentChanged: Boolean = false
    @JvmField var abandoned: Boolean = false
    @JvmField var reset: Boolean = true
    @JvmField var task: Any? = null
    @JvmField var cancellingTask: Any? = null

    override fun toString(): String =
        StringBuilder(64).append(javaClass.simpleName).append("{")
            .append(Integer.toHexString(System.identityHashCode(this))).append(" id=0}").toString()
}

/** The callbacks registered for a loader's data; deliveredData tells whether they got the current data. */
class LoaderObserver(@JvmField val callbacks: Any?) {
    @JvmField
    var deliveredData: Boolean = false

    override fun toString(): String = callbacks.toString()
}

/** One loader with its observer; the loader's data is this live data's value. */
class LoaderEntry(@JvmField val loader: EntryLoader) : LiveData() {
    @JvmField
    var observer: LoaderObserver? = null

    val data: Any?
        get() = mData

    val activeCount: Int
        get() = mActiveCount

    /** Makes the observer receive the current data again (after its owner was recreated). */
    fun markForRedelivery() {
        val observer = this.observer ?: return
        observer.deliveredData = false
        val current = mData
        if (current !== NOT_SET) {
            setValue(current)
        }
    }

    override fun toString(): String =
        StringBuilder(64).append("LoaderInfo{").append(Integer.toHexString(System.identityHashCode(this)))
            .append(" #0 : ").append(loader).append("}}").toString()
}
