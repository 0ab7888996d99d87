package unnamed;

/**
 * The action of an in-app message: the URL opened when it is clicked ("" when unset).
 */
public final class ActionProto {
    public static final ActionProto DEFAULT_INSTANCE = new ActionProto("");

    public final String actionUrl;

    public ActionProto(String actionUrl) {
        this.actionUrl = actionUrl != null ? actionUrl : "";
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
