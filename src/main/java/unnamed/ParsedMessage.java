/*
 * A protobuf message with five optional sub-message fields, numbered 1 to 5, that is parsed from a
 * coded input stream and written back in field order. Bits 1, 2, 4, 8 and 16 of bitField0 record
 * which fields are present, and accept and getPriority look only at those bits, so a field that
 * was never set is not written even though it holds a default instance. Fields this parser does
 * not know are kept as raw bytes and appended after the known ones. The serialized size is
 * computed once and cached.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ParsedMessage extends MessageInfo {
    public static final Parser2 PARSER = new Parser2((byte) 2);
    /**
     * Shared empty message; its fields hold the default sub-messages and no presence bit is set.
     */
    public static final ParsedMessage DEFAULT_INSTANCE;
    /**
     * Raw bytes of the fields the parser skipped, kept so that writing the message out again
     * preserves them.
     */
    public final UnknownFieldSet2 unknownFields;
    public int bitField0;
    public Mode2 first;
    public OptionValue second;
    public OptionValue third;
    public OptionValue fourth;
    public OptionValue fifth;
    /**
     * Cached result of the initialization check: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached serialized size; -1 means it has not been computed yet.
     */
    public int memoizedSerializedSize = -1;

    static {
        DEFAULT_INSTANCE = new ParsedMessage();
        DEFAULT_INSTANCE.first = Mode2.DEFAULT_INSTANCE;
        OptionValue fifth = OptionValue.defaultInstance;
        DEFAULT_INSTANCE.second = fifth;
        DEFAULT_INSTANCE.third = fifth;
        DEFAULT_INSTANCE.fourth = fifth;
        DEFAULT_INSTANCE.fifth = fifth;
    }

    public ParsedMessage(CodedInputStream input, RegistryMap extensionRegistry) {
        try {
            // Defaults are assigned first, so a field absent from the input still reads as its
            // default instance.
            first = Mode2.DEFAULT_INSTANCE;
            OptionValue fifth = OptionValue.defaultInstance;
            second = fifth;
            third = fifth;
            fourth = fifth;
            this.fifth = fifth;
            boolean done = false;
            ByteStringOutput output = new ByteStringOutput();
            // Skipped fields are copied into this stream as they are read, and its buffer becomes
            // unknownFields when parsing ends.
            CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(output, 1);
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 marks the end of input; reaching it, or a tag that skipField
                        // declines, ends the loop.
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2, the length-delimited type: 1 <<
                            // 3 | 2 = 10. Tags 18, 26, 34 and 42 are fields 2 to 5 encoded the
                            // same way.
                            if (tag == 10) {
                                ModeBuilder modeBuilder = null;
                                // If field 1 appears a second time, the new occurrence is merged
                                // into the earlier value instead of replacing it.
                                if ((bitField0 & 1) == 1) {
                                    Mode2 mode = this.first;
                                    mode.getClass();
                                    modeBuilder = ModeBuilder.create();
                                    modeBuilder.mergeFrom(mode);
                                }
                                Mode2 mode2 = (Mode2) input.readMessage(Mode2.parser, extensionRegistry);
                                this.first = mode2;
                                if (modeBuilder != null) {
                                    modeBuilder.mergeFrom(mode2);
                                    this.first = modeBuilder.buildPartial();
                                }
                                // The presence bit is set only after the value has been stored.
                                this.bitField0 |= 1;
                                continue;
                            } else if (tag == 18) {
                                OptionValueBuilder optionBuilder = null;
                                // Field 2 follows the same merge-on-repeat rule with bit 2, and
                                // fields 3 to 5 use bits 4, 8 and 16.
                                if ((this.bitField0 & 2) == 2) {
                                    OptionValue option = this.second;
                                    option.getClass();
                                    optionBuilder = OptionValue.newBuilder(option);
                                }
                                OptionValue parsed = (OptionValue) input.readMessage(OptionValue.parser, extensionRegistry);
                                this.second = parsed;
                                if (optionBuilder != null) {
                                    optionBuilder.mergeFrom(parsed);
                                    this.second = optionBuilder.buildPartial();
                                }
                                this.bitField0 |= 2;
                                continue;
                            } else if (tag == 26) {
                                OptionValueBuilder optionBuilder2 = null;
                                if ((this.bitField0 & 4) == 4) {
                                    OptionValue option2 = this.third;
                                    option2.getClass();
                                    optionBuilder2 = OptionValue.newBuilder(option2);
                                }
                                OptionValue parsed2 = (OptionValue) input.readMessage(OptionValue.parser, extensionRegistry);
                                this.third = parsed2;
                                if (optionBuilder2 != null) {
                                    optionBuilder2.mergeFrom(parsed2);
                                    this.third = optionBuilder2.buildPartial();
                                }
                                this.bitField0 |= 4;
                                continue;
                            } else if (tag == 34) {
                                OptionValueBuilder optionBuilder3 = null;
                                if ((this.bitField0 & 8) == 8) {
                                    OptionValue option3 = this.fourth;
                                    option3.getClass();
                                    optionBuilder3 = OptionValue.newBuilder(option3);
                                }
                                OptionValue parsed3 = (OptionValue) input.readMessage(OptionValue.parser, extensionRegistry);
                                this.fourth = parsed3;
                                if (optionBuilder3 != null) {
                                    optionBuilder3.mergeFrom(parsed3);
                                    this.fourth = optionBuilder3.buildPartial();
                                }
                                this.bitField0 |= 8;
                                continue;
                            } else if (tag == 42) {
                                OptionValueBuilder optionBuilder4 = null;
                                if ((this.bitField0 & 16) == 16) {
                                    OptionValue option4 = this.fifth;
                                    option4.getClass();
                                    optionBuilder4 = OptionValue.newBuilder(option4);
                                }
                                OptionValue parsed4 = (OptionValue) input.readMessage(OptionValue.parser, extensionRegistry);
                                this.fifth = parsed4;
                                if (optionBuilder4 != null) {
                                    optionBuilder4.mergeFrom(parsed4);
                                    this.fifth = optionBuilder4.buildPartial();
                                }
                                this.bitField0 |= 16;
                                continue;
                            } else if (input.skipField(tag, unknownFieldsOutput)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the error, so the caller can
                        // still see what was read.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // Any other I/O failure is wrapped into the same exception type, with its
                        // message and the partial message attached.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable t) {
                    try {
                        // On failure, the bytes skipped so far are still flushed and saved before
                        // the exception propagates, so unknownFields is set on every exit.
                        unknownFieldsOutput.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = output.toByteString();
                    }
                    throw t;
                }
            }
            try {
                unknownFieldsOutput.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = output.toByteString();
            }
        } catch (Throwable t) {
            // Rethrows the throwable unchanged, checked exceptions included, without a throws
            // clause.
            throw rethrowUnchecked(t);
        }
    }

    public final boolean hasThird() {
        // Bit 4 is the presence bit for field 3.
        return (this.bitField0 & 4) == 4;
    }

    @Override
    public final AbstractBuilder getDelegate() {
        // Returns a builder loaded with this message's content; getDispatcher returns an empty
        // builder instead.
        SettingsBuilder builder = SettingsBuilder.newInstance();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void accept(CodedOutputStream codedOutput) {
        // Computes and caches the size before anything is written.
        getPriority();
        if ((this.bitField0 & 1) == 1) {
            codedOutput.writeMessage(1, this.first);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutput.writeMessage(2, this.second);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutput.writeMessage(3, this.third);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutput.writeMessage(4, this.fourth);
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutput.writeMessage(5, this.fifth);
        }
        // The unknown bytes are written last, after all the known fields.
        codedOutput.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // No field is checked: the first call caches true, and later calls return that cached
        // value.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getPriority() {
        int size;
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Example: with only fields 1 and 3 present, the size is computeMessageSize(1, first) +
        // computeMessageSize(3, third) + unknownFields.size().
        if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream.computeMessageSize(1, this.first);
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.second);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(3, this.third);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeMessageSize(4, this.fourth);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeMessageSize(5, this.fifth);
        }
        // The total is cached, and later calls return it without recomputing.
        int serializedSize = this.unknownFields.size() + size;
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final AbstractBuilder getDispatcher() {
        return SettingsBuilder.newInstance();
    }

    public ParsedMessage() {
        // Starts with empty unknown fields; the default instance is built this way.
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public ParsedMessage(SettingsBuilder builder) {
        // Only the unknown fields are copied here; this constructor reads nothing else from the
        // builder.
        this.unknownFields = builder.unknownFields;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
