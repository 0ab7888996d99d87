package unnamed;

import java.util.List;

/**
 * Builder of a crash-report session record, seeded from an existing record by SessionRecord.getHandler. The
 * fields keep the record's values under the builder's names (appQualifier is the app quality session id,
 * sessionLength the end time, signal the user, uiOrientation the operating system, log the device). initBits
 * marks the three primitive values as set: 1 startedAt, 2 crashed, 4 generatorType.
 */
public final class SessionBuilder {
    public String generator;
    public String identifier;
    public String appQualifier;
    public long startedAt;
    public Long sessionLength;
    public boolean crashed;
    public SessionApplication app;
    public SessionUser signal;
    public SessionOperatingSystem uiOrientation;
    public DeviceInfoSource log;
    public List events;
    public int generatorType;
    public byte initBits;

    /** The record with these values; the generator, identifier, app and the three primitive values are required. */
    public SessionRecord build() {
        if (initBits == 7 && generator != null && identifier != null && app != null) {
            return new SessionRecord(generator, identifier, appQualifier, startedAt, sessionLength, crashed, app, signal, uiOrientation, log, events, generatorType);
        }
        StringBuilder missing = new StringBuilder();
        if (generator == null) {
            missing.append(" generator");
        }
        if (identifier == null) {
            missing.append(" identifier");
        }
        if ((initBits & 1) == 0) {
            missing.append(" startedAt");
        }
        if ((initBits & 2) == 0) {
            missing.append(" crashed");
        }
        if (app == null) {
            missing.append(" app");
        }
        if ((initBits & 4) == 0) {
            missing.append(" generatorType");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
