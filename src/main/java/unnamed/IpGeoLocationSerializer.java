/*
 * Converts IpGeoLocation records to and from a structure of 15 indexed elements, using a
 * descriptor built once in the static initializer. getChildren gives one serializer per element in
 * descriptor order. serialize writes the elements in index order between beginStructure and the
 * closing event. deserialize reads elements in whatever order the reader returns them until it
 * gets -1, records each index it has seen in a bitmask, and passes that mask to the IpGeoLocation
 * constructor.
 */
package unnamed;

public final class IpGeoLocationSerializer implements NodeGroup {
    /**
     * The static block passes this instance to the descriptor, so it must be created first, which
     * its textual order before the block ensures.
     */
    public static final IpGeoLocationSerializer INSTANCE = new IpGeoLocationSerializer();
    private static final SerialDescriptorLike descriptor;

    @Override
    public final Dispatcher2[] getChildren() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position i must match element i of the descriptor, serialize and deserialize: index 0 is
        // a plain string, indexes 7 and 8 are nullable doubles, and all the rest are nullable
        // strings.
        return new Dispatcher2[]{stringSerializer, ViewFinder.makeNullable(stringSerializer), ViewFinder.makeNullable(stringSerializer), ViewFinder.makeNullable(stringSerializer), ViewFinder.makeNullable(stringSerializer), ViewFinder.makeNullable(stringSerializer), ViewFinder.makeNullable(stringSerializer), ViewFinder.makeNullable(DoubleSerializer.INSTANCE), ViewFinder.makeNullable(DoubleSerializer.INSTANCE), ViewFinder.makeNullable(stringSerializer), ViewFinder.makeNullable(stringSerializer), ViewFinder.makeNullable(stringSerializer), ViewFinder.makeNullable(stringSerializer), ViewFinder.makeNullable(stringSerializer), ViewFinder.makeNullable(stringSerializer)};
    }

    static {
        // The count 15 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.domain.ipgeo.models.IPGeoLocation", INSTANCE, 15);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        // The boolean marks the element optional; message is the only one so marked, which matches
        // serialize skipping it when it is null and defaults are off.
        pluginGeneratedSerialDescriptor.addElement("message", true);
        // The encoded name is "as", while the record field is asX.
        pluginGeneratedSerialDescriptor.addElement("as", false);
        pluginGeneratedSerialDescriptor.addElement("city", false);
        pluginGeneratedSerialDescriptor.addElement("country", false);
        pluginGeneratedSerialDescriptor.addElement("countryCode", false);
        pluginGeneratedSerialDescriptor.addElement("isp", false);
        pluginGeneratedSerialDescriptor.addElement("lat", false);
        pluginGeneratedSerialDescriptor.addElement("lon", false);
        pluginGeneratedSerialDescriptor.addElement("org", false);
        pluginGeneratedSerialDescriptor.addElement("query", false);
        pluginGeneratedSerialDescriptor.addElement("region", false);
        pluginGeneratedSerialDescriptor.addElement("regionName", false);
        pluginGeneratedSerialDescriptor.addElement("timezone", false);
        pluginGeneratedSerialDescriptor.addElement("zip", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder3 encoder, Object obj) {
        IpGeoLocation ipGeoLocation = (IpGeoLocation) obj;
        encoder.getClass();
        ipGeoLocation.getClass();
        SerialDescriptorLike serialDescriptorLike = descriptor;
        // All elements go through the structure encoder returned here, not the outer encoder.
        EventHandler beginStructure = encoder.beginStructure(serialDescriptorLike);
        String status = ipGeoLocation.status;
        String message = ipGeoLocation.message;
        Encoder3 output = (Encoder3) beginStructure;
        // status is always written, as a non-null string at index 0.
        output.encodeStringElement(serialDescriptorLike, 0, status);
        // The optional message is written only when defaults are encoded or it is set.
        if (output.shouldEncodeDefaults(serialDescriptorLike) || message != null) {
            output.encodeNullableElement(serialDescriptorLike, 1, StringSerializer.INSTANCE, message);
        }
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each remaining element is written even when it is null, using the serializer that
        // getChildren lists at that index.
        output.encodeNullableElement(serialDescriptorLike, 2, stringSerializer, ipGeoLocation.asX);
        output.encodeNullableElement(serialDescriptorLike, 3, stringSerializer, ipGeoLocation.city);
        output.encodeNullableElement(serialDescriptorLike, 4, stringSerializer, ipGeoLocation.country);
        output.encodeNullableElement(serialDescriptorLike, 5, stringSerializer, ipGeoLocation.countryCode);
        output.encodeNullableElement(serialDescriptorLike, 6, stringSerializer, ipGeoLocation.isp);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // lat and lon are the only elements that use the double serializer.
        output.encodeNullableElement(serialDescriptorLike, 7, doubleSerializer, ipGeoLocation.lat);
        output.encodeNullableElement(serialDescriptorLike, 8, doubleSerializer, ipGeoLocation.lon);
        output.encodeNullableElement(serialDescriptorLike, 9, stringSerializer, ipGeoLocation.org);
        output.encodeNullableElement(serialDescriptorLike, 10, stringSerializer, ipGeoLocation.query);
        output.encodeNullableElement(serialDescriptorLike, 11, stringSerializer, ipGeoLocation.region);
        output.encodeNullableElement(serialDescriptorLike, 12, stringSerializer, ipGeoLocation.regionName);
        output.encodeNullableElement(serialDescriptorLike, 13, stringSerializer, ipGeoLocation.timezone);
        output.encodeNullableElement(serialDescriptorLike, 14, stringSerializer, ipGeoLocation.zip);
        // Closes the structure with the same descriptor; this must come after the last element.
        beginStructure.onEvent(serialDescriptorLike);
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {
        valueReader.getClass();
        SerialDescriptorLike serialDescriptorLike = descriptor;
        // Every local below starts as null, so an element that never arrives stays null in the
        // record.
        FieldReader beginStructure = valueReader.readMessage(serialDescriptorLike);
        String region = null;
        String query = null;
        String org = null;
        String regionName = null;
        Double lon = null;
        // Bit i is set when element i is read; for example, a payload with only status, city and
        // lat gives 1 | 8 | 128 = 137.
        int seenMask = 0;
        String timezone = null;
        String zip = null;
        String as = null;
        String city = null;
        String country = null;
        String countryCode = null;
        String isp = null;
        Double lat = null;
        boolean reading = true;
        String status = null;
        String message = null;
        while (reading) {
            // Returns the next element index, or -1 when the structure has no more elements.
            int decodeElementIndex = beginStructure.readTag(serialDescriptorLike);
            switch (decodeElementIndex) {
                // -1 ends the loop; elements may arrive in any order, and any of them may be
                // absent.
                case -1:
                    reading = false;
                    break;
                case 0:
                    status = beginStructure.readString(serialDescriptorLike, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The value read so far for this index is passed back in as the previous
                    // value.
                    message = (String) beginStructure.readGroup(serialDescriptorLike, 1, StringSerializer.INSTANCE, message);
                    seenMask |= 2;
                    break;
                case 2:
                    as = (String) beginStructure.readGroup(serialDescriptorLike, 2, StringSerializer.INSTANCE, as);
                    seenMask |= 4;
                    break;
                case 3:
                    city = (String) beginStructure.readGroup(serialDescriptorLike, 3, StringSerializer.INSTANCE, city);
                    seenMask |= 8;
                    break;
                case 4:
                    country = (String) beginStructure.readGroup(serialDescriptorLike, 4, StringSerializer.INSTANCE, country);
                    seenMask |= 16;
                    break;
                case 5:
                    countryCode = (String) beginStructure.readGroup(serialDescriptorLike, 5, StringSerializer.INSTANCE, countryCode);
                    seenMask |= 32;
                    break;
                case 6:
                    isp = (String) beginStructure.readGroup(serialDescriptorLike, 6, StringSerializer.INSTANCE, isp);
                    seenMask |= 64;
                    break;
                case 7:
                    lat = (Double) beginStructure.readGroup(serialDescriptorLike, 7, DoubleSerializer.INSTANCE, lat);
                    seenMask |= 128;
                    break;
                case 8:
                    lon = (Double) beginStructure.readGroup(serialDescriptorLike, 8, DoubleSerializer.INSTANCE, lon);
                    seenMask |= 256;
                    break;
                case 9:
                    org = (String) beginStructure.readGroup(serialDescriptorLike, 9, StringSerializer.INSTANCE, org);
                    seenMask |= 512;
                    break;
                case 10:
                    query = (String) beginStructure.readGroup(serialDescriptorLike, 10, StringSerializer.INSTANCE, query);
                    seenMask |= 1024;
                    break;
                case 11:
                    region = (String) beginStructure.readGroup(serialDescriptorLike, 11, StringSerializer.INSTANCE, region);
                    seenMask |= 2048;
                    break;
                case 12:
                    regionName = (String) beginStructure.readGroup(serialDescriptorLike, 12, StringSerializer.INSTANCE, regionName);
                    seenMask |= 4096;
                    break;
                case 13:
                    timezone = (String) beginStructure.readGroup(serialDescriptorLike, 13, StringSerializer.INSTANCE, timezone);
                    seenMask |= 8192;
                    break;
                case 14:
                    zip = (String) beginStructure.readGroup(serialDescriptorLike, 14, StringSerializer.INSTANCE, zip);
                    seenMask |= 16384;
                    break;
                // Any index outside 0 to 14 goes to ThrowHelper.throwUnknownField, and null is
                // returned only if that call comes back.
                default:
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        // Called with the descriptor after -1 has been seen and before the record is built.
        beginStructure.skipField(serialDescriptorLike);
        // The constructor takes the presence mask first, then the values in descriptor order.
        return new IpGeoLocation(seenMask, status, message, as, city, country, countryCode, isp, lat, lon, org, query, region, regionName, timezone, zip);
    }
}
