package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.jvm.functions.Function0;

/**
 * Reads the next length-delimited message of a stream with parser (the varint size, then that many
 * bytes), with the extension registry of the scope's components; null once the stream is at its
 * end, which ends a generated sequence.
 */
public final class DelimitedMessageReader implements Function0 {
    public final WireMessageParser parser;
    public final ByteArrayInputStream stream;
    public final PackageMemberScope scope;
    public final byte kind;

    public DelimitedMessageReader(WireMessageParser parser, ByteArrayInputStream stream, PackageMemberScope scope, byte kind) {
        this.parser = parser;
        this.stream = stream;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int first = this.stream.read();
        if (first == -1) {
            return null;
        }
        int size = first & 0x7f;
        int shift = 7;
        int current = first;
        while ((current & 0x80) != 0) {
            current = this.stream.read();
            if (current == -1 || shift > 28) {
                throw new UncheckedIOException(new IOException("Malformed message size"));
            }
            size |= (current & 0x7f) << shift;
            shift += 7;
        }
        byte[] bytes = new byte[size];
        if (this.stream.read(bytes, 0, size) != size) {
            throw new UncheckedIOException(new IOException("Message truncated"));
        }
        try {
            RegistryMap registry = ((ClientOptions) this.scope.components.options).header;
            return this.parser.parsePartialFrom(new CodedInputStream(new ByteArrayInputStream(bytes)), registry);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
