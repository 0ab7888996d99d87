/*
 * Rebuilds one of thirty Play services parcelable types from a Parcel, choosing the type by the
 * byte given to the constructor. createFromParcel and newArray switch on the same values, 0
 * through 28 plus a default branch, so a single instance produces objects and arrays of the same
 * class. Each read branch follows one sequence: ParcelReader2.validateObjectHeader yields an end
 * position, a loop reads one int header per field and dispatches on its low 16 bits, ids the
 * branch does not know go to skipUnknownField, and ensureAtEnd runs before the constructor call.
 * Several branches nest types that other branches of the same switch also build, such as zan
 * holding zal, which holds zam.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.ClearTokenRequest;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.RevokeAccessRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.auth.api.identity.zbf;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.zaad;
import com.google.android.gms.common.internal.zaaf;
import com.google.android.gms.common.internal.zah;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;

/**
 * {@link Parcelable.Creator} shared by several Play services types; {@link #type} selects which
 * type is read from the parcel and which array type is created.
 */
public final class TypedParcelCreator5 implements Parcelable.Creator {

  /**
   * Selects the branch in both createFromParcel and newArray. Values 0 to 28 pick a specific
   * class, and any other byte value, negative ones included, falls to the default branch that
   * builds SavePasswordRequest. Because the field is final, an instance stays bound to one class
   * for its whole life.
   */
  public final byte type;

  /**
   * Stores the selector without checking its range, so an unexpected value is not rejected. It
   * quietly means SavePasswordRequest in both methods.
   */
  public TypedParcelCreator5(byte type) {
    this.type = type;
  }

  /**
   * Reads one object whose class depends on type. Fields are matched by id, not by position, so
   * they may arrive in any order. A field missing from the parcel leaves its local at the value
   * set before the loop. A field id seen twice keeps the later value, because each read just
   * reassigns the local. The parcel must be positioned at the object's header when this is called.
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    switch (type) {
      case 0:
        {
          // The returned value is the parcel position where this object's data stops. The field
          // loop below runs only while the read position is before it, which keeps field parsing
          // inside this object's bytes.
          int end = ParcelReader2.validateObjectHeader(parcel);
          ArrayList features = null;
          boolean flag = false;
          String firstText = null;
          String secondText = null;
          while (parcel.dataPosition() < end) {
            // The full header int, not just its id, is handed to whichever reader handles the
            // field. It also goes to skipUnknownField for ids this branch does not recognise, so
            // unfamiliar fields are stepped over instead of stopping the read.
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits as the field id. For example, a header of
            // 0x00100003 gives id 3, and 0xFFFF0004 gives id 4.
            char fieldId = (char) header;
            // Id 1 is a typed list built with Feature.CREATOR, id 2 a boolean, and ids 3 and 4
            // strings. The chain tests 4 last, so any id outside 1 to 4 reaches skipUnknownField
            // before the final else can run.
            if (fieldId == 1) {
              features = ParcelReader2.createTypedList(parcel, header, Feature.CREATOR);
            } else if (fieldId == 2) {
              flag = ParcelReader2.readBoolean(parcel, header);
            } else if (fieldId == 3) {
              firstText = ParcelReader2.createString(parcel, header);
            } else if (fieldId != 4) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              secondText = ParcelReader2.createString(parcel, header);
            }
          }
          // Runs only after the loop has reached end and before the object is built, so anything
          // it raises stops construction.
          ParcelReader2.ensureAtEnd(parcel, end);
          // Arguments follow the wire ids 1 to 4 in order. Fields that never arrived are passed as
          // null or false.
          return new ApiFeatureRequest(features, flag, firstText, secondText);
        }
      case 1:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          String[] columns = null;
          CursorWindow[] windows = null;
          Bundle metadata = null;
          int version = 0;
          int status = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              // Column names arrive as a string array at id 1. Their order decides the column
              // indices that are assigned after construction.
              columns = ParcelReader2.createStringArray(parcel, header);
            } else if (fieldId == 2) {
              // Windows are parceled CursorWindow objects, each read through CursorWindow.CREATOR.
              windows = (CursorWindow[]) ParcelReader2.createTypedArray(parcel, header, CursorWindow.CREATOR);
            } else if (fieldId == 3) {
              // Status sits at wire id 3, yet the constructor takes it after windows. The wire
              // order is 1 columns, 2 windows, 3 status, 4 metadata, 1000 version, while the
              // constructor order is version, columns, windows, status, metadata.
              status = ParcelReader2.readInt(parcel, header);
            } else if (fieldId == 4) {
              metadata = ParcelReader2.createBundle(parcel, header);
            } else if (fieldId != 1000) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              version = ParcelReader2.readInt(parcel, header);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          DataHolder dataHolder = new DataHolder(version, columns, windows, status, metadata);
          // Maps each column name in columns to its position, for example {"a"→0, "b"→1}. A name
          // repeated in columns keeps the later index, because putInt overwrites.
          dataHolder.columnIndices = new Bundle();
          int column = 0;
          // The loop has no exit test of its own. It ends only through the return below, once
          // every column has been indexed, so columnIndices is filled before windowRowOffsets is
          // computed.
          while (true) {
            // Reads the columns array stored on the holder by its constructor rather than the
            // local columns.
            String[] columnNames = dataHolder.columns;
            if (column < columnNames.length) {
              dataHolder.columnIndices.putInt(columnNames[column], column);
              column++;
            } else {
              // windowRowOffsets[w] is the global row at which window w starts. Example: window 0 has
              // start 0 and 10 rows, and window 1 has start 10 and 5 rows. That gives offsets 0
              // and 10, and a running total of 15.
              CursorWindow[] holderWindows = dataHolder.windows;
              dataHolder.windowRowOffsets = new int[holderWindows.length];
              int rowOffset = 0;
              for (int w = 0; w < holderWindows.length; w++) {
                dataHolder.windowRowOffsets[w] = rowOffset;
                // Rows that overlap the running total are counted once. Example: with the total at
                // 10, a window with start 8 and 5 rows adds 5 - (10 - 8) = 3, giving 13. With zero
                // windows, windowRowOffsets is empty and the loop body never runs.
                rowOffset = rowOffset + (holderWindows[w].getNumRows() - (rowOffset - holderWindows[w].getStartPosition()));
              }
              // The holder is returned with columnIndices and windowRowOffsets already set.
              return dataHolder;
            }
          }
        }
      case 2:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          int sessionId = 0;
          // The two byte counts are Long objects, so an absent field stays null and is distinct
          // from a sent 0. The int fields sessionId, installState and errorCode default to 0
          // instead.
          Long bytesDownloaded = null;
          Long totalBytes = null;
          int installState = 0;
          int errorCode = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              sessionId = ParcelReader2.readInt(parcel, header);
            } else if (fieldId == 2) {
              // Wire id 2 is installState, which the constructor takes second, after sessionId and
              // before the two byte counts.
              installState = ParcelReader2.readInt(parcel, header);
            } else if (fieldId == 3) {
              bytesDownloaded = ParcelReader2.readLongObject(parcel, header);
            } else if (fieldId == 4) {
              totalBytes = ParcelReader2.readLongObject(parcel, header);
            } else if (fieldId != 5) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              errorCode = ParcelReader2.readInt(parcel, header);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // Constructor order is sessionId (id 1), installState (id 2), bytesDownloaded (id 3),
          // totalBytes (id 4), then errorCode (id 5).
          return new ModuleInstallStatusUpdate(sessionId, installState, bytesDownloaded, totalBytes, errorCode);
        }
      case 3:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          int version = 0;
          ArrayList entries = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              version = ParcelReader2.readInt(parcel, header);
            } else if (fieldId != 2) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              // Each entry comes from zac.CREATOR. Branch 5 of this method reads the same zac
              // layout: a version at id 1, a string at id 2 and an int at id 3.
              entries = ParcelReader2.createTypedList(parcel, header, zac.CREATOR);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          return new StringToIntConverter(version, entries);
        }
      case 4:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          int version = 0;
          Account account = null;
          String firstText = null;
          String secondText = null;
          ArrayList extensions = null;
          String thirdText = null;
          ArrayList scopes = null;
          boolean firstFlag = false;
          boolean secondFlag = false;
          boolean thirdFlag = false;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Switches on the char id instead of an if chain. Ids 1 to 10 map to fields, and any
            // other id is skipped.
            switch ((char) header) {
              case 1:
                version = ParcelReader2.readInt(parcel, header);
                break;
              case 2:
                // Id 2 is a typed list of Scope objects, not strings. Branches 17 and 25 read
                // their scope lists the same way.
                scopes = ParcelReader2.createTypedList(parcel, header, Scope.CREATOR);
                break;
              case 3:
                account = (Account) ParcelReader2.createParcelable(parcel, header, Account.CREATOR);
                break;
              case 4:
                firstFlag = ParcelReader2.readBoolean(parcel, header);
                break;
              case 5:
                secondFlag = ParcelReader2.readBoolean(parcel, header);
                break;
              case 6:
                thirdFlag = ParcelReader2.readBoolean(parcel, header);
                break;
              case 7:
                firstText = ParcelReader2.createString(parcel, header);
                break;
              case 8:
                secondText = ParcelReader2.createString(parcel, header);
                break;
              case 9:
                extensions = ParcelReader2.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                break;
              case 10:
                thirdText = ParcelReader2.createString(parcel, header);
                break;
              default:
                ParcelReader2.skipUnknownField(parcel, header);
                break;
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // Constructor order differs from wire order. Scopes (id 2) come after version and before
          // account (id 3). The three booleans (ids 4 to 6) precede the strings from ids 7 and 8.
          // The extension list from id 9 is passed through GoogleSignInOptions.n before thirdText
          // from id 10.
          return new GoogleSignInOptions(version, scopes, account, firstFlag, secondFlag, thirdFlag, firstText,
              secondText, GoogleSignInOptions.n(extensions), thirdText);
        }
      case 5:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          int version = 0;
          String key = null;
          int value = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              version = ParcelReader2.readInt(parcel, header);
            } else if (fieldId == 2) {
              key = ParcelReader2.createString(parcel, header);
            } else if (fieldId != 3) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              value = ParcelReader2.readInt(parcel, header);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // The constructor takes value before key, the reverse of their wire ids 2 and 3. A
          // missing id 3 gives value 0, and a missing id 2 gives a null key.
          return new zac(version, value, key);
        }
      case 6:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          int version = 0;
          String text = null;
          int value = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              version = ParcelReader2.readInt(parcel, header);
            } else if (fieldId == 2) {
              text = ParcelReader2.createString(parcel, header);
            } else if (fieldId != 3) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              value = ParcelReader2.readInt(parcel, header);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // Uses the same layout as branch 5, with a version at 1, a string at 2 and an int at 3,
          // but builds zah. The int again precedes the string in the constructor call.
          return new zah(version, value, text);
        }
      case 7:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          int version = 0;
          Uri uri = null;
          int width = 0;
          int height = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              version = ParcelReader2.readInt(parcel, header);
            } else if (fieldId == 2) {
              // The Uri is a nested parcelable read through Uri.CREATOR. Width and height stay 0
              // when ids 3 or 4 are absent.
              uri = (Uri) ParcelReader2.createParcelable(parcel, header, Uri.CREATOR);
            } else if (fieldId == 3) {
              width = ParcelReader2.readInt(parcel, header);
            } else if (fieldId != 4) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              height = ParcelReader2.readInt(parcel, header);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // Arguments follow wire order: version, uri, width, then height.
          return new WebImage(version, uri, width, height);
        }
      case 8:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          String text = null;
          ArrayList values = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              text = ParcelReader2.createString(parcel, header);
            } else if (fieldId != 2) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              // Id 2 is read as a plain list of strings rather than typed parcelables, paired with
              // the single string at id 1.
              values = ParcelReader2.createStringList(parcel, header);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          return new zag(text, values);
        }
      case 9:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          int version = 0;
          zaad request = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              version = ParcelReader2.readInt(parcel, header);
            } else if (fieldId != 2) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              // The nested zaad comes from zaad.CREATOR at id 2. If that field is absent, request
              // stays null and the constructor receives null.
              request = (zaad) ParcelReader2.createParcelable(parcel, header, zaad.CREATOR);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          return new zai(version, request);
        }
      case 10:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          ArrayList entries = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only id 1 is understood here, and every other id is skipped.
            if ((char) header != 1) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              entries = ParcelReader2.createTypedList(parcel, header, zah.CREATOR);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // The class is written in full because the imported zai is the signin.internal class
          // that branch 9 builds. This branch builds the common.internal class of the same simple
          // name, and newArray makes the same distinction.
          return new com.google.android.gms.common.internal.zai(entries);
        }
      case 11:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          int version = 0;
          String key = null;
          FastJsonResponse.Field fieldInfo = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              version = ParcelReader2.readInt(parcel, header);
            } else if (fieldId == 2) {
              key = ParcelReader2.createString(parcel, header);
            } else if (fieldId != 3) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              // Id 3 holds a nested FastJsonResponse.Field, read through that class's own CREATOR.
              fieldInfo = (FastJsonResponse.Field) ParcelReader2.createParcelable(parcel, header, FastJsonResponse.Field.CREATOR);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // Arguments follow wire order: version (id 1), key (id 2), then the Field (id 3).
          return new zam(version, key, fieldInfo);
        }
      case 12:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          int version = 0;
          ConnectionResult connectionResult = null;
          zaaf response = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              version = ParcelReader2.readInt(parcel, header);
            } else if (fieldId == 2) {
              // Id 2 is a ConnectionResult read through ConnectionResult.CREATOR, and id 3 is a
              // zaaf read through zaaf.CREATOR. Either one stays null when absent.
              connectionResult = (ConnectionResult) ParcelReader2.createParcelable(parcel, header, ConnectionResult.CREATOR);
            } else if (fieldId != 3) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              response = (zaaf) ParcelReader2.createParcelable(parcel, header, zaaf.CREATOR);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          return new zak(version, connectionResult, response);
        }
      case 13:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          ArrayList entries = null;
          String name = null;
          int version = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              version = ParcelReader2.readInt(parcel, header);
            } else if (fieldId == 2) {
              // The entries are zal objects, the type branch 14 builds. Each zal holds a list of
              // zam, the type branch 11 builds, and each zam holds a Field. One zan therefore
              // carries a nested tree of lists.
              entries = ParcelReader2.createTypedList(parcel, header, zal.CREATOR);
            } else if (fieldId != 3) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              name = ParcelReader2.createString(parcel, header);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // The name from id 3 is passed before the list from id 2.
          return new zan(version, name, entries);
        }
      case 14:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          int version = 0;
          String name = null;
          ArrayList fields = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              version = ParcelReader2.readInt(parcel, header);
            } else if (fieldId == 2) {
              name = ParcelReader2.createString(parcel, header);
            } else if (fieldId != 3) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              // Each field entry is a zam, read through zam.CREATOR, with the same layout that
              // branch 11 builds.
              fields = ParcelReader2.createTypedList(parcel, header, zam.CREATOR);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // Argument order version, name, fields matches wire ids 1, 2 and 3.
          return new zal(version, name, fields);
        }
      case 15:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          int version = 0;
          Parcel data = null;
          zan mapping = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              version = ParcelReader2.readInt(parcel, header);
            } else if (fieldId == 2) {
              // Copies the nested parcel bytes into a fresh parcel and skips past them
              int size = ParcelReader2.readSize(parcel, header);
              int dataPosition = parcel.dataPosition();
              // A zero size means there is no nested data, so data stays null and there is nothing
              // to skip.
              if (size == 0) {
                data = null;
              } else {
                // Parcel.obtain supplies a fresh parcel. appendFrom copies size bytes from the
                // source, starting at dataPosition.
                data = Parcel.obtain();
                data.appendFrom(parcel, dataPosition, size);
                // Moves the source read position past the copied block so the next loop pass reads
                // the following field header instead of the nested bytes. For example, with
                // dataPosition 40 and size 24, the next header is read at 64.
                parcel.setDataPosition(dataPosition + size);
              }
            } else if (fieldId != 3) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              // The zan read here describes the nested data; branch 13 reads the same zan layout.
              mapping = (zan) ParcelReader2.createParcelable(parcel, header, zan.CREATOR);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          return new SafeParcelResponse(version, data, mapping);
        }
      case 16:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          int firstNumber = 0;
          int secondNumber = 0;
          int thirdNumber = 0;
          long startTime = 0;
          long endTime = 0;
          String firstText = null;
          String secondText = null;
          int fourthNumber = 0;
          // lastNumber starts at -1 instead of 0. A parcel without id 9 therefore gives the
          // constructor -1 here, while the other numbers default to 0.
          int lastNumber = -1;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
              case 1:
                firstNumber = ParcelReader2.readInt(parcel, header);
                break;
              case 2:
                secondNumber = ParcelReader2.readInt(parcel, header);
                break;
              case 3:
                thirdNumber = ParcelReader2.readInt(parcel, header);
                break;
              case 4:
                // Ids 4 and 5 are longs read with readLong, the only 64-bit fields in this branch.
                startTime = ParcelReader2.readLong(parcel, header);
                break;
              case 5:
                endTime = ParcelReader2.readLong(parcel, header);
                break;
              case 6:
                firstText = ParcelReader2.createString(parcel, header);
                break;
              case 7:
                secondText = ParcelReader2.createString(parcel, header);
                break;
              case 8:
                fourthNumber = ParcelReader2.readInt(parcel, header);
                break;
              case 9:
                lastNumber = ParcelReader2.readInt(parcel, header);
                break;
              default:
                ParcelReader2.skipUnknownField(parcel, header);
                break;
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // Arguments follow the wire ids 1 to 9 in order, even though the last two ints are
          // separated from the first three by the times and strings.
          return new MethodInvocation(firstNumber, secondNumber, thirdNumber, startTime, endTime, firstText,
              secondText, fourthNumber, lastNumber);
        }
      case 17:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          Bundle extras = null;
          String firstText = null;
          ArrayList scopes = null;
          String secondText = null;
          Account account = null;
          String thirdText = null;
          int number = 0;
          boolean firstFlag = false;
          boolean secondFlag = false;
          boolean thirdFlag = false;
          boolean fourthFlag = false;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Eleven ids are recognised, and any other id falls to the default and is skipped.
            switch ((char) header) {
              case 1:
                scopes = ParcelReader2.createTypedList(parcel, header, Scope.CREATOR);
                break;
              case 2:
                firstText = ParcelReader2.createString(parcel, header);
                break;
              case 3:
                firstFlag = ParcelReader2.readBoolean(parcel, header);
                break;
              case 4:
                secondFlag = ParcelReader2.readBoolean(parcel, header);
                break;
              case 5:
                account = (Account) ParcelReader2.createParcelable(parcel, header, Account.CREATOR);
                break;
              case 6:
                secondText = ParcelReader2.createString(parcel, header);
                break;
              case 7:
                thirdText = ParcelReader2.createString(parcel, header);
                break;
              case 8:
                thirdFlag = ParcelReader2.readBoolean(parcel, header);
                break;
              case 9:
                // Id 9 is a Bundle. Ids 10 and 11, a boolean and an int, come after it.
                extras = ParcelReader2.createBundle(parcel, header);
                break;
              case 10:
                fourthFlag = ParcelReader2.readBoolean(parcel, header);
                break;
              case 11:
                number = ParcelReader2.readInt(parcel, header);
                break;
              default:
                ParcelReader2.skipUnknownField(parcel, header);
                break;
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // Constructor order follows wire ids 1 to 11: scopes, firstText, the two flags, account,
          // two strings, thirdFlag, extras, fourthFlag and number. The locals are declared in a
          // different order.
          return new AuthorizationRequest(scopes, firstText,
              firstFlag, secondFlag, account, secondText, thirdText, thirdFlag, extras, fourthFlag, number);
        }
      case 18:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          String firstText = null;
          String secondText = null;
          String thirdText = null;
          ArrayList scopes = null;
          GoogleSignInAccount googleSignInAccount = null;
          PendingIntent pendingIntent = null;
          Bundle extras = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
              case 1:
                firstText = ParcelReader2.createString(parcel, header);
                break;
              case 2:
                secondText = ParcelReader2.createString(parcel, header);
                break;
              case 3:
                thirdText = ParcelReader2.createString(parcel, header);
                break;
              case 4:
                // Unlike branches 4, 17 and 25, id 4 here is a plain string list, so scopes holds
                // strings and not Scope objects.
                scopes = ParcelReader2.createStringList(parcel, header);
                break;
              case 5:
                googleSignInAccount = (GoogleSignInAccount) ParcelReader2.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                break;
              case 6:
                // PendingIntent is a framework parcelable read through PendingIntent.CREATOR.
                // Branches 20, 26 and 28 read it the same way.
                pendingIntent = (PendingIntent) ParcelReader2.createParcelable(parcel, header, PendingIntent.CREATOR);
                break;
              case 7:
                extras = ParcelReader2.createBundle(parcel, header);
                break;
              default:
                ParcelReader2.skipUnknownField(parcel, header);
                break;
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // Arguments follow wire ids 1 to 7 in order.
          return new AuthorizationResult(firstText, secondText, thirdText, scopes,
              googleSignInAccount, pendingIntent, extras);
        }
      case 19:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          // Both strings start as empty strings rather than null, so an absent id 4 or 8 still
          // passes a non-null string.
          String firstText = "";
          GoogleSignInAccount googleSignInAccount = null;
          String secondText = "";
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            // Only ids 4, 7 and 8 are read, and every other id, such as 1 to 3, 5 and 6, is
            // skipped. The test for 8 sits inside the not-7 branch, so id 7 reaches the outer
            // else.
            if (fieldId == 4) {
              firstText = ParcelReader2.createString(parcel, header);
            } else if (fieldId != 7) {
              if (fieldId != 8) {
                ParcelReader2.skipUnknownField(parcel, header);
              } else {
                secondText = ParcelReader2.createString(parcel, header);
              }
            } else {
              googleSignInAccount = (GoogleSignInAccount) ParcelReader2.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // Arguments follow wire order 4, 7, 8: first string, account, second string.
          return new SignInAccount(firstText, googleSignInAccount, secondText);
        }
      case 20:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          PendingIntent pendingIntent = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only id 1 is read. A parcel without it yields a result holding a null PendingIntent.
            if ((char) header != 1) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              pendingIntent = (PendingIntent) ParcelReader2.createParcelable(parcel, header, PendingIntent.CREATOR);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          return new BeginSignInResult(pendingIntent);
        }
      case 21:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          String text = null;
          boolean flag = false;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              text = ParcelReader2.createString(parcel, header);
            } else if (fieldId != 2) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              flag = ParcelReader2.readBoolean(parcel, header);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // Builds the zbf entries that branch 24 reads as a list at its id 7.
          return new zbf(text, flag);
        }
      case 22:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          // secondText is declared first but carries id 2. The constructor still receives the id 1
          // string first.
          String secondText = null;
          String firstText = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              firstText = ParcelReader2.createString(parcel, header);
            } else if (fieldId != 2) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              secondText = ParcelReader2.createString(parcel, header);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          return new ClearTokenRequest(firstText, secondText);
        }
      case 23:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          int value = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              // The single int at id 1 is the only field. Without it the request is built with 0.
              value = ParcelReader2.readInt(parcel, header);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          return new GetPhoneNumberHintIntentRequest(value);
        }
      case 24:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          String firstText = null;
          String secondText = null;
          String thirdText = null;
          String fourthText = null;
          ArrayList entries = null;
          int number = 0;
          boolean flag = false;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
              case 1:
                firstText = ParcelReader2.createString(parcel, header);
                break;
              case 2:
                secondText = ParcelReader2.createString(parcel, header);
                break;
              case 3:
                thirdText = ParcelReader2.createString(parcel, header);
                break;
              case 4:
                fourthText = ParcelReader2.createString(parcel, header);
                break;
              case 5:
                flag = ParcelReader2.readBoolean(parcel, header);
                break;
              case 6:
                number = ParcelReader2.readInt(parcel, header);
                break;
              case 7:
                // Each element comes from zbf.CREATOR. Branch 21 reads that layout: a string at id
                // 1 and a boolean at id 2.
                entries = ParcelReader2.createTypedList(parcel, header, zbf.CREATOR);
                break;
              default:
                ParcelReader2.skipUnknownField(parcel, header);
                break;
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // The flag (id 5) precedes number (id 6), and entries from id 7 go last, so arguments
          // keep wire order.
          return new GetSignInIntentRequest(firstText, secondText,
              thirdText, fourthText, flag, number, entries);
        }
      case 25:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          Account account = null;
          String text = null;
          ArrayList scopes = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              // Scope objects are read through Scope.CREATOR, as in branches 4 and 17.
              scopes = ParcelReader2.createTypedList(parcel, header, Scope.CREATOR);
            } else if (fieldId == 2) {
              account = (Account) ParcelReader2.createParcelable(parcel, header, Account.CREATOR);
            } else if (fieldId != 3) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              text = ParcelReader2.createString(parcel, header);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // Arguments keep wire order: scopes (id 1), account (id 2), text (id 3).
          return new RevokeAccessRequest(scopes, account, text);
        }
      case 26:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          String firstText = null;
          String secondText = null;
          String thirdText = null;
          PendingIntent pendingIntent = null;
          ArrayList scopes = null;
          int number = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
              case 1:
                pendingIntent = (PendingIntent) ParcelReader2.createParcelable(parcel, header, PendingIntent.CREATOR);
                break;
              case 2:
                firstText = ParcelReader2.createString(parcel, header);
                break;
              case 3:
                secondText = ParcelReader2.createString(parcel, header);
                break;
              case 4:
                // Id 4 is a string list, as in branch 18, not a list of Scope objects.
                scopes = ParcelReader2.createStringList(parcel, header);
                break;
              case 5:
                thirdText = ParcelReader2.createString(parcel, header);
                break;
              case 6:
                number = ParcelReader2.readInt(parcel, header);
                break;
              default:
                ParcelReader2.skipUnknownField(parcel, header);
                break;
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // Arguments keep wire order 1 to 6: pendingIntent, two strings, the string list, the
          // third string, then number.
          return new SaveAccountLinkingTokenRequest(pendingIntent,
              firstText, secondText, scopes, thirdText, number);
        }
      case 27:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          String text = null;
          GoogleSignInOptions googleSignInOptions = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            // Only ids 2 and 5 are recognised. Id 5 nests a full GoogleSignInOptions read through
            // GoogleSignInOptions.CREATOR, the same layout branch 4 parses.
            if (fieldId == 2) {
              text = ParcelReader2.createString(parcel, header);
            } else if (fieldId != 5) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              googleSignInOptions = (GoogleSignInOptions) ParcelReader2.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // A text absent from the parcel is passed as null, and so are options absent from it.
          return new SignInConfiguration(text, googleSignInOptions);
        }
      case 28:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          PendingIntent pendingIntent = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              pendingIntent = (PendingIntent) ParcelReader2.createParcelable(parcel, header, PendingIntent.CREATOR);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // Holds a single PendingIntent from id 1, read the same way as in branch 20, and null if
          // it is absent.
          return new SaveAccountLinkingTokenResult(pendingIntent);
        }
      // Reached for every type value outside 0 to 28, so any unexpected selector, negative bytes
      // included, decodes a SavePasswordRequest.
      default:
        {
          int end = ParcelReader2.validateObjectHeader(parcel);
          String text = null;
          SignInPassword signInPassword = null;
          int number = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
              // Id 1 nests a SignInPassword through its CREATOR, id 2 is a string and id 3 an int.
              signInPassword = (SignInPassword) ParcelReader2.createParcelable(parcel, header, SignInPassword.CREATOR);
            } else if (fieldId == 2) {
              text = ParcelReader2.createString(parcel, header);
            } else if (fieldId != 3) {
              ParcelReader2.skipUnknownField(parcel, header);
            } else {
              number = ParcelReader2.readInt(parcel, header);
            }
          }
          ParcelReader2.ensureAtEnd(parcel, end);
          // Constructor order signInPassword, text, number matches wire ids 1, 2 and 3.
          return new SavePasswordRequest(signInPassword, text, number);
        }
    }
  }

  /**
   * Returns an array of size null slots whose element class matches the class createFromParcel
   * returns for the same type. Each case here must stay in step with the case of the same number
   * above. A negative size throws NegativeArraySizeException.
   */
  @Override
  public final Object[] newArray(int size) {
    switch (type) {
      case 0:
        return new ApiFeatureRequest[size];
      case 1:
        return new DataHolder[size];
      case 2:
        return new ModuleInstallStatusUpdate[size];
      case 3:
        return new StringToIntConverter[size];
      case 4:
        return new GoogleSignInOptions[size];
      case 5:
        return new zac[size];
      case 6:
        return new zah[size];
      case 7:
        return new WebImage[size];
      case 8:
        return new zag[size];
      case 9:
        // This zai is the imported signin.internal class, matching branch 9. Branch 10's class is
        // written in full in the next case.
        return new zai[size];
      case 10:
        return new com.google.android.gms.common.internal.zai[size];
      case 11:
        return new zam[size];
      case 12:
        return new zak[size];
      case 13:
        return new zan[size];
      case 14:
        return new zal[size];
      case 15:
        return new SafeParcelResponse[size];
      case 16:
        return new MethodInvocation[size];
      case 17:
        return new AuthorizationRequest[size];
      case 18:
        return new AuthorizationResult[size];
      case 19:
        return new SignInAccount[size];
      case 20:
        return new BeginSignInResult[size];
      case 21:
        return new zbf[size];
      case 22:
        return new ClearTokenRequest[size];
      case 23:
        return new GetPhoneNumberHintIntentRequest[size];
      case 24:
        return new GetSignInIntentRequest[size];
      case 25:
        return new RevokeAccessRequest[size];
      case 26:
        return new SaveAccountLinkingTokenRequest[size];
      case 27:
        return new SignInConfiguration[size];
      case 28:
        return new SaveAccountLinkingTokenResult[size];
      // Like createFromParcel, every type outside 0 to 28 lands here, so both methods agree on
      // SavePasswordRequest for unexpected values.
      default:
        return new SavePasswordRequest[size];
    }
  }
}
