package unnamed;

import java.util.List;

/**
 * The tracers of a new client stream: one from each tracer factory of the call's options, in
 * order, and a final tracer that does nothing, so the array is never empty.
 */
public final class TracerFactory {
    public static final StreamEventTracer NOOP_TRACER = new StreamEventTracer() {
    };

    private TracerFactory() {
    }

    public static StreamEventTracer[] createTracers(CallConfig callOptions, Headers2 headers, int previousAttempts, boolean isTransparentRetry) {
        List factories = callOptions.interceptors;
        StreamEventTracer[] tracers = new StreamEventTracer[factories.size() + 1];
        StreamInfo info = new StreamInfo(previousAttempts, isTransparentRetry);
        for (int i = 0; i < factories.size(); i++) {
            tracers[i] = ((StreamTracerFactory) factories.get(i)).newTracer(info, headers);
        }
        tracers[tracers.length - 1] = NOOP_TRACER;
        return tracers;
    }
}
