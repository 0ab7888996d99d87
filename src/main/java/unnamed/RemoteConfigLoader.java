package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What a data store does when its file cannot be read: produceNewData builds the value that
 * replaces the corrupted contents (it receives the failure).
 */
public final class RemoteConfigLoader {
    public final Function1 produceNewData;

    public RemoteConfigLoader(Function1 produceNewData) {
        produceNewData.getClass();
        this.produceNewData = produceNewData;
    }

    /** The replacement value for a store whose file failed to read with failure. */
    public Object handleCorruption(Throwable failure) {
        return this.produceNewData.invoke(failure);
    }
}
