package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/** Focus read from an interaction EventBus, as composition state. */
object FocusStates {
    /**
     * Whether the component of [source] is focused: true while a focus (Placeholder2) it carried
     * has not been ended by its SourceWrapper6. The state is remembered in the composition and the
     * bus is collected while the call stays in it (again when [source] changes).
     */
    @JvmStatic
    fun collectIsFocused(source: EventBus, composer: Composer, changed: Int): State<Boolean> {
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = mutableStateOf(false)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val isFocused = remembered as MutableState<Boolean>
        val collect: suspend (CoroutineScope) -> Unit = {
            val focuses = ArrayList<Placeholder2>()
            source.eventFlow.collect { interaction ->
                when (interaction) {
                    is Placeholder2 -> focuses.add(interaction)
                    is SourceWrapper6 -> focuses.remove(interaction.delegate)
                }
                isFocused.value = focuses.isNotEmpty()
            }
        }
        @Suppress("UNCHECKED_CAST")
        Utilities.launchedEffect(composer, source, collect as Function2<Any?, Any?, Any?>)
        return isFocused
    }
}
