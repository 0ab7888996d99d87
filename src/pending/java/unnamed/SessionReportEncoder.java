package unnamed;

import java.io.IOException;

public final class SessionReportEncoder implements Encoder2 {
    public static final SessionReportEncoder INSTANCE = new SessionReportEncoder();
    public static final FieldKey sdkVersionKey = FieldKey.of("sdkVersion");
    public static final FieldKey emptyKey = FieldKey.of("");
    public static final FieldKey platformKey = FieldKey.of("platform");
    public static final FieldKey installationUuidKey = FieldKey.of("installationUuid");
    public static final FieldKey firebaseInstallationIdKey = FieldKey.of("firebaseInstallationId");
    public static final FieldKey firebaseAuthenticationTokenKey = FieldKey.of("firebaseAuthenticationToken");
    public static final FieldKey appQualitySessionIdKey = FieldKey.of("appQualitySessionId");
    public static final FieldKey buildVersionKey = FieldKey.of("buildVersion");
    public static final FieldKey displayVersionKey = FieldKey.of("displayVersion");
    public static final FieldKey sessionKey = FieldKey.of("session");
    public static final FieldKey ndkPayloadKey = FieldKey.of("ndkPayload");
    public static final FieldKey appExitInfoKey = FieldKey.of("appExitInfo");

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
