/*
 * Immutable, ordered collection of named encoding entries, each marked required or not, plus a
 * precomputed header. Each three-argument constructor copies the previous encoding's entries and
 * drops one with the same name as the new key. It then appends the new entry last, so a re-added
 * name replaces its old entry and moves to the end. The header is the comma-joined names of
 * required entries, as US-ASCII bytes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MessageEncoding {
    public static final MessageEncoding DEFAULT_ENCODING;
    public static final KeyPrefixInfo COMMA_JOINER = new KeyPrefixInfo(String.valueOf(','));
    public final byte[] encodedHeader;
    public final Map parameters;

    static {
        MessageEncoding empty = new MessageEncoding();
        BitmapConverter charset = new BitmapConverter((byte) 19);
        MessageEncoding messageEncoding = new MessageEncoding(charset, true, empty);
        RealmTransport objectTag = RealmTransport.OBJECT_TAG;
        DEFAULT_ENCODING = new MessageEncoding(objectTag, false, messageEncoding);
    }

    public MessageEncoding(KeyTemplate prop, boolean z, MessageEncoding messageEncoding) {
        Map map;
        String name = prop.getName();
        // A comma is the header separator, so a name containing one is rejected.
        CoreUtils.checkCondition("Comma is currently not allowed in message encoding", !name.contains(","));
        // The capacity is the previous count plus one unless the name already exists. Example: two
        // entries and a new name gives 3.
        int size = messageEncoding.parameters.size();
        if (!messageEncoding.parameters.containsKey(prop.getName())) {
            size++;
        }
        map = new LinkedHashMap(size);
        for (EncodingEntry encodingEntry : (Collection<EncodingEntry>) messageEncoding.parameters.values()) {
            String name2 = encodingEntry.key.getName();
            if (!name2.equals(name)) {
                map.put(name2, new EncodingEntry(encodingEntry.key, encodingEntry.required));
            }
        }
        map.put(name, new EncodingEntry(prop, z));
        this.parameters = Collections.unmodifiableMap(map);
        // A HashSet collects required names, so their header order follows hash iteration, not
        // entry order.
        HashSet hashSet = new HashSet(this.parameters.size());
        for (Map.Entry entry : (Set<Map.Entry>) this.parameters.entrySet()) {
            if (((EncodingEntry) entry.getValue()).required) {
                hashSet.add((String) entry.getKey());
            }
        }
        Set<String> unmodifiableSet = Collections.unmodifiableSet(hashSet);
        KeyPrefixInfo taggedLogger2 = COMMA_JOINER;
        taggedLogger2.getClass();
        StringBuilder sb = new StringBuilder();
        taggedLogger2.appendTo(sb, unmodifiableSet.iterator());
        this.encodedHeader = sb.toString().getBytes(Charset.forName("US-ASCII"));
    }

    /**
     * Seed encoding with no entries and a zero-length header, used to start the static chain.
     */
    public MessageEncoding() {
        this.parameters = new LinkedHashMap(0);
        this.encodedHeader = new byte[0];
    }
}
