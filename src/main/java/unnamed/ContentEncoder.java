/*
 * Writes the content field of a LogContent to an EncoderWriter under the key "content". Both
 * arguments arrive as Object and are cast, so any other type throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

/** Encodes the content of a {@link LogContent}. */
public final class ContentEncoder implements Encoder2 {

  public static final ContentEncoder instance = new ContentEncoder();
  public static final FieldDescriptor contentKey = FieldDescriptor.of("content");

  @Override
  public final void encode(Object holder, Object writer) throws IOException {
    LogContent holderImpl = (LogContent) holder;
    EncoderWriter writerImpl = (EncoderWriter) writer;

    writerImpl.add(contentKey, holderImpl.content);
  }
}
