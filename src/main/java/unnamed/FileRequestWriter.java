/*
 * Singleton encoder that writes a FilesPayload to an EncoderWriter as two named fields, files and
 * then orgId.
 */
package unnamed;

import java.io.IOException;

public final class FileRequestWriter implements Encoder2 {
   public static final FileRequestWriter INSTANCE = new FileRequestWriter();

   public static final FieldDescriptor FILES = FieldDescriptor.of("files");
   public static final FieldDescriptor ORG_ID = FieldDescriptor.of("orgId");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The context must be an EncoderWriter and the value a FilesPayload, or the casts throw
      // ClassCastException.
      EncoderWriter writer = (EncoderWriter)context;
      writer.add(FILES, ((FilesPayload)value).files);
      writer.add(ORG_ID, ((FilesPayload)value).orgId);
   }
}
