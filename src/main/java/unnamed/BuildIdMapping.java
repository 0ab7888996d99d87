/*
 * Value object that pairs an architecture and a library name with a build id. Equality, hashing
 * and the text form are all derived from these three strings.
 */
package unnamed;

public final class BuildIdMapping extends ArchBuildIdMapping {

    public final String arch;

    public final String libraryName;

    public final String buildId;

    public BuildIdMapping(String str, String str2, String str3) {
        super();
        this.arch = str;
        this.libraryName = str2;
        this.buildId = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ArchBuildIdMapping) {
            BuildIdMapping buildIdMapping = (BuildIdMapping) ((ArchBuildIdMapping) obj);
            // Fields are compared in the order arch, libraryName, buildId, and the first mismatch
            // ends the check.
            if (this.arch.equals(buildIdMapping.arch) && this.libraryName.equals(buildIdMapping.libraryName) && this.buildId.equals(buildIdMapping.buildId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash of arch is XORed with 1000003 and multiplied by it, then the next field's hash
        // is XORed in. That multiply and XOR repeat for each field, so swapping two field values
        // changes the hash.
        return ((((this.arch.hashCode() ^ 1000003) * 1000003) ^ this.libraryName.hashCode()) * 1000003) ^ this.buildId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BuildIdMappingForArch{arch=");
        sb.append(this.arch);
        sb.append(", libraryName=");
        sb.append(this.libraryName);
        sb.append(", buildId=");
        // The build id and the closing brace are passed to HashUtils.concatWithSuffix, which
        // produces the returned string.
        return HashUtils.concatWithSuffix(sb, this.buildId, "}");
    }
}
