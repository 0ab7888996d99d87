/*
 * Holds a message's info, encoded string and object table, and decodes a flags integer from the
 * leading chars of the string. getFieldType then picks a type code from that integer.
 */
package unnamed;

public final class MessageInfoParser {
	public final KeysetSerializable info;
	public final String encoded;
	public final Object[] objects;
	public final int flags;

	public MessageInfoParser(KeysetSerializable keysetSerializable, String str, Object[] objArr) {
		this.info = keysetSerializable;
		this.encoded = str;
		this.objects = objArr;

		// Flags are packed in 13-bit chunks; chars below 0xD800 end the sequence.
		char first = str.charAt(0);
		if (first < 55296) {
			this.flags = first;
			return;
		}
		// Example: chars 0xD801 then 0x0002 give 0x1801 = 6145 from the first char, then 6145 | (2
		// << 13) = 22529.
		int i = first & 8191;
		int i2 = 1;
		int shift = 13;
		while (true) {
			int i3 = i2 + 1;
			char next = str.charAt(i2);
			if (next >= 55296) {
				i |= (next & 8191) << shift;
				shift += 13;
				i2 = i3;
			} else {
				this.flags = (next << shift) | i;
				return;
			}
		}
	}

	/**
	 * Bit 1 takes priority and gives 1; otherwise bit 4 gives 3, and neither bit gives 2.
	 */
	public final int getFieldType() {
		int i = this.flags;
		if ((i & 1) != 0) {
			return 1;
		}
		return (i & 4) == 4 ? 3 : 2;
	}
}
