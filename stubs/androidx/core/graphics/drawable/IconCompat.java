// Stand-in for androidx.core.graphics.drawable.IconCompat (core): the code builds it from a resource id with
// createWithResource(null, "", id) and reads the type (mType), the wrapped object (mObj1) and getResId(); the
// library's notification and shortcut helpers use the public factories and the fields that its parcelizer
// fills (mType, mData, mParcelable, mString1, mInt1, mInt2, mTintList, mTintModeStr).
package androidx.core.graphics.drawable;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class IconCompat {
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_BITMAP = 1;
    public static final int TYPE_RESOURCE = 2;
    public static final int TYPE_DATA = 3;
    public static final int TYPE_URI = 4;
    public static final int TYPE_ADAPTIVE_BITMAP = 5;
    public static final int TYPE_URI_ADAPTIVE_BITMAP = 6;

    private static final String KEY_TYPE = "type";
    private static final String KEY_OBJ = "obj";
    private static final String KEY_INT1 = "int1";
    private static final String KEY_INT2 = "int2";
    private static final String KEY_TINT_LIST = "tint_list";
    private static final String KEY_TINT_MODE = "tint_mode";
    private static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    /** The icon's source: a Bitmap, a resource package name, a byte array, a uri string or a platform Icon. */
    public Object mObj1;

    // The fields that the library's parcelizer reads and writes.
    public int mType = TYPE_UNKNOWN;
    public byte[] mData;
    public Parcelable mParcelable;
    public String mString1;
    public int mInt1;
    public int mInt2;
    public ColorStateList mTintList;
    public String mTintModeStr;
    PorterDuff.Mode mTintMode = DEFAULT_TINT_MODE;

    public IconCompat() {
    }

    IconCompat(int type) {
        this.mType = type;
    }

    public static IconCompat createWithResource(Context context, int resId) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        return createWithResource(context.getResources(), context.getPackageName(), resId);
    }

    public static IconCompat createWithResource(Resources resources, String packageName, int resId) {
        if (packageName == null) {
            throw new IllegalArgumentException("Package must not be null.");
        }
        if (resId == 0) {
            throw new IllegalArgumentException("Drawable resource ID must not be 0");
        }
        IconCompat icon = new IconCompat(TYPE_RESOURCE);
        icon.mInt1 = resId;
        if (resources != null) {
            try {
                icon.mObj1 = resources.getResourceName(resId);
            } catch (Resources.NotFoundException e) {
                throw new IllegalArgumentException("Icon resource cannot be found");
            }
        } else {
            icon.mObj1 = packageName;
        }
        icon.mString1 = packageName;
        return icon;
    }

    public static IconCompat createWithBitmap(Bitmap bits) {
        if (bits == null) {
            throw new IllegalArgumentException("Bitmap must not be null.");
        }
        IconCompat icon = new IconCompat(TYPE_BITMAP);
        icon.mObj1 = bits;
        return icon;
    }

    public static IconCompat createWithAdaptiveBitmap(Bitmap bits) {
        if (bits == null) {
            throw new IllegalArgumentException("Bitmap must not be null.");
        }
        IconCompat icon = new IconCompat(TYPE_ADAPTIVE_BITMAP);
        icon.mObj1 = bits;
        return icon;
    }

    public static IconCompat createWithData(byte[] data, int offset, int length) {
        if (data == null) {
            throw new IllegalArgumentException("Data must not be null.");
        }
        IconCompat icon = new IconCompat(TYPE_DATA);
        icon.mObj1 = data;
        icon.mInt1 = offset;
        icon.mInt2 = length;
        return icon;
    }

    public static IconCompat createWithContentUri(String uri) {
        if (uri == null) {
            throw new IllegalArgumentException("Uri must not be null.");
        }
        IconCompat icon = new IconCompat(TYPE_URI);
        icon.mObj1 = uri;
        return icon;
    }

    /** Wraps a platform icon; its type is read from it where the platform tells it. */
    public static IconCompat createFromIcon(Icon icon) {
        if (icon == null) {
            throw new IllegalArgumentException("Icon must not be null.");
        }
        int type = icon.getType();
        switch (type) {
            case TYPE_RESOURCE:
                IconCompat res = new IconCompat(TYPE_RESOURCE);
                res.mInt1 = icon.getResId();
                res.mString1 = icon.getResPackage();
                res.mObj1 = res.mString1;
                return res;
            case TYPE_URI:
            case TYPE_URI_ADAPTIVE_BITMAP:
                IconCompat uri = new IconCompat(type);
                uri.mObj1 = icon.getUri().toString();
                return uri;
            default:
                IconCompat wrapped = new IconCompat(TYPE_UNKNOWN);
                wrapped.mObj1 = icon;
                return wrapped;
        }
    }

    public static IconCompat createFromIconOrNullIfZeroResId(Icon icon) {
        if (icon.getType() == TYPE_RESOURCE && icon.getResId() == 0) {
            return null;
        }
        return createFromIcon(icon);
    }

    public static IconCompat createFromBundle(Bundle bundle) {
        int type = bundle.getInt(KEY_TYPE);
        IconCompat icon = new IconCompat(type);
        icon.mInt1 = bundle.getInt(KEY_INT1);
        icon.mInt2 = bundle.getInt(KEY_INT2);
        icon.mString1 = bundle.getString(KEY_OBJ + "_pkg");
        if (bundle.containsKey(KEY_TINT_LIST)) {
            icon.mTintList = bundle.getParcelable(KEY_TINT_LIST);
        }
        if (bundle.containsKey(KEY_TINT_MODE)) {
            icon.mTintMode = PorterDuff.Mode.valueOf(bundle.getString(KEY_TINT_MODE));
        }
        switch (type) {
            case TYPE_UNKNOWN:
            case TYPE_BITMAP:
            case TYPE_ADAPTIVE_BITMAP:
                icon.mObj1 = bundle.getParcelable(KEY_OBJ);
                break;
            case TYPE_RESOURCE:
            case TYPE_URI:
            case TYPE_URI_ADAPTIVE_BITMAP:
                icon.mObj1 = bundle.getString(KEY_OBJ);
                break;
            case TYPE_DATA:
                icon.mObj1 = bundle.getByteArray(KEY_OBJ);
                break;
            default:
                return null;
        }
        return icon;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        switch (mType) {
            case TYPE_UNKNOWN:
            case TYPE_BITMAP:
            case TYPE_ADAPTIVE_BITMAP:
                bundle.putParcelable(KEY_OBJ, (Parcelable) mObj1);
                break;
            case TYPE_RESOURCE:
            case TYPE_URI:
            case TYPE_URI_ADAPTIVE_BITMAP:
                bundle.putString(KEY_OBJ, (String) mObj1);
                break;
            case TYPE_DATA:
                bundle.putByteArray(KEY_OBJ, (byte[]) mObj1);
                break;
            default:
                throw new IllegalArgumentException("Invalid icon");
        }
        bundle.putInt(KEY_TYPE, mType);
        bundle.putInt(KEY_INT1, mInt1);
        bundle.putInt(KEY_INT2, mInt2);
        bundle.putString(KEY_OBJ + "_pkg", mString1);
        if (mTintList != null) {
            bundle.putParcelable(KEY_TINT_LIST, mTintList);
        }
        if (mTintMode != DEFAULT_TINT_MODE) {
            bundle.putString(KEY_TINT_MODE, mTintMode.name());
        }
        return bundle;
    }

    public int getType() {
        if (mType == TYPE_UNKNOWN) {
            return ((Icon) mObj1).getType();
        }
        return mType;
    }

    /** The resource id of a resource icon. */
    public int getResId() {
        if (mType == TYPE_UNKNOWN) {
            return ((Icon) mObj1).getResId();
        }
        if (mType != TYPE_RESOURCE) {
            throw new IllegalStateException("called getResId() on " + this);
        }
        return mInt1;
    }

    public String getResPackage() {
        if (mType == TYPE_UNKNOWN) {
            return ((Icon) mObj1).getResPackage();
        }
        if (mType != TYPE_RESOURCE) {
            throw new IllegalStateException("called getResPackage() on " + this);
        }
        return mString1 == null || mString1.isEmpty() ? ((String) mObj1).split(":", -1)[0] : mString1;
    }

    public Uri getUri() {
        if (mType == TYPE_UNKNOWN) {
            return ((Icon) mObj1).getUri();
        }
        if (mType != TYPE_URI && mType != TYPE_URI_ADAPTIVE_BITMAP) {
            throw new IllegalStateException("called getUri() on " + this);
        }
        return Uri.parse((String) mObj1);
    }

    public Bitmap getBitmap() {
        if (mType == TYPE_UNKNOWN && mObj1 instanceof Bitmap) {
            return (Bitmap) mObj1;
        }
        if (mType == TYPE_BITMAP || mType == TYPE_ADAPTIVE_BITMAP) {
            return (Bitmap) mObj1;
        }
        if (mType == TYPE_UNKNOWN) {
            return null;
        }
        throw new IllegalStateException("called getBitmap() on " + this);
    }

    public IconCompat setTintList(ColorStateList tintList) {
        this.mTintList = tintList;
        return this;
    }

    public IconCompat setTintMode(PorterDuff.Mode mode) {
        this.mTintMode = mode;
        return this;
    }

    public InputStream getUriInputStream(Context context) {
        Uri uri = getUri();
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme)) {
            try {
                return context.getContentResolver().openInputStream(uri);
            } catch (Exception e) {
                return null;
            }
        }
        try {
            return new FileInputStream((String) mObj1);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public Icon toIcon() {
        return toIcon(null);
    }

    public Icon toIcon(Context context) {
        Icon icon;
        switch (mType) {
            case TYPE_UNKNOWN:
                return (Icon) mObj1;
            case TYPE_BITMAP:
                icon = Icon.createWithBitmap((Bitmap) mObj1);
                break;
            case TYPE_ADAPTIVE_BITMAP:
                icon = Icon.createWithAdaptiveBitmap((Bitmap) mObj1);
                break;
            case TYPE_RESOURCE:
                icon = Icon.createWithResource(getResPackage(), mInt1);
                break;
            case TYPE_DATA:
                icon = Icon.createWithData((byte[]) mObj1, mInt1, mInt2);
                break;
            case TYPE_URI:
                icon = Icon.createWithContentUri((String) mObj1);
                break;
            case TYPE_URI_ADAPTIVE_BITMAP:
                InputStream in = context == null ? null : getUriInputStream(context);
                if (in == null) {
                    throw new IllegalStateException("Cannot load adaptive icon from uri: " + getUri());
                }
                icon = Icon.createWithAdaptiveBitmap(BitmapFactory.decodeStream(in));
                break;
            default:
                throw new IllegalArgumentException("Unknown type");
        }
        if (mTintList != null) {
            icon.setTintList(mTintList);
        }
        if (mTintMode != DEFAULT_TINT_MODE) {
            icon.setTintMode(mTintMode);
        }
        return icon;
    }

    public Drawable loadDrawable(Context context) {
        return toIcon(context).loadDrawable(context);
    }

    /** Puts this icon into a legacy launcher shortcut intent. */
    public void addToShortcutIntent(Intent outIntent, Drawable badge, Context context) {
        Bitmap icon;
        switch (mType) {
            case TYPE_BITMAP:
            case TYPE_ADAPTIVE_BITMAP:
                icon = (Bitmap) mObj1;
                break;
            case TYPE_RESOURCE:
                if (badge == null) {
                    try {
                        Context target = context.createPackageContext(getResPackage(), 0);
                        outIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                                Intent.ShortcutIconResource.fromContext(target, mInt1));
                        return;
                    } catch (PackageManager.NameNotFoundException e) {
                        throw new IllegalArgumentException("Can't find package " + mObj1, e);
                    }
                }
                Drawable drawable = loadDrawable(context);
                icon = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
                break;
            case TYPE_URI_ADAPTIVE_BITMAP:
                icon = BitmapFactory.decodeStream(getUriInputStream(context));
                break;
            default:
                throw new IllegalArgumentException("Icon type not supported for intent shortcuts");
        }
        if (icon == null) {
            return;
        }
        if (badge != null) {
            icon = icon.copy(icon.getConfig() == null ? Bitmap.Config.ARGB_8888 : icon.getConfig(), true);
            android.graphics.Canvas canvas = new android.graphics.Canvas(icon);
            int w = icon.getWidth();
            int h = icon.getHeight();
            badge.setBounds(w / 2, h / 2, w, h);
            badge.draw(canvas);
        }
        outIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
    }

    /** Before the parcelizer writes the fields: the source object goes into the field of its type. */
    public void onPreParceling(boolean isStream) {
        mTintModeStr = mTintMode.name();
        switch (mType) {
            case TYPE_UNKNOWN:
                mParcelable = (Parcelable) mObj1;
                break;
            case TYPE_BITMAP:
            case TYPE_ADAPTIVE_BITMAP:
                if (isStream) {
                    java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
                    ((Bitmap) mObj1).compress(Bitmap.CompressFormat.PNG, 90, data);
                    mData = data.toByteArray();
                } else {
                    mParcelable = (Parcelable) mObj1;
                }
                break;
            case TYPE_URI:
            case TYPE_URI_ADAPTIVE_BITMAP:
                mData = mObj1.toString().getBytes(StandardCharsets.UTF_16);
                break;
            case TYPE_RESOURCE:
                mData = ((String) mObj1).getBytes(StandardCharsets.UTF_16);
                break;
            case TYPE_DATA:
                mData = (byte[]) mObj1;
                break;
            default:
                break;
        }
    }

    /** After the parcelizer has read the fields: the source object comes back from the field of its type. */
    public void onPostParceling() {
        mTintMode = PorterDuff.Mode.valueOf(mTintModeStr == null ? DEFAULT_TINT_MODE.name() : mTintModeStr);
        switch (mType) {
            case TYPE_UNKNOWN:
                if (mParcelable == null) {
                    throw new IllegalArgumentException("Invalid icon");
                }
                mObj1 = mParcelable;
                break;
            case TYPE_BITMAP:
            case TYPE_ADAPTIVE_BITMAP:
                if (mParcelable != null) {
                    mObj1 = mParcelable;
                } else {
                    mObj1 = mData;
                    mType = TYPE_DATA;
                    mInt1 = 0;
                    mInt2 = mData.length;
                }
                break;
            case TYPE_RESOURCE:
            case TYPE_URI:
            case TYPE_URI_ADAPTIVE_BITMAP:
                mObj1 = new String(mData, StandardCharsets.UTF_16);
                if (mType == TYPE_RESOURCE && mString1 == null) {
                    mString1 = ((String) mObj1).split(":", -1)[0];
                }
                break;
            case TYPE_DATA:
                mObj1 = mData;
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        if (mType == TYPE_UNKNOWN) {
            return String.valueOf(mObj1);
        }
        StringBuilder text = new StringBuilder("Icon(typ=").append(mType);
        if (mType == TYPE_RESOURCE) {
            text.append(" pkg=").append(mString1).append(" id=").append(String.format("0x%08x", mInt1));
        } else if (mType == TYPE_URI || mType == TYPE_URI_ADAPTIVE_BITMAP) {
            text.append(" uri=").append(mObj1);
        }
        return text.append(')').toString();
    }
}
