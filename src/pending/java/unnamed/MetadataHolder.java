package unnamed;

import kotlin.Metadata;

public final class MetadataHolder extends ClassMetadataBase {
    public final ClassModel descriptor;

    public MetadataHolder(Metadata metadata) {
        ValuePair parsed = ProtoDeserializer.parsePackage(AppUtils2.getData1(metadata), metadata.d2());
        NameResolver4 resolver = (NameResolver4) parsed.first;
        int versionCmp = new BinaryVersion(metadata.mv()).compareTo(new BinaryVersion(1, 4, 0));
        ClassModel decoded = MapUtils2.decodeClass((ClassProto) parsed.second, resolver, versionCmp < 0, 4);
        new BinaryVersion(metadata.mv());
        metadata.xi();
        this.descriptor = decoded;
    }

    public final ClassModel getDescriptor() {
        return this.descriptor;
    }
}
