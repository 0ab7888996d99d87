package unnamed;

public class TokenKeys {
    /**
     * The masked key of the test-drive tile token that MapTaskCoroutine label 9 rebuilds (each byte
     * XORed with 0x42, 16 bytes expected). The key is not part of these sources, so this holds no
     * bytes: rebuilding it fails before any token is made, so no test-drive token is ever issued.
     */
    public static final byte[] MASKED_KEY = new byte[0];
}
