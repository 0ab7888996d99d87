/*
 * Lists three severity levels: WARNING, ERROR and HIDDEN.
 */
package unnamed;

public enum DiagnosticSeverity {
    WARNING,
    ERROR,
    HIDDEN;

    private DiagnosticSeverity() {
    }
}
