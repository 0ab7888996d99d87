/*
 * The default returnValue computes a long from three tracks with computeLong, then passes it along
 * with the same three tracks to createResult. Implementers supply both steps, plus isEmpty and
 * publicResult.
 */
package unnamed;

public interface ThreeArgFactory {

    default AbstractTrack returnValue(
        AbstractTrack arg0,
        AbstractTrack arg1,
        AbstractTrack arg2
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

    AbstractTrack createResult(
        long raw,
        AbstractTrack arg0,
        AbstractTrack arg1,
        AbstractTrack arg2
    );

    boolean isEmpty();

    AbstractTrack publicResult(
        long raw,
        AbstractTrack arg0,
        AbstractTrack arg1,
        AbstractTrack arg2
    );

    long computeLong(
        AbstractTrack arg0,
        AbstractTrack arg1,
        AbstractTrack arg2
    );
}
