/*
 * Interface that adds coroutine-style await and withContext to a SaverFactory, each taking an
 * explicit Continuation argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineSupport extends SaverFactory {
    Object await(kotlin.coroutines.Continuation<? super Boolean> continuation);

    Object withContext(TransactionMode mode, Function2 block, kotlin.coroutines.Continuation continuation);
}
