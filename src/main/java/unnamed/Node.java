package unnamed;

public final class Node {
    public final Element2 value;
    public final Node next;

    public Node(final Element2 value, final Node next) {
        this.value = value;
        this.next = next;
    }

    /** Marks the group the writer is in (bit 27) and flags each enclosing group as holding a mark (bit 26). */
    public static void markGroup(Mutation writer) {
        int[] groups = writer.groups;
        int group = writer.nodeOf(writer.currentIndex);
        groups[group * 5 + 1] |= 0x08000000;
        for (int p = groups[group * 5 + 2]; p >= 0 && (groups[writer.nodeOf(p) * 5 + 1] & 0x04000000) == 0; p = groups[writer.nodeOf(p) * 5 + 2]) {
            groups[writer.nodeOf(p) * 5 + 1] |= 0x04000000;
        }
    }
}
