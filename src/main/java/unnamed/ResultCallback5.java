/*
 * Single-method callback that receives a ResponseInfo together with a raw List.
 */
package unnamed;

import java.util.List;

public interface ResultCallback5 {
    void onResult(ResponseInfo responseInfo, List list);
}
