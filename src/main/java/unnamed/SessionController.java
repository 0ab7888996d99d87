package unnamed;

/** The handle of a listener session that EventSession.createController registers. */
public interface SessionController {
}
