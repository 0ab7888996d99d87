/*
 * A protobuf-style message with a counter, four flags, a label and a list field, registered with
 * the runtime as a default instance. parseFrom merges a stream into an instance through the cached
 * schema, makes it immutable, checks initialisation and turns failures into zzaeh. dynamicMethod
 * answers the runtime's numbered requests, including a shared parser created on first use.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.measurement.zzafy;

import java.io.IOException;
import java.io.InputStream;

public final class ParsedMessage3 extends GeneratedMessage {
    private static final ParsedMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;
    private int bitField0_;
    private int count_;
    private boolean enabled_;
    private boolean secondFlag_;
    private boolean thirdFlag_;
    private boolean fourthFlag_;
    private String label_ = "";
    /**
     * Starts as the shared empty list.
     */
    private ProtoList trainingItems_ = ObjectArrayList4.EMPTY;

    static {
        ParsedMessage3 defaultInstance = new ParsedMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering in the static block makes the default instance known to the runtime before
        // any parse.
        GeneratedMessage.registerDefaultInstance(ParsedMessage3.class, defaultInstance);
    }

    public static ParsedMessage3 parseFrom(InputStream input, LazyInstance extensionRegistry)
            throws zzaeh {
        GeneratedMessage defaultInstance = DEFAULT_INSTANCE;
        ByteStreams codedInput = ByteStreams.wrap(input, 4096);
        GeneratedMessage instance = defaultInstance.getDefaultInstanceForType();
        try {
            MessageSchema4 schema = SchemaCache2.INSTANCE.getSchema(instance.getClass());
            CodedReader reader = codedInput.reader;
            // Reuses the stream's reader when one exists; otherwise creates one.
            if (reader == null) {
                reader = new CodedReader(codedInput);
            }
            schema.mergeFrom(instance, reader, extensionRegistry);
            schema.makeImmutable(instance);
        } catch (zzaeh e) {
            boolean wrap = e.wasThrownFromInputStream;
            String message = e.getMessage();
            if (wrap) {
                throw new zzaeh(message, e);
            }
            throw e;
        } catch (zzafy e) {
            // zzafy is converted through asInvalidProtocolBufferException.
            zzaeh converted = e.asInvalidProtocolBufferException();
            throw converted;
        } catch (IOException e) {
            // An IOException caused by a zzaeh rethrows that cause; any other IOException is
            // wrapped in a new zzaeh.
            if (e.getCause() instanceof zzaeh) {
                throw (zzaeh) e.getCause();
            }
            zzaeh wrapped = new zzaeh(e.getMessage(), e);
            throw wrapped;
        } catch (RuntimeException e) {
            // A RuntimeException caused by a zzaeh rethrows that cause; any other is rethrown
            // unchanged.
            if (e.getCause() instanceof zzaeh) {
                throw (zzaeh) e.getCause();
            }
            throw e;
        }
        // Reached only after a successful merge.
        GeneratedMessage.checkMessageInitialized(instance);
        return (ParsedMessage3) instance;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final String getLabel() {
        return this.label_;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        MessageParser4 parser;
        // Keyed on methodToInvoke minus 1. 1 returns byte 1, 3 the message info, 4 a new instance,
        // 5 a GraphNodeWrapper of the default, 6 the default instance and 7 the parser. 2 and any
        // other value reach throw null, which throws NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo2(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", FieldTypes.PARSED_MESSAGE_VERIFIER, "", "", ""});
            case 3:
                return new ParsedMessage3();
            case 4:
                return new GraphNodeWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the second read inside the lock
                // stops two threads from each creating a parser, so at most one is created.
                parser = PARSER;
                if (parser != null) break;
                synchronized (ParsedMessage3.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new MessageParser2(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                break;
            default:
                throw null;
        }
        return parser;
    }
}
