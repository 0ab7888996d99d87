package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * A fragment transaction on a screen's fragment manager, with the back-stack flags kept as fields:
 * [commit] adds it to the back stack under [backStackName] when [addToBackStack] is set.
 */
class ScreenTransaction(val manager: FragmentManager) {
    private val transaction: FragmentTransaction = manager.beginTransaction()

    var allowAddToBackStack = true
    var addToBackStack = false
    var backStackName: String? = null

    fun replace(containerViewId: Int, fragment: Fragment, tag: String?): ScreenTransaction {
        transaction.replace(containerViewId, fragment, tag)
        return this
    }

    fun commit(): Int {
        if (addToBackStack) {
            check(allowAddToBackStack) { "This FragmentTransaction is not allowed to be added to the back stack." }
            transaction.addToBackStack(backStackName)
        }
        return transaction.commit()
    }
}
