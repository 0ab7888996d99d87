/*
 * Maps a String input, whose value is unused, to a new ResponseWrapper around a
 * DeferredConfigLoader built from primary and secondary, and marks stateHolder as sizeHinted on
 * each call.
 */
package unnamed;

import java.util.function.Function;

public final class StreamStarter implements Function {
    public final ConstantsHolder4 primary;
    public final RequestKey secondary;
    public final SizeHintedLoader stateHolder;

    public StreamStarter(ConstantsHolder4 primary, RequestKey secondary, SizeHintedLoader stateHolder) {
        this.primary = primary;
        this.secondary = secondary;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object apply(Object o) {
        // A non-String input throws ClassCastException here, before stateHolder is touched.
        String ignored = (String) o;
        DeferredConfigLoader loader = new DeferredConfigLoader(primary, secondary);
        ResponseWrapper configLoadedFlow = new ResponseWrapper(loader);
        stateHolder.sizeHinted = true;
        return configLoadedFlow;
    }
}
