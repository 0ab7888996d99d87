/*
 * Converts BackupManifestV2 values to and from an element-by-element encoding, using one
 * six-element descriptor named after the manifest class. emit opens a structure with begin, writes
 * elements 0 to 5 in index order and closes it with onEvent. resolve reads tags until -1, keeping
 * each value and a presence bit mask, then passes all of them to the BackupManifestV2 constructor.
 * The element serializers are listed by getChildren, which takes indices 4 and 5 lazily from
 * BackupManifestV2.childSerializers. The single instance is held in INSTANCE.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class BackupManifestV2Serializer implements NodeGroup {
    /**
     * Created once in the static block, and the same object is passed to the descriptor's
     * constructor.
     */
    public static final BackupManifestV2Serializer INSTANCE;
    private static final SerialDescriptorLike descriptor;
    static {
        BackupManifestV2Serializer backupManifestV2Serializer = new BackupManifestV2Serializer();
        INSTANCE = backupManifestV2Serializer;
        // The count 6 must match the six addElement calls below, whose order fixes the indices 0
        // to 5 that emit and resolve use. The elements flagged true are exactly the four that emit
        // may leave out.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.account.backup.format.BackupManifestV2", backupManifestV2Serializer, 6);
        generatedDescriptor.addElement("format", true);
        generatedDescriptor.addElement("formatVersion", true);
        generatedDescriptor.addElement("createdBy", false);
        generatedDescriptor.addElement("createdAt", false);
        generatedDescriptor.addElement("capabilities", true);
        generatedDescriptor.addElement("features", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Dispatcher2[] getChildren() {
        Lazy[] lazySerializers = BackupManifestV2.childSerializers;
        // Entries follow element indices 0 to 5; StringSerializer.INSTANCE serves both string elements, format and
        // createdAt.
        return new Dispatcher2[]{StringSerializer.INSTANCE, FormatVersionCodec.INSTANCE, CreatedBySerializer.INSTANCE, StringSerializer.INSTANCE, (Dispatcher2) lazySerializers[4].getValue(), (Dispatcher2) lazySerializers[5].getValue()};
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder, Object value) {
        BackupManifestV2 backupManifestV2 = (BackupManifestV2) value;
        SerialDescriptorLike serialDescriptor = descriptor;
        // Every write goes through the returned handler, cast to Encoder3, and the handler is
        // finished with onEvent at the end.
        EventHandler elementHandler = encoder.begin(serialDescriptor);
        Lazy[] lazySerializers = BackupManifestV2.childSerializers;
        // Fields with defaults are written only when they differ or the handler asks for them.
        if (elementHandler.canHandle(serialDescriptor) || !ComposeParcelUtils.nullSafeEquals(backupManifestV2.format, "com.ralbemex.backup")) {
            ((Encoder3) elementHandler).writeString(serialDescriptor, 0, backupManifestV2.format);
        }
        // formatVersion is skipped only when it equals a newly built FormatVersion() and canHandle
        // returns false.
        if (elementHandler.canHandle(serialDescriptor) || !ComposeParcelUtils.nullSafeEquals(backupManifestV2.formatVersion, new FormatVersion())) {
            ((Encoder3) elementHandler).writeElement(serialDescriptor, 1, FormatVersionCodec.INSTANCE, backupManifestV2.formatVersion);
        }
        // createdBy and createdAt have no default check and are written on every call.
        CreatedBySerializer createdBySerializer = CreatedBySerializer.INSTANCE;
        ((Encoder3) elementHandler).writeElement(serialDescriptor, 2, createdBySerializer, backupManifestV2.createdBy);
        ((Encoder3) elementHandler).writeString(serialDescriptor, 3, backupManifestV2.createdAt);
        List capabilities = backupManifestV2.capabilities;
        // Lists equal to the empty list are left out unless the handler asks for them.
        if (elementHandler.canHandle(serialDescriptor) || !ComposeParcelUtils.nullSafeEquals(capabilities, EmptyList.INSTANCE)) {
            ((Encoder3) elementHandler).writeElement(serialDescriptor, 4, (Dispatcher2) lazySerializers[4].getValue(), capabilities);
        }
        List features = backupManifestV2.features;
        if (elementHandler.canHandle(serialDescriptor) || !ComposeParcelUtils.nullSafeEquals(features, EmptyList.INSTANCE)) {
            ((Encoder3) elementHandler).writeElement(serialDescriptor, 5, (Dispatcher2) lazySerializers[5].getValue(), features);
        }
        elementHandler.onEvent(serialDescriptor);
    }

    @Override
    public final Object resolve(ValueReader resolver) {
        FormatVersion previousVersion;
        SerialDescriptorLike serialDescriptor = descriptor;
        FieldReader fieldReader = resolver.readMessage(serialDescriptor);
        Lazy[] lazySerializers = BackupManifestV2.childSerializers;
        // Bit i is set when element i is read. For example, a message carrying only format and
        // createdAt gives 1 | 8 = 9, and the constructor receives this mask along with the values.
        int presenceMask = 0;
        // Elements that are never read stay null here, and their bits stay clear in presenceMask.
        String format = null;
        FormatVersion formatVersion = null;
        CreatedBy createdBy = null;
        String createdAt = null;
        List capabilities = null;
        List features = null;
        boolean reading = true;
        while (reading) {
            // A tag of -1 ends the loop. A repeated tag overwrites the earlier value, and the
            // reads for 1, 2, 4 and 5 receive the value decoded so far.
            int index = fieldReader.readTag(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // previousVersion only saves and restores formatVersion, so every case other
                    // than 1 leaves it unchanged.
                    previousVersion = formatVersion;
                    format = fieldReader.readString(serialDescriptor, 0);
                    presenceMask |= 1;
                    formatVersion = previousVersion;
                    break;
                case 1:
                    previousVersion = formatVersion;
                    formatVersion = (FormatVersion) fieldReader.readMessage(serialDescriptor, 1, FormatVersionCodec.INSTANCE, previousVersion);
                    presenceMask |= 2;
                    break;
                case 2:
                    previousVersion = formatVersion;
                    createdBy = (CreatedBy) fieldReader.readMessage(serialDescriptor, 2, CreatedBySerializer.INSTANCE, createdBy);
                    presenceMask |= 4;
                    formatVersion = previousVersion;
                    break;
                case 3:
                    previousVersion = formatVersion;
                    createdAt = fieldReader.readString(serialDescriptor, 3);
                    presenceMask |= 8;
                    formatVersion = previousVersion;
                    break;
                case 4:
                    previousVersion = formatVersion;
                    capabilities = (List) fieldReader.readMessage(serialDescriptor, 4, (Dispatcher2) lazySerializers[4].getValue(), capabilities);
                    presenceMask |= 16;
                    formatVersion = previousVersion;
                    break;
                case 5:
                    previousVersion = formatVersion;
                    features = (List) fieldReader.readMessage(serialDescriptor, 5, (Dispatcher2) lazySerializers[5].getValue(), features);
                    presenceMask |= 32;
                    formatVersion = previousVersion;
                    break;
                default:
                    // Any index outside -1 to 5 is passed to ThrowHelper.throwUnknownField instead
                    // of being skipped.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        // Called once after the -1 tag, before the manifest is built from the gathered values.
        fieldReader.skipField(serialDescriptor);
        return new BackupManifestV2(presenceMask, format, formatVersion, createdBy, createdAt, capabilities, features);
    }
}
