/*
 * Callback receiving a message, a level, a throwable, extra bytes and a map.
 */
package unnamed;

import java.util.Map;

public interface ReportHandler {
    void onReport(String message, int level, Throwable throwable, byte[] extras, Map map);
}
