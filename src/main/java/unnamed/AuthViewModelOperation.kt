package unnamed

/**
 * The progress step of the running backup or restore, as BackupService reports it: it replaces
 * taskStatus in the view model's state and keeps the other fields. null clears it.
 */
fun AuthViewModel.setOperation(progress: BackupProgress?) {
    while (true) {
        val current = stateFlow.value as AuthUiState
        if (stateFlow.compareAndSet(current, current.copy(taskStatus = progress))) return
    }
}
