/*
 * Serializes and deserializes a record of two string fields, a base64 text and a subtype, through
 * a structure-based encoder and decoder. DESCRIPTOR fixes the element order: base64 is index 0 and
 * subType is index 1. Both emit and resolve address fields by those indices, and getChildren
 * supplies one string serializer for each. emit writes both elements inside one structure. resolve
 * reads tagged elements until the decoder reports -1, keeping a bitmask of which fields it saw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BsonValueDataSerializer implements NodeGroup {

    public static final BsonValueDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        INSTANCE = new BsonValueDataSerializer();
        // Built once during static initialization. The element count 2 matches the two addElement
        // calls below, and the false flag marks neither element as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonBinarySerializer.BsonValueData", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("base64", false);
        pluginGeneratedSerialDescriptor.addElement("subType", false);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    
    }


    @Override
    public final Dispatcher2[] getChildren() {
        // Position in this array corresponds to the descriptor's element index, so the order must
        // stay base64 first, then subType.
        return new Dispatcher2[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }


    @Override
    public final SerialDescriptorLike getEvents() {
        return DESCRIPTOR;
    }

    @Override
    public final void onInit() {}

    @Override 
    public final void emit(Encoder3 encoder, Object value) {
        BinaryValueData value2 = (BinaryValueData) value;
        Encoder3 encoder2 = encoder;
        Intrinsics.checkNotNullParameter(encoder2, "encoder");
        Intrinsics.checkNotNullParameter(value2, "value");
        PluginGeneratedSerialDescriptor serialDesc = DESCRIPTOR;
        // The structure returned here is cast to Encoder3 to write the elements, and the same
        // object is handed the descriptor once both elements are written.
        EventHandler output = encoder2.beginStructure(serialDesc);

        String str = value2.base64;


        Encoder3 encoder3 = (Encoder3) output;
        encoder3.encodeElement(serialDesc, 0, str);
        encoder3.encodeElement(serialDesc, 1, value2.subType);

        EventHandler structure = output;
        PluginGeneratedSerialDescriptor descriptor = serialDesc;

        structure.onEvent(descriptor);
    }


    @Override
    public final Object resolve(ValueReader valueDecoder) {
        ValueReader decoder = valueDecoder;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = DESCRIPTOR;
        FieldReader composite = decoder.readMessage(serialDesc);

        // i is a presence mask: bit 1 is set when base64 is read and bit 2 when subType is read,
        // so reading both gives 3. The loop stops when readTag returns -1.
        boolean z = true;
        int i = 0;
        String str = null;
        String str2 = null;

        while (z){
            int decodeElementIndex = composite.readTag(serialDesc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = (String) composite.readString(serialDesc, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = (String) composite.readString(serialDesc, 1);
                    i |= 2;
                } else {
                    // Any index other than 0 or 1 is reported through ThrowHelper, and the method
                    // returns null instead of building a record.
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
                }
            } else {
                z = false;
            }
        }

        composite.skipField(serialDesc);
        
        // A field that never appeared stays null, and its bit in i stays clear.
        BinaryValueData result = new BinaryValueData(i, str, str2);
        return result;
    }
}
