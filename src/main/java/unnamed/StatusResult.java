/*
 * Multi-purpose holder whose type byte decides what value and flag mean: a success or failure
 * status with an optional throwable, a battery snapshot, a plain value or fall-through marker, a
 * sign-in observer, a StringBuilder field writer, or a content renderer. Factory methods build the
 * status, battery and value forms. toString, onChanged, writeField and the battery getters each
 * assume the form they were built for and cast value to match.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.List;

public class StatusResult implements Observer, FieldWriter {
     /**
      * Shared success status with no throwable.
      */
     public static final StatusResult EMPTY;
     public final Object value;
     public boolean flag;
     /**
      * Form tag set by the constructors: 0 status, 1 battery, 3 observer, 4 plain value, 5 writer,
      * 6 renderer.
      */
     public byte type;

     static {
          EMPTY = new StatusResult(true, null, null);
     }

     public StatusResult(final ContentRenderer value, final boolean flag) {
          super();
          this.type = 6;
          this.value = value;
          this.flag = flag;
     }

     public StatusResult(final DelegatingComposableLambda delegatingComposableLambda, final MultiRoleHolder2 multiRoleHolder2) {
          super();
          this.type = 3;
          this.flag = false;
          this.value = multiRoleHolder2;
     }

     public StatusResult(final StringBuilder value) {
          super();
          this.type = 5;
          this.value = value;
          this.flag = true;
     }

     /**
      * The String argument is not kept; only the flag, where true means success, and the throwable
      * are stored.
      */
     public StatusResult(final boolean flag, final String s, final Throwable t) {
          super();
          this.type = 0;
          this.flag = flag;
          this.value = t;
     }

     public StatusResult(final byte type, final Object value, final boolean flag) {
          super();
          this.type = type;
          this.flag = flag;
          this.value = value;
     }

     /**
      * registerReceiver with a null receiver returns the last sticky ACTION_BATTERY_CHANGED intent
      * without registering anything. flag is true when the status is BatteryManager charging (2)
      * or full (5); value is level divided by scale, so 50 of 100 gives 0.5f, and it stays null if
      * either extra is missing.
      */
     public static StatusResult readBatteryState(final Context context) {
          boolean b = false;
          Float n2 = null;
          try {
               final Intent registerReceiver = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
               if(registerReceiver != null) {
                    final int intExtra = registerReceiver.getIntExtra("status", -1);
                    b = (intExtra == 2 || intExtra == 5);
                    final int intExtra2 = registerReceiver.getIntExtra("level", -1);
                    final int intExtra3 = registerReceiver.getIntExtra("scale", -1);
                    if(intExtra2 != -1 && intExtra3 != -1) {
                         n2 = intExtra2 / (float)intExtra3;
                    }
               }
          }
          catch(IllegalStateException ex) {
               // keep whatever was read before the failure
          }
          // Battery form: value is a Float fraction or null, and flag tells whether the device is
          // charging or full.
          return new StatusResult((byte)1, n2, b);
     }

     public static StatusResult successEmpty() {
          return new StatusResult(true, null, null);
     }

     public static StatusResult ofError(final String s) {
          return new StatusResult(false, s, null);
     }

     public static StatusResult ofNameNotFound(final String s, final PackageManager.NameNotFoundException ex) {
          return new StatusResult(false, s, ex);
     }

     public static StatusResult ofValue(final Object o) {
          return new StatusResult((byte)4, o, false);
     }

     /**
      * With type 4, a true flag marks fall-through rather than a value; toString then prints
      * FALL_THROUGH.
      */
     public static StatusResult fallThrough() {
          return new StatusResult((byte)4, null, true);
     }

     public static StatusResult ofException(final String s, final Exception ex) {
          return new StatusResult(false, s, ex);
     }

     /**
      * Decides from the first n characters of s. The scan stops at the first strong character and
      * returns true for right-to-left ones (R, AL, RLE, RLO) or false for left-to-right ones (L,
      * LRE, LRO). If none is found, or value is null, the flag decides. An n outside 0 to length
      * is reported as an invalid range and yields false. For "1a" with n 2, the digit is weak, so
      * 'a' decides and the result is false.
      */
     public boolean checkDirectionality(final CharSequence s, final int n) {
          if(n < 0 || s.length() - n < 0) {
               ArgumentChecks.reportInvalidRange();
               return false;
          }
          if(this.value == null) {
               return this.isTrue();
          }
          int i = 2;
          for(int index = 0; index < n && i == 2; ++index) {
               final byte b = Character.getDirectionality(s.charAt(index));
               final StatusResult defaultResult = Presets.DEFAULT_RENDERER;
               switch(b) {
                    case 0:
                    case 14:
                    case 15:
                         i = 1;
                         break;
                    case 1:
                    case 2:
                    case 16:
                    case 17:
                         i = 0;
                         break;
                    default:
                         i = 2;
                         break;
               }
          }
          if(i == 0) {
               return true;
          }
          if(i != 1) {
               return this.isTrue();
          }
          return false;
     }

     public boolean hasFlag() {
          return this.flag;
     }

     public Object getValue() {
          return this.value;
     }

     public boolean isFlagged() {
          return this.flag;
     }

     public Float getFloat() {
          return (Float)this.value;
     }

     /**
      * Returns 1 when not charging or the level is unknown, 2 when charging below 0.99, and 3 at
      * 0.99 or above; charging at 0.5 gives 2.
      */
     public int getChargeLevel() {
          if(this.flag) {
               final Float float1 = (Float)this.value;
               if(float1 != null) {
                    if(float1 < 0.99) {
                         return 2;
                    }
                    return 3;
               }
          }
          return 1;
     }

     public boolean isTrue() {
          return this.flag;
     }

     /**
      * Requires the observer form: value must be a MultiRoleHolder2 whose payload is a
      * SignInHubActivity. The activity's result is set from its m and n fields before it finishes,
      * and flag records that this ran.
      */
     @Override
     public void onChanged(final Object o) {
          this.flag = true;
          final SignInHubActivity signInHubActivity = (SignInHubActivity)((MultiRoleHolder2)this.value).payload;
          signInHubActivity.setResult(signInHubActivity.m, signInHubActivity.n);
          signInHubActivity.finish();
     }

     /**
      * Only failed statuses are logged, and only when debug logging (level 3) is enabled for the
      * tag; logHook is empty here, so neither branch has an effect unless a subclass overrides it.
      */
     public void logResult() {
          if(!this.flag && Log.isLoggable("GoogleCertificatesRslt", 3)) {
               if(this.value != null) {
                    this.logHook();
               }
               else {
                    this.logHook();
               }
          }
     }

     public void logHook() {
     }

     public List asList() {
          return (List)this.value;
     }

     /**
      * Only types 4 and 3 have custom text; any other type falls back to Object.toString.
      */
     @Override
     public String toString() {
          final byte type = this.type;
          final Object value = this.value;
          switch(type) {
               default: {
                    return super.toString();
               }
               case 4: {
                    if(this.flag) {
                         return "FALL_THROUGH";
                    }
                    return String.valueOf(value);
               }
               case 3: {
                    return ((MultiRoleHolder2)value).toString();
               }
          }
     }

     /**
      * Writer form: appends n to the StringBuilder with ", " before every value but the first,
      * because flag starts true and is cleared on the first call; writing 3 then 7 yields "3, 7".
      */
     @Override
     public void writeField(final OutputWriter fieldTarget, int n) {
          final StringBuilder sb = (StringBuilder)this.value;
          if(this.flag) {
               this.flag = false;
          }
          else {
               sb.append(", ");
          }
          sb.append(n);
     }
}
