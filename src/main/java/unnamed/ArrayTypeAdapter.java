/*
 * Converts between JSON arrays and Java arrays of one component type. Reading collects each
 * element into a growable list and then copies it into an array of exactly that size, while
 * writing walks the array reflectively and passes each element to the runtime-type adapter. A JSON
 * null and a null array map to each other.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.lang.reflect.Array;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;

public final class ArrayTypeAdapter extends TypeAdapter {
	public static final ArrayTypeAdapterFactory FACTORY = new ArrayTypeAdapterFactory();

	public final RuntimeTypeAdapter elementAdapter;
	public final Class componentType;

	public ArrayTypeAdapter(ClientConfig gson, TypeAdapter componentTypeAdapter, Class componentType) {
		this.elementAdapter = new RuntimeTypeAdapter(gson, componentTypeAdapter, componentType);
		this.componentType = componentType;
	}

	@Override
	public Object read(JsonReader2 in) throws MalformedJsonException, MalformedURLException, UnknownHostException {
		// A peek result of 9 is consumed with nextNull and gives null, so no array is built.
		if (in.peek() == 9) {
			in.nextNull();
			return null;
		} else {
			ArrayList list = new ArrayList();
			in.beginArray();

			while (in.hasNext()) {
				// Reading calls the wrapped delegate directly, while writing goes through
				// elementAdapter.write.
				Object instance = this.elementAdapter.delegate.read(in);
				list.add(instance);
			}

			in.endArray();
			int size = list.size();
			Object array = Array.newInstance(this.componentType, size);

			// A primitive array is not an Object[], so toArray cannot fill it; each boxed element
			// is instead unboxed into place by Array.set. For example, an int component with the
			// list [1, 2] gives an int[2].
			if (this.componentType.isPrimitive()) {
				for (int i = 0; i < size; ++i) {
					Array.set(array, i, list.get(i));
				}
			} else {
				array = list.toArray((Object[]) array);
			}

			return array;
		}
	}

	@Override
	public void write(JsonWriter out, Object array) throws IOException {
		if (array == null) {
			out.nullValue();
			return;
		}

		out.beginArray();

		for (int i = 0, length = Array.getLength(array); i < length; i++) {
			Object value = Array.get(array, i);
			this.elementAdapter.write(out, value);
		}

		out.endArray();
	}
}
