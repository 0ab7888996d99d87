package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A named encoding that wraps streams: reads through openInputStream, writes through
 * wrapOutputStream.
 */
public interface StreamCodec {
    String getIdentity();

    InputStream openInputStream(ByteBufferInputStream input) throws IOException;

    OutputStream wrapOutputStream(ChunkedOutputStream output) throws IOException;
}
