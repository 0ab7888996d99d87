package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads a JSON stream token by token through gson's JsonReader. peek gives the token kind as a
 * number: 1 BEGIN_ARRAY, 2 END_ARRAY, 3 BEGIN_OBJECT, 4 END_OBJECT, 5 NAME, 6 STRING, 7 NUMBER,
 * 8 BOOLEAN, 9 NULL, 10 END_DOCUMENT. Malformed input throws JsonSyntaxException, a failing reader
 * JsonIOException.
 */
public final class JsonReader2 {
    public final JsonReader in;

    public JsonReader2(Reader reader) {
        this.in = new JsonReader(reader);
    }

    private static RuntimeException fail(IOException e) {
        if (e instanceof MalformedJsonException) {
            return new JsonSyntaxException(e);
        }
        return new JsonIOException(e);
    }

    public final int peek() {
        try {
            return this.in.peek().ordinal() + 1;
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final void beginArray() {
        try {
            this.in.beginArray();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final void endArray() {
        try {
            this.in.endArray();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final void beginObject() {
        try {
            this.in.beginObject();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final void endObject() {
        try {
            this.in.endObject();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final boolean hasNext() {
        try {
            return this.in.hasNext();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final String nextName() {
        try {
            return this.in.nextName();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final String nextString() {
        try {
            return this.in.nextString();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final boolean nextBoolean() {
        try {
            return this.in.nextBoolean();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final void nextNull() {
        try {
            this.in.nextNull();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final int nextInt() {
        try {
            return this.in.nextInt();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final long nextLong() {
        try {
            return this.in.nextLong();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    /** The next number (or numeric string) kept as its text, parsed when first used. */
    public final Number nextNumber() {
        return new LazilyParsedNumber(nextString());
    }

    public final void skipValue() {
        try {
            this.in.skipValue();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final String getPath() {
        return this.in.getPath();
    }

    public final String getPreviousPath() {
        return this.in.getPreviousPath();
    }

    @Override
    public final String toString() {
        return this.in.toString();
    }
}
