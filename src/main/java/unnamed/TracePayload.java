package unnamed;

/**
 * A performance metric (trace, network request or gauge) that BottomSheetInsetsListener.instrument
 * hands to the trace transport; the transport's transformer encodes it for sending.
 */
public interface TracePayload {
}
