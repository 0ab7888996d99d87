/*
 * Cache key that wraps a non-null object and delegates equality and hashing to it, so two
 * ObjectKeys match when their wrapped objects are equal.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey{
    public final Object object;

    public ObjectKey(Object obj){
        // Rejecting null here lets equals, hashCode and updateDigest call the object without
        // checks.
        ScopeFactory.requireNonNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override
    public final boolean equals(Object obj){
        if(obj instanceof ObjectKey){
            Object obj2 = ((ObjectKey) obj).object;
            return object.equals(obj2);
        }
        return false;
    }

    @Override
    public final int hashCode(){
        return object.hashCode();
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest){
        // The digest is fed the object's toString() bytes, so keys meant to differ need different
        // string forms.
        messageDigest.update(object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + object + '}';
    }
}
