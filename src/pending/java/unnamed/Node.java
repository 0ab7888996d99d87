package unnamed;

public final class Node {
    public final Element2 value;
    public final Node next;

    public Node(final Element2 value, final Node next) {
        this.value = value;
        this.next = next;
    }
}
