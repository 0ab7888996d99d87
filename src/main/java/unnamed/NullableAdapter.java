/*
 * A TypeAdapter that either short-circuits or hands off to a delegate adapter. The delegate is
 * created lazily from fieldFactory with gson and typeToken and then cached in a volatile field.
 * When nullSafe is set, read skips the JSON value and returns null. When serializeNulls is set,
 * write emits JSON null whatever the object.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class NullableAdapter extends TypeAdapter {
    public final ClientConfig fieldFactory;
    public final boolean nullSafe;
    public final boolean serializeNulls;
    public final ClassExclusionFilter gson;
    public final SessionOptions typeToken;
    public volatile TypeAdapter delegate;

    public NullableAdapter(ClassExclusionFilter classExclusionFilter, boolean z, boolean z2, ClientConfig clientConfig, SessionOptions typeToken) {
        this.gson = classExclusionFilter;
        this.nullSafe = z;
        this.serializeNulls = z2;
        this.fieldFactory = clientConfig;
        this.typeToken = typeToken;
    }

    @Override
    public final Object read(JsonReader2 jsonReader2) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        if (this.nullSafe) {
            jsonReader2.skipValue();
            return null;
        }
        TypeAdapter typeAdapter = this.delegate;
        // The check and the store are not synchronized, so threads that race here may each create
        // an adapter, and the last store is the one kept. Being volatile makes a stored adapter
        // visible to other threads.
        if (typeAdapter == null) {
            typeAdapter = this.fieldFactory.create(this.gson, this.typeToken);
            this.delegate = typeAdapter;
        }
        return typeAdapter.read(jsonReader2);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // When this flag is set, even a non-null object is written as JSON null and the delegate
        // is never created.
        if (this.serializeNulls) {
            jsonWriter.nullValue();
            return;
        }
        TypeAdapter typeAdapter = this.delegate;
        if (typeAdapter == null) {
            typeAdapter = this.fieldFactory.create(this.gson, this.typeToken);
            this.delegate = typeAdapter;
        }
        typeAdapter.write(jsonWriter, obj);
    }
}
