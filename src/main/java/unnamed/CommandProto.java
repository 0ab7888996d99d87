/*
 * Holds a message with a name string, a list of ExpressionNode arguments and an options map, built
 * on the protobuf lite base class com.google.protobuf.g. The static block creates one default
 * instance and registers it, and newBuilder and the parser are both derived from it. dynamicMethod
 * is the runtime's dispatch hook: it maps an ordinal to the initialization flag, schema info, a
 * fresh instance, a builder, the default instance or the shared parser. Setters change this
 * instance in place, and the argument list is copied first when it is not mutable.
 */
package unnamed;

public final class CommandProto extends com.google.protobuf.g
{
    public static final int ARGS_FIELD_NUMBER = 2;
    /**
     * Created on first request in dynamicMethod and then shared; volatile so the double-checked
     * lock below publishes it safely across threads.
     */
    private static volatile MessageParser PARSER;
    public static final int NAME_FIELD_NUMBER = 1;
    private static final CommandProto DEFAULT_INSTANCE;
    public static final int OPTIONS_FIELD_NUMBER = 3;
    private IndexedList args_;
    private ImmutableLinkedMap options_;
    private String name_;
    
    public CommandProto() {
        // Fields start as the empty map, the empty string and the empty list, so the getters never
        // return null.
        this.options_ = ImmutableLinkedMap.EMPTY;
        this.name_ = "";
        this.args_ = GrowableList.EMPTY;
    }
    
    public static CommandProto getDefaultInstance() {
        return CommandProto.DEFAULT_INSTANCE;
    }
    
    public static CommandProto defaultInstance() {
        return CommandProto.DEFAULT_INSTANCE;
    }
    
    public static DefaultSettings4 newBuilder() {
        return (DefaultSettings4)CommandProto.DEFAULT_INSTANCE.createBuilder();
    }
    
    public final String getName() {
        return this.name_;
    }
    
    public final ImmutableLinkedMap getOptions() {
        ImmutableLinkedMap value = this.options_;
        // When the map's immutable flag is clear, the field is replaced by mutableCopy() before it
        // is returned, so later calls see that copy.
        if (!value.immutable) {
            value = value.mutableCopy();
            this.options_ = value;
        }
        return value;
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        // HashUtils.ordinal turns the runtime's request code into the case index used below.
        switch (HashUtils.ordinal(n)) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Schema info lists the fields in the order the runtime pairs with field numbers 1
                // to 3, naming ExpressionNode as the list element type and a map entry schema for
                // options_.
                return new ProtoRawInfo(CommandProto.DEFAULT_INSTANCE, "", new Object[] { "name_", "args_", ExpressionNode.class, "options_", ProtoSchemas.defaultSchema });
            }
            case 3: {
                return new CommandProto();
            }
            case 4: {
                return new DefaultSettings4();
            }
            case 5: {
                return CommandProto.DEFAULT_INSTANCE;
            }
            case 6: {
                final MessageParser parser = CommandProto.PARSER;
                if (parser == null) {
                    MessageParser parser2;
                    // Double-checked locking: the field is read again under the class lock, so
                    // concurrent first calls still create only one parser.
                    synchronized (CommandProto.class) {
                        parser2 = CommandProto.PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultParser(CommandProto.DEFAULT_INSTANCE);
                            CommandProto.PARSER = parser2;
                        }
                    }
                    return parser2;
                }
                return parser;
            }
            default: {
                // Request codes without a case throw; the return only satisfies the compiler.
                ThrowHelper.throwUnsupportedOperation();
                return null;
            }
        }
    }
    
    public final IndexedList getArgsList() {
        return this.args_;
    }
    
    public final void setName(final String name) {
        // Rejects a null name with NullPointerException before storing it.
        name.getClass();
        this.name_ = name;
    }
    
    public final void addArgs(final ExpressionNode expressionNode) {
        expressionNode.getClass();
        final IndexedList args = this.args_;
        IndexedList super_;
        // Copy-on-write: a shared or immutable list, such as the initial empty one, is copied and
        // stored before adding, so the default instance and other holders stay unchanged.
        if (!((AbstractProtobufList)args).isMutable) {
            super_ = com.google.protobuf.g.mutableCopy(args);
            this.args_ = super_;
        }
        else {
            super_ = args;
        }
        super_.add(expressionNode);
    }
    
    static {
        com.google.protobuf.g.registerDefaultInstance(CommandProto.class, DEFAULT_INSTANCE = new CommandProto());
    }
}
