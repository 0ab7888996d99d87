/*
 * Fills two Counters in one blocking write on DispatcherProvider.realm over the items, with kind
 * choosing one of two item visitors, and returns their counts as a pair.
 */
package unnamed

import com.ralbemex.ralbemex.models.VMTrack
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

public class DateRangeLoader(
    private val items: List<VMTrack>,
    private val kind: Byte
) {
    public suspend fun load(): Pair2<Int, Int> {
        val minDate = Counter()
        val maxDate = Counter()

        when (kind) {
            0.toByte() -> {
                // Only kind 0 passes the current date, formatted in the device's default locale
                // with the full month name, to its visitor; any other kind takes the second branch
                // without a date.
                val datePattern = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                val now = datePattern.format(Date())
                DispatcherProvider.realm.writeBlocking {
                    SwitchableFunction(items, maxDate, minDate, now, 4.toByte()).invoke(it)
                }
            }
            else -> {
                DispatcherProvider.realm.writeBlocking {
                    ActionInvoker4(items, maxDate, minDate, 11.toByte()).invoke(it)
                }
            }
        }

        // The first component is minDate's count and the second maxDate's, although both
        // constructors receive maxDate before minDate.
        return Pair2(minDate.count, maxDate.count)
    }
}
