package unnamed;

/**
 * A segment of a buffer.
 *
 * Each segment in a buffer is a circularly-linked list node referencing the following and
 * preceding segments in the buffer.
 *
 * The underlying byte arrays of segments may be shared. When a segment's byte array is shared
 * the segment may not be recycled, nor may its byte data be changed.
 * The lone exception is that the owner segment is allowed to append to the segment, writing data at
 * `writePos` and beyond.
 */
public final class Buffer3 {

		public final byte[] data;
		public final boolean owner;
		public boolean shared;

		/**
		 * Index in [data] of the next byte to read.
		 */
		public int readPos;

		/**
		 * Index in [data] of the first byte available for writing.
		 */
		public int writePos;

		/**
		 * The next segment in a circularly-linked list.
		 */
		public Buffer3 next;

		/**
		 * The previous segment in a circularly-linked list.
		 */
		public Buffer3 prev;

		/**
		 * Constructs a new segment that owns its [data], and initially
		 * contains no data.
		 */
		public Buffer3() {
				this.data = new byte[SIZE];
				this.owner = true;
				this.shared = false;
		}

		/**
		 * Constructs a segment over existing [data].
		 *
		 * @param data the segment data.
		 * @param pos the index of the first readable byte in [data].
		 * @param limit one past the last readable byte in [data].
		 */
		public Buffer3(byte[] data, int pos, int limit, boolean shared, boolean owner) {
				this.data = data;
				this.readPos = pos;
				this.writePos = limit;
				this.shared = shared;
				this.owner = owner;
		}

		/** Returns a new segment that shares the underlying byte array with this. */
		public final Buffer3 sharedCopy() {
				// This segment is marked shared too, so its bytes can no longer be moved or
				// recycled.
				shared = true;
				return new Buffer3(data, readPos, writePos, true /* shared */, false /* owner */);
		}

		/**
		 * Removes this segment of a circularly-linked list and returns its successor.
		 * Returns null if the list is now empty.
		 */
		public final Buffer3 unlink() {
				// A lone segment links to itself, so unlinking it leaves an empty list.
				Buffer3 result = (next != this) ? next : null;
				prev.next = next;
				next.prev = prev;
				next = null;
				prev = null;
				return result;
		}

		/**
		 * Appends `segment` after this segment in the circularly-linked list.
		 */
		public final void insertAfter(Buffer3 segment) {

				// This segment must already be linked, because next is dereferenced.
				segment.prev = this;
				segment.next = next;
				next.prev = segment;
				next = segment;
		}

		/**
		 * Moves [byteCount] bytes from this segment to the end of [sink], first compacting
		 * [sink] if the bytes would not fit otherwise.
		 *
		 * @param sink the segment to write data to.
		 * @param byteCount the number of bytes to move.
		 */
		public final void writeFrom(Buffer3 sink, int byteCount) {

				byte[] sinkData = sink.data;
				if (sink.owner) {

						int endPos = sink.writePos + byteCount;
						if (endPos > SIZE) {
								// A shared sink cannot be compacted, since other segments read its
								// bytes in place.
								if (sink.shared) {
										ThrowHelper.throwIllegalArgument();
										return;
								}
								// Compaction only helps if the readable bytes plus byteCount fit
								// in SIZE. Example: readPos 6000, writePos 8000, byteCount 500
								// gives endPos 8500; 2500 bytes fit, so 2000 bytes move to 0 and
								// the write ends at 2500.
								if ((endPos - sink.readPos > SIZE)) {
										ThrowHelper.throwIllegalArgument();
										return;
								}
								ArrayUtils.copy(
										0,
										sink.readPos,
										sink.writePos,
										sinkData,
										sinkData
								);
								sink.writePos -= sink.readPos;
								sink.readPos = 0;
						}

						ArrayUtils.copy(
								sink.writePos,
								this.readPos,
								this.readPos + byteCount,
								this.data,
								sinkData
						);
						sink.writePos += byteCount;
						// The moved bytes count as consumed from this segment.
						this.readPos += byteCount;
				} else {
						Preconditions.check("only owner can write");
				}
		}


		private static final int SIZE = 8192;
}
