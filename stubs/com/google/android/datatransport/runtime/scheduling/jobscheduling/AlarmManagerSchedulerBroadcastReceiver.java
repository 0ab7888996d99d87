// Stand-in for transport-runtime's AlarmManagerSchedulerBroadcastReceiver, the upload alarm of the
// transport scheduler. Uploads stay on the device: no backend is reached, so the alarm ends as an
// upload without a network does and the events stay stored for the next upload job. alarmsReceived
// (the number of alarms received) is the static that the app's alarm callback reads to load this class.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    public static int alarmsReceived;

    @Override
    public void onReceive(Context context, Intent intent) {
        alarmsReceived++;
    }
}
