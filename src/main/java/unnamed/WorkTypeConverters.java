package unnamed;

import androidx.work.WorkInfo;

/**
 * The work database's column codes for the project's work states; hands on to WorkManager's own
 * converters (the two enums share their constant names), so the codes are the ones WorkManager
 * stores.
 */
public final class WorkTypeConverters {
    private WorkTypeConverters() {
    }

    public static int stateToInt(WorkInfoState state) {
        return androidx.work.impl.model.WorkTypeConverters.stateToInt(WorkInfo.State.valueOf(state.name()));
    }
}
