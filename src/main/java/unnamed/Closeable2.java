package unnamed;

/**
 * A store of timestamped log lines: record appends one, getLabel reads them all back as one text
 * (null when there are none) and clear drops them.
 */
public interface Closeable2 {
    void record(long timestamp, String message);

    String getLabel();

    void clear();
}
