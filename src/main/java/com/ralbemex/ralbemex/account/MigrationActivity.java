/*
 * Runs without user input: onCreate collects a stored purchase string, the markers and the tracks,
 * puts them in a result Intent and finishes at once. The incoming Intent must carry a "uuid"
 * extra. Without it the activity shows an error message, sets result 0 and finishes. Markers and
 * tracks are encoded with KmlCodec and turned into bytes by BaseModel.toBytes. Tracks are added
 * only if the running total stays within the limit.
 */
package com.ralbemex.ralbemex.account;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralbemex.ralbemex.R;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.BaseActivity;
import unnamed.BaseModel;
import unnamed.CallbackRegistry;
import unnamed.CommonCallbacks;
import unnamed.DispatchRunnable;
import unnamed.DispatcherProvider;
import unnamed.EdgeToEdgeHelper;
import unnamed.KmlCodec;
import unnamed.CheckFailures;

public final class MigrationActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.enableEdgeToEdge(this);
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_migration, null, false);
        if (rootView != null) {
            setContentView((ConstraintLayout) rootView);

            final String uuid;
            BaseBundle extras = getIntent().getExtras();
            if (extras != null) {
                // Only whether "uuid" is null is checked; the value is not read again.
                uuid = extras.getString("uuid");
            } else {
                uuid = null;
            }
            if (uuid == null) {
                String msg1 = getString(R.string.error_has_occurred_withcode);
                Object[] dest = new Object[1];
                dest[0] = "0xZ0";
                Object[] format_args = Arrays.copyOf(dest, 1);
                // The error string is formatted with one code argument and shown through the same
                // selector 19 used for the progress message below.
                String text = String.format(msg1, format_args);
                runOnUiThread(new DispatchRunnable(this, text, (byte) 19));
                // 0 is Activity.RESULT_CANCELED, so the caller gets no data back.
                setResult(0);
                finish();
                return;
            }

            String msg2 = getString(R.string.getting_data);
            runOnUiThread(new DispatchRunnable(this, msg2, (byte) 19));

            Intent returnIntent = new Intent();
            SharedPreferences sp = CommonCallbacks.sharedPreferences;
            // A missing preferences object and a missing key both end up as an empty string.
            String str = (sp != null ? sp.getString("ivPlist", "") : null);
            if (str == null) str = "";

            CallbackRegistry.EMPTY_ENTRY.logDebug("verifiedPurchases: %s", str.length());

            // The total starts with this string's char count and then adds the byte counts of the
            // encoded markers and tracks; a null byte array adds 0.
            int jsonSize = str.length();

            // Encoding works on a new ArrayList filled from the markers returned here; tracks are
            // handled the same way below.
            ArrayList markers = new ArrayList<>(DispatcherProvider.getMarkers());
            String markersDataStr = KmlCodec.writeMarkers(markers);
            byte[] markersDataArr = BaseModel.toBytes(markersDataStr);
            jsonSize += (markersDataArr != null) ? markersDataArr.length : 0;

            ArrayList tracks = new ArrayList<>(DispatcherProvider.getTracks());
            String msg3 = KmlCodec.writeTracks(tracks);
            Object[] msg3c = new Object[1];
            msg3c[0] = msg3.length();
            CallbackRegistry.EMPTY_ENTRY.logDebug("tacksKmlStr: %s", msg3c);

            byte[] tacksKmlDataArr = BaseModel.toBytes(msg3);

            returnIntent.putExtra("IAPData", str);
            returnIntent.putExtra("MarkersData", markersDataArr);
            jsonSize += (tacksKmlDataArr != null) ? tacksKmlDataArr.length : 0;

            // Tracks are only sent while the total stays within 1 MiB.
            if (jsonSize <= 0x100000) {
                returnIntent.putExtra("TracksData", tacksKmlDataArr);
            } else {
                // Takes the tracks back out so the logged total matches what was put in the
                // Intent. For example, 100 chars, 600,000 marker bytes and 500,000 track bytes
                // give 1,100,100, which is above 1,048,576, so the tracks are left out and 600,100
                // is logged. The purchase string and markers are put in whatever their size.
                jsonSize -= (tacksKmlDataArr != null) ? tacksKmlDataArr.length : 0;
            }

            CallbackRegistry.EMPTY_ENTRY.logDebug("!!! Total data size: %s", jsonSize);

            setResult(Activity.RESULT_OK, returnIntent);
            finish();
            return;
        }
        CheckFailures.throwNullPointer("rootView");
    }

    @Override
    public final void onResume() {
        super.onResume();
        String msg = "myEvent onResume";
        CallbackRegistry.EMPTY_ENTRY.logDebug(msg);
    }
}
