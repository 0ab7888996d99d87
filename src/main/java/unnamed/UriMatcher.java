/*
 * Groups FunctionKind entries by package name, then matches a package and class name to a kind
 * plus its numeric suffix. The constructor maps each package name to its kinds in list order, in a
 * LinkedHashMap. match tries the kinds of one package in that order and returns the first whose
 * class-name prefix is followed only by digits. DEFAULT_MATCHER holds four built-in kinds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class UriMatcher {
    public static final UriMatcher DEFAULT_MATCHER;
    public final List routes;
    public final LinkedHashMap routesByHost;

    static {
        DEFAULT_MATCHER = new UriMatcher(CollectionUtils3.listOf(new FunctionKind[]{PlainFunctionKind.INSTANCE, SuspendFunctionClass.SUSPEND_FUNCTION, KFunctionType.INSTANCE, ReflectSuspendFunctionKind.INSTANCE}));
    }

    /**
     * The list is kept as given in routes, and each entry is appended to its package's group, so
     * duplicates stay duplicated.
     */
    public UriMatcher(List list) {
        this.routes = list;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            QualifiedName qualifiedName = ((FunctionKind) next).packageName;
            Object obj = linkedHashMap.get(qualifiedName);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(qualifiedName, obj);
            }
            ((List) obj).add(next);
        }
        this.routesByHost = linkedHashMap;
    }

    /**
     * Both arguments must be non-null, or getClass throws NullPointerException. An unknown
     * package, or no prefix followed by digits, gives null. Example: with prefix "Fn", "Fn12"
     * leaves "12" and returns arity 12, while "Fn" or "Fn1x" fails for that kind and the next kind
     * is tried.
     */
    public final KindWithArity match(QualifiedName str, String str2) {
        Integer integer;
        str.getClass();
        str2.getClass();
        List list = (List) this.routesByHost.get(str);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                FunctionKind next = (FunctionKind) it.next();
                String str3 = next.classNamePrefix;
                if (StringUtils2.startsWith(str2, str3, false)) {
                    String substring = str2.substring(next.classNamePrefix.length());
                    // The rest of the name must be a non-empty run of decimal digits.
                    if (substring.length() == 0) {
                        integer = null;
                    } else {
                        int length = substring.length();
                        int value = 0;
                        int i = 0;
                        for (; i < length; i++) {
                            // Subtracting 48, the code of '0', maps digit chars to 0 to 9; any
                            // other char falls outside that range and stops the loop. A very long
                            // digit run overflows int and wraps without error.
                            int digit = substring.charAt(i) - 48;
                            if (digit < 0 || digit >= 10) {
                                break;
                            }
                            value = value * 10 + digit;
                        }
                        // i reaches length only when every char was a digit.
                        integer = i == length ? Integer.valueOf(value) : null;
                    }
                    if (integer != null) {
                        return new KindWithArity(next, integer.intValue());
                    }
                }
            }
            return null;
        }
        return null;
    }
}
