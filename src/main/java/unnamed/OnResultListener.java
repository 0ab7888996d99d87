/*
 * Callback that receives an integer result code and a Bundle of data.
 */
package unnamed;

import android.os.Bundle;

public interface OnResultListener {
    void onResult(int resultCode, Bundle data);
}
