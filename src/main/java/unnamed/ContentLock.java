package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** What ComposeLambda's default body composes after the node's children: lock, given block. */
public interface ContentLock {
    void lock(Function0 block, Composer composer, int changed);
}
