package unnamed;

/** One running thread of MatchEngine: the instruction it waits on and its capture positions. */
public final class Branch {
    public Instruction instruction;
    public int[] captures;
}
