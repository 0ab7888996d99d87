/*
 * Pairs a DatabaseDriver with a new ByteBuffer3 created from the byte value 3.
 */
package unnamed;

public final class ReportHolder {

    public final DatabaseDriver config;

    public final ByteBuffer3 buffer;

    public ReportHolder(DatabaseDriver databaseDriver) {
        this.config = databaseDriver;
        this.buffer = new ByteBuffer3((byte) 3);
    }
}
