/*
 * Play services Result that exposes its Status.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public interface StatusHolder extends Result {
   Status getStatus();
}
