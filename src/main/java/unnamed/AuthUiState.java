package unnamed;

/**
 * What the backup screen shows: the cloud backup found (if any), whether the cloud backup is
 * available, and the step of a running backup or restore (null when none runs).
 */
public final class AuthUiState {
    public final CloudBackupMetadata cloudMetadata;
    public final AvailabilityState availability;
    public final BackupProgress taskStatus;

    public AuthUiState(CloudBackupMetadata cloudMetadata, AvailabilityState availability, BackupProgress taskStatus) {
        this.cloudMetadata = cloudMetadata;
        this.availability = availability;
        this.taskStatus = taskStatus;
    }

    /** Copies state; each set bit of mask keeps that field of state (bit 0 metadata, 1 availability, 2 status). */
    public static AuthUiState copy(AuthUiState state, CloudBackupMetadata cloudMetadata, AvailabilityState availability,
            BackupProgress taskStatus, int mask) {
        return new AuthUiState((mask & 1) != 0 ? state.cloudMetadata : cloudMetadata,
                (mask & 2) != 0 ? state.availability : availability,
                (mask & 4) != 0 ? state.taskStatus : taskStatus);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthUiState)) {
            return false;
        }
        AuthUiState that = (AuthUiState) other;
        return java.util.Objects.equals(this.cloudMetadata, that.cloudMetadata)
                && this.availability == that.availability && this.taskStatus == that.taskStatus;
    }

    @Override
    public int hashCode() {
        int hash = this.cloudMetadata == null ? 0 : this.cloudMetadata.hashCode();
        hash = hash * 31 + (this.availability == null ? 0 : this.availability.hashCode());
        return hash * 31 + (this.taskStatus == null ? 0 : this.taskStatus.hashCode());
    }

    @Override
    public String toString() {
        return "AuthUiState(cloudMetadata=" + this.cloudMetadata + ", availability=" + this.availability
                + ", taskStatus=" + this.taskStatus + ")";
    }
}
