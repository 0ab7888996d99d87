/*
 * Pools byte arrays for reuse, or carries format options for writing an object's hash code in
 * hexadecimal; which one depends on the constructor used. The buffers field holds a SpanStack, a
 * FormatterState or a FlagsView. recycle and obtain therefore work only on instances made with the
 * no-argument constructor. writeHashHex needs the FlagsView constructor and writeHashHexLegacy the
 * FormatterState one; any other pairing fails its cast.
 */
package unnamed;

import kotlin.Unit;

public abstract class BytePool {
	
    public final Object buffers;
    public int pooledSize;
    
    public BytePool() {
    	buffers = new SpanStack();
    }
    
    /**
     * Both option constructors send a null options object or a negative index to Checks.fail
     * before anything is stored, so pooledSize is never set negative here.
     */
    public BytePool(FormatterState formatterState, int bufferStart) {
        if (formatterState == null) {
            Checks.fail("format options cannot be null");
            throw null;
        } else if (bufferStart < 0) {
            Checks.fail(Builders.indexMessage(bufferStart, "invalid index: "));
            throw null;
        } else {
            this.pooledSize = bufferStart;
            this.buffers = (FormatterState) formatterState;
        }
    }

    public BytePool(FlagsView flagsView, int bufferStart) {
        if (flagsView == null) {
            Checks.fail("format options cannot be null");
            throw null;
        } else if (bufferStart < 0) {
        	int length = String.valueOf(bufferStart).length();
        	StringBuilder builder = new StringBuilder(length + 15);
            String string2 = HashUtils.appendNumber(bufferStart, "invalid index: ", builder);
			Checks.fail(string2);
            throw null;
        } else {
            this.pooledSize = bufferStart;
            this.buffers = (FlagsView) flagsView;
        }
    }

	public void recycle(byte[] bArr) {
        synchronized (this) {
            // A returned buffer is kept only while adding its length to pooledSize stays below
            // JsonPool.poolSize; otherwise it is simply not stored.
            if (bArr.length + this.pooledSize < JsonPool.poolSize) {
                this.pooledSize += bArr.length / 2;
                ((SpanStack) this.buffers).addLast(bArr);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public byte[] obtain(int bufferStart) {
        byte[] previouslyAllocated = null;
        synchronized (this) {
            SpanStack arrayDeque = (SpanStack) this.buffers;
            // The most recently recycled array is handed out first. A new array of the requested
            // size is allocated only when the stack is empty, and that allocation happens outside
            // the lock.
            byte[] last = (byte[]) (arrayDeque.isEmpty() ? null : arrayDeque.removeLast());
        	if (last != null) {
        		this.pooledSize -= last.length / 2;
        		previouslyAllocated = last;
        	}
        }
        if (previouslyAllocated == null) {
            previouslyAllocated = new byte[bufferStart];
        }
        return previouslyAllocated;
    }

	public void writeHashHex(SuffixTreeCursor suffixTreeCursor, Object obj) {
		int hashCode = obj.hashCode();
		ParsedSpec param = ParsedSpec.HEX;
		FlagsView flagsView = (FlagsView) this.buffers;
		suffixTreeCursor.formatValue(hashCode, param, flagsView);
	}

	public void writeHashHexLegacy(SuffixTreeCursor suffixTreeCursor, Object obj) {
		int hashCode = obj.hashCode();
		FormatterState formatterState = (FormatterState) this.buffers;
		suffixTreeCursor.formatArgument(hashCode, ParsedSpec.HEX, formatterState);
	}
}
