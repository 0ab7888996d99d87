/*
 * Receiver with a request signal and a callback taking a list of items.
 */
package unnamed;

import java.util.List;

public interface ListSink {

    void request();

    void onItems(List list);
}
