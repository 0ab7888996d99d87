/*
 * Message type with two optional strings, name and type, tracked by presence bits 1 and 2 of
 * bitField0_, and a repeated list of PayloadItem values. The list starts as a shared empty list
 * and goes through ensureItemsMutable before any change, so an instance never writes into a list
 * it might share. dynamicMethod answers the generated-message runtime's requests for a new
 * instance, a builder, the default instance, schema info or the parser. The static block creates
 * the default instance and registers it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PayloadProvider
extends GeneratedMessage {
    private static final PayloadProvider DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_;
    private int reserved_;
    private ProtoList items_;
    private static volatile MessageParser4 PARSER;
    private String type_;

    public PayloadProvider() {
        this.items_ = ObjectArrayList4.EMPTY;
        this.name_ = "";
        this.type_ = "";
    }

    public static GraphNodeWrapper newBuilder() {
        return (GraphNodeWrapper)DEFAULT_INSTANCE.getBuilder();
    }

    /**
     * Starts from a builder of the default instance and merges prototype into it.
     */
    public static GraphNodeWrapper newBuilder(PayloadProvider prototype) {
        BaseCursor builder = DEFAULT_INSTANCE.getBuilder();
        builder.mergeFrom(prototype);
        return (GraphNodeWrapper)builder;
    }

    public final void addItem(PayloadItem value) {
        this.ensureItemsMutable();
        this.items_.add(value);
    }

    public final void addAllItems(ArrayList values) {
        this.ensureItemsMutable();
        BaseCursor.addAll(values, this.items_);
    }

    public final boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public final String getType() {
        return this.type_;
    }

    public final void setType(String value) {
        // getClass throws NullPointerException on null before either the presence bit or the value
        // changes.
        value.getClass();
        this.bitField0_ |= 2;
        this.type_ = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Request codes are shifted down by one: code 1 returns 1, 3 the schema info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser. Code 2 and any other
        // value throw NullPointerException through throw null.
        switch (method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"", "", PayloadItem.class, "", "", "", FieldTypes.FIELD_TYPE};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new PayloadProvider();
            }
            case 4: {
                return new GraphNodeWrapper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER creates the parser once, even when
                // first calls arrive concurrently.
                MessageParser4 p = PARSER;
                if (p == null) {
                    synchronized (PayloadProvider.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new MessageParser2(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            default: {
                throw null;
            }
        }
    }

    public final void ensureItemsMutable() {
        ProtoList tmp = this.items_;
        // Copies only when the current list is not mutable, such as the shared EMPTY list; later
        // changes then go to this instance's own copy.
        if (!((AbstractMutableList) tmp).isMutable) {
            this.items_ = RealmCore.mutableCopy(tmp);
        }
    }

    public final void setItem(int index, PayloadItem value) {
        this.ensureItemsMutable();
        this.items_.set(index, value);
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final int getItemCount() {
        return this.items_.size();
    }

    public final PayloadItem getItem(int index) {
        return (PayloadItem)this.items_.get(index);
    }

    public final void clearItems() {
        // Returns to the shared empty list; no presence bit is involved, and the next add copies
        // again.
        this.items_ = ObjectArrayList4.EMPTY;
    }

    public final boolean hasName() {
        // Reports whether setName was called, not whether the name is non-empty.
        return (this.bitField0_ & 1) != 0;
    }

    public final String getName() {
        return this.name_;
    }

    public final void setName(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.name_ = value;
    }

    static {
        PayloadProvider payloadProvider;
        DEFAULT_INSTANCE = payloadProvider = new PayloadProvider();
        GeneratedMessage.registerDefaultInstance(PayloadProvider.class, payloadProvider);
    }
}
