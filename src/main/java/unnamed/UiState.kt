package unnamed

/** What a list screen shows: still loading, the loaded items, or an error message. */
sealed class UiState {
    object Loading : UiState()

    data class Success(val data: List<Any?>) : UiState()

    data class Error(val message: String) : UiState()
}
