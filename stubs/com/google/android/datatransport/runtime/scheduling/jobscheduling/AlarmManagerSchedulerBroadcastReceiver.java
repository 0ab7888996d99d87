// Stand-in for transport-runtime's AlarmManagerSchedulerBroadcastReceiver: on an upload alarm it
// rebuilds the transport context from the intent's query and asks the runtime's uploader to send
// the pending events. for_ is the static that the app's alarm callback reads to load this class.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    public static int for_;

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        String backendName = data.getQueryParameter("backendName");
        String extras = data.getQueryParameter("extras");
        int priority = Integer.parseInt(data.getQueryParameter("priority"));
        int attemptNumber = intent.getExtras() == null ? 0 : intent.getExtras().getInt("attemptNumber");
        TransportRuntime.initialize(context);
        TransportContext.Builder builder = TransportContext.builder()
                .setBackendName(backendName)
                .setPriority(PriorityMapping.valueOf(priority));
        if (extras != null) {
            builder.setExtras(Base64.decode(extras, Base64.DEFAULT));
        }
        TransportRuntime.getInstance().getUploader().upload(builder.build(), attemptNumber, () -> for_++);
    }
}
