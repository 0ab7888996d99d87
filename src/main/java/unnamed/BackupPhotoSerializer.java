/*
 * Serializes BackupPhoto values to and from an encoder through a fixed six-element descriptor:
 * uuid, archivePath, sha256, an optional note, createdAt and an int order, in that index order.
 * The static block builds the descriptor once. getChildren supplies one element serializer per
 * index in the same order, and emit and resolve address every element by that index, so all three
 * must change together.
 */
package unnamed;

public final class BackupPhotoSerializer implements NodeGroup {
    public static final BackupPhotoSerializer INSTANCE = new BackupPhotoSerializer();
    private static final SerialDescriptorLike descriptor;

    static {
        // The last argument is the element count; it has to match the six addElement calls below
        // and the six slots filled in getChildren.
        PluginGeneratedSerialDescriptor b = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.account.backup.format.BackupPhoto", INSTANCE, 6);
        b.addElement("uuid", false);
        b.addElement("archivePath", false);
        b.addElement("sha256", false);
        // Only note is registered as optional, which is what lets emit leave it out.
        b.addElement("note", true);
        b.addElement("createdAt", false);
        b.addElement("order", false);
        descriptor = b;
    }

    @Override
    public final Dispatcher2[] getChildren() {
        // A new array is built on every call; slots 0 to 4 share the string serializer and slot 5
        // uses the int serializer, matching the order element.
        Dispatcher2[] forwardingSerializer = new Dispatcher2[6];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        forwardingSerializer[0] = stringSerializer;
        forwardingSerializer[1] = stringSerializer;
        forwardingSerializer[2] = stringSerializer;
        forwardingSerializer[3] = stringSerializer;
        forwardingSerializer[4] = stringSerializer;
        forwardingSerializer[5] = IntSerializer.INSTANCE;
        return forwardingSerializer;
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 output, Object obj) {
        // The cast throws ClassCastException for anything but a BackupPhoto, and the getClass
        // calls throw NullPointerException when either argument is null.
        BackupPhoto photo = (BackupPhoto) obj;
        output.getClass();
        photo.getClass();

        SerialDescriptorLike serialDesc = descriptor;

        EventHandler beginStructure = output.beginStructure(serialDesc);
        String uuid = photo.uuid;
        String note = photo.note;
        Encoder3 encoder = (Encoder3) beginStructure;

        encoder.encodeElement(serialDesc, 0, uuid);
        encoder.encodeElement(serialDesc, 1, photo.archivePath);
        encoder.encodeElement(serialDesc, 2, photo.sha256);

        // The optional note is skipped while it holds its default value
        if (encoder.shouldEncodeDefault(serialDesc) || !ComposeParcelUtils.nullSafeEquals(note, "")) {
            encoder.encodeElement(serialDesc, 3, note);
        }
        encoder.encodeElement(serialDesc, 4, photo.createdAt);
        // The int element takes its arguments in a different order from encodeElement, with the
        // index before the descriptor.
        encoder.encodeIntElement(5, photo.order, serialDesc);

        beginStructure.onEvent(serialDesc);
    }

    @Override
    public final Object resolve(ValueReader input) {
        input.getClass();

        SerialDescriptorLike serialDesc = descriptor;

        FieldReader reader = input.readMessage(serialDesc);
        boolean hasRead = true;
        // Each element read sets bit 1 << index, so the mask records which elements appeared; a
        // photo read without a note gives 1 + 2 + 4 + 16 + 32 = 55.
        int fieldMask = 0;
        int order = 0;
        String uuid = null;
        String archivePath = null;
        String sha256 = null;
        String note = null;
        String createdAt = null;

        while (hasRead) {
            int fieldIndex = reader.readTag(serialDesc);
            switch (fieldIndex) {
                // readTag returns -1 once no elements remain, which ends the loop.
                case -1:
                    hasRead = false;
                    continue;
                case 0:
                    uuid = reader.readString(serialDesc, 0);
                    fieldMask |= 1;
                    continue;
                case 1:
                    archivePath = reader.readString(serialDesc, 1);
                    fieldMask |= 2;
                    continue;
                case 2:
                    sha256 = reader.readString(serialDesc, 2);
                    fieldMask |= 4;
                    continue;
                case 3:
                    note = reader.readString(serialDesc, 3);
                    fieldMask |= 8;
                    continue;
                case 4:
                    createdAt = reader.readString(serialDesc, 4);
                    fieldMask |= 16;
                    continue;
                case 5:
                    order = reader.readInt32(serialDesc, 5);
                    fieldMask |= 32;
                    continue;
                default:
                    // An index outside 0 to 5 is handed to ThrowHelper.throwUnknownField, and null
                    // is returned if that call comes back.
                    ThrowHelper.throwUnknownField(fieldIndex);
                    return null;
            }
        }

        reader.skipField(serialDesc);

        // Elements never read stay null, or 0 for order, and the constructor receives the mask
        // alongside them.
        return new BackupPhoto(fieldMask, uuid, archivePath, sha256, note, createdAt, order);
    }
}
