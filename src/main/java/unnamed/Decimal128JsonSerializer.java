/*
 * Serializer for a one-field JSON shape whose single string element is keyed "$numberDecimal".
 * emit opens a structure on the shared descriptor, writes the string as element 0 and finishes the
 * structure. resolve reads tags until -1, keeping the string for tag 0 and rejecting any other
 * tag, then builds the value from a seen-mask and the string. The descriptor is built once in the
 * static block, before either method can run.
 */
package unnamed;

public final class Decimal128JsonSerializer implements NodeGroup
{
    @Override
    public final SerialDescriptorLike getEvents() { return descriptor; }

    @Override
    public final Dispatcher2[] getChildren() { return new Dispatcher2[] { StringSerializer.INSTANCE }; }

    @Override
    public final void onInit() {}

    @Override
    public final void emit(Encoder3 encoder, Object value)
    {
        // value must be a BsonValueJson2; the getClass calls make a null encoder or value throw
        // NullPointerException.
        BsonValueJson2 self = (BsonValueJson2) value;
        encoder.getClass();
        self.getClass();
        EventHandler firehose = encoder.beginStructure(descriptor);
        ((Encoder3) firehose).encodeStringElement(descriptor, 0, self.data);
        // Called on the structure encoder after the element is written, with the same descriptor
        // passed to beginStructure.
        firehose.onEvent(descriptor);
    }

    @Override
    public final Object resolve(ValueReader tracer)
    {
        BsonValueJson2 decodedContext;
        tracer.getClass();
        PluginGeneratedSerialDescriptor pluginsdesc = descriptor;
        FieldReader storedFields = tracer.readMessage(pluginsdesc);
        boolean running = true;
        // Bit mask of elements read: it becomes 1 once element 0 appears, and stays 0 with
        // structure null if no element is read.
        int seen = 0;
        String structure = null;
        while(running)
        {
            // A tag of -1 marks the end of the structure's elements.
            int tag = storedFields.readTag(descriptor);
            if (tag != -1)
            {
                if (tag == 0)
                {
                    structure = storedFields.readString(descriptor, 0);
                    seen = 1;
                }
                else
                {
                    // Any tag other than 0 is reported through throwUnknownField; resolve returns
                    // null if that call returns.
                    ThrowHelper.throwUnknownField(tag);
                    return null;
                }
            }
            else
            {
                running = false;
            }
        }
        storedFields.skipField(descriptor);
        // With no element read, the value is built from (0, null).
        decodedContext = new BsonValueJson2(seen, structure);
        return decodedContext;
    }

    public static final Decimal128JsonSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static
    {
        Decimal128JsonSerializer decimalSerializer = new Decimal128JsonSerializer();
        INSTANCE = decimalSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonDecimal128Serializer.BsonValueJson", decimalSerializer, 1);
        descriptor = pluginGeneratedSerialDescriptor;
        // Element 0 is the "$numberDecimal" key, the index emit writes and resolve expects; it
        // matches the element count of 1 given above.
        pluginGeneratedSerialDescriptor.addElement("$numberDecimal", false);
    }
}
