// Stand-in for okhttp3.internal.LinkedTags (okhttp 5.5.1; the okhttp family is stood in): one node of Tags.
// key is the tag's type, value its value, next the rest of the list.
// The node with a null type is the empty list.
package okhttp3.internal;

import kotlin.reflect.KClass;

public final class LinkedTags extends Tags {
    public final KClass<?> key;
    public final Object value;
    public final Tags next;

    public LinkedTags(KClass<?> key, Object value, Tags next) {
        this.key = key;
        this.value = value;
        this.next = next;
    }

    // Renders "{Type=value, ...}" in the order of the list.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Tags tags = this; tags instanceof LinkedTags && ((LinkedTags) tags).key != null; tags = ((LinkedTags) tags).next) {
            LinkedTags node = (LinkedTags) tags;
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(node.key).append('=').append(node.value);
        }
        return sb.append('}').toString();
    }
}
