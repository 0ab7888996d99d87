// Stand-in for okhttp3.internal.Tags (okhttp 5; the okhttp family is stood in): the immutable list of
// typed tags a Request carries, keyed by the tag's class, made of LinkedTags nodes (EMPTY is the node
// with no type). plus gives a new list with the tag added or replaced (a null tag removes it), so a
// built request never changes when its builder does.
package okhttp3.internal;

import kotlin.reflect.KClass;

public abstract class Tags {
    public static final Tags EMPTY = new LinkedTags(null, null, null);

    /** The tag stored for the type, or null. */
    public Object get(KClass<?> type) {
        for (Tags tags = this; tags instanceof LinkedTags && ((LinkedTags) tags).key != null; tags = ((LinkedTags) tags).next) {
            LinkedTags node = (LinkedTags) tags;
            if (node.key.equals(type)) {
                return node.value;
            }
        }
        return null;
    }

    public Tags plus(KClass<?> type, Object tag) {
        Tags rest = without(type);
        return tag == null ? rest : new LinkedTags(type, tag, rest);
    }

    private Tags without(KClass<?> type) {
        if (!(this instanceof LinkedTags) || ((LinkedTags) this).key == null) {
            return this;
        }
        LinkedTags node = (LinkedTags) this;
        Tags rest = node.next.without(type);
        if (node.key.equals(type)) {
            return rest;
        }
        return rest == node.next ? this : new LinkedTags(node.key, node.value, rest);
    }
}
