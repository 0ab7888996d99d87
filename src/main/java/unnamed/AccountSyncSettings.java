/*
 * Plain mutable holder that groups an account, its package, three sync flags, the account type, an
 * authority, an adapter set and extras, with no behavior.
 */
package unnamed;

import android.accounts.Account;

import java.util.HashMap;
import java.util.HashSet;

public final class AccountSyncSettings {
    public Account account;
    public String packageName;
    public boolean manual;
    public boolean ignoreBackoff;
    public boolean expedited;
    public String accountType;
    public String authority;
    public HashSet syncAdapters;
    public HashMap extras;
}
