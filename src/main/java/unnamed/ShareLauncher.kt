package unnamed

import android.content.Context

/** Starts share intents (MapTaskCoroutine label 8) from its context. */
class ShareLauncher(@JvmField val context: Context)
