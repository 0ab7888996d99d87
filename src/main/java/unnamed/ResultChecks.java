package unnamed;

import kotlin.ResultKt;

/**
 * Checks on the result a suspended body is resumed with: a failed result is rethrown, any other
 * value passes.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void ensureSuccess(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
