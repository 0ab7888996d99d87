/*
 * Feeds byte buffers through a byte-level state machine, passes each completed character to a
 * distribution analyser, and keeps a running state that flush resets to 1.
 */
package unnamed;

import java.util.Arrays;

public final class StreamingDecoder extends BufferProcessor {

	public static final StateModel MODEL = new StateModel(new TypedHolder(StateModel.CLASS_TABLE), 7, new TypedHolder(StateModel.STATE_TABLE), StateModel.CHAR_LENGTHS, ProbeConstants.ENCODING_NAME);

	public AddressIterator decoder;
	public DistributionSink resampler;
	public int state;
	public byte[] buffer;

	@Override
	public final void flush() {
		decoder.groupIndex = 0;
		state = 1;
		resampler.reset();
		Arrays.fill(buffer, (byte) 0);
	}

	@Override
	public final String getName() {
		return ProbeConstants.ENCODING_NAME;
	}

	@Override
	public final float getRatio() {
		return resampler.getConfidence();
	}

	@Override
	public final int process(byte[] buffer, int bufferSize) {
		byte[] prevA = this.buffer;
		AddressIterator prepBuffer = this.decoder;
		int i = 0;
		CharDistributionAnalysis prepProber = this.resampler;
		while (i < bufferSize) {
			int featureState = prepBuffer.advance(buffer[i]);

			// Results 1 and 2 end the scan at once, setting state 3 and 2 respectively.
			if (featureState == 1) {
				state = 3;
				break;
			}

			if (featureState == 2) {
				state = 2;
				break;
			}

			if (featureState == 0) {
				// addressIndex is the completed character's length; after the first byte, the
				// character is taken to start one byte back, at i - 1.
				int size = prepBuffer.addressIndex;

				// the first sequence may start with the last byte of the previous buffer
				if (i == 0) {
					prevA[1] = buffer[0];
					prepProber.handleOneChar(prevA, 0, size);
				} else {
					prepProber.handleOneChar(buffer, i - 1, size);
				}
			}
			i++;
		}
		// Keeps the last byte for a character spanning into the next buffer. An empty buffer makes
		// this index -1 and throws.
		prevA[0] = buffer[bufferSize - 1];

		// While state is still 1, more than 1024 analysed characters with confidence above 0.95
		// move it to 2.
		if (state != 1 || prepProber.totalChars <= 1024 || prepProber.getConfidence() <= 0.95f) {
			return state;
		}
		state = 2;
		return state;
	}
}
