/*
 * Copies every entry of a map argument of a reflected method into a request, as form fields,
 * headers or query parameters depending on kind. Before adding an entry it rejects a null map,
 * null key or null value with a parameter error that names the method and parameter index. Because
 * entries are added one by one, the ones before a bad entry are already in the request when the
 * error is thrown. The encoded flag picks the already-encoded variant of each add.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;

public final class MapParameterHandler extends AppPaths {

    /**
     * 0 selects form fields, 1 headers, and any other value query parameters.
     */
    public final byte kind;
    public final Method method;
    public final int parameterIndex;
    public final boolean encoded;

    public MapParameterHandler(byte kind, int parameterIndex, Method method, boolean encoded) {
        this.kind = kind;
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.encoded = encoded;
    }


    @Override
    public void addPart(RequestBuilder requestBuilder, Object value) {
        switch(this.kind) {
            case 0: {
                Map map = (Map) value;
                if(map == null) {
                    throw BaseHost.parameterError(this.method, this.parameterIndex, "Field map was null.");
                }

                // Entries go in the map's iteration order; a key that is not a String fails the
                // cast with ClassCastException instead of a parameter error.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    if(key == null) {
                        throw BaseHost.parameterError(this.method, this.parameterIndex, "Field map contained null key.");
                    }

                    Object entryValue = entry.getValue();
                    if(entryValue == null) {
                        throw BaseHost.parameterError(this.method, this.parameterIndex, HashUtils.concat("Field map contained null value for key '", key, "'."));
                    }

                    // Values are stringified with toString, so this null check triggers only if an
                    // override returns null.
                    String fieldEntry = entryValue.toString();
                    if(fieldEntry == null) {
                        throw BaseHost.parameterError(this.method, this.parameterIndex, "Field map value '" + entryValue + "' converted to null by " + LayoutDrawUtils.class.getName() + " for key '" + key + "'.");
                    }

                    // FormBody.Builder.add percent-encodes key and value, while addEncoded takes
                    // them as already encoded.
                    FormBody.Builder formBuilder = requestBuilder.formBuilder;
                    if (this.encoded) {
                        formBuilder.addEncoded(key, fieldEntry);
                        continue;
                    }
                    formBuilder.add(key, fieldEntry);
                }

                return;
            }
            case 1: {
                Map map = (Map) value;
                if(map == null) {
                    throw BaseHost.parameterError(this.method, this.parameterIndex, "Header map was null.");
                }

                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key1 = (String) entry.getKey();
                    if(key1 == null) {
                        throw BaseHost.parameterError(this.method, this.parameterIndex, "Header map contained null key.");
                    }

                    Object entryValue = entry.getValue();
                    if(entryValue == null) {
                        throw BaseHost.parameterError(this.method, this.parameterIndex, HashUtils.concat("Header map contained null value for key '", key1, "'."));
                    }

                    // Header values get no null check on their toString result, and the encoded
                    // flag is handed to the request builder.
                    requestBuilder.addHeader(key1, entryValue.toString(), this.encoded);
                }

                return;
            }
            default: {
                Map map = (Map) value;
                if(map == null) {
                    throw BaseHost.parameterError(this.method, this.parameterIndex, "Query map was null");
                }

                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key2 = (String) entry.getKey();
                    if(key2 == null) {
                        throw BaseHost.parameterError(this.method, this.parameterIndex, "Query map contained null key.");
                    }

                    Object value1 = entry.getValue();
                    if(value1 == null) {
                        throw BaseHost.parameterError(this.method, this.parameterIndex, HashUtils.concat("Query map contained null value for key '", key2, "'."));
                    }

                    String queryEntry = value1.toString();
                    if(queryEntry == null) {
                        throw BaseHost.parameterError(this.method, this.parameterIndex, "Query map value '" + value1 + "' converted to null by " + LayoutDrawUtils.class.getName() + " for key '" + key2 + "'.");
                    }

                    // Both strings and the encoded flag are handed to the request builder
                    // unchanged.
                    requestBuilder.addQueryParameter(key2, queryEntry, this.encoded);
                }

                return;
            }
        }
    }
}
