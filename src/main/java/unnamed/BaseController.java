/*
 * Shared base for several unrelated controller roles that keep their state in two untyped slots,
 * target and holder. The types in those slots depend on the constructor or subclass: a DrawArgs
 * list, a Context with a cache of menu-item wrappers, a broadcast receiver with its ViewHolder3
 * host, a text with an int[2] range buffer, or ChaCha20Base ciphers for ChaCha20-Poly1305 sealing.
 * Each method casts the slots to the types its own role expects, so calling another role's method
 * fails with ClassCastException. encrypt and decrypt both build the Poly1305 input through
 * buildMacInput, using a MAC key taken from keystream block 0.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.collection.SimpleArrayMap;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;

import javax.crypto.AEADBadTagException;

public abstract class BaseController {

    /**
     * Role-dependent: a Context, a BroadcastReceiverImpl, the text String, or the ChaCha20Base
     * that turns plaintext into ciphertext and back.
     */
    public Object target;
    /**
     * Role-dependent: a DrawArgs list, a SimpleArrayMap of menu wrappers, a ViewHolder3 host, a
     * Bundle, the int[2] range buffer, or the ChaCha20Base whose counter-0 block supplies the
     * Poly1305 key.
     */
    public Object holder;

    /**
     * Creates colorSetCount fresh DrawArgs; a count of zero or less leaves the list empty.
     */
    public BaseController(int colorSetCount) {
        ArrayList colorSets = new ArrayList<>();
        for (int i = 0; i < colorSetCount; i++) {
            DrawArgs colorSet = new DrawArgs();
            colorSets.add(colorSet);
        }
        holder = colorSets;
    }

    public BaseController(Context context) {
        this.target = context;
    }

    // Both parts are zero-padded to 16 bytes, followed by their unpadded lengths (little endian)
    public static byte[] buildMacInput(byte[] aad, ByteBuffer ciphertext) {
        // Rounds the aad length up to a multiple of 16, e.g. 20 becomes 32 and 16 stays 16; the
        // ciphertext size is rounded the same way on the next lines.
        int aadPaddedLength = (aad.length % 16) == 0 ? aad.length : aad.length + 16 - (aad.length % 16);
        int ciphertextSize = ciphertext.remaining();
        int ciphertextTail = ciphertextSize % 16;
        int macDataLength = (ciphertextTail == 0 ? ciphertextSize : ciphertextSize + 16 - ciphertextTail) + aadPaddedLength;

        // The extra 16 bytes hold the two 8-byte lengths, e.g. 20 bytes of aad and 5 of ciphertext
        // give 32 + 16 + 16 = 64 bytes; a new buffer is zero-filled, so the skipped positions act
        // as the padding.
        ByteBuffer input = ByteBuffer.allocate(macDataLength + 16)
                .order(ByteOrder.LITTLE_ENDIAN);
        input.put(aad);
        ((Buffer) input).position(aadPaddedLength);

        // Consumes ciphertext, leaving its position at its limit, so callers must reset it before
        // reading it again.
        input.put(ciphertext);
        ((Buffer) input).position(macDataLength);

        // Writes the unpadded sizes as 8-byte values in the little-endian order set above.
        input.putLong(aad.length);
        input.putLong(ciphertextSize);

        return input.array();
    }

    /**
     * Fraction of range that i lies past from, clamped to [0, 1]; e.g. i = 15, from = 10, range =
     * 20 gives 0.25, and any i below from gives 0.
     */
    public static float clampedFraction(int i, int from, int range) {
        return Preconditions5.clamp((float) (i - from) / range, 0.0f, 1.0f);
    }

    public MenuItem wrapMenuItem(MenuItem item) {
        MenuItem realItem = item;
        // Only iz7 items are wrapped; any other item is returned as it is.
        if (item instanceof iz7) {
            iz7 sItem = (iz7) item;
            SimpleArrayMap wrappers = (SimpleArrayMap) this.holder;
            // The wrapper cache is created on first use, so holder must be null or a
            // SimpleArrayMap when this runs.
            if (wrappers == null) {
                wrappers = new SimpleArrayMap(0);
                this.holder = wrappers;
            }
            MenuItem menuItem = (MenuItem) wrappers.get(sItem);
            realItem = menuItem;
            // Each iz7 item gets one MenuItemWrapper, which is reused on later calls for the same
            // item.
            if (menuItem == null) {
                realItem = new MenuItemWrapper((Context) this.target, sItem);
                ((SimpleArrayMap) this.holder).put(sItem, realItem);
            }
        }
        return realItem;
    }

    public void unregisterReceiver() {
        BroadcastReceiverImpl receiver = (BroadcastReceiverImpl) this.target;
        if (receiver != null) {
            // The platform throws IllegalArgumentException for a receiver it doesn't hold;
            // ignoring it lets this run more than once.
            try {
                ((ViewHolder3) this.holder).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
            }
            // Clearing target makes the next registerReceiver create a new receiver.
            this.target = null;
        }
    }

    public void registerReceiver() {
        // Drops any earlier registration first, so repeated calls don't stack receivers.
        unregisterReceiver();
        IntentFilter filter = createIntentFilter();
        // A filter with no actions registers nothing and leaves target null, because
        // unregisterReceiver already cleared it.
        if (filter.countActions() == 0) {
            return;
        }
        BroadcastReceiverImpl receiver = (BroadcastReceiverImpl) this.target;
        if (receiver == null) {
            receiver = new BroadcastReceiverImpl(this, (byte) 0);
            this.target = receiver;
        }
        ((ViewHolder3) this.holder).context.registerReceiver(receiver, filter);
    }

    public BaseController(String text, Bundle util) {
        // Throws NullPointerException on a null Bundle before either slot is set.
        util.getClass();
        this.target = text;
        this.holder = util;
    }

    public BaseController() {
        // The two-slot buffer that makeRange fills and returns.
        this.holder = new int[2];
    }

    public BaseController(ViewHolder3 host) {
        this.holder = host;
    }

    public BaseController(int i,int i1) {

    }

    // Each subclass overrides only the hooks of its own role; the others keep these defaults.

    /** The text segment at or after index; null: none. */
    public int[] getRange(int index) {
        return null;
    }

    /** The text segment ending at or before index; null: none. */
    public int[] getRangeAt(int index) {
        return null;
    }

    /** The range before index; null: none. */
    public int[] getRangeBefore(int index) {
        return null;
    }

    /**
     * Needs the int[2] from the no-argument constructor in holder. Every result is that same
     * array, so a later call overwrites earlier ranges; e.g. (3, 7) gives [3, 7], while (4, 4) or
     * any negative index gives null.
     */
    public int[] makeRange(int startIndex, int endIndex) {
        if(startIndex < 0 || endIndex < 0 || startIndex == endIndex){
            return null;
        }
        int[] range = (int[])holder;
        range[0] = startIndex;
        range[1] = endIndex;
        return range;
    }

    public String getText() {
        String text = (String)this.target;
        if (text != null) {
            return text;
        } else {
            // Reading text before setText reports the property as uninitialized; throw null ends
            // the path if that call returns.
            ObjectEquality.throwUninitializedProperty("text");
            throw null;
        }
    }

    public void setText(String text) {
        this.target = text;
    }

    public void setCallback(ViewDrawableApplier viewDrawableApplier) {}

    public void register() {}

    public void release() {}

    /** register and release under the names the progress animators override them by. */
    public void onRegister() {
        register();
    }

    public void onRelease() {
        release();
    }

    /** The broadcasts to listen to; with no actions, registerReceiver registers nothing. */
    public IntentFilter createIntentFilter() {
        return new IntentFilter();
    }

    public void onAttach() {}

    public void onDetach() {}

    public void onStart() {}

    public void onStop() {}

    /** Only the ChaCha20-Poly1305 controllers make ciphers. */
    public ChaCha20Base createCipher(byte[] key, int counter) {
        throw new UnsupportedOperationException(getClass().getName() + " makes no cipher");
    }

    /**
     * Writes the ciphertext and then a 16-byte tag into output, starting at its position; e.g. 10
     * bytes of plaintext need 26 bytes remaining, or the method only logs and writes nothing.
     */
    public void encrypt(ByteBuffer output,
                        byte[] iv,
                        byte[] plaintext,
                        byte[] aad) throws GeneralSecurityException {

        if (output.remaining() < (plaintext.length + 16)) {
            Logger2.log("Given ByteBuffer output is too small");
        } else {
            // The original limit and start are saved so that output can be narrowed to just the
            // ciphertext for the MAC and then restored.
            int s = output.limit();
            int ciphertextOffset = output.position();

            ChaCha20Base cipher = (ChaCha20Base) this.target;
            // Fails with NullPointerException when no cipher is set.
            cipher.getClass();

            if (output.remaining() >= plaintext.length) {
                ByteBuffer input = ByteBuffer.wrap(plaintext);

                cipher.processBytes(iv,
                        output,
                        input);

                // After processBytes, position marks the end of the ciphertext; the window from
                // start to end is what the MAC covers.
                int e = output.position();
                ((Buffer) output).position(ciphertextOffset);
                ((Buffer) output).limit(e);

                // A null aad is treated as empty.
                byte[] aadInput = aad == null ? new byte[0] : aad;

                // The Poly1305 key is the first 32 bytes of the keystream block at counter 0 for
                // this nonce.
                ByteBuffer keystream = ((ChaCha20Base) this.holder)
                        .chachaBlock(iv, 0);
                byte[] poly1305Key = new byte[32];
                keystream.get(poly1305Key);
                byte[] macInput = buildMacInput(aadInput, output);
                byte[] macComputed = MacUtil.computePoly1305(poly1305Key, macInput);

                ((Buffer) output).limit(s);
                ((Buffer) output).position(e);

                // The tag goes right after the ciphertext; position ends past the tag and the
                // original limit is back in place.
                output.put(macComputed);
            } else {
                Logger2.log("Given ByteBuffer output is too small");
            }
        }
    }

    // decrypt

    public byte[] decrypt(ByteBuffer ciphertextAndTag, byte[] iv, byte[] aad) throws
            GeneralSecurityException {
        // Input runs from position to limit as ciphertext followed by its 16-byte tag, and the tag
        // is checked before any plaintext is produced.
        byte[] output;

        // Fewer than 16 bytes can't hold a tag.
        if (ciphertextAndTag.remaining() < 16) {
            ErrorReporter2.throwGeneralSecurity("ciphertext too short");
            return null;
        }
        // Reads the tag from the last 16 bytes, then pulls the limit back so the buffer covers
        // only the ciphertext; e.g. 40 bytes from position 0 leave a 24-byte ciphertext. The
        // shortened limit remains after return.
        int ciphertextOffset = ciphertextAndTag.position();
        byte[] tag = new byte[16];
        ((Buffer) ciphertextAndTag).position(ciphertextAndTag.limit() - tag.length);
        ciphertextAndTag.get(tag);
        ((Buffer) ciphertextAndTag).position(ciphertextOffset);
        ((Buffer) ciphertextAndTag).limit(ciphertextAndTag.limit() - tag.length);

        byte[] aadInput = aad == null ? new byte[0] : aad;

        try {
            ByteBuffer keystream = ((ChaCha20Base) this.holder)
                    .chachaBlock(iv, 0);
            byte[] poly1305Key = new byte[32];
            keystream.get(poly1305Key);
            byte[] macInput = buildMacInput(aadInput, ciphertextAndTag);
            byte[] macComputed = MacUtil.computePoly1305(poly1305Key, macInput);

            // MessageDigest.isEqual compares the whole tag instead of stopping at the first
            // differing byte.
            boolean macValid = MessageDigest.isEqual(macComputed, tag);
            if (!macValid) {
                throw new GeneralSecurityException("invalid MAC");
            }
        } catch (GeneralSecurityException e) {
            // Any failure while deriving the key or checking the MAC surfaces as
            // AEADBadTagException.
            throw new AEADBadTagException(e.toString());
        }
        ((Buffer) ciphertextAndTag).position(ciphertextOffset);

        // buildMacInput consumed the ciphertext, which is why its position was reset just before
        // this.
        ChaCha20Base cipher = (ChaCha20Base) this.target;
        cipher.getClass();


        // The plaintext has the same length as the ciphertext.
        ByteBuffer output1 = ByteBuffer.allocate(ciphertextAndTag.remaining());

        cipher.processBytes(iv,
                output1,
                ciphertextAndTag);
        output = output1.array();
        return output;
    }

}
