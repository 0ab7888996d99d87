package unnamed

/** Named-argument copy of [AuthUiState], as the Kotlin callers write it. */
fun AuthUiState.copy(
    lastBackupEnvelope: CloudBackupMetadata? = cloudMetadata,
    availabilityState: AvailabilityState = availability,
    taskStatus: BackupProgress? = this.taskStatus
): AuthUiState = AuthUiState(lastBackupEnvelope, availabilityState, taskStatus)
