package unnamed;

public interface ThreeArgFactory {

    /**
     * Computes the raw long from the three vectors, then hands it to createResult with the same
     * arguments. publicResult is not involved.
     */
    default AnimationVector returnValue(
        AnimationVector arg0,
        AnimationVector arg1,
        AnimationVector arg2
    ) {
        return createResult(
            computeLong(
                arg0,
                arg1,
                arg2
            ),
            arg0,
            arg1,
            arg2);
    }

    AnimationVector createResult(
        long raw,
        AnimationVector arg0,
        AnimationVector arg1,
        AnimationVector arg2
    );

    boolean isEmpty();

    AnimationVector publicResult(
        long raw,
        AnimationVector arg0,
        AnimationVector arg1,
        AnimationVector arg2
    );

    long computeLong(
        AnimationVector arg0,
        AnimationVector arg1,
        AnimationVector arg2
    );
}
