// The well-known message google.protobuf.Timestamp of protobuf-javalite under the name R8 gave it
// (com.google.protobuf.m): a point in time as whole seconds since the Unix epoch plus nanoseconds.
package com.google.protobuf;

import unnamed.DefaultParser;
import unnamed.HashUtils;
import unnamed.MessageParser;
import unnamed.ProtoRawInfo;
import unnamed.ProtoTypeFactory;
import unnamed.ThrowHelper;

public final class m extends g {
    public static final int SECONDS_FIELD_NUMBER = 1;
    public static final int NANOS_FIELD_NUMBER = 2;
    private static final m DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private long seconds_;
    private int nanos_;

    static {
        m instance = new m();
        DEFAULT_INSTANCE = instance;
        g.registerDefaultInstance(m.class, instance);
    }

    /** The epoch, 0 s and 0 ns. */
    public static m getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getSeconds() {
        return seconds_;
    }

    public final int getNanos() {
        return nanos_;
    }

    /** setSeconds (while the message is being built). */
    public final void setSeconds(long seconds) {
        seconds_ = seconds;
    }

    /** setNanos (while the message is being built). */
    public final void setNanos(int nanos) {
        nanos_ = nanos;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (HashUtils.typeOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"seconds_", "nanos_"};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new m();
            case 4:
                return new ProtoTypeFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (m.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                ThrowHelper.throwUnsupportedOperation();
                return null;
        }
    }
}
