package unnamed;

/**
 * One node of a compiled regex program (CodedReader). opcode is the kind of step (1 split, 3
 * capture, 4 empty-width check, 5 fail, 6 match, 7 no-op, 8 to 11 code point tests). elseNext is
 * the node that follows; thenNext is the second branch of a split, or the step's operand (the
 * capture slot, the empty-width condition bits, or 1 for a case-folded code point).
 */
public final class Instruction {
    public byte opcode;
    public int elseNext;
    public int thenNext;
    /** For the code point tests: the code point, or sorted low/high range pairs. */
    public int[] codes;
}
