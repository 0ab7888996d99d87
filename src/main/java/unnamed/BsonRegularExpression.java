/*
 * Represents a regular-expression value as a pattern plus an options string whose characters are
 * stored sorted, so two values that differ only in option order compare and hash the same.
 * Equality requires the same canonical class, an equal pattern and equal options; getBsonType
 * reports 12.
 */
package unnamed;

import java.util.Arrays;

@Serializable2(with = SelectionSerializer.class)
public final class BsonRegularExpression extends BsonValue {
    public static final BsonRegularExpressionCompanion Companion = new BsonRegularExpressionCompanion();
    public final String options;
    public final String pattern;

    /**
     * Both arguments must be non-null. Sorting stores both "mx" and "xm" as "mx"; empty and
     * single-character strings skip the sort and are copied unchanged.
     */
    public BsonRegularExpression(String str, String str2) {
        str.getClass();
        str2.getClass();
        this.pattern = str;
        char[] charArrayToCharArray = str2.toCharArray();
        if (charArrayToCharArray.length > 1) {
            Arrays.sort(charArrayToCharArray);
        }
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int i = 0;
        for (int i2 : charArrayToCharArray) {
            i++;
            if (i > 1) {
                sb.append((CharSequence) "");
            }
            sb.append((char) i2);
        }
        sb.append((CharSequence) "");
        this.options = sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AdapterFactory.factory.canonicalClass(BsonRegularExpression.class).equals(AdapterFactory.factory.canonicalClass(obj.getClass()))) {
            BsonRegularExpression bsonRegularExpression = (BsonRegularExpression) obj;
            return ComposeParcelUtils.nullSafeEquals(this.pattern, bsonRegularExpression.pattern) && this.options.equals(bsonRegularExpression.options);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the options hash with 31 times the pattern hash, which matches the fields that
        // equals compares.
        return this.options.hashCode() + (this.pattern.hashCode() * 31);
    }

    @Override // unnamed.BsonValue
    public final int getBsonType() {
        return 12;
    }

    @Override
    public final String toString() {
        return HashUtils.concat(new StringBuilder("BsonRegularExpression(pattern='").append(this.pattern).append("', options='"), this.options, "')");
    }
}
