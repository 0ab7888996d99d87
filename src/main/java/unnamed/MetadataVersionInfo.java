/*
 * Decodes Kotlin class metadata into the ViewItems stored in items, parsing class data and a name
 * resolver from data1 and d2. The flag passed to the decoder depends on whether the metadata
 * binary version is below 1.4.0.
 */
package unnamed;

import kotlin.Metadata;
import kotlin.metadata.jvm.JvmMetadataVersion;

public final class MetadataVersionInfo extends AtomicHelper {
    public final ViewItems items;

    public MetadataVersionInfo(Metadata metadata) {
        super();
        ViewItems decodePackage;
        Pair2 parseClass = ProtoDeserializer.parseClass(AppUtils2.requireData1(metadata), metadata.d2());
        NameResolver4 nameResolver4 = (NameResolver4) parseClass.first;
        ClassData2 classData2 = (ClassData2) parseClass.second;
        JvmMetadataVersion binaryVersion = new JvmMetadataVersion(metadata.mv());
        // For example, mv {1,3,0} compares below 1.4.0 and passes true; {1,4,0} or later passes
        // false.
        if (binaryVersion.compareTo(new JvmMetadataVersion(1, 4, 0)) < 0) {
            decodePackage = AppPaths.decodeFunctionPackage(classData2, nameResolver4, true, 4);
        } else {
            decodePackage = AppPaths.decodeFunctionPackage(classData2, nameResolver4, false, 4);
        }
        this.items = decodePackage;
        // These reads and the version built below are not kept.
        metadata.xs();
        new JvmMetadataVersion(metadata.mv());
        metadata.xi();
    }
}
