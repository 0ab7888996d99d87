/*
 * Encodes a value onto an encoder context, with behaviour fixed by the kind byte given at
 * construction. Kind 1 treats the value as a Map.Entry and writes its key and value under
 * KEY_DESCRIPTOR and VALUE_DESCRIPTOR. Every other kind rejects the value with an
 * EncodingException naming its class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class EntryFieldEncoder  implements Encoder2 {

        public final byte kind;

    public EntryFieldEncoder(byte type) {
            kind = type;
        }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch(kind) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            case 1: {
            Map.Entry entry = (Map.Entry)value;
            EncoderWriter writer = (EncoderWriter)context;
            writer.add(ProtobufEncoderContext.KEY_DESCRIPTOR, entry.getKey());

            writer.add(ProtobufEncoderContext.VALUE_DESCRIPTOR, entry.getValue());
            return;
            }
            default:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());

        }
    }
}
