/*
 * Generated message type with two repeated lists, a version, two booleans and a presence bit word.
 * Loading the class registers the default instance. Getters hand back the stored lists, and the
 * index setters copy an immutable list into a mutable one before writing.
 */
package unnamed;

import java.util.List;

public final class RepeatedItemsMessage extends GeneratedMessage {
  private static volatile MessageParser4 PARSER;
  private static final RepeatedItemsMessage DEFAULT_INSTANCE = new RepeatedItemsMessage();
  private int bitField0_;
  private int version_;
  private boolean flags_;
  private boolean enabled_;
  private ProtoList entries_;
  /**
   * Both lists start as the same shared ObjectArrayList4.EMPTY, and the setters never write into
   * it in place.
   */
  private ProtoList items_ = entries_ = ObjectArrayList4.EMPTY;

  static {
    GeneratedMessage.registerDefaultInstance(RepeatedItemsMessage.class, DEFAULT_INSTANCE);
  }

  public final List getEntries() {
    return entries_;
  }
  public final int getEntriesCount() {
    return entries_.size();
  }
  public final RepeatedEntry getEntries(int index) {
    return (RepeatedEntry) entries_.get(index);
  }
  public final void setEntries(
      int index, RepeatedEntry value) {
    ProtoList tmp = entries_;
    // After this copy, a list that getEntries returned earlier still points at the old list and
    // does not see the write.
    if (!((AbstractMutableList) tmp).isMutable) {
      tmp = RealmCore.mutableCopy(tmp);
      entries_ = tmp;
    }
    tmp.set(index, value);
  }
  public final ProtoList getItems() {
    return items_;
  }
  public final int getItemsCount() {
    return items_.size();
  }
  public final ProtoOptions2 getItems(int index) {
    return (ProtoOptions2) items_.get(index);
  }
  public final void setItems(
      int index, ProtoOptions2 value) {
    ProtoList tmp = items_;
    if (!((AbstractMutableList) tmp).isMutable) {
      tmp = RealmCore.mutableCopy(tmp);
      items_ = tmp;
    }
    tmp.set(index, value);
  }
  public final boolean hasFlags() {
    // hasFlags reports bit 0 of bitField0_, not the value of flags_.
    return ((bitField0_ & 0x00000001) != 0);
  }
  public final int getVersion() {
    return version_;
  }
  @Override
  public final Object dynamicMethod(int method) {
    // Method 1 returns byte 1, 3 the message info, 4 a new message, 5 a GraphNodeWrapper, 6 the
    // default instance and 7 the shared parser. Any other value, including 2, reaches throw null,
    // which raises NullPointerException.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            RepeatedEntry.class,
            "",
            ProtoOptions2.class,
            "",
            "",
          };
          return new MessageInfoParser(
              DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new RepeatedItemsMessage();
      }
      case 4: {
        return new GraphNodeWrapper(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        MessageParser4 parser = PARSER;
        if (parser == null) {
          // Double-checked locking on a volatile PARSER creates the parser once and lets later
          // calls skip the lock.
          synchronized (RepeatedItemsMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new MessageParser2(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw null;
  }
}
