/*
 * Enumerates the two states NORMAL and RECORDING, in that ordinal order.
 */
package unnamed;

public enum RecordingState2 {
	NORMAL,
	RECORDING
}
