/*
 * Interface whose default methods answer isClosed and getVersion by asking the object from
 * getDelegate, so implementors only supply that delegate.
 */
package unnamed;

public interface DelegatingChannelView extends ChannelBase {
    NativeRealm getDelegate();

    @Override
    default boolean isClosed() {
        Boolean closed = this.getDelegate().isClosed();

        return closed;
    }

    @Override
    default VersionId getVersion() {
        VersionId version = this.getDelegate().getVersion();

        return version;
    }
}
