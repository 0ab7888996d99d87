package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts track recording on the map screen's recording controller; the permission gate runs it
 * once the location permissions recording needs were granted.
 */
public final class RecordingStarter implements Function0 {
    public final RecordingState recordingState;

    public RecordingStarter(RecordingState recordingState) {
        this.recordingState = recordingState;
    }

    @Override
    public final Object invoke() {
        recordingState.startRecording();
        return Unit.INSTANCE;
    }
}
