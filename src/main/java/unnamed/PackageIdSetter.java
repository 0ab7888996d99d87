/*
 * Builder for a MessageExpiry message. setPackage copies on write and then stores the value as the
 * expiration timestamp in milliseconds.
 */
package unnamed;

public final class PackageIdSetter extends MessageBuilder12
{
    public PackageIdSetter() {
        super(MessageExpiry.getDefaultInstance());
    }

    public void setPackage(long value) {
        copyOnWrite();
        ((MessageExpiry) this.instance).setExpirationEpochTimestampMillis(value);
    }
}
