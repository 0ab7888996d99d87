/*
 * Looks up candidate lists stored under byte-string keys, combining the list under the empty key
 * with the list under an input's five-byte prefix.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PrefixIndex {
    public static final ByteString2 EMPTY_KEY = ByteString2.of(new byte[0]);
    public final HashMap index;

    public PrefixIndex(HashMap hashMap) {
        this.index = hashMap;
    }

    /**
     * Entries under the empty key apply to every input; the others are keyed by the input's first five bytes.
     */
    public final Iterable findCandidates(byte[] bytes) {
        ByteString2 emptyKey = EMPTY_KEY;
        HashMap map = this.index;
        List generic = (List) map.get(emptyKey);
        int length = bytes.length;
        int prefixLength = 5;
        List prefixed;
        // Inputs shorter than five bytes skip the prefix lookup; past this check keyLength is
        // always 5.
        if (length >= 5) {
            int keyLength = 5 > bytes.length ? bytes.length : prefixLength;
            prefixed = (List) map.get(new ByteString2(bytes, keyLength));
        } else {
            prefixed = null;
        }
        // With neither list present a fresh empty list is returned rather than null; a single
        // present list is returned as stored.
        if (generic == null && prefixed == null) {
            return new ArrayList<>();
        }
        if (generic == null) {
            return prefixed;
        }
        if (prefixed == null) {
            return generic;
        }
        // Both lists exist here, so the result wraps the prefixed and generic lists together.
        return new IntentStackBuilder(this, prefixed, generic);
    }
}
