package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

/**
 * Registers for an activity result with the callback first: the fragment's launcher starts what
 * contract builds, and callback gets the parsed result. Must be called before the fragment is
 * created, as registerForActivityResult requires.
 */
fun <I, O> Fragment.registerForActivityResultExt(
    callback: ActivityResultCallback<O>,
    contract: ActivityResultContract<I, O>,
): ActivityResultLauncher<I> = registerForActivityResult(contract, callback)
