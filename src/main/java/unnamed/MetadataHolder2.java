/*
 * Decodes a Kotlin Metadata annotation's data strings into a class descriptor kept in the
 * descriptor field. The decoder is told whether the metadata version is below 1.4.0.
 */
package unnamed;

import kotlin.Metadata;
import kotlin.metadata.jvm.JvmMetadataVersion;

public final class MetadataHolder2 extends AtomicHelper {
   public final ViewItems descriptor;

   public MetadataHolder2(Metadata metadata) {
      super();
      String[] data = AppUtils2.requireData1(metadata);
      Pair2 parsed = ProtoDeserializer.parseClass(data, metadata.d2());
      ViewItems items = AppPaths.decodeFunctionPackage((ClassData2)parsed.second, (NameResolver4)parsed.first, new JvmMetadataVersion(metadata.mv()).compareTo(new JvmMetadataVersion(1, 4, 0)) < 0, 4);
      new JvmMetadataVersion(metadata.mv());
      metadata.xi();
      this.descriptor = items;
   }
}
