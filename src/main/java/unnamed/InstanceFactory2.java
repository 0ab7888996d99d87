/*
 * A provider whose get() depends on tag. Tags 0 and 1 wrap a fresh result from another provider
 * held in value, and any other tag returns value itself. of() builds the tag-2 form for a fixed
 * instance.
 */
package unnamed;

public final class InstanceFactory2 implements Provider2 {
    public final Object value;
    public final byte tag;

    @Override
    public final Object get() {
        byte b = tag;
        Object obj = value;
        switch (b) {
            case 0:
                return new SessionSerializer2((ChannelPair) ((Provider2) obj).get());
            case 1:
                return new LifecycleForwarder2((SessionReportController) ((Provider2) obj).get());
            default:
                return obj;
        }
    }

    public static InstanceFactory2 of(Object instance) {
        if (instance != null) {
            return new InstanceFactory2(instance, (byte) 2);
        }
        // A null instance goes to Preconditions.requireNonNull with this message, and null is
        // returned only if that call returns.
        Preconditions.requireNonNull("instance cannot be null");
        return null;
    }

    public InstanceFactory2(Object obj, byte b) {
        this.tag = b;
        this.value = obj;
    }
}
