package unnamed;

/**
 * A one-shot event a screen's view model sends to its UI through its event channel (ReportError:
 * show the error of a failed product action). Subclasses carry the data; equality is theirs.
 */
public class ErrorEvent {
}
