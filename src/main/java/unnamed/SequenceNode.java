package unnamed;

/**
 * A node of the emoji metadata trie, one code point deep: holder is the emoji whose sequence ends
 * here, else null.
 */
public final class SequenceNode {
    public CodepointTable holder;
}
