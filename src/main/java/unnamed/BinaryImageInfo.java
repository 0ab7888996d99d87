/*
 * Value object for a binary image, made of base address, size, name and an optional uuid;
 * equality, hashing and the text form all use these four fields.
 */
package unnamed;

public final class BinaryImageInfo extends BaseKey {
    public final long baseAddress;
    public final String name;
    public final long size;
    public final String uuid;

    public BinaryImageInfo(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(other instanceof BinaryImageInfo) {
            // The name is compared with equals, so this object's name must be non-null; the uuid
            // check below counts two null uuids as equal.
            if(this.baseAddress == ((BinaryImageInfo)((BaseKey)other)).baseAddress && this.size == ((BinaryImageInfo)((BaseKey)other)).size && this.name.equals(((BinaryImageInfo)((BaseKey)other)).name)) {
                String otherUuid = ((BinaryImageInfo)((BaseKey)other)).uuid;
                String ownUuid = this.uuid;
                if(ownUuid == null) {
                    if(otherUuid == null) {
                        return true;
                    }
                }
                else if(ownUuid.equals(otherUuid)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        long address = this.baseAddress;
        long length = this.size;
        // Each long is folded to an int by XORing its high and low halves, then mixed with the
        // name hash using the multiplier 1000003, starting from the seed 0xF4243.
        int h = (((((int)(address ^ (address >>> 0x20))) ^ 0xF4243) * 1000003 ^ ((int)((length >>> 0x20) ^ length))) * 1000003 ^ this.name.hashCode()) * 1000003;
        String id = this.uuid;
        // A null uuid adds 0 to the hash, which agrees with equals treating two null uuids as
        // equal.
        return (id == null ? 0 : id.hashCode()) ^ h;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BinaryImage{baseAddress=");
        builder.append(this.baseAddress);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", uuid=");
        return HashUtils.appendAndClose(builder, this.uuid, "}");
    }
}
