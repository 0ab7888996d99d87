/*
 * Immutable record tying a work spec id and its generation to a system id. It gives value equality
 * over all three fields, a matching hash and a readable string form.
 */
package unnamed;

public final class SystemIdInfo {

    public final String workSpecId;
    public final int generation;
    public final int systemId;

    /**
     * Constructs an instance of {@link SystemIdInfo}.
     */
    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SystemIdInfo)) return false;
        SystemIdInfo systemIdInfo = (SystemIdInfo) o;
        // Two records are equal only if the id, the generation and the system id all match; a null
        // id equals only another null id.
        if (!ComposeParcelUtils.nullSafeEquals(workSpecId, systemIdInfo.workSpecId)) {
            return false;
        }
        if (generation != systemIdInfo.generation) {
            return false;
        }
        return systemId == systemIdInfo.systemId;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences workSpecId directly. The generation is folded in
        // through hashMix, and systemId is added last, since Integer.hashCode returns the int
        // itself.
        int result = workSpecId.hashCode() * 31;
        result = DataClassHelpers.hashMix(generation, result, 31);
        return Integer.hashCode(systemId) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(workSpecId);
        sb.append(", generation=");
        sb.append(generation);
        sb.append(", systemId=");
        // The builder already ends with the systemId= label; finish receives the number and the
        // closing parenthesis.
        return StringBuilders.finish(sb, systemId, ')');
    }
}
