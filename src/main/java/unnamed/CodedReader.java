package unnamed;

/**
 * A compiled regex program: nodes[0 .. size) are its instructions, start the first one to run and
 * highWater one past the largest capture slot used. Open exits of a fragment are chained through
 * the exits themselves: an exit is node << 1 (its elseNext) or node << 1 | 1 (its thenNext), and
 * the unfilled branch holds the next exit of the list, 0 ending it.
 */
public final class CodedReader {
    public Object nodes;
    public int size;
    public int start;
    public int highWater;
    /** The protobuf input when this reader parses messages (MessageSchema4.mergeFrom). */
    public ByteStreams input;

    public CodedReader() {
    }

    public CodedReader(ByteStreams input) {
        this.input = input;
        input.reader = this;
    }

    /** The exit after l in its list. */
    public final int nextLink(int l) {
        Instruction instruction = ((Instruction[]) this.nodes)[l >> 1];
        return (l & 1) == 0 ? instruction.elseNext : instruction.thenNext;
    }

    /** Points every exit of the list l at target. */
    public final void connect(int l, int target) {
        while (l != 0) {
            Instruction instruction = ((Instruction[]) this.nodes)[l >> 1];
            if ((l & 1) == 0) {
                l = instruction.elseNext;
                instruction.elseNext = target;
            } else {
                l = instruction.thenNext;
                instruction.thenNext = target;
            }
        }
    }

    /** Joins two exit lists: l2 is hung after the last exit of l1, and the joined list returned. */
    public final int addLink(int l1, int l2) {
        if (l1 == 0) {
            return l2;
        }
        if (l2 == 0) {
            return l1;
        }
        int last = l1;
        while (true) {
            int next = nextLink(last);
            if (next == 0) {
                break;
            }
            last = next;
        }
        Instruction instruction = ((Instruction[]) this.nodes)[last >> 1];
        if ((last & 1) == 0) {
            instruction.elseNext = l2;
        } else {
            instruction.thenNext = l2;
        }
        return l1;
    }
}
