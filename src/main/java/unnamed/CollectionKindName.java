/*
 * Wraps a descriptor and names it by kind: 0 gives kotlin.Array and any other byte gives
 * kotlin.collections.LinkedHashSet. The wrapped descriptor goes to IndexedListBase.
 */
package unnamed;

public final class CollectionKindName extends IndexedListBase {
  public final byte kind;

  public CollectionKindName(SerialDescriptorLike original, byte kind) {
    super(original);
    this.kind = kind;
  }

  public final String getSerialName() {
    String serialName;
    switch (this.kind) {
      case 0:
        serialName = "kotlin.Array";
        break;
      default:
        serialName = "kotlin.collections.LinkedHashSet";
    }

    return serialName;
  }
}
