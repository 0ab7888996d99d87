package unnamed

import android.util.Log

/**
 * The app's logger, writing to logcat. The companion logs under the tag "Logger"; an instance
 * (dev, DEFAULT) logs under its own tag. Messages with arguments are formatted with String.format.
 */
class Logger(@JvmField val tag: String) {

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun logDebug(format: String, vararg args: Any?) {
        Log.d(tag, format(format, args))
    }

    companion object {
        private const val TAG = "Logger"

        /** Developer diagnostics. */
        @JvmField
        val dev = Logger("dev")

        @JvmField
        val DEFAULT = Logger(TAG)

        fun debug(message: String) {
            Log.d(TAG, message)
        }

        fun info(message: String) {
            Log.i(TAG, message)
        }

        fun warn(message: String) {
            Log.w(TAG, message)
        }

        fun error(throwable: Throwable, message: String?) {
            Log.e(TAG, message, throwable)
        }

        @JvmStatic
        fun error(message: String) {
            Log.e(TAG, message)
        }

        /** level 0 is verbose, 1 debug, 2 warning, 3 and above error; tag names the component. */
        @JvmStatic
        fun log(level: Int, tag: String, format: String, vararg args: Any?) {
            val message = format(format, args)
            when {
                level <= 0 -> Log.v(tag, message)
                level == 1 -> Log.d(tag, message)
                level == 2 -> Log.w(tag, message)
                else -> Log.e(tag, message)
            }
        }

        private fun format(format: String, args: Array<out Any?>): String =
            if (args.isEmpty()) format else String.format(format, *args)
    }
}
