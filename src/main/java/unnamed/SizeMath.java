package unnamed;

public final class SizeMath {
    /** total plus a length-delimited field: its tag, the varint of length, then dataSize bytes. */
    public static int addDelimitedSize(int length, int dataSize, int tagSize, int total) {
        return total + tagSize + AbstractCodedOutput.computeUInt32Size(length) + dataSize;
    }
}
