/*
 * Message class with string, boolean, list-holder and int fields, whose shared default instance is
 * registered with GeneratedMessage when the class loads. dynamicMethod answers numbered requests
 * with a constant byte, a MessageInfo2 schema, a new instance, a GraphNodeWrapper around the
 * default, the default itself, or a parser that is created once and reused.
 */
package unnamed;

public final class ProtoMessage10 extends GeneratedMessage {
    private static volatile MessageParser4 PARSER;
    private static final ProtoMessage10 DEFAULT_INSTANCE = new ProtoMessage10();
    // Field names are resolved reflectively by the message schema.
    private int zzb;
    private boolean zzg;
    private String zze;
    private ListHolder zzf;

    public ProtoMessage10() {
        super();
        this.zze = "";
        // zzf starts as the shared DefaultInstances2.EMPTY holder instead of one per instance.
        this.zzf = DefaultInstances2.EMPTY;
    }

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage10.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(final int n) {
        final int n2 = 1;
        // Cases are n - 1: n = 1 returns 1, 3 the schema, 4 a new instance, 5 the wrapper, 6 the
        // default and 7 the parser; n = 2 and every other value reach throw null.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 6: {
                MessageParser4 parser = ProtoMessage10.PARSER;
                // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
                // also sees the fully built parser, and at most one parser is created.
                if (parser == null) {
                    synchronized (ProtoMessage10.class) {
                        parser = ProtoMessage10.PARSER;
                        if (parser == null) {
                            parser = new MessageParser2(ProtoMessage10.DEFAULT_INSTANCE);
                            ProtoMessage10.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return ProtoMessage10.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GraphNodeWrapper(ProtoMessage10.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessage10();
            }
            case 2: {
                return new MessageInfo2(ProtoMessage10.DEFAULT_INSTANCE, "", new Object[] { "", "", "", KeyValueMessage.class, "" });
            }
            case 0: {
                return (byte)n2;
            }
        }
    }

    public final String getName() {
        return this.zze;
    }
}
