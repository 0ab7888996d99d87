/*
 * Serializes IntValue as an inline kotlin.UInt over the Int serializer's descriptor: emit writes
 * the stored int and resolve wraps the int it reads back into an IntValue.
 */
package unnamed;

public final class UIntCodec implements Dispatcher2 {
	public static final UIntCodec INSTANCE = new UIntCodec();
	public static final FunctionSignature descriptor = SerialDescription_jvmKt.inlinePrimitiveDescriptor(IntSerializer.INSTANCE, "kotlin.UInt");

	@Override // unnamed.Dispatcher2
	public final SerialDescriptorLike getEvents() {
		return descriptor;
	}

	@Override // unnamed.Dispatcher2
	public final void emit(Encoder3 encoder3, Object obj) {
		// The stored int is written unchanged; no unsigned conversion happens here.
		int value = ((IntValue) obj).value;
		encoder3.getClass();
		encoder3.beginDescriptor(descriptor).writeInt(value);
	}

	@Override // unnamed.Dispatcher2
	public final Object resolve(ValueReader valueReader) {
		// getClass acts only as a null check on the reader.
		valueReader.getClass();
		int value = valueReader.withCodec(descriptor).readInt();
		return new IntValue(value);
	}
}
