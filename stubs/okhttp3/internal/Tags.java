// Stand-in for okhttp3.internal.Tags (okhttp 5.5.1; the okhttp family is stood in): the immutable map of
// typed tags that a request carries, kept as a linked list (see LinkedTags). The code looks a tag up by
// its class through the obfuscated for_(type) as well as get(type).
package okhttp3.internal;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public abstract class Tags {
    public static final Tags EMPTY = new LinkedTags(null, null, null);

    Tags() {
    }

    // A new Tags with the tag for type replaced by value; a null value removes it.
    public Tags plus(KClass<?> type, Object value) {
        Tags rest = minus(type);
        return value == null ? rest : new LinkedTags(type, value, rest);
    }

    private Tags minus(KClass<?> type) {
        if (!(this instanceof LinkedTags) || ((LinkedTags) this).for_ == null) {
            return EMPTY;
        }
        LinkedTags node = (LinkedTags) this;
        Tags rest = node.try_.minus(type);
        if (node.for_.equals(type)) {
            return rest;
        }
        return rest == node.try_ ? this : new LinkedTags(node.for_, node.new_, rest);
    }

    public Object get(KClass<?> type) {
        for (Tags tags = this; tags instanceof LinkedTags && ((LinkedTags) tags).for_ != null; tags = ((LinkedTags) tags).try_) {
            LinkedTags node = (LinkedTags) tags;
            if (node.for_.equals(type)) {
                return JvmClassMappingKt.getJavaClass(type).cast(node.new_);
            }
        }
        return null;
    }

    public Object for_(KClass<?> type) {
        return get(type);
    }
}
