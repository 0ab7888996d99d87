/*
 * Holds one shared android Account, named shared and of type mobstore, created at class load.
 */
package unnamed;

import android.accounts.Account;

public abstract class SharedAccount {

    public static final Account SHARED_ACCOUNT = new Account("shared", "mobstore");
}
