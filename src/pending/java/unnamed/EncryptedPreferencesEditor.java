/*
 * SharedPreferences editor that stores every supported value as an encrypted string under its
 * plain key. Each put converts the value to text, encrypts it through the owning
 * EncryptedPreferences and stages it on one underlying editor. clear and remove pass straight
 * through, and string sets are rejected. Example: putInt("count", 42) stages encrypt("42") under
 * "count", so a reader must decrypt and parse the text back.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class EncryptedPreferencesEditor implements SharedPreferences.Editor {
    public final EncryptedPreferences backingStore;
    public final SharedPreferences.Editor editor;

    public EncryptedPreferencesEditor(EncryptedPreferences encryptedPreferences) {
        this.backingStore = encryptedPreferences;
        // A single underlying editor collects all staged changes until commit.
        this.editor = encryptedPreferences.preferences.edit();
    }

    @Override
    public final void apply() {
        // Delegates to commit, so the write is synchronous and the success flag is dropped.
        this.editor.commit();
    }

    @Override
    public final SharedPreferences.Editor clear() {
        this.editor.clear();
        return this;
    }

    @Override
    public final boolean commit() {
        return this.editor.commit();
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        String encrypt = this.backingStore.encrypt(Boolean.toString(value));
        // Keys are written unencrypted; only values pass through encrypt.
        this.editor.putString(key, encrypt);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        String encrypt = this.backingStore.encrypt(Float.toString(value));
        this.editor.putString(key, encrypt);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        String encrypt = this.backingStore.encrypt(Integer.toString(value));
        this.editor.putString(key, encrypt);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        String encrypt = this.backingStore.encrypt(Long.toString(value));
        this.editor.putString(key, encrypt);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        String encrypt = this.backingStore.encrypt(value);
        this.editor.putString(key, encrypt);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set set) {
        // Throws for every key and set.
        throw new RuntimeException("This class does not work with String Sets.");
    }

    @Override
    public final SharedPreferences.Editor remove(String key) {
        this.editor.remove(key);
        return this;
    }
}
