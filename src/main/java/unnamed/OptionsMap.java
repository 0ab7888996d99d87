/*
 * Cache key made of option-to-value pairs whose equality, hash and digest contribution all derive
 * from the backing TransformationSet.
 */
package unnamed;

import java.security.MessageDigest;

public final class OptionsMap implements CacheKey {

    public final TransformationSet values = new TransformationSet(0);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OptionsMap) {
            return this.values.equals(((OptionsMap) obj).values);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        int index = 0;
        ArrayStorage map = this.values;

        while (index < map.size) {
            Option option = (Option) map.keyAt(index);
            Object value = this.values.valueAt(index);
            DigestUpdater updater = option.updater;
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            }

            updater.update2(option.keyBytes, value, messageDigest);
            ++index;
            map = this.values;
        }

    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }

    public final Object getValue(Option option) {
        // An absent option yields its defaultValue; presence of the key, not the stored value,
        // decides which branch runs.
        ArrayStorage map = this.values;
        if (map.containsKey(option)) {
            return map.get(option);
        } else {
            return option.defaultValue;
        }
    }

}
