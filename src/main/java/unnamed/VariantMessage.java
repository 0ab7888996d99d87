/*
 * Protobuf-lite style message with a package name and a one-of value holding a long, boolean,
 * double, string or byte string. Each setter writes value and valueCase_ together, so only the
 * last kind set survives. Getters return the stored value only when the case matches, and
 * otherwise give 0, false, an empty string or EMPTY. dynamicMethod serves the runtime's numbered
 * hooks.
 */
package unnamed;

public final class VariantMessage extends GeneratedMessage {
    /**
     * Bit 1 is set by setPackage to mark the package name as present.
     */
    private int bitField0;
    private Object value;
    // type held in value: 1 long, 2 boolean, 3 double, 4 string, 5 bytes
    private int valueCase_ = 0;
    private String packageName = "";
    private static final VariantMessage DEFAULT_INSTANCE = new VariantMessage();
    /**
     * Volatile so the double-checked lazy init in dynamicMethod publishes the parser fully built.
     */
    private static volatile MessageParser4 PARSER;

    static {
        // Runs at class load, so the runtime can find this class's default instance.
        GeneratedMessage.registerDefaultInstance(VariantMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Builder comes from the default instance's getBuilder, cast to VariantMessageBuilder.
     */
    public static VariantMessageBuilder newBuilder() {
        return (VariantMessageBuilder) DEFAULT_INSTANCE.getBuilder();
    }

    public static VariantMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setBool(boolean bool) {
        this.valueCase_ = 2;
        this.value = Boolean.valueOf(bool);
    }

    public final void setDouble(double d) {
        this.valueCase_ = 3;
        this.value = Double.valueOf(d);
    }

    public final void setLong(long j) {
        this.valueCase_ = 1;
        this.value = Long.valueOf(j);
    }

    public final void setObject(ByteArrayByteString byteArrayByteString) {
        // getClass() throws NullPointerException on null before any field changes.
        byteArrayByteString.getClass();
        this.valueCase_ = 5;
        this.value = byteArrayByteString;
    }

    public final void setPackage(String str) {
        // Rejects null the same way, so packageName is never null.
        str.getClass();
        this.bitField0 |= 1;
        this.packageName = str;
    }

    public final void setString(String str) {
        str.getClass();
        this.valueCase_ = 4;
        this.value = str;
    }

    public final boolean getBool() {
        if (this.valueCase_ == 2) {
            return ((Boolean) this.value).booleanValue();
        }
        return false;
    }

    public final double getDouble() {
        if (this.valueCase_ == 3) {
            return ((Double) this.value).doubleValue();
        }
        return 0.0d;
    }

    public final long getLong() {
        if (this.valueCase_ == 1) {
            return ((Long) this.value).longValue();
        }
        return 0L;
    }

    public final ByteString3 getObjectValue() {
        return this.valueCase_ == 5 ? (ByteString3) this.value : ByteString3.EMPTY;
    }

    public final String getPackage() {
        return this.packageName;
    }

    public final String getString() {
        return this.valueCase_ == 4 ? (String) this.value : "";
    }

    // cases 1 to 5 keep their number, 0 (no value set) is reported as 6
    public final int getValueCaseNumber() {
        int i = this.valueCase_;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // Any valueCase_ outside 0 to 5 reports 0.
                            return i != 5 ? 0 : 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 6;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Hooks are numbered from 1. i=1 gives byte 1, i=3 message info, i=4 a new message, i=5 a
        // new builder, i=6 the default instance and i=7 the shared parser. i=2 or any other value
        // reaches throw null, which raises NullPointerException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 == 6) {
                                MessageParser4 messageParser4 = PARSER;
                                if (messageParser4 == null) {
                                    // PARSER is re-read under the class lock, so racing threads
                                    // create only one parser.
                                    synchronized (VariantMessage.class) {
                                        messageParser4 = PARSER;
                                        if (messageParser4 == null) {
                                            messageParser4 = new MessageParser2(DEFAULT_INSTANCE);
                                            PARSER = messageParser4;
                                        }
                                    }
                                }
                                return messageParser4;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new VariantMessageBuilder(DEFAULT_INSTANCE);
                }
                return new VariantMessage();
            }
            return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }
}
