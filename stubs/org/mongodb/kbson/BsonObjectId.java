// Stand-in for org.mongodb.kbson.BsonObjectId (kbson-jvm 0.4.0, left off the class path; its nested
// Companion is the stand-in BsonObjectId$Companion). A 12-byte MongoDB ObjectId:
// 4 bytes of seconds, 3 + 2 random bytes per process and a 3-byte counter, all big-endian.
package org.mongodb.kbson;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

public final class BsonObjectId implements Comparable<BsonObjectId> {
    public static final BsonObjectId$Companion Companion = new BsonObjectId$Companion();
    public static final int OBJECT_ID_LENGTH = 12;

    static final int RANDOM_VALUE1;
    static final short RANDOM_VALUE2;
    static final AtomicInteger NEXT_COUNTER;

    static {
        SecureRandom random = new SecureRandom();
        RANDOM_VALUE1 = random.nextInt(0x01000000);
        RANDOM_VALUE2 = (short) random.nextInt(0x00008000);
        NEXT_COUNTER = new AtomicInteger(random.nextInt());
    }

    private final int timestamp;
    private final int randomValue1;
    private final short randomValue2;
    private final int counter;

    public BsonObjectId(int timestamp, int randomValue1, short randomValue2, int counter) {
        if ((randomValue1 & 0xff000000) != 0) {
            throw new IllegalArgumentException("The machine identifier must be between 0 and 16777215 (it must fit in three bytes).");
        }
        if ((counter & 0xff000000) != 0) {
            throw new IllegalArgumentException("The counter must be between 0 and 16777215 (it must fit in three bytes).");
        }
        this.timestamp = timestamp;
        this.randomValue1 = randomValue1;
        this.randomValue2 = randomValue2;
        this.counter = counter;
    }

    public final int getTimestamp() {
        return this.timestamp;
    }

    public final byte[] toByteArray() {
        byte[] bytes = new byte[OBJECT_ID_LENGTH];
        put(bytes, 0, 4, this.timestamp);
        put(bytes, 4, 3, this.randomValue1);
        put(bytes, 7, 2, this.randomValue2);
        put(bytes, 9, 3, this.counter);
        return bytes;
    }

    private static void put(byte[] bytes, int from, int count, int value) {
        for (int i = from + count - 1; i >= from; i--) {
            bytes[i] = (byte) value;
            value >>>= 8;
        }
    }

    public final String toHexString() {
        StringBuilder sb = new StringBuilder(24);
        for (byte b : toByteArray()) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return "BsonObjectId(" + toHexString() + ")";
    }

    @Override
    public int compareTo(BsonObjectId other) {
        byte[] a = toByteArray();
        byte[] b = other.toByteArray();
        for (int i = 0; i < OBJECT_ID_LENGTH; i++) {
            if (a[i] != b[i]) {
                return (a[i] & 0xff) < (b[i] & 0xff) ? -1 : 1;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BsonObjectId)) {
            return false;
        }
        BsonObjectId o = (BsonObjectId) other;
        return this.timestamp == o.timestamp && this.randomValue1 == o.randomValue1
                && this.randomValue2 == o.randomValue2 && this.counter == o.counter;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * (31 * this.timestamp + this.randomValue1) + this.randomValue2) + this.counter;
    }
}
