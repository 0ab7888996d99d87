/*
 * Parses a message from an InputStream into the instance returned by
 * target.getDefaultInstanceForType(), merging fields through the schema cached for its class and
 * then making it immutable. Failures are turned into zzaeh: a zzafy is converted, an IOException
 * or RuntimeException whose cause is a zzaeh rethrows that cause, and any other IOException is
 * wrapped. Afterwards checkLastTag(0) is called on the stream, and a result that fails the
 * initialization check throws an exception built from a new zzafy.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.measurement.zzafy;

import java.io.IOException;
import java.io.InputStream;

public final class MessageParser2 implements MessageParser4, MessageParser {
    public final GeneratedMessage target;

    static {
        LazyInstance instance = LazyInstance.instance;
        int defaultLimit = ParserLimits.DEFAULT_LIMIT;
    }

    public MessageParser2(GeneratedMessage target) {
        this.target = target;
    }

    public final GeneratedMessage parseFrom(InputStream input, LazyInstance extensionRegistry) throws zzaeh {
        ByteStreams bis = ByteStreams.wrap(input, /* bufferSize = */ 4096);
        int staticMarker = GeneratedMessage.DEFAULT_FLAGS;
        GeneratedMessage result = target.getDefaultInstanceForType();
        try {
            MessageSchema4 schema = SchemaCache2.INSTANCE.getSchema(result.getClass());
            CodedReader codedInput2 = bis.reader;
            // Reuses the stream's existing reader when it has one, otherwise wraps the stream in a
            // new CodedReader.
            schema.mergeFrom(result, codedInput2 == null ? new CodedReader(bis) : codedInput2, extensionRegistry);
            schema.makeImmutable(result);
        } catch (zzaeh e) {
            // When wasThrownFromInputStream is set, the error is rewrapped in a new zzaeh that keeps the original
            // as its cause.
            if (e.wasThrownFromInputStream) {
                throw new zzaeh(e.getMessage(), e);
            }
            throw e;
        } catch (zzafy e2) {
            throw e2.asInvalidProtocolBufferException();
        } catch (IOException e) {
            if (e.getCause() instanceof zzaeh) {
                throw (zzaeh) e.getCause();
            }
            throw new zzaeh(e.getMessage(), e);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof zzaeh) {
                throw (zzaeh) e.getCause();
            }
            throw e;
        }
        bis.checkLastTag(0);
        if (!GeneratedMessage.isInitialized(result, true)) {
            throw new zzafy().asInvalidProtocolBufferException();
        }
        return result;
    }
}
