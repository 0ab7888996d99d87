package unnamed;

/**
 * One node of a parsed regular expression tree, before it is simplified (ExceptionUtils.simplify)
 * and compiled into a CodedReader program (TypedWrapper.compileNode). type is the kind of node,
 * kept as ordinal + 1 (1 no match, 2 empty match, 3 literal, 4 character class, 13 capture, 14
 * star, 15 plus, 16 quest, 17 repeat, 18 concatenation, 19 alternation, ...).
 */
public final class RegexNode {
    public int type;
    /** Matching flags; 0x20 marks a non-greedy repeat. */
    public int flags;
    /** Operands: the repeated or captured node, or the parts of a concatenation or alternation. */
    public RegexNode[] children;
    /** Repeat bounds; max is -1 when open-ended. */
    public int min;
    public int max;
    /** Code points of a literal, or the sorted low/high range pairs of a character class. */
    public int[] codes;
    /** Capture group number, and its name for a named group. */
    public int index;
    public String captureName;
    /** Text form, made once when asked for; a copy whose children change drops it. */
    public String cachedText;

    public RegexNode() {
    }

    public RegexNode(int type) {
        this.type = type;
    }
}
