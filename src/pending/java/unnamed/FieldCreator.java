/*
 * Rebuilds a FastJsonResponse.Field from a Parcel in safe-parcelable layout. readHeader gives the
 * end position, each field header is dispatched by its id to a typed ParcelReader2 reader, and
 * validateEnd checks that reading stopped there. Ids not listed are skipped, and fields absent
 * from the parcel keep their zero, false or null defaults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.FastJsonResponse;

public final class FieldCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader2.readHeader(parcel);
    int versionCode = 0;
    int typeIn = 0;
    boolean typeInArray = false;
    int typeOut = 0;
    boolean typeOutArray = false;
    String outputFieldName = null;
    int safeParcelableFieldId = 0;
    String concreteTypeName = null;
    com.google.android.gms.common.server.converter.zaa converter = null;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The char cast keeps the header's low 16 bits, which hold the field id; the full header
      // still goes to the reader.
      switch((char)header) {
        case 1:
          versionCode = ParcelReader2.readIntField(parcel, header);
          break;
        case 2:
          typeIn = ParcelReader2.readIntField(parcel, header);
          break;
        case 3:
          typeInArray = ParcelReader2.readBooleanField(parcel, header);
          break;
        case 4:
          typeOut = ParcelReader2.readIntField(parcel, header);
          break;
        case 5:
          typeOutArray = ParcelReader2.readBooleanField(parcel, header);
          break;
        case 6:
          outputFieldName = ParcelReader2.readStringField(parcel, header);
          break;
        case 7:
          safeParcelableFieldId = ParcelReader2.readIntField(parcel, header);
          break;
        case 8:
          concreteTypeName = ParcelReader2.readStringField(parcel, header);
          break;
        case 9:
          converter = (com.google.android.gms.common.server.converter.zaa)ParcelReader2.readParcelableField(parcel, header,
              com.google.android.gms.common.server.converter.zaa.CREATOR);
          break;
        default:
          ParcelReader2.skipUnknownField(parcel, header);
      }
    }

    ParcelReader2.validateEnd(parcel, end);
    // Constructor arguments follow field ids 1 to 9 in order.
    return new FastJsonResponse.Field<>(versionCode, typeIn, typeInArray, typeOut, typeOutArray, outputFieldName,
        safeParcelableFieldId, concreteTypeName, converter);
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns a Field array so that parceled arrays have the right element type.
    return new FastJsonResponse.Field[size];
  }
}
