// Stand-in for org.mongodb.kbson.BsonObjectId.Companion (kbson-jvm 0.4.0): the factories of ObjectIds.
package org.mongodb.kbson;

public final class BsonObjectId$Companion {
    BsonObjectId$Companion() {
    }

    private static int bigEndian(byte[] bytes, int from, int count) {
        int value = 0;
        for (int i = from; i < from + count; i++) {
            value = (value << 8) | (bytes[i] & 0xff);
        }
        return value;
    }

    // A new ObjectId for the given time, with this process's random bytes and the next counter value.
    public final BsonObjectId invoke(long epochMillis) {
        return new BsonObjectId((int) (epochMillis / 1000L), BsonObjectId.RANDOM_VALUE1, BsonObjectId.RANDOM_VALUE2,
                BsonObjectId.NEXT_COUNTER.getAndIncrement() & 0x00ffffff);
    }

    public final BsonObjectId invoke() {
        return invoke(System.currentTimeMillis());
    }

    public final BsonObjectId invoke(String hexString) {
        if (hexString.length() != 24) {
            throw new IllegalArgumentException("invalid hexadecimal representation of an ObjectId: [" + hexString + "]");
        }
        byte[] bytes = new byte[BsonObjectId.OBJECT_ID_LENGTH];
        for (int i = 0; i < bytes.length; i++) {
            int hi = Character.digit(hexString.charAt(2 * i), 16);
            int lo = Character.digit(hexString.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("invalid hexadecimal representation of an ObjectId: [" + hexString + "]");
            }
            bytes[i] = (byte) ((hi << 4) | lo);
        }
        return invoke(bytes);
    }

    // An ObjectId from its 12 bytes.
    public final BsonObjectId invoke(byte[] bytes) {
        if (bytes.length != BsonObjectId.OBJECT_ID_LENGTH) {
            throw new IllegalArgumentException("invalid byteArray.size() " + bytes.length + " != 12");
        }
        return new BsonObjectId(bigEndian(bytes, 0, 4), bigEndian(bytes, 4, 3), (short) bigEndian(bytes, 7, 2),
                bigEndian(bytes, 9, 3));
    }
}
