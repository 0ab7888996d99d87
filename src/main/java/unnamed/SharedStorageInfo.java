/*
 * Immutable record of shared-storage settings: a use flag, enabled backings, a secret, two
 * directory paths, package include and exclude lists, three more booleans and a clientFlags
 * message. The constructor refuses null for every reference field, so later code may dereference
 * any of them. equals compares all eleven fields, while hashCode covers ten and leaves clientFlags
 * out; equal objects still get equal hashes, but instances that differ only in clientFlags share
 * one.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class SharedStorageInfo {
    public final boolean useSharedStorage;
    public final List enabledBackings;
    public final ByteString3 secret;
    public final String dirPath;
    public final String gmsCoreDirPath;
    public final List includeStaticConfigPackages;
    public final List excludeStaticConfigPackages;
    public final boolean hasStorageInfoFromGms;
    public final boolean allowEmptySnapshotToken;
    public final boolean enableCommitV2Api;
    public final DefaultMessage clientFlags;

    public SharedStorageInfo(
            boolean useSharedStorage,
            List enabledBackings,
            ByteString3 secret,
            String dirPath,
            String gmsCoreDirPath,
            List includeStaticConfigPackages,
            List excludeStaticConfigPackages,
            boolean hasStorageInfoFromGms,
            boolean allowEmptySnapshotToken,
            boolean enableCommitV2Api,
            DefaultMessage clientFlags
    ) {
        // Each getClass() call throws NullPointerException on a null argument; the three booleans
        // need no check.
        enabledBackings.getClass();
        secret.getClass();
        dirPath.getClass();
        gmsCoreDirPath.getClass();
        includeStaticConfigPackages.getClass();
        excludeStaticConfigPackages.getClass();
        clientFlags.getClass();
        this.useSharedStorage = useSharedStorage;
        this.enabledBackings = enabledBackings;

        this.secret = secret;
        this.dirPath = dirPath;
        this.gmsCoreDirPath = gmsCoreDirPath;

        this.includeStaticConfigPackages = includeStaticConfigPackages;
        this.excludeStaticConfigPackages = excludeStaticConfigPackages;

        this.hasStorageInfoFromGms = hasStorageInfoFromGms;
        this.allowEmptySnapshotToken = allowEmptySnapshotToken;
        this.enableCommitV2Api = enableCommitV2Api;

        this.clientFlags = clientFlags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SharedStorageInfo)) return false;
        SharedStorageInfo other = (SharedStorageInfo) obj;
        // Booleans compare with != and the lists with equals, which for lists is order-sensitive,
        // so the same packages in another order make the objects unequal.
        if (this.useSharedStorage != other.useSharedStorage) return false;
        if (!this.enabledBackings.equals(other.enabledBackings)) return false;

        if (!ComposeParcelUtils.nullSafeEquals(this.secret, other.secret)) return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.dirPath, other.dirPath)) return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.gmsCoreDirPath, other.gmsCoreDirPath)) return false;

        if (!this.includeStaticConfigPackages.equals(other.includeStaticConfigPackages)) return false;
        if (!this.excludeStaticConfigPackages.equals(other.excludeStaticConfigPackages)) return false;

        if (this.hasStorageInfoFromGms != other.hasStorageInfoFromGms) return false;
        if (this.allowEmptySnapshotToken != other.allowEmptySnapshotToken) return false;
        if (this.enableCommitV2Api != other.enableCommitV2Api) return false;

        if (!ComposeParcelUtils.nullSafeEquals(this.clientFlags, other.clientFlags)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Booleans are boxed and hashed together with the lists and strings in this fixed order;
        // changing the order changes every hash but not equality.
        return Objects.hash(
                this.useSharedStorage,
                this.enabledBackings,
                this.secret,
                this.dirPath,
                this.gmsCoreDirPath,
                this.includeStaticConfigPackages,
                this.excludeStaticConfigPackages,
                this.hasStorageInfoFromGms,
                this.allowEmptySnapshotToken,
                this.enableCommitV2Api
        );
    }

    @Override
    public String toString() {
        // The useSharedStorage field is printed under the label shouldUseSharedStorage.
        return "SharedStorageInfo(" +
                "shouldUseSharedStorage=" + this.useSharedStorage +
                ", enabledBackings=" + this.enabledBackings +
                ", secret=" + this.secret +
                ", dirPath=" + this.dirPath +
                ", gmsCoreDirPath=" + this.gmsCoreDirPath +
                ", includeStaticConfigPackages=" + this.includeStaticConfigPackages +
                ", excludeStaticConfigPackages=" + this.excludeStaticConfigPackages +
                ", hasStorageInfoFromGms=" + this.hasStorageInfoFromGms +
                ", allowEmptySnapshotToken=" + this.allowEmptySnapshotToken +
                ", enableCommitV2Api=" + this.enableCommitV2Api +
                ", clientFlags=" + this.clientFlags +
                ")";
    }
}
