/*
 * Waits one second, then shows a short success toast using the settings fragment's context and
 * string. The class is a suspend block that ignores its scope and only calls that function.
 * requireContext throws if the fragment detached during the delay.
 */
package com.ralbemex.ralbemex

import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The block SettingsLaunchLambda launches in the fragment's scope: [showDelayedSuccessToast]. */
class DelayedSuccessToast(
    private val fragment: SettingsActivity.SettingsFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showDelayedSuccessToast(fragment)
}

suspend fun showDelayedSuccessToast(f: SettingsActivity.SettingsFragment) {
    delay(1000.milliseconds)
    Toast.makeText(
        f.requireContext(), f.getString(R.string.success_results),
        Toast.LENGTH_SHORT
    ).show()
}
