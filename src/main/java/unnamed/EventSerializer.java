package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The JSON of the crash event files: ENCODER writes an event (or the profiling info) through the
 * report encoders, null fields left out; the event's own parts without an encoder of their own
 * (event, thread, exception, signal, rollouts) are written here. The static readers serve the
 * event parser (TypeSwitchHelper).
 */
public final class EventSerializer implements Encoder2 {
    public static final EventSerializer INSTANCE = new EventSerializer();
    public static final FlexibleHolder ENCODER;

    public static final FieldDescriptor TIMESTAMP = FieldDescriptor.of("timestamp");
    public static final FieldDescriptor TYPE = FieldDescriptor.of("type");
    public static final FieldDescriptor APP = FieldDescriptor.of("app");
    public static final FieldDescriptor DEVICE = FieldDescriptor.of("device");
    public static final FieldDescriptor LOG = FieldDescriptor.of("log");
    public static final FieldDescriptor ROLLOUTS = FieldDescriptor.of("rollouts");
    public static final FieldDescriptor NAME = FieldDescriptor.of("name");
    public static final FieldDescriptor IMPORTANCE = FieldDescriptor.of("importance");
    public static final FieldDescriptor FRAMES = FieldDescriptor.of("frames");
    public static final FieldDescriptor REASON = FieldDescriptor.of("reason");
    public static final FieldDescriptor CAUSED_BY = FieldDescriptor.of("causedBy");
    public static final FieldDescriptor OVERFLOW_COUNT = FieldDescriptor.of("overflowCount");
    public static final FieldDescriptor CODE = FieldDescriptor.of("code");
    public static final FieldDescriptor ADDRESS = FieldDescriptor.of("address");
    public static final FieldDescriptor ASSIGNMENTS = FieldDescriptor.of("assignments");

    static {
        TypeAdapterRegistry registry = new TypeAdapterRegistry();
        registry.register(CrashEvent.class, INSTANCE);
        registry.register(ThreadRecord.class, INSTANCE);
        registry.register(ExceptionInfo.class, INSTANCE);
        registry.register(SignalInfo.class, INSTANCE);
        registry.register(RolloutsState2.class, INSTANCE);
        registry.register(AppStateValue.class, SessionSerializer.INSTANCE);
        registry.register(Execution.class, CrashReportEncoder.INSTANCE);
        registry.register(FrameRecord.class, SourceLocationEncoder.INSTANCE);
        registry.register(BinaryImageInfo.class, MemoryRegionEncoder.INSTANCE);
        registry.register(ApplicationExitInfo2.class, ProcessInfoEncoder3.INSTANCE);
        registry.register(ArchBuildIdMapping.class, BuildInfoEncoder.INSTANCE);
        registry.register(ProcessDetails.class, ProcessInfoEncoder2.encoder);
        registry.register(DeviceState.class, DeviceStatusEncoder.INSTANCE);
        registry.register(KeyedItem.class, KeyValuePairEncoder.INSTANCE);
        registry.register(LogContent.class, ContentEncoder.instance);
        registry.register(RolloutAssignment.class, RolloutAssignmentEncoder.INSTANCE);
        registry.register(RolloutAssignmentValue.class, RolloutVariantWriter.INSTANCE);
        registry.register(ProfilingManagerInfo.class, ProfilingTriggerEncoder.INSTANCE);
        registry.register(ProfilingTrigger.class, TriggerWriter.INSTANCE);
        ENCODER = new FlexibleHolder(registry);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EncoderWriter writer = (EncoderWriter) context;
        if (value instanceof CrashEvent) {
            CrashEvent event = (CrashEvent) value;
            writer.add(TIMESTAMP, event.timestamp);
            writer.add(TYPE, event.type);
            writer.add(APP, event.app);
            writer.add(DEVICE, event.device);
            writer.add(LOG, event.log);
            writer.add(ROLLOUTS, event.logEntries);
        } else if (value instanceof ThreadRecord) {
            ThreadRecord thread = (ThreadRecord) value;
            writer.add(NAME, thread.name);
            writer.add(IMPORTANCE, thread.importance);
            writer.add(FRAMES, thread.frames);
        } else if (value instanceof ExceptionInfo) {
            ExceptionInfo exception = (ExceptionInfo) value;
            writer.add(TYPE, exception.type);
            writer.add(REASON, exception.reason);
            writer.add(FRAMES, exception.frames);
            writer.add(CAUSED_BY, exception.causedBy);
            writer.add(OVERFLOW_COUNT, exception.overflowCount);
        } else if (value instanceof SignalInfo) {
            SignalInfo signal = (SignalInfo) value;
            writer.add(NAME, signal.name);
            writer.add(CODE, signal.code);
            writer.add(ADDRESS, signal.address);
        } else {
            writer.add(ASSIGNMENTS, ((RolloutsState2) value).rolloutAssignments);
        }
    }

    public final String serialize(ProfilingManagerInfo info) {
        return ENCODER.serialize(info);
    }

    /** The profiling info of a "profiling-manager-info" file; null when it names no trigger. */
    public final EncodedObject parseProfilingInfo(String json) throws IOException {
        JsonReader reader = new JsonReader(new StringReader(json));
        try {
            Integer trigger = null;
            reader.beginObject();
            while (reader.hasNext()) {
                if (!"profilingTrigger".equals(reader.nextName())) {
                    reader.skipValue();
                    continue;
                }
                reader.beginObject();
                while (reader.hasNext()) {
                    if ("trigger".equals(reader.nextName())) {
                        trigger = reader.nextInt();
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
            }
            reader.endObject();
            return trigger == null ? null : new ProfilingManagerInfo(new ProfilingTrigger(trigger));
        } catch (IllegalStateException e) {
            throw new IOException(e);
        } finally {
            reader.close();
        }
    }

    /** A JSON array read element by element with the parser. */
    public static List readList(JsonReader reader, TypeSwitchHelper parser) throws IOException {
        ArrayList list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.readJson(reader));
        }
        reader.endArray();
        return Collections.unmodifiableList(list);
    }

    /** One stack frame: pc, symbol, file, offset and importance. */
    public static FrameRecord readValue(JsonReader reader) throws IOException {
        long pc = 0L;
        long offset = 0L;
        int importance = 0;
        String symbol = null;
        String file = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "pc":
                    pc = reader.nextLong();
                    break;
                case "symbol":
                    symbol = reader.nextString();
                    break;
                case "file":
                    file = reader.nextString();
                    break;
                case "offset":
                    offset = reader.nextLong();
                    break;
                case "importance":
                    importance = reader.nextInt();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (symbol == null) {
            throw new IOException("Missing required properties: symbol");
        }
        return new FrameRecord(pc, symbol, file, offset, importance);
    }
}
