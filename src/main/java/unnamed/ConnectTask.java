/*
 * Finishes a service connection for a ConnectState. Under that object's lock it clears the
 * connecting flag and, unless its EventLogger is already connected, logs, binds, stores the
 * service and runs the connected and pending-work steps. Mode 0 stops there. Any other mode logs
 * at debug level instead of verbose, then shuts down and clears the logger's executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ConnectTask implements Runnable {
    public final ConnectState owner;
    public final MeasurementServiceInterface service;
    public final byte mode;

    public ConnectTask(ConnectState owner, MeasurementServiceInterface service, byte mode) {
        this.mode = mode;
        this.service = service;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Holding the owner's lock keeps the flag change and the connected check together.
                // If the logger is already connected, only the flag is cleared.
                synchronized (owner) {
                    owner.connecting = false;
                    EventLogger owner1 = owner.owner;
                    if (!owner1.isConnected()) {
                        AppContext context = (AppContext) owner1.context;
                        Logger3 logger = context.logger;

                        AppContext.attach(logger);
                        logger.verbose.logMessage("Connected to service");
                        MeasurementServiceInterface s = this.service;
                        owner1.bindService();
                        owner1.service = s;
                        owner1.onConnected();
                        owner1.processPending();
                    }
                }
                break;
            }
            default:
                synchronized (owner) {
                    owner.connecting = false;
                    EventLogger lib = owner.owner;
                    if (!lib.isConnected()) {
                        AppContext context = (AppContext) lib.context;
                        Logger3 logger = context.logger;

                        AppContext.attach(logger);
                        logger.debug.logMessage("Connected to remote service");
                        MeasurementServiceInterface s = this.service;
                        lib.bindService();
                        lib.service = s;
                        lib.onConnected();
                        lib.processPending();
                    }
                }
                // This runs after the lock is released. The null check and the reset mean a second
                // run finds no executor to stop.
                EventLogger lib = this.owner.owner;
                ExecutorService executorService = lib.executor;
                if (executorService != null) {
                    executorService.shutdownNow();
                    lib.executor = null;
                }
                break;
        }
    }
}
