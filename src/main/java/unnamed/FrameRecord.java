/*
 * Immutable row holding pc, symbol, an optional file, offset and importance, with value equality,
 * a matching hash and a "Frame{...}" text form.
 */
package unnamed;

public final class FrameRecord extends Row {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public FrameRecord(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Row) {
            FrameRecord frameRecord = (FrameRecord) ((Row) obj);
            // All five fields must match; file may be null and then matches only null.
            return this.pc == frameRecord.pc && this.symbol.equals(frameRecord.symbol) && ((this.file == null ? frameRecord.file == null : this.file.equals(frameRecord.file)) && this.offset == frameRecord.offset && this.importance == frameRecord.importance);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.pc;
        // Each long is folded to an int as (j >>> 32) ^ j, and fields are mixed in declaration
        // order by XOR and multiplication by 1000003, with importance XOR-ed last and not
        // multiplied. For example, pc 0x100000002 folds to 1 ^ 2 = 3.
        int hashCode = (((((int) ((j >>> 32) ^ j)) ^ 1000003) * 1000003) ^ this.symbol.hashCode()) * 1000003;
        String str = this.file;
        int hashCode2 = str == null ? 0 : str.hashCode();
        long j2 = this.offset;
        return this.importance ^ ((((hashCode2 ^ hashCode) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Frame{pc=").append(this.pc).append(", symbol=").append(this.symbol)
                .append(", file=").append(this.file).append(", offset=").append(this.offset).append(", importance=");
        // Strings.appendIntAndString finishes the text with the importance value and the closing
        // brace.
        return Strings.appendIntAndString(this.importance, "}", builder);
    }
}
