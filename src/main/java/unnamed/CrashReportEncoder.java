/*
 * Writes an execution report to an encoder writer as six named fields: threads, exception, app
 * exit info, profiling manager info, signal and binaries. The static block creates one shared
 * instance and the descriptors once. encode casts its value to Execution and its target to
 * EncoderWriter. It then adds each field in a fixed order.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class CrashReportEncoder implements Encoder2 {
    public static final CrashReportEncoder INSTANCE;
    public static final FieldDescriptor THREADS;
    public static final FieldDescriptor EXCEPTION;
    public static final FieldDescriptor APP_EXIT_INFO;
    public static final FieldDescriptor PROFILING_MANAGER_INFO;
    public static final FieldDescriptor SIGNAL;
    public static final FieldDescriptor BINARIES;

    static {
        INSTANCE = new CrashReportEncoder();
        THREADS = FieldDescriptor.of("threads");
        EXCEPTION = FieldDescriptor.of("exception");
        APP_EXIT_INFO = FieldDescriptor.of("appExitInfo");
        PROFILING_MANAGER_INFO = FieldDescriptor.of("profilingManagerInfo");
        SIGNAL = FieldDescriptor.of("signal");
        BINARIES = FieldDescriptor.of("binaries");
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Any value that is not an Execution fails here or at the following casts with
        // ClassCastException.
        ReportObject report = ((ReportObject) value);
        EncoderWriter writer = ((EncoderWriter) target);
        List threads = ((Execution) report).threads;
        writer.add(CrashReportEncoder.THREADS, threads);
        Execution execution = ((Execution) report);
        BaseException exception = execution.exception;
        writer.add(CrashReportEncoder.EXCEPTION, exception);
        writer.add(CrashReportEncoder.APP_EXIT_INFO, execution.appExitInfo);
        writer.add(CrashReportEncoder.PROFILING_MANAGER_INFO, execution.profilingManagerInfo);
        writer.add(CrashReportEncoder.SIGNAL, execution.signal);
        writer.add(CrashReportEncoder.BINARIES, execution.binaries);
    }
}
