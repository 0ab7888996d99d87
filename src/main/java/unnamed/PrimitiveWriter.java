/*
 * Output sink with one write call each for two kinds of string, a char and a long.
 */
package unnamed;

public interface PrimitiveWriter {
    void writeString(String encoded);

    void writeRaw(String escaped);

    void writeChar(char value);

    void writeLong(long value);
}
