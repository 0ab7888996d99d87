/*
 * Exposes a component's options map together with its codec, decoder and encoder.
 */
package unnamed;

import java.util.Map;

public interface ComponentBindings {
   Map getOptions();

   ProtoDefaults getCodec();

   QualifiedName getDecoder();

   Element2 getEncoder();
}
