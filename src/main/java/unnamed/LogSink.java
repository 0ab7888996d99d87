package unnamed;

/** A store that keeps timestamped log lines and gives them back as one text. */
public interface LogSink {
    void write(long timeMillis, String message);

    void close();

    /** The stored log, or null when there is none. */
    String readAll();
}
