/*
 * Callback that receives either a failure code or a result Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface ResultListener4 {
    void onFailure(int i);

    void onResult(Bundle bundle);
}
