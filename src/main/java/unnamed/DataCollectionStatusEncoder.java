package unnamed;

import java.io.IOException;

public final class DataCollectionStatusEncoder
implements Encoder2 {
    public static final DataCollectionStatusEncoder INSTANCE = new DataCollectionStatusEncoder();
    public static final FieldDescriptor PERFORMANCE = FieldDescriptor.of("performance");
    public static final FieldDescriptor CRASHLYTICS = FieldDescriptor.of("crashlytics");
    public static final FieldDescriptor SESSION_SAMPLING_RATE = FieldDescriptor.of("sessionSamplingRate");

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        DataCollectionStatus status = (DataCollectionStatus) object;
        EncoderWriter writer = (EncoderWriter) object2;
        writer.addObject(PERFORMANCE, status.performance);
        writer.addObject(CRASHLYTICS, status.crashlytics);
        writer.addDouble(SESSION_SAMPLING_RATE, status.sessionSamplingRate);
    }
}
