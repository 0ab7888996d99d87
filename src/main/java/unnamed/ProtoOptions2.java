/*
 * A message with a name, a list of ConfigMessage4 items, a header, several flags and a level,
 * whose presence bits live in bitField0. A single DEFAULT_INSTANCE is created in the static block
 * and registered through il9.registerDefaultInstance. dynamicMethod hands out, by number, a new
 * instance, a SubjectWrapper builder, the default instance, the message info or a lazily created
 * parser.
 */
package unnamed;

import java.util.List;

public final class ProtoOptions2 extends il9 {
    private int bitField0;
    private String name = "";

    /**
     * Starts as ObjectArrayList4.EMPTY. setItem replaces a list that is not mutable with a mutable
     * copy before writing, so such a list is never written to in place.
     */
    private ProtoList items = ObjectArrayList4.EMPTY;

    private boolean continued;

    private FeatureFlags2 header;

    private boolean privateScoped;

    private boolean packageScoped;

    private boolean nullable;

    private int predicate;

    private static final ProtoOptions2 DEFAULT_INSTANCE;
    private static volatile MessageParser4 parser;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        // Bit 2 of bitField0 marks the name as set, while bits 1, 8 and 0x40 back isPublic,
        // hasHeader and hasNullable.
        this.bitField0 |= 2;
        this.name = name;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final ConfigMessage4 getItem(int index) {
        return (ConfigMessage4) this.items.get(index);
    }

    public final void setItem(int index, ConfigMessage4 value) {
        ProtoList temp = this.items;
        // Once the list has been replaced by a mutable copy, later writes go straight to that
        // copy.
        if (!((AbstractMutableList) temp).isMutable) {
            temp = RealmCore.mutableCopy(temp);
            this.items = temp;
        }
        temp.set(index, value);
    }

    public final boolean isContinued() {
        return this.continued;
    }

    public final boolean hasHeader() {
        return (this.bitField0 & 8) != 0;
    }

    public final FeatureFlags2 getHeader() {
        FeatureFlags2 temp = this.header;
        // A missing header reads as FeatureFlags2's default instance, so use hasHeader to tell an
        // absent header from a default one.
        return temp == null ? FeatureFlags2.getDefaultInstance() : temp;
    }

    public final boolean isPrivateScoped() {
        return this.privateScoped;
    }

    public static SubjectWrapper newBuilder() {
        return (SubjectWrapper) DEFAULT_INSTANCE.getBuilder();
    }

    public final boolean isPackageScoped() {
        return this.packageScoped;
    }

    public final boolean isPublic() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getLevel() {
        return this.predicate;
    }

    public final boolean hasNullable() {
        return (this.bitField0 & 0x40) != 0;
    }

    public final List getItemList() {
        return this.items;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatch is on method - 1: 1 returns byte 1, 3 the message info, 4 a new instance, 5 a
        // builder on the default instance, 6 the default instance and 7 the shared parser. Any
        // other number, including 2, throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ConfigMessage4.class, "", "", "", "", ""};
                String info = "";
                return new MessageInfo2(
                        DEFAULT_INSTANCE, info, objects
                );
            case 3:
                return new ProtoOptions2();
            case 4:
                return new SubjectWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read without the lock and again
                // under the class lock, so only one parser is created and published.
                MessageParser4 parserTemp = parser;
                if (parserTemp == null) {
                    synchronized (ProtoOptions2.class) {
                        parserTemp = parser;
                        if (parserTemp == null) {
                            parserTemp = new MessageParser2(DEFAULT_INSTANCE);
                            parser = parserTemp;
                        }
                    }
                }
                return parserTemp;
            default:
                throw null;
        }
    }

    static {
        // Runs before any static use of the class, so newBuilder and dynamicMethod always find
        // DEFAULT_INSTANCE set.
        ProtoOptions2 protoLevel = new ProtoOptions2();
        DEFAULT_INSTANCE = protoLevel;
        il9.registerDefaultInstance(ProtoOptions2.class, protoLevel);
    }
}
