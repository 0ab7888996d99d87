package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Copies everything a source holds into a sink; the source is read once and closed after. */
public final class ContentWriter {
    public final StreamSource source;

    public ContentWriter(StreamSource source) {
        this.source = source;
    }

    public final void writeTo(RealBufferedSink sink) {
        try (StreamSource in = this.source) {
            sink.writeAllFrom(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
