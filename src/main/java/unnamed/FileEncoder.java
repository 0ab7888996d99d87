/*
 * Serializes a FileRecord to an EncoderWriter as two fields under fixed descriptors, filename
 * first and then contents. One shared instance is exposed.
 */
package unnamed;

import java.io.IOException;

public final class FileEncoder implements Encoder2 {

    public static final FileEncoder INSTANCE = new FileEncoder();

    public static final FieldDescriptor FILENAME_KEY = FieldDescriptor.of("filename");

    public static final FieldDescriptor CONTENTS_KEY = FieldDescriptor.of("contents");

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {

        FileRecord fd = (FileRecord) obj;

        final EncoderWriter ec = (EncoderWriter) objectEncoderContext;

        // The record is cast to FileData to reach its fields, so anything passed in must also be a
        // FileData.
        ec.add(FILENAME_KEY, ((FileData) fd).filename);

        ec.add(CONTENTS_KEY, ((FileData) fd).contents);
    }
}
