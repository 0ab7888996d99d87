package unnamed;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * R8 merged several bases and helpers under this name. As a base it is the log-metadata view
 * (MetadataMap): size() key/value pairs read by index, with get() finding the first value of a
 * key; the base itself holds no pairs. Its static side holds the big-endian BigInteger encoding
 * helpers of the key code (EciesHkdfCipher, HpkeKeyConverter).
 */
public abstract class Interpolation {
    // The characters folded into each AlphabetUnit (AppLabelClassifier): the Latin letter in both
    // cases, its Cyrillic and Greek look-alikes and the digit written for it. 1 stands for I as well
    // as L; the classifier tests I first.
    public static final char[] charsA = {'a', 'A', '\u0430', '\u0410', '\u03b1', '\u0391', '4'};
    public static final char[] charsB = {'b', 'B', '\u0412', '\u0392', '8'};
    public static final char[] charsC = {'c', 'C', '\u0441', '\u0421', '\u03f2', '\u03f9'};
    public static final char[] charsD = {'d', 'D', '\u0501'};
    public static final char[] charsE = {'e', 'E', '\u0435', '\u0415', '\u03b5', '\u0395', '3'};
    public static final char[] charsF = {'f', 'F', '\u03dc'};
    public static final char[] charsG = {'g', 'G', '\u0261', '9'};
    public static final char[] charsH = {'h', 'H', '\u04bb', '\u041d', '\u0397'};
    public static final char[] charsI = {'i', 'I', '\u0456', '\u0406', '\u03b9', '\u0399', '1'};
    public static final char[] charsJ = {'j', 'J', '\u0458', '\u0408'};
    public static final char[] charsK = {'k', 'K', '\u043a', '\u041a', '\u03ba', '\u039a'};
    public static final char[] charsL = {'l', 'L', '\u04cf', '1'};
    public static final char[] charsM = {'m', 'M', '\u041c', '\u039c'};
    public static final char[] charsN = {'n', 'N', '\u039d'};
    public static final char[] charsO = {'o', 'O', '\u043e', '\u041e', '\u03bf', '\u039f', '0'};
    public static final char[] charsP = {'p', 'P', '\u0440', '\u0420', '\u03c1', '\u03a1'};
    public static final char[] charsQ = {'q', 'Q', '\u051b'};
    public static final char[] charsR = {'r', 'R'};
    public static final char[] charsS = {'s', 'S', '\u0455', '\u0405', '5'};
    public static final char[] charsT = {'t', 'T', '\u0422', '\u03c4', '\u03a4', '7'};
    public static final char[] charsU = {'u', 'U', '\u03c5'};
    public static final char[] charsV = {'v', 'V', '\u03bd', '\u0475'};
    public static final char[] charsW = {'w', 'W', '\u051d'};
    public static final char[] charsX = {'x', 'X', '\u0445', '\u0425', '\u03c7', '\u03a7'};
    public static final char[] charsY = {'y', 'Y', '\u0443', '\u0423', '\u03a5'};
    public static final char[] charsZ = {'z', 'Z', '\u0396'};
    public static final char[] separatorChars = {' ', '\u00a0', '-', '_', '.', ',', ':', ';', '/', '|', '\'', '"', '(', ')', '[', ']', '*', '+', '~', '!'};
    // The features the identity-credential service must offer (AvailabilityClient): the served
    // library's own list.
    public static final com.google.android.gms.common.Feature[] features = com.google.android.gms.internal.identity_credentials.zze.zzo;


    /** The number of key/value pairs; none in the base. */
    public int size() {
        return 0;
    }

    /** The key of pair i. */
    public NamedKey keyAt(int i) {
        throw new IndexOutOfBoundsException("Invalid index: " + i + ", size: " + size());
    }

    /** The value of pair i. */
    public Object valueAt(int i) {
        throw new IndexOutOfBoundsException("Invalid index: " + i + ", size: " + size());
    }

    /** The value of the first pair with the given key, cast to the key's value type, or null. */
    public Object get(NamedKey key) {
        int n = size();
        for (int i = 0; i < n; i++) {
            if (keyAt(i).equals(key)) {
                return key.valueType.cast(valueAt(i));
            }
        }
        return null;
    }

    /** The two's-complement big-endian bytes of n (a leading zero byte keeps a positive n positive). */
    public static byte[] toBytes(BigInteger n) {
        if (n.signum() == -1) {
            throw new IllegalArgumentException("n must not be negative");
        }
        return n.toByteArray();
    }

    /** The non-negative integer whose unsigned big-endian encoding is bytes. */
    public static BigInteger toBigInteger(byte[] bytes) {
        return new BigInteger(1, bytes);
    }

    /**
     * The unsigned big-endian encoding of n in exactly length bytes, left-padded with zeros; n
     * must be non-negative and fit.
     */
    public static byte[] toFixedLength(BigInteger n, int length) {
        if (n.signum() == -1) {
            throw new IllegalArgumentException("integer must be nonnegative");
        }
        byte[] b = n.toByteArray();
        if (b.length == length) {
            return b;
        }
        if (b.length > length + 1) {
            throw new IllegalArgumentException("integer too large");
        }
        if (b.length == length + 1) {
            if (b[0] != 0) {
                throw new IllegalArgumentException("integer too large");
            }
            return Arrays.copyOfRange(b, 1, b.length);
        }
        byte[] res = new byte[length];
        System.arraycopy(b, 0, res, length - b.length, b.length);
        return res;
    }

    /**
     * As the handler of a depth-first walk (JavaClassUtils.depthFirstSearch): called when the walk
     * reaches a node, before its neighbours; false keeps the walk out of them. All by default.
     */
    public boolean visit(Object node) {
        return true;
    }

    /**
     * Tells an attached focus event node the focus state below it: that of the first focus target
     * among its children that holds or contains focus, else Inactive.
     */
    public static void refresh(ResultHandler3 node) {
        if (((ModifierNode) node).node.isAttached) {
            LayoutNode2 target = CoreUtils.findActiveChild((ModifierNode) node);
            node.handleResult(target != null ? target.focusState() : FocusState.Inactive);
        }
    }
}
