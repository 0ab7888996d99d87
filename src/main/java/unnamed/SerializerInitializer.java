package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazily built list serializers of the backup format's list properties; kind picks the
 * property: 6 BackupFeature.primitives, 7 BackupFeature.samples, 8 BackupFeature.photos,
 * 15 DrawingPrimitive.coordinates (a list of [longitude, latitude] pairs), 18 IosFeatureV1.photos
 * (the photos' file names), 19 IosManifestV1.features.
 */
public final class SerializerInitializer implements Function0 {
    public final byte kind;

    public SerializerInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                return new WrappedDelegate(DrawingPrimitiveSerializer.INSTANCE);
            case 7:
                return new WrappedDelegate(TrackSampleSerializer.INSTANCE);
            case 8:
                return new WrappedDelegate(BackupPhotoSerializer.INSTANCE);
            case 15:
                return new WrappedDelegate(new WrappedDelegate(DoubleSerializer.INSTANCE));
            case 18:
                return new WrappedDelegate(StringSerializer.INSTANCE);
            case 19:
                return new WrappedDelegate(IosFeatureSerializer.INSTANCE);
            default:
                throw new IllegalArgumentException("No list serializer of kind " + this.kind);
        }
    }
}
