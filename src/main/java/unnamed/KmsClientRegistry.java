/*
 * Keeps a process-wide list of key-management clients and picks one for a key URI. The list is
 * copy-on-write, so a lookup iterates a snapshot of it.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList clients;

    static {
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
        clients = copyOnWriteArrayList;
    }

    public static KeystoreAesHelper getClientFor(String str) throws GeneralSecurityException {
        String keyUri = str;
        Iterator it = clients.iterator();
        while (it.hasNext()) {
            KeystoreAesHelper client = (KeystoreAesHelper) it.next();
            String toLowerCase = keyUri.toLowerCase(Locale.US);
            if (toLowerCase.startsWith("android-keystore://")) {
                return client;
            }
        }
        String str2 = "No KMS client does support: ";
        String concat = StringConcat.concat(str2, keyUri);
        throw new GeneralSecurityException(concat);
    }
}
