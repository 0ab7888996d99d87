/*
 * Stateless singleton that writes a process record as four named fields: process name, pid,
 * importance and whether it is the default process. The descriptors are built once and shared by
 * all calls.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements Encoder2 {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldDescriptor PROCESS_NAME_DESCRIPTOR = FieldDescriptor.of("processName");
    public static final FieldDescriptor PID_DESCRIPTOR = FieldDescriptor.of("pid");
    public static final FieldDescriptor IMPORTANCE_DESCRIPTOR = FieldDescriptor.of("importance");
    public static final FieldDescriptor DEFAULT_PROCESS_DESCRIPTOR = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProcessDetails2 processDetails2 = (ProcessDetails2) obj;
        EncoderWriter encoderWriter = (EncoderWriter) obj2;
        // Fields go to the writer in a fixed order, name first and default-process flag last.
        encoderWriter.addObject(PROCESS_NAME_DESCRIPTOR, processDetails2.processName);
        encoderWriter.addInt(PID_DESCRIPTOR, processDetails2.pid);
        encoderWriter.addInt(IMPORTANCE_DESCRIPTOR, processDetails2.importance);
        encoderWriter.addBoolean(DEFAULT_PROCESS_DESCRIPTOR, processDetails2.isDefaultProcess);
    }
}
