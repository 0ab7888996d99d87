/*
 * Builder that starts from CommandProto's default instance, which it passes to MessageBuilder12.
 */
package unnamed;

public final class DefaultSettings4 extends MessageBuilder12 {
    public DefaultSettings4() {
        super(CommandProto.defaultInstance());
    }
}
