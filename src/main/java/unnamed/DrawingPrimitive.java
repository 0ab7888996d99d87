/*
 * Serializable line-string drawing record holding an id, a geometry type, a coordinate list, an
 * optional line type and an ordering number, compared by value over all five. The four-argument
 * constructor builds one in code and fixes the type to LineString. The six-argument constructor is
 * the deserialization path: it takes a bitmask of which properties were present and fills in
 * defaults for the optional ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable2
public final class DrawingPrimitive {
    public static final KeySerializerHolder Companion = new KeySerializerHolder();
    /**
     * Per-property serializer slots, of which only the third, the coordinates list, is filled. It
     * is built lazily in publication mode, where concurrent first reads may each build it but all
     * see one published value.
     */
    public static final Lazy[] childSerializers = {
        null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 15)), null, null
    };

    public final String uuid;
    public final String type;
    public final List coordinates;
    public final String lineType;
    public final int order;

    public DrawingPrimitive(String uuid, ArrayList coordinates, String lineType, int order) {
        this.uuid = uuid;
        this.type = "LineString";
        this.coordinates = coordinates;
        this.lineType = lineType;
        this.order = order;
    }

    public DrawingPrimitive(int seen1, String uuid, String type, List coordinates,
                            String lineType, int order) {
        // uuid, coordinates and order are required
        if (21 != (seen1 & 0x15)) {
            SerializationErrors.missingFields(seen1, 21, DrawingPrimitiveSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uuid = uuid;
        // Bit 2 marks type as present and bit 8 marks lineType; for example seen1 = 21 gives type
        // LineString and lineType null, while seen1 = 31 keeps both passed values.
        this.type = (seen1 & 2) == 0 ? "LineString" : type;
        this.coordinates = coordinates;
        this.lineType = (seen1 & 8) == 0 ? null : lineType;
        this.order = order;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DrawingPrimitive)) return false;
        DrawingPrimitive that = (DrawingPrimitive) obj;
        return ComposeParcelUtils.nullSafeEquals(this.uuid, that.uuid)
            && ComposeParcelUtils.nullSafeEquals(this.type, that.type)
            && ComposeParcelUtils.nullSafeEquals(this.coordinates, that.coordinates)
            && ComposeParcelUtils.nullSafeEquals(this.lineType, that.lineType)
            && this.order == that.order;
    }

    @Override
    public final int hashCode() {
        int hash = CommonUtils3.hashStringCombine(this.uuid.hashCode() * 31, 31, this.type);
        int listHash = CommonUtils3.hashListCombine(this.coordinates, hash, 31);
        String lineType = this.lineType;
        // A null lineType adds 0, in line with equals treating two null lineTypes as equal.
        return Integer.hashCode(this.order) + ((listHash + (lineType == null ? 0 : lineType.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("DrawingPrimitive(uuid=", this.uuid, ", type=", this.type, ", coordinates=");
        builder.append(this.coordinates);
        builder.append(", lineType=");
        builder.append(this.lineType);
        builder.append(", order=");
        return Strings.appendIntAndString(this.order, ")", builder);
    }
}
