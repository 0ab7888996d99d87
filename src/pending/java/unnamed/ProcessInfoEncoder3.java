package unnamed;

import java.io.IOException;

/**
 * Stateless; use INSTANCE. Writes each ProcessInfo field under the key of the same name, in a
 * fixed order.
 */
public final class ProcessInfoEncoder3 implements Encoder2 {
	public static final ProcessInfoEncoder3 INSTANCE = new ProcessInfoEncoder3();

	/**
	 * Key strings are the encoded field names; renaming one changes the output.
	 */
	public static final FieldKey PID_KEY = FieldKey.of("pid");

	public static final FieldKey PROCESS_NAME_KEY = FieldKey.of("processName");

	public static final FieldKey REASON_CODE_KEY = FieldKey.of("reasonCode");

	public static final FieldKey IMPORTANCE_KEY = FieldKey.of("importance");

	public static final FieldKey PSS_KEY = FieldKey.of("pss");

	public static final FieldKey RSS_KEY = FieldKey.of("rss");

	public static final FieldKey TIMESTAMP_KEY = FieldKey.of("timestamp");

	public static final FieldKey TRACE_FILE_KEY = FieldKey.of("traceFile");

	public static final FieldKey BUILD_ID_MAPPING_KEY = FieldKey.of("buildIdMappingForArch");

	@Override
	public final void encode(Object input, Object output) throws IOException {
		// input must be a ProcessInfo and output an EncoderWriter, or these casts throw
		// ClassCastException.
		ProcessInfoBase input2 = (ProcessInfoBase) input;

		EncoderWriter output2 = (EncoderWriter) output;
		ProcessInfo info = (ProcessInfo) input2;
		output2.addInt(PID_KEY, info.pid);
		output2.addObject(PROCESS_NAME_KEY, info.processName);
		output2.addInt(REASON_CODE_KEY, info.reasonCode);
		output2.addInt(IMPORTANCE_KEY, info.importance);
		output2.addLong(PSS_KEY, info.pss);
		output2.addLong(RSS_KEY, info.rss);
		output2.addLong(TIMESTAMP_KEY, info.timestamp);
		output2.addObject(TRACE_FILE_KEY, info.traceFile);
		output2.addObject(BUILD_ID_MAPPING_KEY, info.buildIdMappingForArch);
	}
}
