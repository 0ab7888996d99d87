package unnamed;

import org.mozilla.universalchardet.prober.sequence.Latin5BulgarianModel;
import org.mozilla.universalchardet.prober.sequence.Latin7Model;
import org.mozilla.universalchardet.prober.sequence.SequenceModel;
import org.mozilla.universalchardet.prober.sequence.Win1251Model;

/**
 * The language precedence matrices (64 x 64 sequence categories) the single-byte probers score
 * byte pairs with, and the readers that take a byte-to-order map and a matrix out of a served
 * juniversalchardet model, so the tables are the served ones and are not repeated here.
 */
public final class LanguageMatrices {
    /** Number of frequent characters a model orders; the matrix has SAMPLE_SIZE^2 entries. */
    public static final int SAMPLE_SIZE = 64;

    public static final byte[] CYRILLIC_MATRIX = precedenceMatrix(new Win1251Model());
    public static final byte[] GREEK_MATRIX = precedenceMatrix(new Latin7Model());
    public static final byte[] BULGARIAN_MATRIX = precedenceMatrix(new Latin5BulgarianModel());

    private LanguageMatrices() {
    }

    /** The model's order for each of the 256 byte values. */
    public static short[] orderMap(SequenceModel model) {
        short[] map = new short[256];
        for (int b = 0; b < 256; b++) {
            map[b] = model.getOrder((byte) b);
        }
        return map;
    }

    /** The model's precedence category for each pair of the SAMPLE_SIZE most frequent orders. */
    public static byte[] precedenceMatrix(SequenceModel model) {
        byte[] matrix = new byte[SAMPLE_SIZE * SAMPLE_SIZE];
        for (int i = 0; i < matrix.length; i++) {
            matrix[i] = model.getPrecedence(i);
        }
        return matrix;
    }
}
