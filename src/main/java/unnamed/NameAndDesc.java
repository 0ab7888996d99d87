package unnamed;

/** A JVM member's name and descriptor. */
public final class NameAndDesc {
    public final String name;
    public final String desc;

    public NameAndDesc(String name, String desc) {
        name.getClass();
        desc.getClass();
        this.name = name;
        this.desc = desc;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof NameAndDesc && this.name.equals(((NameAndDesc) other).name) && this.desc.equals(((NameAndDesc) other).desc);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() * 31 + this.desc.hashCode();
    }

    @Override
    public final String toString() {
        return this.name + this.desc;
    }
}
