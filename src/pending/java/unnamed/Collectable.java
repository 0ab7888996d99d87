package unnamed;

import kotlin.jvm.functions.Function2;

public interface Collectable {
    Object collectWith(Function2 function2, InterceptedContinuation2 continuation);

    SuspendingAction getData();
}
