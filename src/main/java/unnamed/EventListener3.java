/*
 * Callback contract receiving either an error or a result with its item list.
 */
package unnamed;

import java.util.ArrayList;

public interface EventListener3 {
    public static final CommonCallbacks DEFAULT = new CommonCallbacks((byte) 27);

    void onError(ChainableCollection error);

    void onResult(ResultData data, ArrayList items);
}
