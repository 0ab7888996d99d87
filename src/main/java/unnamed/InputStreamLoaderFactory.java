/*
 * Factory for InputStream inputs: build wraps each stream in a TypedWrapper that shares the single
 * ArrayPool given at construction.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements TypedFactory {
    public final ArrayPool converter;

    public InputStreamLoaderFactory(ArrayPool converter) {
        this.converter = converter;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final StatefulStep build(Object obj) {
        InputStream model = (InputStream) obj;
        return new TypedWrapper(model, this.converter);
    }
}
