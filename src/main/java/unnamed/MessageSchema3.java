/*
 * Declares the operations a schema supplies for one message type, each taking the message as an
 * argument: comparing, sizing, checking initialization, making immutable, merging, creating an
 * instance, parsing a byte range and writing. The reader-based mergeFrom and writeTo may both
 * throw zzfv.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfv;

public interface MessageSchema3 {
    boolean equalsMessages(GeneratedMessageBase message, GeneratedMessageBase other);

    /** The message's hash code (GeneratedMessageBase.hashCode). */
    int getSerializedSizeOf(GeneratedMessageBase message);

    int getSizeOfField(GeneratedMessageBase fieldInfo);

    boolean isInitializedFor(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, ConnectionCallbacksAdapter reader) throws zzfv;

    void mergeMessages(Object message, Object other);

    GeneratedMessageBase newInstance();

    void parseInto(Object message, byte[] data, int position, int limit, ParseState state);

    void writeTo(Object message, ConnectionCallbacksAdapter writer) throws zzfv;
}
