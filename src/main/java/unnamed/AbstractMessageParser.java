/*
 * Reads one length-prefixed message from a byte stream. It decodes a varint byte count, lets the
 * subclass parse exactly that many bytes through a bounded coded stream, then checks that parsing
 * stopped cleanly and that the result is initialized. An empty stream yields null instead of an
 * error. Every failure, including the checked InvalidProtocolBufferException, leaves through
 * sneakyThrow without being declared, and a partly parsed message is attached to the exception
 * where one exists.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public abstract class AbstractMessageParser implements WireMessageParser {
    static {
        // forces RegistryMap to initialize
        RegistryMap registry = RegistryMap.EMPTY;
    }

    public final MessageInfo parseFrom(ByteArrayInputStream input, RegistryMap extensionRegistry) {
        try {
            MessageInfo result;
            readMessage: {
                int size;
                try {
                    size = input.read();
                    if (size == -1) {
                        result = null;
                        break readMessage;
                    }
                    // the message is prefixed with its length as a varint: 7 bits per byte, high bit marks continuation
                    if ((size & 0x80) != 0) {
                        // Single-byte prefixes (0 to 127) skip this block. For the bytes 0xAC 0x02
                        // the low seven bits give 0x2C (44), then 0x02 shifted left by 7 adds 256,
                        // so size becomes 300.
                        size &= 0x7f;
                        int shift = 7;
                        varint: while (true) {
                            // Continuation bytes at shifts 7 to 28 fill the 32-bit int; once shift
                            // reaches 35, any further bytes have nowhere to go.
                            if (shift >= 32) {
                                // bytes beyond 32 bits are read and discarded
                                for (; shift < 64; shift += 7) {
                                    int next = input.read();
                                    if (next == -1) {
                                        throw InvalidProtocolBufferException.truncatedMessage();
                                    }
                                    if ((next & 0x80) == 0) {
                                        break varint;
                                    }
                                }
                                // Reached when ten bytes in all carry the continuation bit, since
                                // this loop allows shifts 35 to 63.
                                throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
                            }
                            int next = input.read();
                            if (next == -1) {
                                throw InvalidProtocolBufferException.truncatedMessage();
                            }
                            size |= (next & 0x7f) << shift;
                            if ((next & 0x80) == 0) {
                                break;
                            }
                            shift += 7;
                        }
                    }
                } catch (IOException e) {
                    // A read failure while decoding the prefix surfaces as a parse error carrying
                    // the same message.
                    throw new InvalidProtocolBufferException(e.getMessage());
                }
                // Caps reading at size bytes, so the subclass cannot run on into whatever follows
                // this message in the stream.
                BoundedInputStream limitedInput = new BoundedInputStream(input, size);
                CodedInputStream codedInput = new CodedInputStream(limitedInput);
                result = (MessageInfo) parsePartialFrom(codedInput, extensionRegistry);
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // Tag 0 means parsing ended at the end of the bounded input rather than on an
                    // end-group tag; any other last tag raises an error.
                    codedInput.checkLastTagWas(0);
                } catch (InvalidProtocolBufferException e) {
                    // The caller can still reach whatever was parsed before the failure.
                    e.partialMessage = result;
                    throw e;
                }
            }
            // Skipped for the null end-of-stream result; otherwise missing required fields are
            // reported as a parse error with the partial message attached.
            if (result != null && !result.isInitialized()) {
                InvalidProtocolBufferException e = new UninitializedMessageException().asInvalidProtocolBufferException();
                e.partialMessage = result;
                throw e;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public abstract Object parsePartialFrom(CodedInputStream codedInput, RegistryMap registryMap) throws IOException;

    /**
     * T is erased, so the cast never fails and the checked exception is rethrown unchanged; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
