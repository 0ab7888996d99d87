/*
 * Encodes an exit record into an EncoderWriter as nine named fields: pid, process name, reason
 * code, importance, two memory metrics, timestamp, trace file and build ID mapping. INSTANCE is
 * one shared instance with no state of its own. The field descriptors are created once and reused
 * for every encode call.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder3 implements Encoder2 {
	public static final ProcessInfoEncoder3 INSTANCE = new ProcessInfoEncoder3();

	/**
	 * These names are the keys written to the output; renaming one changes the encoded format.
	 */
	public static final FieldDescriptor PID_KEY = FieldDescriptor.of("pid");

	public static final FieldDescriptor PROCESS_NAME_KEY = FieldDescriptor.of("processName");

	public static final FieldDescriptor REASON_CODE_KEY = FieldDescriptor.of("reasonCode");

	public static final FieldDescriptor IMPORTANCE_KEY = FieldDescriptor.of("importance");

	public static final FieldDescriptor PSS_KEY = FieldDescriptor.of("pss");

	public static final FieldDescriptor RSS_KEY = FieldDescriptor.of("rss");

	public static final FieldDescriptor TIMESTAMP_KEY = FieldDescriptor.of("timestamp");

	public static final FieldDescriptor TRACE_FILE_KEY = FieldDescriptor.of("traceFile");

	public static final FieldDescriptor BUILD_ID_MAPPING_KEY = FieldDescriptor.of("buildIdMappingForArch");

	@Override
	public final void encode(Object input, Object output) throws IOException {
		// input must be an ApplicationExitInfo2 and output an EncoderWriter, or these casts throw
		// ClassCastException.
		ProcessInfoBase input2 = (ProcessInfoBase) input;

		EncoderWriter output2 = (EncoderWriter) output;
		ApplicationExitInfo2 info = (ApplicationExitInfo2) input2;
		output2.addInt(PID_KEY, info.pid);
		output2.addObject(PROCESS_NAME_KEY, info.processName);
		output2.addInt(REASON_CODE_KEY, info.reasonCode);
		output2.addInt(IMPORTANCE_KEY, info.importance);
		// firstMetric is written under pss and secondMetric under rss.
		output2.addLong(PSS_KEY, info.firstMetric);
		output2.addLong(RSS_KEY, info.secondMetric);
		output2.addLong(TIMESTAMP_KEY, info.timestamp);
		output2.addObject(TRACE_FILE_KEY, info.traceFile);
		output2.addObject(BUILD_ID_MAPPING_KEY, info.buildIdMappingForArch);
	}
}
