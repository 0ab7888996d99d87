package unnamed;

/** Whether a content capture event reports a node that appeared or one that disappeared. */
public enum ContentCaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
