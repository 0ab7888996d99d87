/*
 * A MessageBuilder12 subclass that starts from the instance ControllerDefaults.defaultInstance
 * returns.
 */
package unnamed;

public final class DefaultController extends MessageBuilder12 {
    public DefaultController() {
        super(ControllerDefaults.defaultInstance());
    }
}
