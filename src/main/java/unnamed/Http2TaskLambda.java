/*
 * Packs two unrelated deferred tasks into one Function0, selected by kind, which only the
 * constructors set. Kind 0 builds an array of child serial descriptors from a name prefix and an
 * entries object. Kind 1 sends an HTTP/2 stream reset and closes the connection if that write
 * throws IOException. The three payload fields change meaning with kind.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2TaskLambda implements Function0 {
    // Selects which of the two tasks this instance runs
    public final byte kind;
    /**
     * Entry count for kind 0, stream id for kind 1.
     */
    public final int at;
    public final Object target;
    public final Object path;

    public Http2TaskLambda(int at, String target, EnumEntries path) {
        kind = 0;
        this.at = at;
        this.target = target;
        this.path = path;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object path = this.path;
        int at = this.at;
        Object target = this.target;
        switch (kind) {
            case 0: {
                String serialName = (String) target;
                PluginGeneratedSerialDescriptor descriptor = (EnumEntries) path;
                // For at = 2, serialName "Color" and names "RED", "GREEN", this yields descriptors
                // named "Color.RED" and "Color.GREEN", each of object structure with no children;
                // names must hold at least at entries.
                SerialDescriptorLike[] descriptors = new SerialDescriptorLike[at];
                for (int i = 0; i < at; i++) {
                    descriptors[i] = DescriptorBuilders.build(
                            new StringBuilder(serialName).append('.').append(descriptor.names[i]).toString(),
                            ObjectStructureKind.INSTANCE, new SerialDescriptorLike[0]);
                }
                return descriptors;
            }
            default: {
                Http2Connection connection = (Http2Connection) target;
                ErrorCode code = (ErrorCode) path;
                Http2Connection.Companion companion = Http2Connection.Companion;

                try {
                    if (false) {
                        throw new IOException();
                    }

                    connection.writer.rstStream(at, code);
                } catch (IOException e) {
                    ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                    // A failed reset tears down the whole connection, with PROTOCOL_ERROR given
                    // for both error codes and the IOException as the cause.
                    connection.close$okhttp(protocolError, protocolError, e);
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * For kind 1, at and path go unchanged to connection.writer.rstStream.
     */
    public Http2TaskLambda(Http2Connection target, int at, ErrorCode path) {
        kind = 1;
        this.target = target;
        this.at = at;
        this.path = path;
    }
}
