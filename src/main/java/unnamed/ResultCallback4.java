/*
 * Callback with one method taking a result Bundle and another taking an int error code.
 */
package unnamed;

import android.os.Bundle;

public interface ResultCallback4 {

    void onResult(Bundle bundle);

    void onError(int code);
}
