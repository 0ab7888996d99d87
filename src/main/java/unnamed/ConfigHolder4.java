/*
 * Builds one shared BoundedTaskRunner when the class loads, from the configuration of a
 * JsonFactory made with selector 7, and passes null as the second argument.
 */
package unnamed;

public abstract class ConfigHolder4 {

    public static final BoundedTaskRunner CONFIG;

    static {
        SelectorFunction construct = new SelectorFunction((byte) 7);
        CONFIG = new BoundedTaskRunner(JsonFactory.create(construct).configuration, null);
    }

}
