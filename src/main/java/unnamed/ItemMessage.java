/*
 * A generated message with timestamp and duration fields, a name, and a repeated list of
 * SettingsMessage items. Each setter ORs its own bit into bitField: name 1, first timestamp 2,
 * second 4, timeout 16, retry 32 and last 64. The hasFlag methods test these bits. Every method
 * that changes an item calls ensureMutable first, which replaces a frozen list with a mutable
 * copy. dynamicMethod serves numbered requests from the base class: initialization state, message
 * info, new instance, builder, default instance and parser.
 */
package unnamed;

import java.util.List;

public final class ItemMessage extends GeneratedMessage {
    private static final ItemMessage DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;
    private int bitField;
    private long firstTimestamp;
    private long secondTimestamp;
    private int count;
    private long timeoutNanos;
    private long retryNanos;
    private long lastTimestamp;
    /**
     * Starts as the shared empty list. ensureMutable swaps it for a copy before the first change.
     */
    private ProtoList items = ObjectArrayList4.EMPTY;
    private String name = "";

    static {
        ItemMessage itemMessage = new ItemMessage();
        DEFAULT_INSTANCE = itemMessage;
        GeneratedMessage.registerDefaultInstance(ItemMessage.class, itemMessage);
    }

    public static GraphNodeWrapper getDefaultInstance() {
        // Returns the default instance's builder cast to GraphNodeWrapper, not the default
        // instance itself.
        return (GraphNodeWrapper) DEFAULT_INSTANCE.getBuilder();
    }

    public final void clearItems() {
        // Resets to the shared empty list without copying. The next add or set goes through
        // ensureMutable, which copies it first.
        this.items = ObjectArrayList4.EMPTY;
    }

    public final boolean hasFlagEight() {
        return (this.bitField & 8) != 0;
    }

    public final void removeItem(int i) {
        ensureMutable();
        this.items.remove(i);
    }

    public final void setName(String str) {
        // getClass() throws NullPointerException for a null name before bitField or the field
        // changes.
        str.getClass();
        this.bitField |= 1;
        this.name = str;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setFirstTimestamp(long j) {
        this.bitField |= 2;
        this.firstTimestamp = j;
    }

    public final String getName() {
        return this.name;
    }

    public final void setSecondTimestamp(long j) {
        this.bitField |= 4;
        this.secondTimestamp = j;
    }

    public final boolean hasFlagTwo() {
        return (this.bitField & 2) != 0;
    }

    public final void setTimeoutNanos(long j) {
        this.bitField |= 16;
        this.timeoutNanos = j;
    }

    public final long getFirstTimestamp() {
        return this.firstTimestamp;
    }

    public final void setRetryNanos(long j) {
        this.bitField |= 32;
        this.retryNanos = j;
    }

    public final void setItem(int i, SettingsMessage settingsMessage) {
        ensureMutable();
        this.items.set(i, settingsMessage);
    }

    public final void addItem(SettingsMessage settingsMessage) {
        settingsMessage.getClass();
        ensureMutable();
        this.items.add(settingsMessage);
    }

    public final boolean hasFlagSixtyFour() {
        return (this.bitField & 64) != 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The switch uses i - 1. i = 1 gives the initialization byte 1, i = 3 the message info
        // naming SettingsMessage, i = 4 a new instance, i = 5 a builder, i = 6 the default
        // instance and i = 7 the parser. Any other value, including 2, reaches throw null and
        // raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", SettingsMessage.class, "", "", "", "", "", "", ""});
            case 3:
                return new ItemMessage();
            case 4:
                return new GraphNodeWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates the parser at most once
                // under the class lock. The local copy saves a second volatile read once it is
                // set.
                MessageParser4 messageParser4 = PARSER;
                if (messageParser4 == null) {
                    synchronized (ItemMessage.class) {
                        messageParser4 = PARSER;
                        if (messageParser4 == null) {
                            messageParser4 = new MessageParser2(DEFAULT_INSTANCE);
                            PARSER = messageParser4;
                        }
                    }
                }
                return messageParser4;
            default:
                throw null;
        }
    }

    public final boolean hasFlagFour() {
        return (this.bitField & 4) != 0;
    }

    public final long getSecondTimestamp() {
        return this.secondTimestamp;
    }

    public final long getLastTimestamp() {
        return this.lastTimestamp;
    }

    public final void setLastTimestamp(long j) {
        this.bitField |= 64;
        this.lastTimestamp = j;
    }

    public final void ensureMutable() {
        ProtoList protoList = this.items;
        // Copies only while the list is frozen, so later edits reuse the same mutable list. The
        // cast requires items to be an AbstractMutableList.
        if (!((AbstractMutableList) protoList).isMutable) {
            this.items = RealmCore.mutableCopy(protoList);
        }
    }

    public final List getItemList() {
        return this.items;
    }

    public final boolean hasFlagTwenty() {
        return (this.bitField & 32) != 0;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The list is made mutable before BaseCursor.addAll appends each element of the iterable to
     * it.
     */
    public final void addAllItems(Iterable iterable) {
        ensureMutable();
        BaseCursor.addAll(iterable, this.items);
    }

    public final SettingsMessage getItemAt(int i) {
        return (SettingsMessage) this.items.get(i);
    }

    public final long getRetryNanos() {
        return this.retryNanos;
    }
}
