/*
 * Builds an upper-case hex identifier per instance from the current time, a process-wide counter,
 * the process id and a hash made once per class load. All instances share counter and machineHash.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class ObjectIdGenerator {
    public static final AtomicLong counter;
    public static final String machineHash;
    public final String uuid;

    static {
        machineHash = ResultUtils.hashString(UUID.randomUUID().toString() + System.currentTimeMillis());
        counter = new AtomicLong(0L);
    }

    public ObjectIdGenerator() {
        long time = new Date().getTime();
        // Seconds go into four bytes and leftover milliseconds into two; time 1234567 gives 1234
        // seconds and 567 ms.
        long l3 = time / 1000L;
        long l2 = time % 1000L;
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt((int) l3);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        byte[] timeBytes = buffer.array();
        byte[] millisBytes = ObjectIdGenerator.toShortBytes(l2);
        // incrementAndGet gives each call a new value, but only the low 16 bits are kept, so 65537
        // is stored as 1.
        byte[] byteArray = ObjectIdGenerator.toShortBytes(ObjectIdGenerator.counter.incrementAndGet());
        byte[] pidBytes = ObjectIdGenerator.toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        Object[] arr = new Object[4];
        // seconds, milliseconds, counter and process id as hex
        String hex = ResultUtils.toHexString(new byte[]{timeBytes[0], timeBytes[1], timeBytes[2], timeBytes[3], millisBytes[0], millisBytes[1], byteArray[0], byteArray[1], pidBytes[0], pidBytes[1]});
        Locale engLowerCase = Locale.US;
        // The slices need hex to be at least 20 characters; machineHash adds its first 12.
        arr[0] = hex.substring(0, 12);
        arr[1] = hex.substring(12, 16);
        arr[2] = hex.subSequence(16, 20);
        arr[3] = ObjectIdGenerator.machineHash.substring(0, 12);
        this.uuid = String.format(engLowerCase, "%s%s%s%s", arr).toUpperCase(engLowerCase);
    }

    /**
     * Keeps the low 16 bits of j in big-endian order: 999 becomes bytes 0x03, 0xE7.
     */
    public static byte[] toShortBytes(long j) {
        Object obj = ByteBuffer.allocate(2);
        ((ByteBuffer)obj).putShort((short)j);
        ((ByteBuffer)obj).order(ByteOrder.BIG_ENDIAN);
        ((Buffer)obj).position(0);
        return ((ByteBuffer)obj).array();
    }

    public String toString() {
        return this.uuid;
    }
}
