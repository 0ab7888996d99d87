/*
 * Encodes a process description into an encoder writer under four named fields: processName, pid,
 * importance and defaultProcess. The one shared encoder instance and its field descriptors hold no
 * per-call state, so every call can use them.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder2 implements Encoder2 {
   public static final ProcessInfoEncoder2 encoder = new ProcessInfoEncoder2();
   public static final FieldDescriptor processNameKey = FieldDescriptor.of("processName");
   public static final FieldDescriptor pidKey = FieldDescriptor.of("pid");
   public static final FieldDescriptor importanceKey = FieldDescriptor.of("importance");
   public static final FieldDescriptor defaultProcessKey = FieldDescriptor.of("defaultProcess");

   @Override
   public final void encode(Object value, Object rawEncoder) throws IOException {
      // The value must actually be a ProcessDetails, or the casts below throw
      // ClassCastException.
      ProcessDetails details = (ProcessDetails)value;
      // The writer argument must be an EncoderWriter as well, or its cast fails the same way.
      EncoderWriter encoder = (EncoderWriter)rawEncoder;
      String processName = ((ProcessDetails)details).processName;
      encoder.add(ProcessInfoEncoder2.processNameKey, processName);
      ProcessDetails detailsValue = (ProcessDetails)details;
      int pid = detailsValue.pid;
      // pid and importance go through the general add, while the flag uses addBoolean.
      encoder.add(pidKey, pid);
      encoder.add(importanceKey, detailsValue.importance);
      encoder.addBoolean(defaultProcessKey, detailsValue.defaultProcess);
   }
}
