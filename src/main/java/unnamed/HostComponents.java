/*
 * Gives access to a transport, a clock, a task scheduler, a Context and a logger.
 */
package unnamed;

import android.content.Context;

public interface HostComponents
{
    RealmTransport getBackground();
    
    com.google.android.gms.common.util.Clock getRepository();
    
    TaskScheduler2 getNetwork();
    
    Context getContext();
    
    Logger3 getSettings();
}
