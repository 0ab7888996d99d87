/*
 * Holds one CrashReportController reference, set at construction.
 */
package unnamed;

public final class StateHolder8 {
    public final CrashReportController controller;

    public StateHolder8(CrashReportController crashReportController) {
        this.controller = crashReportController;
    }
}
