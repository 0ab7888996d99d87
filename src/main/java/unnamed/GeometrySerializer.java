package unnamed;

import java.util.List;

/**
 * Serializer of a backup feature's geometry (BackupGeometry): its GeoJSON "type" and its
 * "coordinates" (longitude, then latitude). The type is always written; a point is read back
 * from its coordinates.
 */
public final class GeometrySerializer implements NodeGroup {
    public static final GeometrySerializer INSTANCE = new GeometrySerializer();
    private static final SerialDescriptorLike descriptor;
    private static final Dispatcher2 coordinatesSerializer = new WrappedDelegate(DoubleSerializer.INSTANCE);

    static {
        PluginGeneratedSerialDescriptor b = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.account.backup.format.BackupGeometry", INSTANCE, 2);
        b.addElement("type", true);
        b.addElement("coordinates", false);
        descriptor = b;
    }

    @Override
    public final Dispatcher2[] getChildren() {
        return new Dispatcher2[]{StringSerializer.INSTANCE, coordinatesSerializer};
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 output, Object obj) {
        BackupGeometry geometry = (BackupGeometry) obj;
        SerialDescriptorLike serialDesc = descriptor;
        Encoder3 encoder = output.beginStructure(serialDesc);
        encoder.encodeStringElement(serialDesc, 0, geometry.type);
        encoder.encodeSerializableElement(serialDesc, 1, coordinatesSerializer, geometry.coordinates);
        encoder.endStructure(serialDesc);
    }

    @Override
    public final Object resolve(ValueReader input) {
        SerialDescriptorLike serialDesc = descriptor;
        FieldReader reader = input.readMessage(serialDesc);
        List coordinates = null;
        boolean hasRead = true;
        while (hasRead) {
            int fieldIndex = reader.readTag(serialDesc);
            switch (fieldIndex) {
                case -1:
                    hasRead = false;
                    continue;
                case 0:
                    reader.readString(serialDesc, 0);
                    continue;
                case 1:
                    coordinates = (List) reader.readMessage(serialDesc, 1, coordinatesSerializer, coordinates);
                    continue;
                default:
                    ThrowHelper.throwUnknownField(fieldIndex);
                    return null;
            }
        }
        reader.skipField(serialDesc);
        if (coordinates == null) {
            throw new kotlinx.serialization.MissingFieldException("coordinates", serialDesc.getSerialName());
        }
        return new BackupGeometry(coordinates);
    }
}
