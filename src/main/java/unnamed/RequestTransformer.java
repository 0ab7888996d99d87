/*
 * A contract for producing an EventSink2 from a request, headers, call settings and tracers.
 */
package unnamed;

public interface RequestTransformer extends Delegating {
    EventSink2 create(Request2 request2, Headers2 headers2, CallConfig callConfig, StreamEventTracer[] interceptor2Arr);
}
