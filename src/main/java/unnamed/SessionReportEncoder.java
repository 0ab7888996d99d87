/*
 * Encodes a report into an encoder writer field by field, pairing each report field with a named
 * descriptor created once as a static constant; the shared INSTANCE holds no state of its own.
 */
package unnamed;

import java.io.IOException;

public final class SessionReportEncoder implements Encoder2 {
    public static final SessionReportEncoder INSTANCE = new SessionReportEncoder();
    /**
     * Each descriptor's name is the key that its field is written under.
     */
    public static final FieldDescriptor sdkVersionKey = FieldDescriptor.of("sdkVersion");
    /**
     * Descriptor with an empty name, paired with the report's emptyValue field.
     */
    public static final FieldDescriptor emptyKey = FieldDescriptor.of("");
    public static final FieldDescriptor platformKey = FieldDescriptor.of("platform");
    public static final FieldDescriptor installationUuidKey = FieldDescriptor.of("installationUuid");
    public static final FieldDescriptor firebaseInstallationIdKey = FieldDescriptor.of("firebaseInstallationId");
    public static final FieldDescriptor firebaseAuthenticationTokenKey = FieldDescriptor.of("firebaseAuthenticationToken");
    public static final FieldDescriptor appQualitySessionIdKey = FieldDescriptor.of("appQualitySessionId");
    public static final FieldDescriptor buildVersionKey = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor displayVersionKey = FieldDescriptor.of("displayVersion");
    public static final FieldDescriptor sessionKey = FieldDescriptor.of("session");
    public static final FieldDescriptor ndkPayloadKey = FieldDescriptor.of("ndkPayload");
    public static final FieldDescriptor appExitInfoKey = FieldDescriptor.of("appExitInfo");

    /**
     * Both arguments are cast on entry, so a wrong type fails with a ClassCastException. Fields
     * are written in a fixed order, with platform written through addInt as an int and every other
     * field through add.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReportBuilder report = (ReportBuilder) obj;
        EncoderWriter writer = (EncoderWriter) obj2;
        String sdkVersion = ((Report) report).sdkVersion;
        writer.add(sdkVersionKey, sdkVersion);
        Report fields = (Report) report;
        String emptyValue = fields.emptyValue;
        writer.add(emptyKey, emptyValue);
        writer.addInt(platformKey, fields.platform);
        writer.add(installationUuidKey, fields.installationUuid);
        writer.add(firebaseInstallationIdKey, fields.firebaseInstallationId);
        writer.add(firebaseAuthenticationTokenKey, fields.firebaseAuthenticationToken);
        writer.add(appQualitySessionIdKey, fields.appQualitySessionId);
        writer.add(buildVersionKey, fields.buildVersion);
        writer.add(displayVersionKey, fields.displayVersion);
        writer.add(sessionKey, fields.session);
        writer.add(ndkPayloadKey, fields.ndkPayload);
        writer.add(appExitInfoKey, fields.appExitInfo);
    }
}
