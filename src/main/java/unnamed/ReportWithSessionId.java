/*
 * Pairs a report with its session id and report file. The constructor rejects a null session id or
 * file: it logs the problem and throws. Equality and hashing cover all three fields, and the
 * string form lists them.
 */
package unnamed;

import java.io.File;

public final class ReportWithSessionId {
    public final ReportBuilder report;
    public final String sessionId;
    public final File reportFile;

    public static ReportWithSessionId create(final ReportBuilder report, final String sessionId, final File reportFile) {
        return new ReportWithSessionId(report, sessionId, reportFile);
    }

    public ReportWithSessionId(final ReportBuilder report, final String sessionId, final File reportFile) {
        // report is stored without a null check, yet equals and hashCode dereference it.
        this.report = report;
        // The session id is checked first, so when both are null only "Null sessionId" is logged.
        if (sessionId != null) {
            this.sessionId = sessionId;
            if (reportFile != null) {
                this.reportFile = reportFile;
            } else {
                Logger2.log("Null reportFile");
                // Throwing null raises a NullPointerException.
                throw null;
            }
        } else {
            Logger2.log("Null sessionId");
            throw null;
        }
    }

    public final ReportBuilder getReport() {
        return this.report;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final File getReportFile() {
        return this.reportFile;
    }

    @Override
    public final boolean equals(final Object that) {
        if (that == this) {
            return true;
        } else if (that instanceof ReportWithSessionId) {
            final ReportWithSessionId that2 = (ReportWithSessionId) that;
            //noinspection SimplifiableIfStatement
            if (this.report.equals(that2.report)
                    && this.sessionId.equals(that2.sessionId)
                    && this.reportFile.equals(that2.reportFile)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Uses the same multiply-by-1000003-then-XOR mixing for each field in order, so swapping
        // field values changes the hash.
        hash *= 1000003;
        hash ^= report.hashCode();
        hash *= 1000003;
        hash ^= sessionId.hashCode();
        hash *= 1000003;
        hash ^= reportFile.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId" + "{" + "report=" + report + ", "
                + "sessionId=" + sessionId + ", " + "reportFile=" + reportFile + "}";
    }
}
