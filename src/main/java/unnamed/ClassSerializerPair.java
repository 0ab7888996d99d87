/*
 * Immutable pairing of a Class with the CryptoPrimitiveFactory kept as its serializer; the
 * constructor takes the class first.
 */
package unnamed;

public final class ClassSerializerPair {
	public final CryptoPrimitiveFactory serializer;
	public final Class type;

	public ClassSerializerPair(Class cls, CryptoPrimitiveFactory cryptoPrimitiveFactory) {
		this.serializer = cryptoPrimitiveFactory;
		this.type = cls;
	}
}
