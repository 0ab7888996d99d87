package unnamed

import androidx.annotation.StringRes

/** A one-time event asking the screen to show the string messageRes to the user. */
data class MessageEvent(@JvmField @StringRes val messageRes: Int)
