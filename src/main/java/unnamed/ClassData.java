package unnamed;

/**
 * What is known of one class read from Kotlin metadata: the name resolver for its strings, its
 * class proto, the metadata version it was written with and the source element it came from.
 */
public final class ClassData implements ClassDataNode {
    public final ScreenContext nameResolver;
    public final ClassProto proto;
    public final Version2 version;
    public final ProtoDefaults source;

    public ClassData(ScreenContext nameResolver, ClassProto proto, Version2 version, ProtoDefaults source) {
        this.nameResolver = nameResolver;
        this.proto = proto;
        this.version = version;
        this.source = source;
    }

    @Override
    public final String toString() {
        return "ClassData(nameResolver=" + this.nameResolver + ", classProto=" + this.proto + ", metadataVersion=" + this.version + ", sourceElement=" + this.source + ')';
    }
}
