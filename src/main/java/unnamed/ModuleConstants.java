package unnamed;

import android.accounts.Account;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Defaults and checks of the android: storage URIs: the account used when none is given, the form
 * a module name must have and the names kept for the storage layer itself.
 */
public final class ModuleConstants {
    public static final Account DEFAULT_ACCOUNT = SharedAccount.SHARED_ACCOUNT;
    public static final Pattern MODULE_PATTERN = Pattern.compile("[a-z]+(_[a-z]+)*");
    public static final Set<String> RESERVED_MODULES =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("default", "shared", "managed", "reserved")));
    /** The storage locations an android: URI may name (the first path segment). */
    public static final Set<String> SUPPORTED_LOCATIONS = Collections.unmodifiableSet(new HashSet<>(
            Arrays.asList("files", "cache", "managed", "directboot-files", "directboot-cache", "external")));
}
