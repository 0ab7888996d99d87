/*
 * Thread-local whose fixed kind picks what each thread receives on its first get. The value is a
 * Random, Boolean.FALSE, a recursion guard at depth zero, a UTC timestamp formatter, an AES cipher
 * in one of several modes, or a state holder also registered in a shared map. Because the value is
 * built per thread, each thread gets its own formatter or cipher instance, and those carry mutable
 * state.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.WeakHashMap;

import javax.crypto.Cipher;

public final class ThreadLocalValues extends ThreadLocal {
    public final byte kind;

    public ThreadLocalValues(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        byte kind = this.kind;
        Cipher cipher = null;
        switch (kind) {
            case 0:
                return new Random();
            case 1:
                return Boolean.FALSE;
            case 2:
                RecursionGuard2 guard = new RecursionGuard2();
                guard.depth = 0;
                return guard;
            case 3:
                Locale locale = Locale.ENGLISH;
                // The pattern has no zone or fraction field, so output has second precision.
                // Locale.ENGLISH keeps the digits independent of the default locale.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
                // Pure Gregorian calendar in UTC, without the Julian cutover
                GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
                calendar.setGregorianChange(new Date(Long.MIN_VALUE));
                dateFormat.setCalendar(calendar);
                return dateFormat;
            case 4:
                return new Random();
            case 5:
                RecursionGuard guard2 = new RecursionGuard();
                guard2.depth = 0;
                return guard2;
            case 6:
                try {
                    CipherFactoryHolder cipherFactoryHolder = CipherFactoryHolder.INSTANCE;
                    Cipher createCipher = (Cipher) cipherFactoryHolder.factory.createCipher("AES/GCM-SIV/NoPadding");
                    // If the cipher fails CipherChecks.isUsable, null is returned. ThreadLocal
                    // keeps that null as this thread's value until remove is called, so users of
                    // this kind must handle null.
                    if (!CipherChecks.isUsable(createCipher)) {
                        createCipher = cipher;
                    }
                    return createCipher;
                } catch (GeneralSecurityException e) {
                    // initialValue cannot throw checked exceptions, so a provider failure surfaces
                    // as IllegalStateException on the thread's first get.
                    throw new IllegalStateException(e);
                }
            case 7:
                try {
                    CipherFactoryHolder cipherFactoryHolder2 = CipherFactoryHolder.INSTANCE;
                    return (Cipher) cipherFactoryHolder2.factory.createCipher("AES/ECB/NoPadding");
                } catch (GeneralSecurityException e2) {
                    throw new IllegalStateException(e2);
                }
            case 8:
                // The thread is registered first and then mapped to its holder. WeakHashMap is not
                // thread-safe and many threads may initialise at once, so the write locks on the
                // map. Its weak keys let an entry go once its thread object is collected.
                ThreadRegistry.register(Thread.currentThread());
                StateHolder7 stateHolder7 = new StateHolder7();
                stateHolder7.enabled = false;
                stateHolder7.payload = null;
                Thread thread = Thread.currentThread();
                WeakHashMap weakHashMap = ThreadHolders.holders;
                synchronized (weakHashMap) {
                    weakHashMap.put(thread, stateHolder7);
                }
                return stateHolder7;
            case 9:
                return new Random();
            case 10:
                try {
                    CipherFactoryHolder cipherFactoryHolder3 = CipherFactoryHolder.INSTANCE;
                    return (Cipher) cipherFactoryHolder3.factory.createCipher("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e3) {
                    throw new IllegalStateException(e3);
                }
            case 11:
                try {
                    CipherFactoryHolder cipherFactoryHolder4 = CipherFactoryHolder.INSTANCE;
                    return (Cipher) cipherFactoryHolder4.factory.createCipher("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e4) {
                    throw new IllegalStateException(e4);
                }
            // Unknown kinds get the same AES/CTR/NoPadding cipher as kind 10.
            default:
                try {
                    CipherFactoryHolder cipherFactoryHolder5 = CipherFactoryHolder.INSTANCE;
                    return (Cipher) cipherFactoryHolder5.factory.createCipher("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e5) {
                    throw new IllegalStateException(e5);
                }
        }
    }
}
