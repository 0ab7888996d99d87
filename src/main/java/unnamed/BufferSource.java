/*
 * Adapts a Buffer4 to the BinaryWriter interface, whose inherited names stand for reading
 * operations here. position reads one unsigned byte, setPosition skips bytes, writeBytes fills a
 * caller's array, and slice copies a prefix into a new buffer. An IllegalStateException from the
 * buffer is passed to DispatchHelper.throwIndexOutOfBounds.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class BufferSource extends BinaryWriter {
	public final Buffer4 source;

	public BufferSource(Buffer4 source) {
		this.source = source;
	}

	@Override
	public int size() {
		return (int) source.size;
	}

	@Override
	public int position() {
		try {
			// The 0xff mask keeps the byte unsigned, so 0xFE gives 254, not -2.
			return source.readByte() & 0x000000ff;
		} catch (IllegalStateException e) {
			DispatchHelper.throwIndexOutOfBounds(e.getMessage());

			return 0;
		}
	}

	@Override
	public void setPosition(int v) {
		try {
			source.skip(v);
		} catch (IllegalStateException e) {
			DispatchHelper.throwIndexOutOfBounds(e.getMessage());
		}
	}

	@Override
	public void writeBytes(byte[] buffer, int offset, int length) {
		// A single read may return fewer bytes than asked for. Asking for 10 and getting 4 moves
		// offset on by 4 and asks again for 6, and -1 ends the loop with an end-of-data error.
		while (length > 0) {
			int read = source.read(buffer, offset, length);

			if (read == -1) {
				DispatchHelper.throwIndexOutOfBounds(Strings.concatIntAndStrings(length, "EOF trying to read ", " bytes"));

				break;
			}

			offset += read;
			length -= read;
		}
	}

	@Override
	public BinaryWriter slice(int size) {
		Buffer4 partialSource = new Buffer4();

		// The slice wraps a fresh Buffer4 that copyFrom fills with size bytes from source.
		partialSource.copyFrom(source, size);

		return new BufferSource(partialSource);
	}

	@Override
	public void writeTo(OutputStream out, int size) throws IOException {
		source.writeTo(out, size);
	}

	@Override
	public void close() {
		source.close();
	}
}
