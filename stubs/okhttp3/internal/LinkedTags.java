// Stand-in for okhttp3.internal.LinkedTags (okhttp 5.5.1; the okhttp family is stood in): one node of Tags.
// Obfuscated fields as the code reads them: for_ the tag's type, new_ its value, try_ the rest of the list.
// The node with a null type is the empty list.
package okhttp3.internal;

import kotlin.reflect.KClass;

public final class LinkedTags extends Tags {
    public final KClass<?> for_;
    public final Object new_;
    public final Tags try_;

    public LinkedTags(KClass<?> key, Object value, Tags next) {
        this.for_ = key;
        this.new_ = value;
        this.try_ = next;
    }

    // Renders "{Type=value, ...}" in the order of the list.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Tags tags = this; tags instanceof LinkedTags && ((LinkedTags) tags).for_ != null; tags = ((LinkedTags) tags).try_) {
            LinkedTags node = (LinkedTags) tags;
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(node.for_).append('=').append(node.new_);
        }
        return sb.append('}').toString();
    }
}
