/*
 * Collects the fields of a BinaryImageInfo and builds it once baseAddress, size and name are set,
 * with kind optional. Bits in initBits record which primitive fields have been set, since their
 * zero defaults cannot show that.
 */
package unnamed;

public final class MemoryRegionBuilder {
    public long baseAddress;
    public long size;
    public String name;
    public String kind;
    public byte initBits;

    public final void setBaseAddress(long baseAddress) {
        this.baseAddress = baseAddress;
        this.initBits = (byte) (this.initBits | 1);
    }
    public final void setSize(long size) {
        this.size = size;
        this.initBits = (byte) (this.initBits | 2);
    }
    public final void setName(String name) {
        if (name != null) {
            this.name = name;
        } else {
            Checks.requireNotNull("Null name");
        }
    }
    public final void setKind(String kind) {
        this.kind = kind;
    }
    public final BinaryImageInfo build() {
        // initBits equals 3 only after both setBaseAddress (bit 1) and setSize (bit 2) have run.
        if (this.initBits == 3 && this.name != null) {
            return new BinaryImageInfo(this.baseAddress, this.size, this.name, this.kind);
        }
        // Lists each missing property in turn. For example, an unset size and name give "Missing
        // required properties: size name".
        StringBuilder concat = new StringBuilder();
        if ((this.initBits & 1) == 0) {
            concat.append(" baseAddress");
        }
        if ((this.initBits & 2) == 0) {
            concat.append(" size");
        }
        if (this.name == null) {
            concat.append(" name");
        }
        Checks.createIllegalStateException(HashUtils.concat("Missing required properties:", concat));
        return null;
    }

    public MemoryRegionBuilder() {
    }

    public MemoryRegionBuilder(int ignored) {
    }
}
