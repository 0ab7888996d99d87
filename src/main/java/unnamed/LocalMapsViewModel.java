/*
 * View model that exposes map import state as a read-only flow over a mutable state. It checks a
 * chosen file by requiring a nonzero length and data on the first read.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class LocalMapsViewModel extends CloseableViewModel {
    public final ErrorSubscriber mapRepository;
    public final MutableState mapFlow;
    public final StateFlowWrapper mapState;

    public LocalMapsViewModel() {
        super();
        mapRepository = new ErrorSubscriber(SessionConfigSerializer.KEY, (byte) 1);
        mapFlow = ResultState.of(new MapImportState(3));
        mapState = StateFlows.asReadOnly(mapFlow);
        CallbackRegistry.EMPTY_ENTRY.debug("myEvent LocalMapsViewModel init");
    }

    public static boolean isValidFile(File file) {
        try {
            if (file.length() == 0L) {
                CallbackRegistry.EMPTY_ENTRY.warn("File is empty");
                return false;
            }

            FileInputStream stream = new FileInputStream(file);

            boolean readable;
            try {
                // Reads at most 1024 bytes once; any positive count means the file is readable.
                if (stream.read(new byte[1024]) > 0) {
                    readable = true;
                } else {
                    CallbackRegistry.EMPTY_ENTRY.warn("Cannot read file");
                    readable = false;
                }
            } catch (Throwable t) {
                // Closes the stream with the failure attached and rethrows it; the outer catch
                // turns any Exception into a logged false, while an Error still propagates.
                ClampAndCloseUtils.closeFinally(stream, t);
                throw t;
            }

            stream.close();
            return readable;
        } catch (Exception e) {
            CallbackRegistry.EMPTY_ENTRY.error(e, "Error validating file");
            return false;
        }
    }
}
