/*
 * Base64-encodes with a caller-given 64-character alphabet and '=' padding, turning each full
 * 3-byte group into four characters and leaving any 1 or 2 trailing bytes to encodeRemaining.
 */
package unnamed;

import java.io.IOException;

public final class CustomBase64Encoder extends Base64Encoder
{
	public CustomBase64Encoder(String name, String characters)
	{
		super(new Base64Alphabet(name, characters.toCharArray()), Character.valueOf('='));
		if (characters.length() != 64)
		{
			ArgumentErrors.fail();
			throw null;
		}
	}

	@Override
	public final void encodeChunks(StringBuilder dst, byte[] src, int len) throws IOException
	{
		HtmlUtils.checkRange(0, len, src.length);
		int i = 0;

		// every 3 input bytes become 4 output characters
		for (int parts = len; parts >= 3; parts -= 3)
		{
			// Bytes 0x4D 0x61 0x6E give 0x4D616E and indexes 19, 22, 5, 46; & 255 stops negative
			// bytes sign-extending.
			int bits = (src[i] & 255) << 16 | (src[i + 1] & 255) << 8 | src[i + 2] & 255;
			Base64Alphabet alphabet = this.alphabet;
			char[] lead = alphabet.chars;
			char[] tab = alphabet.chars;
			dst.append(lead[bits >>> 18]);
			dst.append(tab[bits >>> 12 & 63]);
			dst.append(tab[bits >>> 6 & 63]);
			dst.append(tab[bits & 63]);
			i += 3;
		}

		if (i < len)
		{
			this.encodeRemaining(dst, src, i, len - i);
		}

	}
}
