/*
 * Decodes a Kotlin @Metadata annotation into a ClassModel at construction: d1 and d2 are parsed
 * into a name resolver and class proto, which AppPaths.decodeClass turns into the stored
 * descriptor.
 */
package unnamed;

import kotlin.Metadata;
import kotlin.metadata.jvm.JvmMetadataVersion;

public final class MetadataHolder extends AtomicHelper {
    public final ClassModel descriptor;

    public MetadataHolder(Metadata metadata) {
        Pair2 parsed = ProtoDeserializer.parsePackage(AppUtils2.requireData1(metadata), metadata.d2());
        NameResolver4 resolver = (NameResolver4) parsed.first;
        // A negative result means the metadata version is older than 1.4.0, passed to decodeClass
        // as a flag.
        int versionCmp = new JvmMetadataVersion(metadata.mv()).compareTo(new JvmMetadataVersion(1, 4, 0));
        ClassModel decoded = AppPaths.decodeClass((ClassProto) parsed.second, resolver, versionCmp < 0, 4);
        new JvmMetadataVersion(metadata.mv());
        metadata.xi();
        this.descriptor = decoded;
    }

    public final ClassModel getDescriptor() {
        return this.descriptor;
    }
}
