package unnamed;

/** A spec under a name (CommonUtils.createNamed): the parsed name and the spec it names. */
public final class NamedSpec {
    public final QualifiedName name;
    public final DescriptorSpec spec;

    public NamedSpec(QualifiedName name, DescriptorSpec spec) {
        this.name = name;
        this.spec = spec;
    }
}
