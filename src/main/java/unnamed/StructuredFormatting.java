/*
 * A serializable holder of a main text, a list and a secondary text, compared, hashed and printed
 * using all three. The static block prepares one lazy serializer slot per property for the
 * generated companion to use.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.io.Serializable;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

@Serializable2
public final class StructuredFormatting implements Serializable {
    public static final SerializerCompanion3 Companion = new SerializerCompanion3();
    public static final Lazy[] childSerializers;
    public String mainText;
    public List mainTextMatchedSubstrings;
    public String secondaryText;

    static {
        LazyProvider3 provider = new LazyProvider3((byte) 25);
        // There is one slot per property in declared order, and only the list slot holds a
        // serializer. PUBLICATION mode lets concurrent first calls each build a serializer, while
        // every caller then sees the single published value.
        childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider), null};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StructuredFormatting)) {
            return false;
        }
        StructuredFormatting other = (StructuredFormatting) obj;
        // All three fields may be null, and each is compared null-safely.
        if (ComposeParcelUtils.nullSafeEquals(this.mainText, other.mainText) && ComposeParcelUtils.nullSafeEquals(this.mainTextMatchedSubstrings, other.mainTextMatchedSubstrings) && ComposeParcelUtils.nullSafeEquals(this.secondaryText, other.secondaryText)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0. HashCodes.accumulate folds the list into the running value,
        // and the secondary text's hash is added last.
        int hashCode = (this.mainText == null ? 0 : this.mainText.hashCode()) * 31;
        int i2 = HashCodes.accumulate(this.mainTextMatchedSubstrings, hashCode, 31);
        String str = this.secondaryText;
        return i2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.mainText;
        List list = this.mainTextMatchedSubstrings;
        String str2 = this.secondaryText;
        StringBuilder sb = new StringBuilder("StructuredFormatting(mainText=");
        sb.append(str);
        sb.append(", mainTextMatchedSubstrings=");
        sb.append(list);
        sb.append(", secondaryText=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }
}
