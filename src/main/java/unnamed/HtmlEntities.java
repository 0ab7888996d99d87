/*
 * Singleton that decodes HTML-style character references in a string. The static block fills a
 * two-way table with six named entities: name to code in primary, and code to name in secondary.
 * unescape reads only the name-to-code side. It copies characters through a StringBuilder,
 * replacing each named or numeric reference with its character and keeping anything it cannot
 * resolve exactly as written.
 */
package unnamed;

import java.util.Hashtable;

public final class HtmlEntities {
    public static final HtmlEntities INSTANCE;
    public ViewStateHolder2 table;

    static {
        // Codes are decimal strings, parsed once when the class loads.
        String[][] entities = {{"quot", "34"}, {"amp", "38"}, {"lt", "60"}, {"gt", "62"}, {"apos", "39"}, {"comma", "44"}};
        HtmlEntities instance = new HtmlEntities();
        instance.table = new ViewStateHolder2((byte) 25);
        INSTANCE = instance;
        for (int i = 0; i < 6; i++) {
            String[] strArr2 = entities[i];
            String str = strArr2[0];
            int i2 = Integer.parseInt(strArr2[1]);
            ViewStateHolder2 viewStateHolder2 = INSTANCE.table;
            ((Hashtable) viewStateHolder2.primary).put(str, Integer.valueOf(i2));
            ((Hashtable) viewStateHolder2.secondary).put(Integer.valueOf(i2), str);
        }
    }

    public final String unescape(String str) {
        StringBuilder stringBuilder = new StringBuilder(str.length());
        int length = str.length();
        int i = 0;
        while (i < length) {
            char charAt = str.charAt(i);
            if (charAt == '&') {
                int i2 = i + 1;
                // A reference runs to the next ';' anywhere after the '&', with no length limit.
                // With no ';' left, only the '&' is copied and scanning continues with the next
                // character.
                int indexOf = str.indexOf(';', i2);
                if (indexOf == -1) {
                    stringBuilder.append(charAt);
                } else {
                    int valueOf;
                    ViewStateHolder2 viewStateHolder2;
                    String substring = str.substring(i2, indexOf);
                    // Numeric references are decimal or hex: "&#65;" and "&#x41;" both give 'A'.
                    if (substring.length() > 0 && substring.charAt(0) == '#') {
                        try {
                            char charAt2 = substring.length() > 1 ? substring.charAt(1) : 0;
                            if (charAt2 == 'x' || charAt2 == 'X') {
                                valueOf = Integer.valueOf(substring.substring(2), 16);
                            } else {
                                valueOf = Integer.parseInt(substring.substring(1));
                            }
                        } catch (NumberFormatException e) {
                            // A malformed number such as '&#x;' or '&#abc;' becomes -1, so it is
                            // kept as written.
                            valueOf = -1;
                        }
                    } else {
                        viewStateHolder2 = this.table;
                        Object obj = ((Hashtable) viewStateHolder2.primary).get(substring);
                        if (obj == null) {
                            obj = Integer.valueOf(-1);
                        }
                        valueOf = ((Integer) obj).intValue();
                    }
                    // Unknown entities are kept as written
                    if (valueOf == -1) {
                        stringBuilder.append('&');
                        stringBuilder.append(substring);
                        stringBuilder.append(';');
                    } else if (Character.isValidCodePoint(valueOf)) {
                        stringBuilder.appendCodePoint(valueOf);
                    } else {
                        stringBuilder.append((char) valueOf);
                    }
                    // Setting i to the ';' lets the i++ below resume just past the reference.
                    i = indexOf;
                }
            } else {
                stringBuilder.append(charAt);
            }
            i++;
        }
        return stringBuilder.toString();
    }
}
