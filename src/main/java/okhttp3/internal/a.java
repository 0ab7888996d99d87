/*
 * Single Function1 implementation whose behaviour over a LinkedTags argument is picked by the byte
 * passed to the constructor.
 */
package okhttp3.internal;

import kotlin.jvm.functions.Function1;

public final class a implements Function1 {
    public final byte kind;

    public a(byte kind) {
        this.kind = kind;
    }

    // Kind 0 yields the next linked tag, any other kind renders the tag as "key=value".
    @Override
    public final Object invoke(Object object) {
        byte b = this.kind;
        LinkedTags tags = (LinkedTags) object;
        switch (b) {
            case 0: {
                // A null argument fails here with a NullPointerException, and a non-LinkedTags
                // argument has already failed on the cast above.
                tags.getClass();
                Tags tags2 = tags.next;
                // A next entry of any other Tags type, or a null one, yields null.
                LinkedTags linkedTags = tags2 instanceof LinkedTags ? (LinkedTags) tags2 : null;
                return linkedTags;
            }
        }
        tags.getClass();
        object = tags.key + "=" + tags.value;
        return object;
    }
}
