/*
 * Interface whose one setter returns a ChainableSetter and may throw zzacw.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzacw;

public interface ChainableSetter {
    ChainableSetter setString(String text) throws zzacw;
}
