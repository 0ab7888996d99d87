package unnamed;

/** Chains of substitutions built on a given one. */
public final class SubstitutionChains {
    private SubstitutionChains() {
    }

    /**
     * The substitution that gives what the given one gives, each projection turned into a captured
     * type of the parameter it stands for (ModeVisitor mode 0).
     */
    public static ProcessorBase createChainedProcessor(ProcessorBase substitution) {
        return new ModeVisitor(substitution, (byte) 0);
    }
}
