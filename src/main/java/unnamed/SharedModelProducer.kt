package unnamed

import androidx.fragment.app.Fragment

/**
 * The producers of a view model shared with the fragment's activity: mode 0 gives the activity's
 * ViewModelStore, 1 its default CreationExtras and 2 its default ViewModelProvider.Factory.
 */
class SharedModelProducer<T>(private val fragment: Fragment, private val mode: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val activity = fragment.requireActivity()
        return when (mode) {
            0 -> activity.viewModelStore
            1 -> activity.defaultViewModelCreationExtras
            else -> activity.defaultViewModelProviderFactory
        } as T
    }
}
