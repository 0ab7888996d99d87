/*
 * Reads JSON numbers with a configurable strategy and writes any Number value. read peeks at the
 * token kind: number-like kinds are delegated to RealmCore.readNumber with numberStrategy, one
 * kind is skipped and gives null, and all others throw.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

public final class NumberTypeAdapter3 extends TypeAdapter {
    public static final CalendarAdapter factory;
    public final int numberStrategy;

    static {
        // The shared factory wraps an adapter that uses strategy 2.
        NumberTypeAdapter3 adapter = new NumberTypeAdapter3(2);
        factory = new CalendarAdapter(adapter, (byte) 0);
    }

    public NumberTypeAdapter3(int i) {
        this.numberStrategy = i;
    }

    @Override
    public final Object read(JsonReader2 jsonReader) throws MalformedJsonException {
        int iPeek = jsonReader.peek();
        int iTypeOf = HashUtils.typeOf(iPeek);
        switch (iTypeOf) {
            // Kinds 5 and 6 are read through RealmCore using this adapter's strategy.
            case 5:
            case 6:
                return RealmCore.readNumber(this.numberStrategy, jsonReader);
            case 7:
            default:
                // Every kind without its own case, including 7, throws JsonSyntaxException naming
                // the token and the reader path.
                throw new JsonSyntaxException("Expecting number, got: " + RequestTracker.tokenName(iPeek) + "; at path " + jsonReader.getPath());
            case 8:
                // Kind 8 is consumed with skipValue so the reader stays positioned, and null is
                // returned.
                jsonReader.skipValue();
                return null;
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.value((Number) obj);
    }
}
