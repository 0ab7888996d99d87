/*
 * Serializes build-id mapping records into an EncoderWriter as three named fields, using one
 * shared stateless instance. The key descriptors are created once as static fields and passed
 * along with each value.
 */
package unnamed;

import java.io.IOException;

/**
 * Writes arch, libraryName and buildId in that order. Any ArchBuildIdMapping that is not a BuildIdMapping
 * throws ClassCastException.
 */
public final class BuildInfoEncoder implements Encoder2 {
    public static final BuildInfoEncoder INSTANCE = new BuildInfoEncoder();
    public static final FieldDescriptor ARCH_KEY = FieldDescriptor.of("arch");
    public static final FieldDescriptor LIBRARY_NAME_KEY = FieldDescriptor.of("libraryName");
    public static final FieldDescriptor BUILD_ID_KEY = FieldDescriptor.of("buildId");

    @Override // unnamed.Encoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        ArchBuildIdMapping buildInfo = (ArchBuildIdMapping) obj;
        EncoderWriter dataEncoderContext = (EncoderWriter) obj2;
        String arch = ((BuildIdMapping) buildInfo).arch;
        // Nothing is written until both argument casts have passed, so a type mismatch leaves the
        // writer untouched.
        dataEncoderContext.add(ARCH_KEY, arch);
        BuildIdMapping buildInfoData = (BuildIdMapping) buildInfo;
        String libraryName = buildInfoData.libraryName;
        dataEncoderContext.add(LIBRARY_NAME_KEY, libraryName);
        dataEncoderContext.add(BUILD_ID_KEY, buildInfoData.buildId);
    }
}
