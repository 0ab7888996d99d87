package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Adds each scroll capture candidate it is handed to candidates. */
public final class CandidateCollector implements Function1 {
    public final ObjectArrayList candidates;

    public CandidateCollector(ObjectArrayList candidates) {
        this.candidates = candidates;
    }

    @Override
    public final Object invoke(Object candidate) {
        this.candidates.add(candidate);
        return Unit.INSTANCE;
    }
}
