package unnamed;

/**
 * Stand-in for the crash-report upload service: there is no crash server to reach, so the
 * destination is left unset and the queue delivers reports on the device (ReportQueue.sendReport).
 */
public final class ReportSender {
    public static final ReportJsonTransform REPORT_TRANSFORM = new ReportJsonTransform();
    /** Turns a report into the JSON bytes it is delivered as. */
    public static final ResultCallback8 REPORT_ENCODER = REPORT_TRANSFORM;
    public static final String DESTINATION_ENDPOINT = null;
    public static final String DESTINATION_KEY = null;

    public final ReportQueue queue;

    public ReportSender(ReportQueue queue) {
        this.queue = queue;
    }
}
