/*
 * Bundles several unrelated helpers into one object, where the meaning of value and limit depends
 * on the constructor used. These helpers are a bounded priority queue of longs, an alert-dialog
 * builder holding its params and theme, decrypters for two AEAD key types, a scheduled reconnect
 * task, and readers for code points, dates and native value arrays. The dedicated constructors set
 * kind to 0 for the queue, 1 for the dialog, and 10 or 11 for the keys, and decrypt switches on
 * it. Most other methods cast value to the type they expect, so calling one on the wrong kind
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertController$RecycleListView;

import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Date;
import java.util.PriorityQueue;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ValueWrapper5 implements NameResolver, KeyedDecrypter {

    public byte kind;
    public Object value;

    /**
     * One comparator is shared by every queue from the int constructor; its ordering decides which
     * element is at the head that offerTopN compares against.
     */
    public static final MultiTypeComparator comparator = new MultiTypeComparator((byte) 3);

    /**
     * Its meaning depends on the constructor: queue bound, dialog theme id, total key length, SIV
     * key size, or the second argument that label passes to schedule.
     */
    public int limit;

    public ValueWrapper5(byte kind) {
        this.kind = kind;
    }

    public ValueWrapper5(Object value, int limit, byte kind) {
        this.kind = kind;
        this.value = value;
        this.limit = limit;
    }

    public ValueWrapper5(int limit, Object value, byte kind) {
        this.kind = kind;
        this.limit = limit;
        this.value = value;
    }

    public ValueWrapper5(AesCtrHmacAeadKeyProto aesCtrHmacAeadKeyProto) {
        kind = 10;
        value = aesCtrHmacAeadKeyProto;
        // limit is the total key length that decrypt slices: for example, aesKeySize 16 and
        // hmacKeySize 32 give 48.
        limit = aesCtrHmacAeadKeyProto.aesKeySize + aesCtrHmacAeadKeyProto.hmacKeySize;
    }

    @Override
    public String label(DeferredResult deferredResult) {
        BillingConnection configBuilder2 = (BillingConnection) this.value;
        // Schedules a TaskDispatcher wrapping the result with limit as the second argument, then
        // returns a fixed name for the operation.
        configBuilder2.schedule(new TaskDispatcher(configBuilder2, deferredResult, (byte) 23), limit);
        return "reconnectIfNeeded";
    }

    public ValueWrapper5(AesSivParameters sivParameters) {
        kind = 11;
        this.value = sivParameters;
        limit = sivParameters.keySize;
    }

    public ValueWrapper5(int limit) {
        this.kind = 0;
        this.limit = limit;
        // limit serves both as the initial capacity and as the size bound that offerTopN enforces.
        this.value = new PriorityQueue(limit, comparator);
    }

    public void offerTopN(Long v) {
        PriorityQueue<Long> queue = (PriorityQueue<Long>) this.value;
        // Keeps at most limit elements. While the queue is not full, every value is added; once it
        // is full, a value replaces the head only when it is smaller. For example, with the head
        // at 9, offering 5 polls 9 and adds 5, while offering 12 is dropped. A null v throws
        // NullPointerException on either path.
        if (queue.size() < limit) {
            queue.add(v);
        } else {
            Long head = queue.peek();
            if (v < head) {
                queue.poll();
                queue.add(v);
            }
        }
    }

    public ValueWrapper5(Context context) {
        // Passes the theme resolved for id 0, which the two-argument constructor resolves again
        // before wrapping the context.
        this(context, AlertDialogImpl.resolveDialogTheme(context, 0));
    }

    public ValueWrapper5(Context context, int themeResId) {
        this.kind = 1;
        value = new AlertDialogParams(new ContextThemeWrapper(context,
                AlertDialogImpl.resolveDialogTheme(context, themeResId)));
        // limit keeps the theme id exactly as passed, and buildDialog hands it to the dialog
        // constructor.
        limit = themeResId;
    }

    public void show2() {
        AlertDialogImpl dialog = buildDialog();
        dialog.show();
    }

    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        AlertDialogParams p = (AlertDialogParams) value;
        p.positiveButtonText = text;
        p.positiveButtonListener = listener;
    }

    public AlertDialogImpl buildDialog() {
        AlertDialogParams params = (AlertDialogParams) value;
        final ContextThemeWrapper p = params.context;
        final ContextThemeWrapper listp = params.context;
        // The dialog gets the raw theme id from limit, while params.context already wraps the
        // resolved theme.
        final AlertDialogImpl dialog = new AlertDialogImpl(p, limit);

        final AdapterHolder holder = dialog.holder;

        // A custom title view replaces all title and icon handling. Otherwise the title, then the
        // drawable icon, then the icon resource are applied, and a nonzero iconId wins by clearing
        // holder.icon.
        if (params.customTitleView != null) {
            holder.customTitle = params.customTitleView;
        } else {
            if (params.title != null) {
                holder.title = params.title;
                if (holder.titleView != null) {
                    holder.titleView.setText(params.title);
                }
                holder.dialog.setTitle(params.title);
            }

            if (params.icon != null) {
                holder.icon = params.icon;
                holder.iconId = 0;

                if (holder.iconView != null) {
                    holder.iconView.setVisibility(View.VISIBLE);
                    holder.iconView.setImageDrawable(params.icon);
                }
            }

            if (params.iconId != 0) {
                holder.icon = null;
                holder.iconId = params.iconId;
                if (holder.iconView != null) {
                    if (holder.iconId != 0) {
                        holder.iconView.setVisibility(View.VISIBLE);
                        holder.iconView.setImageResource(holder.iconId);
                    } else {
                        holder.iconView.setVisibility(View.GONE);
                    }
                }
            }
        }

        if (params.message != null) {
            holder.message = params.message;
            if (holder.messageView != null) {
                holder.messageView.setText(params.message);
            }
        }
        // Each button is added only when its text is non-null; its listener may be null.
        if (params.positiveButtonText != null) {
            holder.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            holder.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        }
        if (params.neutralButtonText != null) {
            holder.setButton(DialogInterface.BUTTON_NEUTRAL, params.neutralButtonText, params.neutralButtonListener);
        }

        // For a list, the client can either supply an ListAdapter or a set
        // of 'choices' to be used in a standard ArrayAdapter for the
        // list.
        if ((params.items != null) || (params.adapter != null)) {
            // The view is inflated with no parent, and the cast relies on the list layout's root
            // being a RecycleListView.
            final AlertController$RecycleListView listView =
                    (AlertController$RecycleListView) params.inflater.inflate(holder.listLayout, null);

            ListAdapter adapter;
            // Multi-choice takes precedence over params.adapter. Otherwise a supplied adapter wins
            // over items, and checkable picks the single-choice row layout.
            if (params.isMultiChoice) {
                adapter = new MultiChoiceAdapter(params, listp, holder.multiChoiceItemLayout, params.items, listView);
            } else {
                int layout = params.checkable ? holder.singleChoiceItemLayout : holder.listItemLayout;
                if (params.adapter != null) {
                    adapter = params.adapter;
                } else {
                    adapter = new SimpleArrayAdapter(listp, layout, android.R.id.text1, params.items);
                }
            }

            holder.listAdapter = adapter;
            holder.checkedItem = params.layoutId;

            // An item click listener takes precedence over the plain listener; with neither set,
            // rows get no click handler.
            if (params.itemClickListener != null) {
                listView.setOnItemClickListener(new ItemClickHandler(params, holder));
            } else if (params.listener != null) {
                listView.setOnItemClickListener(new AlertItemClickListener(params, listView, holder));
            }

            // checkable is tested before isMultiChoice, so when both are set the choice mode is
            // single.
            if (params.checkable) {
                listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            } else if (params.isMultiChoice) {
                listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
            }
            holder.listView = listView;
        }

        // A custom view also turns showTitle off on the holder.
        if (params.customView != null) {
            holder.view = params.customView;
            holder.showTitle = false;
        }

        dialog.setCancelable(params.cancelable);
        // Outside-touch cancelling is only switched on here, never off, and only for cancelable
        // dialogs.
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.setOnCancelListener(params.onCancelListener);
        dialog.setOnDismissListener(null);

        if (params.keyListener != null) {
            dialog.setOnKeyListener(params.keyListener);
        }

        return dialog;
    }

    public int getSize() {
        return limit;
    }

    public Element2 getSource() {
        return (Element2) value;
    }

    public int getCapacity() {
        return limit;
    }

    public int getLimit() {
        return limit;
    }

    public int getCodePointAt(int index) {
        CharSequence chars = (CharSequence) value;
        // Packs the code points on each side of index, using -1 where none exists: index 0 has no
        // code point before it, and index equal to the length has none after it. For "ab" at index
        // 1, before is 97 and after is 98. A surrogate pair is read as one code point, and a
        // negative index makes codePointAt throw.
        int before = index > 0 && index <= chars.length() ? Character.codePointBefore(chars, index) : -1;
        int after = index < chars.length() ? Character.codePointAt(chars, index) : -1;
        return LocalDensityKey.packCodePoints(before, after);
    }

    public Date getDate() {
        return (Date) value;
    }

    public realm_value_t getValue() {
        return (realm_value_t) value;
    }

    public void setValueItem(int index, realm_value_t value) {
        realm_value_t array = (realm_value_t) this.value;
        int valueFlag = RealmConstants.valueFlag;
        // Writes the native pointer of value into slot index of the native array held in
        // this.value, passing both Java wrappers along with their pointers.
        realmcJNI.valueArray_setitem(array.swigCPtr, array, index, value.swigCPtr, value);
    }

    @Override
    public int getCount() {
        // Both branches return limit, which for kind 10 is the total AES plus HMAC key length.
        switch (kind) {
            case 10:
                return limit;
            default:
                return limit;
        }
    }

    @Override
    public byte[] decrypt(int ivSize, byte[] key, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        byte[] plain = null;
        // Kind 10 takes the AES-CTR-HMAC path; every other kind, including 11, takes the SIV path
        // with value cast to AesSivParameters.
        switch (kind) {
            case 10:
                // The first ivSize bytes of data are skipped: for example, ivSize 5 with 40 bytes
                // of data leaves 35 bytes of ciphertext.
                if (data.length >= ivSize) {
                    byte[] ciphertext = Arrays.copyOfRange(data, ivSize, data.length);

                    AesCtrHmacAeadKeyProto keyFormat = (AesCtrHmacAeadKeyProto) value;
                    // key is split by the format sizes: bytes [0, aesKeySize) form the AES key and
                    // [aesKeySize, aesKeySize + hmacKeySize) form the HMAC key.
                    byte[] aesKeyValue = Arrays.copyOf(key, keyFormat.aesKeySize);
                    byte[] hmacKeyValue = Arrays.copyOfRange(key, keyFormat.aesKeySize, keyFormat.hmacKeySize + keyFormat.aesKeySize);

                    AesCtrHmacAeadKeyBuilder keyProto = new AesCtrHmacAeadKeyBuilder();
                    keyProto.keyFormat = keyFormat;
                    keyProto.aesKey = new ConnectionFailedAdapter(ByteString2.wrap(aesKeyValue), (byte) 21);
                    keyProto.hmacKey = new ConnectionFailedAdapter(ByteString2.wrap(hmacKeyValue), (byte) 21);

                    // The built key decrypts the remaining bytes with the fixed
                    // AeadDefaults.associatedData, and any tag or format failure comes from that
                    // AEAD.
                    plain = UncheckedAead.create(keyProto.build()).decrypt(ciphertext, AeadDefaults.associatedData);
                } else {
                    // Input shorter than ivSize is reported through throwGeneralSecurity, and the
                    // method does not attempt decryption.
                    FirestoreErrorMapper.throwGeneralSecurity("ciphertext too short");
                }
                break;
            default:
                if (data.length >= ivSize) {
                    byte[] ciphertext = Arrays.copyOfRange(data, ivSize, data.length);

                    AesSivKeyBuilder keyProto = new AesSivKeyBuilder();
                    keyProto.key = null;
                    keyProto.salt = null;
                    keyProto.parameters = (AesSivParameters) value;
                    keyProto.key = new ConnectionFailedAdapter(ByteString2.wrap(key), (byte) 21);
                    IndexedKey sivKey = keyProto.build();

                    // The bytes of the built key become the CMAC key material, and cmacKey also
                    // supplies the AES key, output prefix and cipher used below.
                    CmacKey cmacKey = new CmacKey(((ByteString2) sivKey.owner.value).toByteArray(), sivKey.extra);
                    byte[][] associatedData = {AeadDefaults.associatedData};
                    byte[] outputPrefix = cmacKey.outputPrefix;

                    // After the prefix, the ciphertext needs at least a 16-byte tag: for example,
                    // a 5-byte prefix needs 21 bytes, and whatever follows the tag is the
                    // encrypted payload.
                    if (ciphertext.length >= outputPrefix.length + 16) {
                        if (CommonUtils4.startsWith(outputPrefix, ciphertext)) {
                            Cipher ctr = (Cipher) CmacKey.cipherHolder.get();
                            byte[] ciphertextTag = Arrays.copyOfRange(ciphertext, outputPrefix.length, outputPrefix.length + 16);
                            // the tag, with the top bit of bytes 8 and 12 cleared, is the counter IV
                            byte[] iv = ciphertextTag.clone();
                            iv[8] &= 0x7f;
                            iv[12] &= 0x7f;
                            // Mode 2 is Cipher.DECRYPT_MODE, keyed with cmacKey.aesKey and the
                            // cleared tag as the counter IV.
                            ctr.init(2, new SecretKeySpec(cmacKey.aesKey, "AES"), new IvParameterSpec(iv));
                            int offset = outputPrefix.length + 16;
                            int length = ciphertext.length - offset;
                            byte[] decrypted = ctr.doFinal(ciphertext, offset, length);
                            // When the payload is empty and doFinal returned null on an Android
                            // runtime, an empty array stands in, so the MAC step below has input.
                            if (length == 0 && decrypted == null && "The Android Project".equals(System.getProperty("java.vendor"))) {
                                decrypted = new byte[0];
                            }

                            // The MAC inputs are the associated data followed by the decrypted
                            // payload, so the array has two entries.
                            byte[][] macInputs = Arrays.copyOf(associatedData, 2);
                            macInputs[1] = decrypted;
                            PseudoRandomFunction cmac = cmacKey.cmac;
                            byte[] referenceTag;
                            if (macInputs.length == 0) {
                                referenceTag = cmac.compute(CmacKey.emptyInputsBlock, 16);
                            } else {
                                // Chaining starts from the CMAC of the initial block; for every
                                // input except the last, the running digest is doubled and xored
                                // with that input's CMAC.
                                byte[] digest = cmac.compute(CmacKey.initialBlock, 16);
                                for (int i = 0; i < macInputs.length - 1; i++) {
                                    byte[] input = macInputs[i];
                                    if (input == null) {
                                        input = new byte[0];
                                    }
                                    digest = BytesUtil.xor(BlockUtil.dbl(digest), cmac.compute(input, 16));
                                }
                                byte[] last = macInputs[macInputs.length - 1];
                                byte[] macInput;
                                // For example, a 20-byte payload has the 16-byte digest xored into
                                // bytes 4 to 19. A 5-byte payload is instead padded to 16 bytes
                                // with 0x80 at index 5 and zeros after it, then xored with the
                                // doubled digest.
                                if (last.length >= 16) {
                                    if (last.length < digest.length) {
                                        ErrorUtils.illegalArgument("xorEnd requires a.length >= b.length");
                                        return plain;
                                    }
                                    // xor the digest into the last bytes of the final input
                                    int start = last.length - digest.length;
                                    macInput = Arrays.copyOf(last, last.length);
                                    for (int j = 0; j < digest.length; j++) {
                                        macInput[start + j] ^= digest[j];
                                    }
                                } else {
                                    if (last.length >= 16) {
                                        ErrorUtils.illegalArgument("x must be smaller than a block.");
                                        return plain;
                                    }
                                    // pad a short final input to one block with a single 0x80 byte
                                    byte[] padded = Arrays.copyOf(last, 16);
                                    padded[last.length] = -128;
                                    macInput = BytesUtil.xor(padded, BlockUtil.dbl(digest));
                                }
                                referenceTag = cmac.compute(macInput, 16);
                            }
                            // MessageDigest.isEqual compares the stored tag with the recomputed
                            // one; a mismatch throws before any plaintext is returned.
                            if (!MessageDigest.isEqual(ciphertextTag, referenceTag)) {
                                throw new AEADBadTagException("Integrity check failed.");
                            }
                            plain = decrypted;
                        } else {
                            FirestoreErrorMapper.throwGeneralSecurity("Decryption failed (OutputPrefix mismatch).");
                        }
                    } else {
                        FirestoreErrorMapper.throwGeneralSecurity("Ciphertext too short.");
                    }

                } else {
                    FirestoreErrorMapper.throwGeneralSecurity("ciphertext too short");
                }
                break;
        }

        return plain;
    }

    // code point in the upper bits and its char count in the low three bits; -8 past the limit
    public int getCodePointInfo(int last_offset) {
        // For example, 'A' (65) at an offset below limit gives 65 << 3 | 1 = 521, and a surrogate
        // pair gives a char count of 2.
        if (last_offset >= limit) return -8;
        CharSequence chars = (CharSequence) value;
        int codePoint = Character.codePointAt(chars, last_offset);
        int charCount = Character.charCount(codePoint);
        return codePoint << 3 | charCount;
    }
}
