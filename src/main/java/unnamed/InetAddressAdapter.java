/*
 * Converts between JSON strings and InetAddress for a JSON type adapter, mapping JSON null to and
 * from a null address.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class InetAddressAdapter extends TypeAdapter {
  @Override
  public final Object read(JsonReader2 reader) throws UnknownHostException {
    // token kind 9 stands for a JSON null
    if (reader.peek() == 9) {
      reader.nextNull();
      return null;
    }
    // getByName accepts a literal address or a host name. A host name may trigger a lookup, and
    // unresolvable text throws UnknownHostException.
    return InetAddress.getByName(reader.nextString());
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    InetAddress address = (InetAddress) value;
    // The address is written in its numeric text form, not as a host name. A null address writes
    // JSON null.
    writer.value(address == null ? null : address.getHostAddress());
  }
}
