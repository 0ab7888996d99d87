package unnamed;

import java.io.IOException;

public final class FileRequestWriter implements Encoder2 {
   public static final FileRequestWriter INSTANCE = new FileRequestWriter();

   public static final EncodedField FILES = EncodedField.named("files");
   public static final EncodedField ORG_ID = EncodedField.named("orgId");

   /**
    * Writes a FilesPayload as two named fields, files then orgId. The context must be an
    * EncoderWriter.
    */
   @Override
   public final void encode(Object value, Object context) throws IOException {
      EncoderWriter writer = (EncoderWriter)context;
      writer.writeField(FILES, ((FilesPayload)value).files);
      writer.writeField(ORG_ID, ((FilesPayload)value).orgId);
   }
}
