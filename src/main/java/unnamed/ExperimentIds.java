package unnamed;

import java.util.Arrays;

/**
 * The experiment ids attached to a logged event: the clear blob and the encrypted blob (either may
 * be null). Equal when both blobs hold the same bytes.
 */
public final class ExperimentIds {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    public final byte[] getClearBlob() {
        return this.clearBlob;
    }

    public final byte[] getEncryptedBlob() {
        return this.encryptedBlob;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ExperimentIds)) {
            return false;
        }
        ExperimentIds that = (ExperimentIds) other;
        return Arrays.equals(this.clearBlob, that.clearBlob) && Arrays.equals(this.encryptedBlob, that.encryptedBlob);
    }

    @Override
    public final int hashCode() {
        return (Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003 ^ Arrays.hashCode(this.encryptedBlob);
    }

    @Override
    public final String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }
}
