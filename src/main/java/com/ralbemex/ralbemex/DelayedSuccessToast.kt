package com.ralbemex.ralbemex

import android.widget.Toast
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

suspend fun showDelayedSuccessToast(f: SettingsActivity.SettingsFragment) {
    // Waits one second; requireContext throws if the fragment detached meanwhile.
    delay(1000.milliseconds)
    Toast.makeText(
        f.requireContext(), f.getString(R.string.success_results),
        Toast.LENGTH_SHORT
    ).show()
}
