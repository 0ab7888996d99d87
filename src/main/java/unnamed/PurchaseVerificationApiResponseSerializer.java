/*
 * Serializer for PurchaseVerificationApiResponse with 14 nullable elements. A static descriptor
 * fixes the element names and the indices 0 to 13, and childSerializers lists the matching value
 * serializers in the same order. deserialize reads elements by index into locals, records each
 * index it sees as a bit in a mask, and builds the response. serialize opens a structure, lets the
 * response write its own fields, then closes the structure.
 */
package unnamed;

import com.ralbemex.ralbemex.purchaseverification.PurchaseVerificationApiResponse;

public final class PurchaseVerificationApiResponseSerializer implements NodeGroup {
    /**
     * Single shared instance. The descriptor refers back to it, so it is created before the
     * descriptor.
     */
    public static final PurchaseVerificationApiResponseSerializer INSTANCE;
    private static final SerialDescriptorLike descriptor;

    static {
        PurchaseVerificationApiResponseSerializer serializer = new PurchaseVerificationApiResponseSerializer();
        INSTANCE = serializer;
        // The descriptor is sized for 14 elements, matching the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.purchaseverification.PurchaseVerificationApiResponse", serializer, 14);
        // Every element is added with the flag true. The order of these calls sets the index every
        // other method uses; for example, purchaseTimeMillis is index 7.
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("packageName", true);
        pluginGeneratedSerialDescriptor.addElement("productId", true);
        pluginGeneratedSerialDescriptor.addElement("orderId", true);
        pluginGeneratedSerialDescriptor.addElement("purchaseState", true);
        pluginGeneratedSerialDescriptor.addElement("acknowledgementState", true);
        pluginGeneratedSerialDescriptor.addElement("consumptionState", true);
        pluginGeneratedSerialDescriptor.addElement("purchaseTimeMillis", true);
        pluginGeneratedSerialDescriptor.addElement("quantity", true);
        pluginGeneratedSerialDescriptor.addElement("refundableQuantity", true);
        pluginGeneratedSerialDescriptor.addElement("regionCode", true);
        pluginGeneratedSerialDescriptor.addElement("reason", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        pluginGeneratedSerialDescriptor.addElement("googleStatusCode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return descriptor;
    }

    /**
     * Must list one serializer per element in descriptor order: four strings, three ints, one long
     * for index 7, two ints, three strings and one int, each wrapped by ViewFinder.nullable.
     */
    @Override
    public final Dispatcher2[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        Dispatcher2 nullableStatus = ViewFinder.nullable(stringSerializer);
        Dispatcher2 nullablePackageName = ViewFinder.nullable(stringSerializer);
        Dispatcher2 nullableProductId = ViewFinder.nullable(stringSerializer);
        Dispatcher2 nullableOrderId = ViewFinder.nullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new Dispatcher2[]{nullableStatus, nullablePackageName, nullableProductId, nullableOrderId, ViewFinder.nullable(intSerializer), ViewFinder.nullable(intSerializer), ViewFinder.nullable(intSerializer), ViewFinder.nullable(LongSerializer.INSTANCE), ViewFinder.nullable(intSerializer), ViewFinder.nullable(intSerializer), ViewFinder.nullable(stringSerializer), ViewFinder.nullable(stringSerializer), ViewFinder.nullable(stringSerializer), ViewFinder.nullable(intSerializer)};
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        int i;
        // getClass throws NullPointerException on a null decoder before any reading.
        decoder.getClass();
        SerialDescriptorLike serialDescriptor = descriptor;
        FieldReader compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Every element starts as null, so an element that is never read stays null in the result.
        Integer googleStatusCode = null;
        String status = null;
        String packageName = null;
        String productId = null;
        String orderId = null;
        Integer purchaseState = null;
        Integer acknowledgementState = null;
        Integer consumptionState = null;
        Long l = null;
        Integer quantity = null;
        Integer refundableQuantity = null;
        String regionCode = null;
        String reason = null;
        String message = null;
        boolean reading = true;
        // Bit n is set when element n was decoded. Reading only status and purchaseTimeMillis
        // gives 1 | 128 = 129, which tells the constructor which values were present.
        int mask = 0;
        while (reading) {
            // Elements may arrive in any order, and -1 ends the loop.
            int fieldIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (fieldIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed back in, so if an index repeats, the decoder
                    // receives the earlier value.
                    status = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, status);
                    mask |= 1;
                    break;
                case 1:
                    packageName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, packageName);
                    mask |= 2;
                    break;
                case 2:
                    productId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, productId);
                    mask |= 4;
                    break;
                case 3:
                    orderId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, orderId);
                    mask |= 8;
                    break;
                case 4:
                    purchaseState = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, purchaseState);
                    mask |= 16;
                    break;
                case 5:
                    acknowledgementState = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, acknowledgementState);
                    mask |= 32;
                    break;
                case 6:
                    consumptionState = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, consumptionState);
                    mask |= 64;
                    break;
                case 7:
                    l = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, l);
                    mask |= 128;
                    break;
                case 8:
                    quantity = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, quantity);
                    mask |= 256;
                    break;
                case 9:
                    refundableQuantity = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, refundableQuantity);
                    mask |= 512;
                    break;
                case 10:
                    // i stages the bit for index 10, since 1024 = 1 << 10; the following cases
                    // stage their bits the same way.
                    i = 1024;
                    regionCode = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, regionCode);
                    mask |= i;
                    break;
                case 11:
                    i = 2048;
                    reason = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, reason);
                    mask |= i;
                    break;
                case 12:
                    i = 4096;
                    message = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, message);
                    mask |= i;
                    break;
                case 13:
                    i = 8192;
                    googleStatusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, googleStatusCode);
                    mask |= i;
                    break;
                default:
                    // An index outside 0 to 13 goes to the unknown-field helper; the null return
                    // is reached only if that helper returns.
                    ThrowHelper.throwUnknownField(fieldIndex);
                    return null;
            }
        }
        // The structure is closed only after the loop has consumed every element.
        compositeDecoder.endStructure(serialDescriptor);
        // After the mask, the arguments follow descriptor order; the trailing null fills the
        // constructor's last parameter.
        return new PurchaseVerificationApiResponse(mask, status, packageName, productId, orderId, purchaseState, acknowledgementState, consumptionState, l, quantity, refundableQuantity, regionCode, reason, message, googleStatusCode, null);
    }

    @Override
    public final void serialize(Encoder3 encoder, Object obj) {
        PurchaseVerificationApiResponse response = (PurchaseVerificationApiResponse) obj;
        // Both getClass calls throw NullPointerException on a null encoder or response before any
        // output is written.
        encoder.getClass();
        response.getClass();
        SerialDescriptorLike serialDescriptor = descriptor;
        Encoder3 compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Field writing is delegated to the response's write$Self$app between beginStructure and
        // endStructure with the same descriptor, so element indices match those used by
        // deserialize.
        PurchaseVerificationApiResponse.write$Self$app(response, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
