package unnamed;

/** The overflow button's side of an action menu: DelegatingAction acts on its menu holder. */
public final class ActionController {
    public final ActionMenuHolder actionHolder;

    public ActionController(ActionMenuHolder actionHolder) {
        this.actionHolder = actionHolder;
    }
}
