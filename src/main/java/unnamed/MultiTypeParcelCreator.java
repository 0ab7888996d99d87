package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse;
import com.google.android.gms.identitycredentials.CallingAppInfoParcelable;
import com.google.android.gms.identitycredentials.ClearCreationOptionsResponse;
import com.google.android.gms.identitycredentials.ClearCredentialStateRequest;
import com.google.android.gms.identitycredentials.ClearCredentialStateResponse;
import com.google.android.gms.identitycredentials.ClearExportRequest;
import com.google.android.gms.identitycredentials.ClearExportResponse;
import com.google.android.gms.identitycredentials.ClearRegistryResponse;
import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import com.google.android.gms.identitycredentials.CreateCredentialRequest;
import com.google.android.gms.identitycredentials.CreateCredentialResponse;
import com.google.android.gms.identitycredentials.Credential;
import com.google.android.gms.identitycredentials.CredentialOption;
import com.google.android.gms.identitycredentials.CredentialTransferCapabilities;
import com.google.android.gms.identitycredentials.ExportCredentialsToDeviceSetupRequest;
import com.google.android.gms.identitycredentials.ExportCredentialsToDeviceSetupResponse;
import com.google.android.material.badge.BadgeState$State;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;

import java.util.ArrayList;
import java.util.Locale;

public final class MultiTypeParcelCreator implements Parcelable.Creator {
   public final byte kind;

    public MultiTypeParcelCreator(byte pulse) {
        this.kind = pulse;
    }

   @Override
   public final Object createFromParcel(Parcel source) {
      switch (kind) {
         case 0: {
            IntValueParcel intValueParcel = new IntValueParcel(0);
            intValueParcel.value = source.readInt();
            return intValueParcel;
         }
         case 1: {
            int resultCode = source.readInt();
             Intent intent = source.readInt() == 0 ? null: Intent.CREATOR.createFromParcel(source);
            return new ActivityResult(resultCode, intent);
         }
         case 2: {
            FlagParcel flagParcel = new FlagParcel(source);
            flagParcel.flag = source.readByte() != 0;
            return flagParcel;
         }
         case 3: {
            return new PayloadParcel(source);
         }
         case 4: {
            return new ListsParcelable(source);
         }
         case 5: {
            BadgeState$State state = new BadgeState$State();
            // defaults, overwritten by the saved values below
            state.alpha = 255;
            state.number = -2;
            state.maxCharacterCount = -2;
            state.maxNumber = -2;
            state.c = Boolean.TRUE;
            state.badgeResId = source.readInt();
            state.backgroundColor = (Integer) source.readSerializable();
            state.badgeTextColor = (Integer) source.readSerializable();
            state.badgeTextAppearanceResId = (Integer) source.readSerializable();
            state.badgeShapeAppearanceResId = (Integer) source.readSerializable();
            state.badgeShapeAppearanceOverlayResId = (Integer) source.readSerializable();
            state.badgeWithTextShapeAppearanceResId = (Integer) source.readSerializable();
            state.badgeWithTextShapeAppearanceOverlayResId = (Integer) source.readSerializable();
            state.alpha = source.readInt();
            state.text = source.readString();
            state.number = source.readInt();
            state.maxCharacterCount = source.readInt();
            state.maxNumber = source.readInt();
            state.contentDescriptionForText = source.readString();
            state.contentDescriptionNumberless = source.readString();
            state.contentDescriptionQuantityStrings = source.readInt();
            state.b = (Integer) source.readSerializable();
            state.d = (Integer) source.readSerializable();
            state.e = (Integer) source.readSerializable();
            state.f = (Integer) source.readSerializable();
            state.g = (Integer) source.readSerializable();
            state.h = (Integer) source.readSerializable();
            state.i = (Integer) source.readSerializable();
            state.l = (Integer) source.readSerializable();
            state.j = (Integer) source.readSerializable();
            state.k = (Integer) source.readSerializable();
            state.c = (Boolean) source.readSerializable();
            state.numberLocale = (Locale) source.readSerializable();
            state.m = (Boolean) source.readSerializable();
            state.n = (Integer) source.readSerializable();
            return state;
         }
         case 6: {
            String packageName = source.readString();
            ArrayList appSignatures = null;
             int listSize = source.readInt();
            // a negative size marks a null list
            if (0 <= listSize) {
               if (listSize == 0) {
                  appSignatures = new ArrayList();
               } else {
                  appSignatures = new ArrayList(listSize);
                  for (int loopIdx = 0; loopIdx < listSize; loopIdx++) {
                     byte[] size = new byte[source.readInt()];
                      source.readByteArray(size);
                      appSignatures.add(size);
                  }
               }
            }
             String appOrigin = source.readString();
               return packageName != null && appSignatures != null ? new CallingAppInfoParcelable(packageName, appSignatures, appOrigin): null;
         }
         case 7: {
            int boxStart2 = ParcelReader2.readHeader(source);
            boolean flag = false;
            while (source.dataPosition() < boxStart2) {
               int type = source.readInt();
               char fieldId = (char)type;
               if (fieldId != '\u0001') {
                  ParcelReader2.skipUnknownField(source, type);
               } else {
                  flag = ParcelReader2.readBoolean(source, type);
               }
            }
            ParcelReader2.checkEndOfObject(source, boxStart2);
            return new ClearCreationOptionsResponse(flag);
         }
         case 8: {
            int boxStart2 = ParcelReader2.readHeader(source);
            while (source.dataPosition() < boxStart2) {
               int type = source.readInt();
               ParcelReader2.skipUnknownField(source, type);
            }
            ParcelReader2.checkEndOfObject(source, boxStart2);
            return new ClearCredentialStateRequest();
         }
         case 9: {
            int boxStart2 = ParcelReader2.readHeader(source);
            while (source.dataPosition() < boxStart2) {
               int type = source.readInt();
               ParcelReader2.skipUnknownField(source, type);
            }
            ParcelReader2.checkEndOfObject(source, boxStart2);
            return new ClearCredentialStateResponse();
         }
         case 10: {
            int boxStart2 = ParcelReader2.readHeader(source);
            boolean flag = false;
            ArrayList id = null;
            while (source.dataPosition() < boxStart2) {
               int type = source.readInt();
               char fieldId = (char)type;
               switch (fieldId) {
                  case 1: {
                     flag = ParcelReader2.readBoolean(source, type);
                     break;
                  }
                  case 2: {
                     id = ParcelReader2.readStringList(source, type);
                     break;
                  }
                  default: {
                     ParcelReader2.skipUnknownField(source, type);
                  }
               }
            }
            ParcelReader2.checkEndOfObject(source, boxStart2);
            return new ClearExportRequest(flag, id);
         }
         case 11: {
            int boxStart2 = ParcelReader2.readHeader(source);
            boolean flag = false;
            while (source.dataPosition() < boxStart2) {
               int type = source.readInt();
               char fieldId = (char)type;
               if (fieldId != '\u0001') {
                  ParcelReader2.skipUnknownField(source, type);
               } else {
                  flag = ParcelReader2.readBoolean(source, type);
               }
            }
            ParcelReader2.checkEndOfObject(source, boxStart2);
            return new ClearExportResponse(flag);
         }
         case 12: {
            int boxStart2 = ParcelReader2.readHeader(source);
            boolean flag = false;
            while (source.dataPosition() < boxStart2) {
               int type = source.readInt();
               char fieldId = (char)type;
               if (fieldId != '\u0001') {
                  ParcelReader2.skipUnknownField(source, type);
               } else {
                  flag = ParcelReader2.readBoolean(source, type);
               }
            }
            ParcelReader2.checkEndOfObject(source, boxStart2);
            return new ClearRegistryResponse(flag);
         }
         case 13: {
            int boxStart2 = ParcelReader2.readHeader(source);
            Bundle dataBundle = null;
            while (source.dataPosition() < boxStart2) {
               int type = source.readInt();
               char fieldId = (char)type;
               if (fieldId != '\u0001') {
                  ParcelReader2.skipUnknownField(source, type);
               } else {
                  dataBundle = ParcelReader2.readBundle(source, type);
               }
            }
            ParcelReader2.checkEndOfObject(source, boxStart2);
            return new ClearRestoreCredentialRequest(dataBundle);
         }
         case 14: {
            int boxStart2 = ParcelReader2.readHeader(source);
             PendingIntent pendingIntent = null;
            CreateCredentialResponse createCredentialResponse = null;
            while (source.dataPosition() < boxStart2) {
               int type = source.readInt();
               char fieldId = (char)type;
               switch (fieldId) {
                  case 1: {
                     pendingIntent = (PendingIntent)ParcelReader2.readParcelable(source, type, PendingIntent.CREATOR);
                     break;
                  }
                  case 2: {
                     createCredentialResponse = (CreateCredentialResponse)ParcelReader2.readParcelable(source, type, CreateCredentialResponse.CREATOR);
                     break;
                  }
                  default: {
                     ParcelReader2.skipUnknownField(source, type);
                  }
               }
            }
            ParcelReader2.checkEndOfObject(source, boxStart2);
            return new CreateCredentialHandle(pendingIntent, createCredentialResponse);
         }
         case 15: {
            int boxStart2 = ParcelReader2.readHeader(source);
            Bundle dataBundle = null;
            Bundle bundle = null;
            String callingPackage = null;
            String clientDataHash = null;
            ResultReceiver subject = null;
            String requestMessage = null;
            while (source.dataPosition() < boxStart2) {
               int type = source.readInt();
               switch ((char)type) {
                  case 1: {
                     requestMessage = ParcelReader2.readString(source, type);
                     break;
                  }
                  case 2: {
                     dataBundle = ParcelReader2.readBundle(source, type);
                     break;
                  }
                  case 3: {
                     bundle = ParcelReader2.readBundle(source, type);
                     break;
                  }
                  case 4: {
                     callingPackage = ParcelReader2.readString(source, type);
                     break;
                  }
                  case 5: {
                     clientDataHash = ParcelReader2.readString(source, type);
                     break;
                  }
                  case 6: {
                     subject = (ResultReceiver)ParcelReader2.readParcelable(source, type, ResultReceiver.CREATOR);
                     break;
                  }
                  default: {
                     ParcelReader2.skipUnknownField(source, type);
                  }
               }
            }
            ParcelReader2.checkEndOfObject(source, boxStart2);
            return new CreateCredentialRequest(requestMessage, dataBundle, bundle, callingPackage, clientDataHash, subject);
         }
         case 16: {
            int boxStart2 = ParcelReader2.readHeader(source);
            Bundle result = null;
            String data = null;
            while (source.dataPosition() < boxStart2) {
               int type = source.readInt();
               char fieldId = (char)type;
               switch (fieldId) {
                  case 1: {
                     data = ParcelReader2.readString(source, type);
                     break;
                  }
                  case 2: {
                     result = ParcelReader2.readBundle(source, type);
                     break;
                  }
                  default: {
                     ParcelReader2.skipUnknownField(source, type);
                  }
               }
            }
            ParcelReader2.checkEndOfObject(source, boxStart2);
            return new CreateCredentialResponse(data, result);
         }
         case 17: {
            int boxStart2 = ParcelReader2.readHeader(source);
            Bundle dataBundle = null;
            while (source.dataPosition() < boxStart2) {
               int type = source.readInt();
               char fieldId = (char)type;
               if (fieldId != '\u0001') {
                  ParcelReader2.skipUnknownField(source, type);
               } else {
                  dataBundle = ParcelReader2.readBundle(source, type);
               }
            }
            ParcelReader2.checkEndOfObject(source, boxStart2);
            return new CreateRestoreCredentialRequest(dataBundle);
         }
         case 18: {
            int boxStart2 = ParcelReader2.readHeader(source);
            Bundle dataBundle = null;
            while (source.dataPosition() < boxStart2) {
               int type = source.readInt();
               char fieldId = (char)type;
               if (fieldId != '\u0001') {
                  ParcelReader2.skipUnknownField(source, type);
               } else {
                  dataBundle = ParcelReader2.readBundle(source, type);
               }
            }
            ParcelReader2.checkEndOfObject(source, boxStart2);
            return new CreateRestoreCredentialResponse(dataBundle);
         }
         case 19: {
            int boxStart2 = ParcelReader2.readHeader(source);
            Bundle result = null;
            String type = null;
            while (source.dataPosition() < boxStart2) {
               int pos = source.readInt();
               char fieldId = (char)pos;
               switch (fieldId) {
                  case 1: {
                     type = ParcelReader2.readString(source, pos);
                     break;
                  }
                  case 2: {
                     result = ParcelReader2.readBundle(source, pos);
                     break;
                  }
                  default: {
                     ParcelReader2.skipUnknownField(source, pos);
                  }
               }
            }
            ParcelReader2.checkEndOfObject(source, boxStart2);
            return new Credential(type, result);
         }
         case 20: {
            int boxStart2 = ParcelReader2.readHeader(source);
            String type = "";
            String id = "";
            String subtype = "";
            Bundle dataBundle = null;
            Bundle candidateQueryData = null;
            String flags = null;
            while (source.dataPosition() < boxStart2) {
               int type2 = source.readInt();
               char fieldId = (char)type2;
               switch (fieldId) {
                  case 1: {
                     type = ParcelReader2.readString(source, type2);
                     break;
                  }
                  case 2: {
                     candidateQueryData = ParcelReader2.readBundle(source, type2);
                     break;
                  }
                  case 3: {
                     dataBundle = ParcelReader2.readBundle(source, type2);
                     break;
                  }
                  case 4: {
                     flags = ParcelReader2.readString(source, type2);
                     break;
                  }
                  case 5: {
                     id = ParcelReader2.readString(source, type2);
                     break;
                  }
                  case 6: {
                     subtype = ParcelReader2.readString(source, type2);
                     break;
                  }
                  default: {
                     ParcelReader2.skipUnknownField(source, type2);
                  }
               }
            }
            ParcelReader2.checkEndOfObject(source, boxStart2);
            return new CredentialOption(type, candidateQueryData, dataBundle, flags, id, subtype);
         }
         case 21: {
            int boxStart2 = ParcelReader2.readHeader(source);
            Bundle dataBundle = null;
            while (source.dataPosition() < boxStart2) {
               int type = source.readInt();
               char fieldId = (char)type;
               if (fieldId != '\u0001') {
                  ParcelReader2.skipUnknownField(source, type);
               } else {
                  dataBundle = ParcelReader2.readBundle(source, type);
               }
            }
            ParcelReader2.checkEndOfObject(source, boxStart2);
            return new CredentialTransferCapabilities(dataBundle);
         }
         case 22: {
            return new DateValidatorPointBackward(source.readLong());
         }
         case 23: {
            return new DateValidatorPointForward(source.readLong());
         }
         case 24: {
            return new androidx.preference.a(source);
         }
         case 25: {
            int boxStart2 = ParcelReader2.readHeader(source);
             Uri exportUri = null;
            Bundle bundle = null;
            while (source.dataPosition() < boxStart2) {
               int type = source.readInt();
               char fieldId = (char)type;
               switch (fieldId) {
                  case 1: {
                     exportUri = (Uri)ParcelReader2.readParcelable(source, type, Uri.CREATOR);
                     break;
                  }
                  case 2: {
                     bundle = ParcelReader2.readBundle(source, type);
                     break;
                  }
                  default: {
                     ParcelReader2.skipUnknownField(source, type);
                  }
               }
            }
            ParcelReader2.checkEndOfObject(source, boxStart2);
            return new ExportCredentialsToDeviceSetupRequest(exportUri, bundle);
         }
         case 26: {
            int boxStart2 = ParcelReader2.readHeader(source);
            Bundle dataBundle = null;
            while (source.dataPosition() < boxStart2) {
               int type = source.readInt();
               char fieldId = (char)type;
               if (fieldId != '\u0001') {
                  ParcelReader2.skipUnknownField(source, type);
               } else {
                  dataBundle = ParcelReader2.readBundle(source, type);
               }
            }
            ParcelReader2.checkEndOfObject(source, boxStart2);
            return new ExportCredentialsToDeviceSetupResponse(dataBundle);
         }
         case 27: {
            NamedValueParcel namedValueParcel = new NamedValueParcel();
            namedValueParcel.name = source.readString();
            namedValueParcel.requestCode = source.readInt();
            return namedValueParcel;
         }
         case 28: {
            MultiListParcel multiListParcel = new MultiListParcel(0);
            multiListParcel.title = null;
            multiListParcel.tags = new ArrayList<>();
            multiListParcel.listItems = new ArrayList<>();
            multiListParcel.labels = source.createStringArrayList();
            multiListParcel.values = source.createStringArrayList();
            multiListParcel.payloads = source.createTypedArray(PayloadParcel.CREATOR);
            multiListParcel.version = source.readInt();
             multiListParcel.title = source.readString();
            multiListParcel.tags = source.createStringArrayList();
            multiListParcel.listItems = source.createTypedArrayList(ListsParcelable.CREATOR);
            multiListParcel.namedValues = source.createTypedArrayList(NamedValueParcel.CREATOR);
            return multiListParcel;
         }
         default: {
            return new FallbackParcel(source);
         }
      }
   }

   @Override
   public final Object[] newArray(int i) {
       byte select = kind;
      switch (select) {
         case 0:
            return new IntValueParcel[i];
         case 1:
            return new ActivityResult[i];
         case 2:
            return new FlagParcel[i];
         case 3:
            return new PayloadParcel[i];
         case 4:
            return new ListsParcelable[i];
         case 5:
            return new BadgeState$State[i];
         case 6:
            return new CallingAppInfoParcelable[i];
         case 7:
            return new ClearCreationOptionsResponse[i];
         case 8:
            return new ClearCredentialStateRequest[i];
         case 9:
            return new ClearCredentialStateResponse[i];
         case 10:
            return new ClearExportRequest[i];
         case 11:
            return new ClearExportResponse[i];
         case 12:
            return new ClearRegistryResponse[i];
         case 13:
            return new ClearRestoreCredentialRequest[i];
         case 14:
            return new CreateCredentialHandle[i];
         case 15:
            return new CreateCredentialRequest[i];
         case 16:
            return new CreateCredentialResponse[i];
         case 17:
            return new CreateRestoreCredentialRequest[i];
         case 18:
            return new CreateRestoreCredentialResponse[i];
         case 19:
            return new Credential[i];
         case 20:
            return new CredentialOption[i];
         case 21:
            return new CredentialTransferCapabilities[i];
         case 22:
            return new DateValidatorPointBackward[i];
         case 23:
            return new DateValidatorPointForward[i];
         case 24:
            return new androidx.preference.a[i];
         case 25:
            return new ExportCredentialsToDeviceSetupRequest[i];
         case 26:
            return new ExportCredentialsToDeviceSetupResponse[i];
         case 27:
            return new NamedValueParcel[i];
         case 28:
            return new MultiListParcel[i];
         default:
            return new FallbackParcel[i];
      }
   }
}
