package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmReceiverRunnable implements Runnable {
    @Override
    public final void run() {
        // Reading a static field of the receiver initializes its class.
        int unused = AlarmManagerSchedulerBroadcastReceiver.alarmsReceived;
    }
}
