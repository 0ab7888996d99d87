package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Optional booleans stored as bytes, and reflective creation of view models.
 */
public abstract class BooleanBytes {
    /** 1 is true, 0 false, anything else (-1) unset. */
    public static Boolean toBoolean(byte value) {
        return value == 1 ? Boolean.TRUE : value == 0 ? Boolean.FALSE : null;
    }

    /** A new instance through the class's no-argument constructor. */
    public static CloseableViewModel instantiate(Class modelClass) {
        try {
            return (CloseableViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    // ---- JVM signatures of reflected members

    public static String methodName(Method method) {
        return method.getName();
    }

    /** Name and descriptor, e.g. "size()I". */
    public static String toSignature(Method method) {
        StringBuilder sb = new StringBuilder(method.getName()).append('(');
        for (Class parameter : method.getParameterTypes()) {
            sb.append(descriptorOf(parameter));
        }
        return sb.append(')').append(descriptorOf(method.getReturnType())).toString();
    }

    /** The signature of the getter a Java field stands for, e.g. "getCount()I" or "isOpen()Z". */
    public static String signatureOf(Field field) {
        String name = field.getName();
        boolean isPrefixed = name.startsWith("is") && name.length() > 2 && !(name.charAt(2) >= 'a' && name.charAt(2) <= 'z');
        String getter = isPrefixed ? name
                : "get" + (name.isEmpty() || name.charAt(0) < 'a' || name.charAt(0) > 'z' ? name
                        : (char) (name.charAt(0) - 32) + name.substring(1));
        return getter + "()" + descriptorOf(field.getType());
    }

    private static String descriptorOf(Class type) {
        if (type.isPrimitive()) {
            if (type == void.class) return "V";
            if (type == boolean.class) return "Z";
            if (type == byte.class) return "B";
            if (type == char.class) return "C";
            if (type == short.class) return "S";
            if (type == int.class) return "I";
            if (type == long.class) return "J";
            if (type == float.class) return "F";
            return "D";
        }
        if (type.isArray()) {
            return "[" + descriptorOf(type.getComponentType());
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }

    /**
     * A track distance in metres as the track screens show it: metres below 1 km, kilometres with
     * one decimal below 10 km, whole kilometres above (as TrackFormat.kt's formatDistance).
     */
    public static String formatNumber(double meters) {
        if (meters < 1000.0) {
            return (int) meters + " m";
        }
        if (meters < 10000.0) {
            return String.format(java.util.Locale.getDefault(), "%.1f km", Math.floor(meters / 100.0) / 10.0);
        }
        return (int) (meters / 1000.0) + " km";
    }

    /** The same distance text (trim-timeline axis labels). */
    public static String formatValue(double meters) {
        return formatNumber(meters);
    }

    /** The same distance text (track summary amount). */
    public static String format(double meters) {
        return formatNumber(meters);
    }

    /**
     * The app locales that the app stored itself (appcompat's locales record file, the
     * application_locales attribute of its locales tag), as a language-tags string; "" when none
     * is stored, and then the empty file is removed.
     */
    public static String getStoredLocaleTag(Context context) {
        String fileName = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";
        String tags = "";
        FileInputStream in;
        try {
            in = context.openFileInput(fileName);
        } catch (FileNotFoundException e) {
            return tags;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            int depth = parser.getDepth();
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
                if (type == XmlPullParser.START_TAG && parser.getName().equals("locales")) {
                    tags = parser.getAttributeValue(null, "application_locales");
                    break;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :" + fileName);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        if (tags == null || tags.isEmpty()) {
            context.deleteFile(fileName);
            return "";
        }
        return tags;
    }

    /**
     * The hybrid-decrypt primitive of a keyset: the enabled keys' transforms under their output
     * prefixes; a ciphertext is tried with the keys of its prefix and the unprefixed ones.
     */
    public static AeadDecryptor createPrimitive(KeysetRegistry2 keyset, CryptoTypeC converter) throws java.security.GeneralSecurityException {
        PrimitiveSet primitives = Preconditions2.buildPrimitiveSet(keyset, converter);
        java.util.HashMap byPrefix = new java.util.HashMap();
        for (Object prefix : primitives.prefixes.index.keySet()) {
            java.util.ArrayList transforms = new java.util.ArrayList();
            for (Object primitive : (java.util.List) primitives.prefixes.index.get(prefix)) {
                PrimitiveEntry entry = (PrimitiveEntry) primitive;
                transforms.add(new ValueHolder11((KeyedTransform) entry.primitive, entry.keyId));
            }
            byPrefix.put(prefix, transforms);
        }
        return new AeadDecryptor(new PrefixIndex(byPrefix));
    }
}
