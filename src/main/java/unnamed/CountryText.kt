package unnamed

import java.util.Locale

/** Country codes as typed or reported: compared in trimmed upper case. */
object CountryText {
    /** The trimmed, upper-cased text; null gives an empty string. */
    @JvmStatic
    fun trimToUpperCase(text: String?): String = text?.trim()?.uppercase(Locale.ROOT) ?: ""
}
