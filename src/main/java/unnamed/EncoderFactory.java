/*
 * Builds TaggedHolder encoders that share the TransportContext and TransportRuntime given at
 * construction, but only for encodings in the supported set.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements EncoderProvider {
   public final Set supportedEncodings;
   public final TransportContext charset;
   public final TransportRuntime encodingFactory;

   public EncoderFactory(Set supportedEncodings, TransportContext charset, TransportRuntime encodingFactory) {
      this.supportedEncodings = supportedEncodings;
      this.charset = charset;
      this.encodingFactory = encodingFactory;
   }

   public final TaggedHolder createEncoder(String name, PayloadEncoding encoding, ResultCallback8 transformer) {
      Set supported = this.supportedEncodings;
      if (supported.contains(encoding)) {
         return new TaggedHolder(this.charset, name, encoding, transformer, this.encodingFactory, (byte)11);
      } else {
         // An unsupported encoding goes to the helper with both the encoding and the whole
         // supported set; the null return applies only if that call returns normally.
         DispatchHelper.throwIllegalArgumentFormat("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, supported});
         return null;
      }
   }
}
