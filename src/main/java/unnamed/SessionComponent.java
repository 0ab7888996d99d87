package unnamed;

/**
 * The session-scoped object graph that AppUtils2 asks the default component registry for
 * (getComponent(SessionComponent.class)); RecordFields is its generated implementation.
 */
public interface SessionComponent {
}
