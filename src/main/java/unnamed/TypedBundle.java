/*
 * Requires a non-null bundle and a non-empty type string, and passes both on to BaseController.
 */
package unnamed;

import android.os.Bundle;

public class TypedBundle extends BaseController {
    public TypedBundle(String str, Bundle bundle) {
        super(str, bundle);
        bundle.getClass();
        if (str.length() <= 0) {
            Preconditions.fail("type should not be empty");
            throw null;
        }
    }
}
