/*
 * Holds one value of a mixed-type field together with a BsonType tag and a ClassifierInfo for its
 * class. The constructor turns integer-like values into Long. Each typed getter reads through
 * getValue, which checks the requested tag against the stored one. equals and hashCode compare
 * byte arrays by content rather than by reference.
 */
package unnamed;

import org.mongodb.kbson.BsonObjectId;
import java.util.Arrays;

public final class RealmAnyValue implements ActionMessage {
    public final BsonType type;
    public final ClassifierInfo valueType;
    public final Object value;

    public RealmAnyValue(BsonType type, ClassifierInfo valueType, Object value) {
        this.type = type;
        this.valueType = valueType;
        // Only INT values are rewritten; every other tag keeps the value object as passed.
        switch (type) {
            case INT:
                long longValue;
                // Example: a Short 3 becomes Long 3 and a Character 'A' becomes Long 65, so getInt
                // can read any INT value as a Number. Other types go to ThrowHelper.failArgument.
                if (value instanceof Number) {
                    longValue = ((Number)value).longValue();
                } else {
                    if (!(value instanceof Character)) {
                        ThrowHelper.failArgument("Unsupported numeric type. Only Long, Short, Int, Byte and Char are valid numeric types.");
                        throw null;
                    }

                    longValue = ((Character)value).charValue();
                }

                value = longValue;
                break;
            default:
                break;
        }

        this.value = value;
    }

    public final long getInt() {
        // Reading as a Number works because the constructor stores every INT value as a Long.
        return ((Number)this.getValue(BsonType.INT)).longValue();
    }

    public final RealmDictionary getDictionary() {
        Object var1 = this.getValue(BsonType.DICTIONARY);
        return (RealmDictionary)var1;
    }

    public final BsonObjectId getObjectId() {
        Object var1 = this.getValue(BsonType.OBJECT_ID);
        return (BsonObjectId)var1;
    }

    public final RealmInstantType getTimestamp() {
        Object var1 = this.getValue(BsonType.TIMESTAMP);
        return (RealmInstantType)var1;
    }

    public final SourceBase getObject(ClassifierInfo clazz) {
        Object var3 = this.getValue(BsonType.OBJECT);
        // The requested class and the stored object go to DragUtils.verifyType before the cast to
        // SourceBase.
        DragUtils.verifyType(clazz, var3);
        return (SourceBase)var3;
    }

    public final double getDouble() {
        return (Double)this.getValue(BsonType.DOUBLE);
    }

    @Override
    public boolean equals(Object other) {
        if (other != null) {
            if (other == this) {
                return true;
            }

            if (other instanceof RealmAnyValue) {
                Object otherRealmValue = ((RealmAnyValue)other).value;
                // Values with different tags are never equal, even when their payloads match.
                if (((RealmAnyValue)other).type == this.type) {
                    Class byteArrayClazz = byte[].class;
                    ClassifierInfo byteArrayType = AdapterFactory.factory.getClassifier(byteArrayClazz);
                    // Arrays are treated different than other types and are reference equals, so we
                    // need to compare their values manually
                    if (ComposeParcelUtils.nullSafeEquals(this.valueType, byteArrayType)) {
                        // Reached when valueType is the byte[] classifier; a byte[] on the other
                        // side is compared element by element, and anything else falls through to
                        // false.
                        if (otherRealmValue instanceof byte[]) {
                            return Arrays.equals((byte[]) otherRealmValue, (byte[]) this.value);
                        }
                    }
                    else if (!(this.value instanceof ReportSource)) {
                        // Plain values use this value's equals and ignore valueType. ReportSource
                        // values, handled below, also need the two valueTypes to match.
                        return this.value.equals(otherRealmValue);
                    }
                    else if (ComposeParcelUtils.nullSafeEquals(((RealmAnyValue) other).valueType, this.valueType)) {
                        return otherRealmValue.equals(this.value);
                    }

                    return false;
                }
            }
        }

        return false;
    }

    public final RealmUuid getUuid() {
        Object var1 = this.getValue(BsonType.UUID);
        return (RealmUuid)var1;
    }

    public final boolean getBoolean() {
        return (Boolean)this.getValue(BsonType.BOOL);
    }

    public final float getFloat() {
        return (Float)this.getValue(BsonType.FLOAT);
    }

    @Override
    public int hashCode() {
        // Byte arrays hash by content, matching how equals compares them; other values use their
        // own hashCode.
        return (((this.type.hashCode() * 31) + this.valueType.hashCode()) * 31)
                + (this.value instanceof byte[] ? Arrays.hashCode((byte[]) this.value) : this.value.hashCode());
    }

    /**
     * Returns the stored value only when the requested tag matches. Otherwise it reports both tag
     * names through ThrowHelper.failState, for example when a 'STRING' is wanted from an 'INT'
     * instance.
     */
    public final Object getValue(BsonType d) {
        BsonType type = this.type;
        if (type == d) {
            return this.value;
        }
        ThrowHelper.failState("RealmAny type mismatch, wanted a '" + d.name() + "' but the instance is a '" + type.name() + "'.");
        return null;
    }

    public final byte[] getBinary() {
        Object var1 = this.getValue(BsonType.BINARY);
        return (byte[])var1;
    }

    public final String getString() {
        Object var1 = this.getValue(BsonType.STRING);
        return (String)var1;
    }

    public final EntryList getList() {
        Object var1 = this.getValue(BsonType.LIST);
        return (EntryList)var1;
    }

    public ClassifierInfo getValueType() {
        return this.valueType;
    }

    @Override
    public String toString() {
        BsonType type = this.type;
        // Reads through getValue with the stored tag, which always matches, so toString never
        // reaches the mismatch path.
        return "RealmAny{type=" + type + ", value=" + this.getValue(type) + "}";
    }

    public final BsonDecimal128 getDecimal128() {
        return (BsonDecimal128)getValue(BsonType.DECIMAL128);
    }

    public BsonType getType() {
        return this.type;
    }
}
