/*
 * The three untyped slots mean different things depending on which constructor, factory or setter
 * filled them, and each method casts them to the types it needs. A method that does not match how
 * the object was set up therefore fails with a ClassCastException. With a Context and a
 * TypedArray, it resolves drawables, color lists and fonts from resource IDs. With an owner and a
 * logger, it keeps (native pointer, weak realm) pairs in a set held by a ValueRef and closes
 * realms. Other setups assemble AES key parameters and keys, or compare an observed value with a
 * captured one up a parent chain.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_version_id_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holder of three values, used as a builder for keys and parameters, as a reader of styled
 * attributes and as a tracker of open versions.
 */
public final class ParametersBuilder {
  /**
   * params holds the context, owner, key parameters, key size, output prefix type or observed
   * state. keyBytes holds the attribute array, logger, key material, tag size, type URL or parent.
   * idRequirement holds the tracked set, ID requirement, cached TypedValue, variant, value or
   * captured value.
   */
  public Object params;
  public Object keyBytes;
  public Object idRequirement;

  /**
   * Starts tracking with an empty set wrapped by RefFactory.create. track and closeFreed replace
   * the wrapped set rather than editing it.
   */
  public ParametersBuilder(MapObjectManager owner, KeyPrefixInfo logger) {
    this.params = owner;
    this.keyBytes = logger;
    idRequirement = RefFactory.create(new LinkedHashSet<>());
  }

  /**
   * Uses 0 as the default style resource. The caller must call recycle when done with the array.
   */
  public static ParametersBuilder obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
    return new ParametersBuilder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
  }

  /** Creates a holder for a type URL, which must consist of printable ASCII characters only. */
  public static ParametersBuilder fromTypeUrl(String typeUrl, ByteString2 value, OutputPrefixType format)
      throws GeneralSecurityException {
    Charset charset = CharsetConstants.DEFAULT;
    byte[] bytes = new byte[typeUrl.length()];
    for (int i = 0; i < typeUrl.length(); i++) {
      char c = typeUrl.charAt(i);
      // Only characters from '!' through '~' are accepted, so a space or any non-ASCII character
      // throws. For example, "a b" fails at the space.
      if (c < '!' || c > '~') {
        throw new GeneralSecurityException("Not a printable ASCII character: " + c);
      }
      bytes[i] = (byte) c;
    }
    ByteString2.copyFrom(bytes);
    // The holder stores the format in params, the URL in keyBytes and the value in idRequirement.
    ParametersBuilder builder = new ParametersBuilder();
    builder.params = format;
    builder.keyBytes = typeUrl;
    builder.idRequirement = value;
    return builder;
  }

  /**
   * A non-zero resource ID is loaded through DrawableLoader with the stored context. When the
   * attribute is absent or has no resource ID, the array's own getDrawable result is returned.
   */
  public Drawable getDrawable(int index) {
    TypedArray array = (TypedArray) keyBytes;
    if (array.hasValue(index)) {
      int resourceId = array.getResourceId(index, 0);
      if (resourceId != 0) {
        return DrawableLoader.load((Context) params, resourceId);
      }
    }
    return array.getDrawable(index);
  }

  public void recycle() {
    ((TypedArray) keyBytes).recycle();
  }

  /** Registers a realm whose version stays tracked until it is closed. */
  public void track(FrozenRealmReference realm) {
    // Copies the current set into a new LinkedHashSet and then swaps it in, so the set already
    // held by the ValueRef is never changed in place and insertion order is kept.
    Set set = new LinkedHashSet<>();
    set.addAll((Collection) ((ValueRef) idRequirement).value);
    KeyPrefixInfo logger = (KeyPrefixInfo) keyBytes;
    MapObjectManager owner = (MapObjectManager) params;
    VersionId version = realm.getVersion();
    logger.trace(owner + " TRACK-VERSION " + version);
    // The realm is held only weakly, so it can be garbage collected; closeFreed detects this
    // through the cleared reference.
    set.add(new ValuePair(realm.dbPointer, new WeakReference<>(realm)));
    ((ValueRef) idRequirement).value = set;
  }

  /**
   * Unlike getDrawable, there is no fallback to the array: an absent attribute or a zero resource
   * ID gives null. The lookup runs while locked on the shared manager.
   */
  public Drawable getDrawableIfKnown(int index) {
    if (((TypedArray) keyBytes).hasValue(index)) {
      int resourceId = ((TypedArray) keyBytes).getResourceId(index, 0);
      if (resourceId != 0) {
        DrawableManager manager = DrawableManager.getInstance();
        Context context = (Context) params;
        Drawable drawable;
        synchronized (manager) {
          drawable = manager.delegate.getDrawable(context, resourceId, true);
        }
        return drawable;
      }
    }
    return null;
  }

  /**
   * Builds a new key from the parameters, the key material and the ID requirement, which must
   * fit one another.
   */
  public ScheduledItem build() {
    // The checks run in this order: parameters and material are present, the key size equals the
    // material's byte length, and an ID requirement is present exactly when the parameters call
    // for one. Each failure goes through SecurityErrors.fail, and then null is returned.
    AesGcmKeyProto parameters = (AesGcmKeyProto) params;
    if (parameters != null) {
      ConnectionFailedAdapter material = (ConnectionFailedAdapter) keyBytes;
      if (material != null) {
        if (parameters.keySize == ((ByteString2) material.value).bytes.length) {
          if (parameters.hasIdRequirement() && (Integer) idRequirement == null) {
            SecurityErrors.fail("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
          }
          if (!((AesGcmKeyProto) params).hasIdRequirement() && (Integer) idRequirement != null) {
            SecurityErrors.fail("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
          }
          KeyPrefixInfo variant = ((AesGcmKeyProto) params).variant;
          ByteString2 outputPrefix;
          // NO_PREFIX uses the empty prefix. CRUNCHY and TINK build their headers from the ID
          // requirement. Any other variant fails.
          if (variant == KeyPrefixInfo.NO_PREFIX_2) {
            outputPrefix = ByteFrameHeaders.EMPTY;
          } else if (variant == KeyPrefixInfo.CRUNCHY_2) {
            outputPrefix = ByteFrameHeaders.uncompressedHeader((Integer) idRequirement);
          } else {
            if (variant != KeyPrefixInfo.TINK_2) {
              Preconditions.failState("Unknown AesGcmParameters.Variant: ".concat(String.valueOf(variant)));
              return null;
            }
            outputPrefix = ByteFrameHeaders.compressedHeader((Integer) idRequirement);
          }
          return new ScheduledItem((AesGcmKeyProto) params, (ConnectionFailedAdapter) keyBytes, outputPrefix, (Integer) idRequirement);
        }
        SecurityErrors.fail("Key size mismatch");
        return null;
      }
    }
    SecurityErrors.fail("Cannot build without parameters and/or key material");
    return null;
  }

  /** Closes every tracked realm. */
  public void closeAll() {
    // For each tracked pair, reads the realm's current version, logs it and closes the native
    // realm. If no version can be read, failState is called and the loop stops, leaving the
    // remaining realms open.
    for (ValuePair pair : (Iterable<ValuePair>) ((ValueRef) idRequirement).value) {
      NativePointer pointer = (NativePointer) pair.first;
      KeyPrefixInfo logger = (KeyPrefixInfo) keyBytes;
      MapObjectManager owner = (MapObjectManager) params;
      // Allocates a native version-id struct and marks the Java wrapper as its owner, following
      // the usual SWIG ownership flag.
      long versionIdPtr = realmcJNI.new_realm_version_id_t();
      realm_version_id_t versionId = new realm_version_id_t();
      versionId.swigCMemOwn = true;
      versionId.swigCPtr = versionIdPtr;
      // A one-element array serves as an out-parameter that the native call sets when a version is
      // available.
      boolean[] found = new boolean[1];
      LongPointerWrapper wrapper = (LongPointerWrapper) pointer;
      long ptr = wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
      int status = RealmConstants.state;
      realmcJNI.realm_get_version_id(ptr, found, versionId.swigCPtr, versionId);
      if (!found[0]) {
        Preconditions.failState("No VersionId was available. Reading the VersionId requires a valid read transaction.");
        break;
      }
      long versionNumber = realmcJNI.realm_version_id_t_version_get(versionId.swigCPtr,
          versionId);
      VersionId version = new VersionId(versionNumber);
      logger.trace(owner + " CLOSE-ACTIVE " + version);
      realmcJNI.realm_close(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release());
    }
  }

  /**
   * A zero resource ID, or a context for which isRestricted() returns true, gives null. The
   * TypedValue is created on first use, stored in idRequirement and reused by later calls.
   */
  public Typeface getFont(int index, int style, ResourcesCompat.FontCallback callback) {
    int resourceId = ((TypedArray) keyBytes).getResourceId(index, 0);
    if (resourceId != 0) {
      TypedValue typedValue = (TypedValue) idRequirement;
      if (typedValue == null) {
        typedValue = new TypedValue();
        idRequirement = typedValue;
      }
      Context context = (Context) params;
      ThreadLocal cache = FontResources.typedValueCache;
      if (!context.isRestricted()) {
        return FontResources.loadFont(context, resourceId, typedValue, style, callback, true, false);
      }
    }
    return null;
  }

  /** Closes the tracked realms whose owners were garbage collected and keeps the rest. */
  public void closeFreed() {
    // Survivors are gathered into a new set. Pairs whose weak reference has been cleared are
    // closed and left out. If a version lookup fails, the method returns before the new set
    // replaces the old one.
    Set set = new LinkedHashSet<>();
    for (ValuePair pair : (Iterable<ValuePair>) ((ValueRef) idRequirement).value) {
      NativePointer pointer = (NativePointer) pair.first;
      if (((WeakReference) pair.second).get() == null) {
        KeyPrefixInfo logger = (KeyPrefixInfo) keyBytes;
        MapObjectManager owner = (MapObjectManager) params;
        long versionIdPtr = realmcJNI.new_realm_version_id_t();
        realm_version_id_t versionId = new realm_version_id_t();
        versionId.swigCMemOwn = true;
        versionId.swigCPtr = versionIdPtr;
        boolean[] found = new boolean[1];
        LongPointerWrapper wrapper = (LongPointerWrapper) pointer;
        long ptr = wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int status = RealmConstants.state;
        realmcJNI.realm_get_version_id(ptr, found, versionId.swigCPtr, versionId);
        if (found[0]) {
          long versionNumber = realmcJNI.realm_version_id_t_version_get(versionId.swigCPtr,
              versionId);
          logger.trace(owner + " CLOSE-FREED " + versionNumber);
          realmcJNI.realm_close(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release());
          continue;
        }
        Preconditions.failState("No VersionId was available. Reading the VersionId requires a valid read transaction.");
        return;
      }
      set.add(pair);
    }
    ((ValueRef) idRequirement).value = set;
  }

  /**
   * The slots are checked in order: key size, then tag size, then variant. The first missing one
   * is reported and null is returned.
   */
  public AesCmacKeyFields buildParameters() {
    Integer keySize = (Integer) params;
    if (keySize != null) {
      if ((Integer) keyBytes != null) {
        if ((KeyPrefixInfo) idRequirement != null) {
          return new AesCmacKeyFields(keySize, (Integer) keyBytes, (KeyPrefixInfo) idRequirement);
        }
        SecurityErrors.fail("variant not set");
        return null;
      }
      SecurityErrors.fail("tag size not set");
      return null;
    }
    SecurityErrors.fail("key size not set");
    return null;
  }

  /** Returns whether the observed value differs from the captured one here or in a parent. */
  public boolean hasChanged() {
    // The comparison uses ==, so an equal but distinct value counts as changed. If this level is
    // unchanged, the parent chain decides. For example, an unchanged child with a changed parent
    // returns true, and a null parent ends the chain with false.
    if (((ObservableValue) params).getValue() == idRequirement) {
      ParametersBuilder parent = (ParametersBuilder) keyBytes;
      if (parent == null || !parent.hasChanged()) {
        return false;
      }
    }
    return true;
  }

  public void setKeySizeBytes(int keySizeBytes) throws InvalidAlgorithmParameterException {
    // The size is in bytes, and the message reports bits: 24 is rejected and shown as 192.
    if (keySizeBytes != 16 && keySizeBytes != 32) {
      throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported",
          Integer.valueOf(keySizeBytes << 3)));
    }
    params = keySizeBytes;
  }

  public ColorStateList getColorStateList(int index) {
    TypedArray array = (TypedArray) keyBytes;
    if (array.hasValue(index)) {
      int resourceId = array.getResourceId(index, 0);
      if (resourceId != 0) {
        // If the loader returns null, the array's own color list is used instead.
        ColorStateList list = ColorLoader.load((Context) params, resourceId);
        if (list != null) {
          return list;
        }
      }
    }
    return array.getColorStateList(index);
  }

  public void setTagSizeBytes(int tagSizeBytes) throws GeneralSecurityException {
    // The accepted range is 10 through 16 inclusive, so 9 or 17 throws.
    if (tagSizeBytes < 10 || 16 < tagSizeBytes) {
      throw new GeneralSecurityException(Strings.concatInt(tagSizeBytes, "Invalid tag size for AesCmacParameters: "));
    }
    keyBytes = tagSizeBytes;
  }

  /**
   * idRequirement stays null here until getFont creates a TypedValue.
   */
  public ParametersBuilder(Context context, TypedArray array) {
    this.params = context;
    this.keyBytes = array;
  }

  /**
   * Captures the state's current value, which hasChanged later compares against.
   */
  public ParametersBuilder(TypefaceResult state, ParametersBuilder parent) {
    this.params = state;
    this.keyBytes = parent;
    idRequirement = state.getValue();
  }

  /**
   * Used by fromTypeUrl and by the setters, which fill the slots one at a time.
   */
  public ParametersBuilder() {}

}
