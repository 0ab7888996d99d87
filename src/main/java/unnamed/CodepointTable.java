/*
 * Reads glyph data for one entry of a FlatBuffers-style binary table held by a SocketConnection's
 * reader. getTable finds the entry at index codepointCount in a vector of tables and points a
 * per-thread reusable SingleByteValue at it; getGlyphId and toString then read fields through that
 * table. Because the table object is shared per thread, each getTable call on a thread repositions
 * the object returned by the previous call.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
	public static final ThreadLocal threadCache = new ThreadLocal();
	public volatile int lookupCount = 0;
	public final SocketConnection source;
	public final int codepointCount;

	public CodepointTable(SocketConnection connection, int codepointCount) {
		this.source = connection;
		this.codepointCount = codepointCount;
	}

	public final int getGlyphId(int index) {
		FlatBufferTable table = getTable();
		int offset = table.getShortAt(16);
		// A zero field offset means the field is absent, so glyph 0 is returned instead of reading
		// the buffer.
		if (offset == 0) {
			return 0;
		}
		ByteBuffer byteBuffer = (ByteBuffer) table.source;
		int position = offset + table.position;
		// The field holds a relative offset to a vector: following it and skipping the 4-byte
		// length prefix reaches element 0, and index 3 then sits 12 bytes further on.
		return byteBuffer.getInt(index * 4 + (byteBuffer.getInt(position) + position + 4));
	}

	public final SingleByteValue getTable() {
		ThreadLocal threadLocal = threadCache;
		SingleByteValue singleByteValue = (SingleByteValue) threadLocal.get();
		if (singleByteValue == null) {
			singleByteValue = new SingleByteValue((byte) 2);
			threadLocal.set(singleByteValue);
		}
		FlatBufferTable reader = (FlatBufferTable) this.source.reader;
		int offset = reader.getShortAt(6);
		if (offset == 0) {
			return singleByteValue;
		}
		int position = offset + reader.position;
		// The entry is the codepointCount-th 4-byte slot past the vector's length prefix, and that
		// slot holds a relative offset to the entry's own table.
		int i = ((ByteBuffer) reader.source).getInt(position) + position + 4 + (this.codepointCount * 4);
		int i2 = ((ByteBuffer) reader.source).getInt(i) + i;
		ByteBuffer byteBuffer = (ByteBuffer) reader.source;
		singleByteValue.source = byteBuffer;
		if (byteBuffer != null) {
			singleByteValue.position = i2;
			// The int at the table start is subtracted to reach its descriptor; the first short
			// there becomes sizeLimit.
			int i3 = i2 - byteBuffer.getInt(i2);
			singleByteValue.recursionLimit = i3;
			singleByteValue.sizeLimit = ((ByteBuffer) singleByteValue.source).getShort(i3);
		} else {
			singleByteValue.position = 0;
			singleByteValue.recursionLimit = 0;
			singleByteValue.sizeLimit = 0;
		}
		return singleByteValue;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(super.toString());
		sb.append(", id:");
		FlatBufferTable table = getTable();
		// The field at slot 4 is printed in hex, or 0 when absent.
		int offset = table.getShortAt(4);
		sb.append(Integer.toHexString(offset != 0 ? ((ByteBuffer) table.source).getInt(offset + table.position) : 0));
		sb.append(", codepoints:");
		int i = 0;
		FlatBufferTable table2 = getTable();
		int offset2 = table2.getShortAt(16);
		if (offset2 != 0) {
			int position = offset2 + table2.position;
			// Here the vector's length prefix itself is read (no +4), giving how many glyph ids
			// the loop prints.
			i = ((ByteBuffer) table2.source).getInt(((ByteBuffer) table2.source).getInt(position) + position);
		}
		for (int i2 = 0; i2 < i; i2++) {
			sb.append(Integer.toHexString(getGlyphId(i2)));
			sb.append(" ");
		}
		return sb.toString();
	}
}
