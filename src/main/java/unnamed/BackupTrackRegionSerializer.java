/*
 * Serializer for BackupTrackRegion, built around one descriptor of eight indexed elements:
 * displayName at index 0 is required, and elements 1 to 7 are optional. getChildren, emit, resolve
 * and the static descriptor all use the same index order, so adding or moving an element means
 * changing all four. emit writes displayName and then each optional element, skipping nulls unless
 * the output asks for every element. resolve reads tagged elements until tag -1, records in a
 * bitmask which indices appeared, and hands the mask and values to the BackupTrackRegion
 * constructor.
 */
package unnamed;

public final class BackupTrackRegionSerializer implements NodeGroup {
    /**
     * Shared instance. It is declared above the static block, so it is already set when it is
     * passed to the descriptor builder.
     */
    public static final BackupTrackRegionSerializer INSTANCE = new BackupTrackRegionSerializer();
    private static final SerialDescriptorLike descriptor;

    public BackupTrackRegionSerializer() {
    }

    @Override
    public Dispatcher2[] getChildren() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        Dispatcher2 nullableString = ViewFinder.makeNullable(stringSerializer);
        Dispatcher2 nullableString2 = ViewFinder.makeNullable(stringSerializer);
        Dispatcher2 nullableString3 = ViewFinder.makeNullable(stringSerializer);
        Dispatcher2 nullableString4 = ViewFinder.makeNullable(stringSerializer);
        Dispatcher2 nullableString5 = ViewFinder.makeNullable(stringSerializer);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new Dispatcher2[]{
                stringSerializer, nullableString, nullableString2,
                nullableString3, nullableString4, nullableString5,
                ViewFinder.makeNullable(doubleSerializer),
                ViewFinder.makeNullable(doubleSerializer)
        };
    }

    @Override
    public SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public void emit(Encoder3 encoder, Object value) {
        BackupTrackRegion region = (BackupTrackRegion) value;
        // getClass() on a null encoder or a null value throws NullPointerException before anything
        // is written.
        encoder.getClass();
        region.getClass();
        SerialDescriptorLike descriptor = BackupTrackRegionSerializer.descriptor;
        EventHandler output = encoder.beginStructure(descriptor);
        String displayName = region.displayName;
        Double lookupLongitude = region.lookupLongitude;
        Double lookupLatitude = region.lookupLatitude;
        String geocodedAt = region.geocodedAt;
        String countryCode = region.countryCode;
        String administrativeArea = region.administrativeArea;
        String subAdministrativeArea = region.subAdministrativeArea;
        String locality = region.locality;
        // The structure output is also used as an Encoder3, so beginStructure must return an
        // object of that type or this cast fails.
        Encoder3 handler = (Encoder3) output;
        handler.encodeStringElement(descriptor, 0, displayName);
        // shouldEncodeElement takes only the descriptor. When it returns true, every optional
        // element is written, nulls included; when false, only non-null values go out. Example:
        // with only countryCode "PT" set besides displayName and the check false, just indices 0
        // and 4 are written.
        if (handler.shouldEncodeElement(descriptor) || locality != null) {
            handler.encodeSerializableElement(descriptor, 1, StringSerializer.INSTANCE, locality);
        }
        if (handler.shouldEncodeElement(descriptor) || subAdministrativeArea != null) {
            handler.encodeSerializableElement(descriptor, 2, StringSerializer.INSTANCE, subAdministrativeArea);
        }
        if (handler.shouldEncodeElement(descriptor) || administrativeArea != null) {
            handler.encodeSerializableElement(descriptor, 3, StringSerializer.INSTANCE, administrativeArea);
        }
        if (handler.shouldEncodeElement(descriptor) || countryCode != null) {
            handler.encodeSerializableElement(descriptor, 4, StringSerializer.INSTANCE, countryCode);
        }
        if (handler.shouldEncodeElement(descriptor) || geocodedAt != null) {
            handler.encodeSerializableElement(descriptor, 5, StringSerializer.INSTANCE, geocodedAt);
        }
        if (handler.shouldEncodeElement(descriptor) || lookupLatitude != null) {
            handler.encodeSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, lookupLatitude);
        }
        if (handler.shouldEncodeElement(descriptor) || lookupLongitude != null) {
            handler.encodeSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, lookupLongitude);
        }
        // Called once after the last element, handing the descriptor back to the output that
        // beginStructure opened.
        output.onEvent(descriptor);
    }

    @Override
    public Object resolve(ValueReader decoder) {
        decoder.getClass();
        SerialDescriptorLike descriptor = BackupTrackRegionSerializer.descriptor;
        FieldReader reader = decoder.readMessage(descriptor);
        // Bit i is set when element i is read. Example: if displayName and countryCode are
        // present, the mask is 1 | 16 = 17.
        int seen = 0;
        String displayName = null;
        String locality = null;
        String subAdministrativeArea = null;
        String administrativeArea = null;
        String countryCode = null;
        String geocodedAt = null;
        Double lookupLatitude = null;
        Double lookupLongitude = null;
        boolean continueLoop = true;
        while (continueLoop) {
            // A tag of -1 ends the loop; tags 0 to 7 are element indices matching the descriptor.
            int tag = reader.readTag(descriptor);
            switch (tag) {
                case -1:
                    continueLoop = false;
                    break;
                case 0:
                    displayName = reader.readString(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The current value is passed back in, so a repeated tag hands the reader the
                    // earlier value, and the last read wins.
                    locality = (String) reader.readGroup(descriptor, 1, StringSerializer.INSTANCE, locality);
                    seen |= 2;
                    break;
                case 2:
                    subAdministrativeArea = (String) reader.readGroup(descriptor, 2, StringSerializer.INSTANCE, subAdministrativeArea);
                    seen |= 4;
                    break;
                case 3:
                    administrativeArea = (String) reader.readGroup(descriptor, 3, StringSerializer.INSTANCE, administrativeArea);
                    seen |= 8;
                    break;
                case 4:
                    countryCode = (String) reader.readGroup(descriptor, 4, StringSerializer.INSTANCE, countryCode);
                    seen |= 16;
                    break;
                case 5:
                    geocodedAt = (String) reader.readGroup(descriptor, 5, StringSerializer.INSTANCE, geocodedAt);
                    seen |= 32;
                    break;
                case 6:
                    lookupLatitude = (Double) reader.readGroup(descriptor, 6, DoubleSerializer.INSTANCE, lookupLatitude);
                    seen |= 64;
                    break;
                case 7:
                    lookupLongitude = (Double) reader.readGroup(descriptor, 7, DoubleSerializer.INSTANCE, lookupLongitude);
                    seen |= 128;
                    break;
                // Any tag outside -1 to 7 goes to ThrowHelper.throwUnknownField; the null return
                // is reached only if that call returns.
                default:
                    ThrowHelper.throwUnknownField(tag);
                    return null;
            }
        }
        // Runs after the loop has ended on -1 and before the object is built.
        reader.skipField(descriptor);
        // The mask goes in with the values, letting the constructor tell an element read as null
        // from one that never appeared.
        return new BackupTrackRegion(seen, displayName, locality, subAdministrativeArea, administrativeArea, countryCode, geocodedAt, lookupLatitude, lookupLongitude);
    }

    static {
        // The second addElement argument marks an element optional. The call order fixes indices 0
        // to 7, which emit and resolve use as literal numbers.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.account.backup.format.BackupTrackRegion", INSTANCE, 8);
        builder.addElement("displayName", false);
        builder.addElement("locality", true);
        builder.addElement("subAdministrativeArea", true);
        builder.addElement("administrativeArea", true);
        builder.addElement("countryCode", true);
        builder.addElement("geocodedAt", true);
        builder.addElement("lookupLatitude", true);
        builder.addElement("lookupLongitude", true);
        descriptor = builder;
    }
}
