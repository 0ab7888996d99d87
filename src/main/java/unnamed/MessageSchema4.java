/*
 * Declares the operations a message schema provides: initialization checks, making a message
 * immutable, merging from a reader or a byte array, hashing, sizing, copying, writing and
 * equality. Most methods take the message objects they work on as arguments.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

import java.io.IOException;

public interface MessageSchema4 {
   boolean isInitialized(Object message);

   void makeImmutable(Object message);

   void mergeFrom(Object message, CodedReader reader, LazyInstance extensions) throws IOException;

   GeneratedMessage getSchema();

   /**
    * Merges the bytes of data between offset and limit into message and reports parse failures as
    * zzaeh.
    */
   void mergeFromBytes(Object message, byte[] data, int offset, int limit, ParseState state) throws zzaeh;

   int computeHash(KeysetSerializable value);

   int getSerializedSize(GeneratedMessage message);

   void copyInto(Object target, Object source);

   void writeTo(Object message, MultiRoleHolder2 writer) throws IOException;

   boolean areEqual(GeneratedMessage first, GeneratedMessage second);
}
