package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A report and its JSON: a finalized report file (EventStore: the session's id, end time, user and
 * events) is read back as a report carrying that session; a report is written out with its ids and
 * versions and the session.
 */
public final class ReportJsonTransform implements ResultCallback8 {
    public static Report parseReport(String json) throws IOException {
        Report report = new Report();
        try {
            report.session = new JSONObject(json);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return report;
    }

    @Override
    public Object apply(Object input) {
        Report report = (Report) input;
        JSONObject json = new JSONObject();
        try {
            json.put("sdkVersion", report.sdkVersion);
            json.put("platform", report.platform);
            json.put("installationUuid", report.installationUuid);
            json.put("firebaseInstallationId", report.firebaseInstallationId);
            json.put("appQualitySessionId", report.appQualitySessionId);
            json.put("buildVersion", report.buildVersion);
            json.put("displayVersion", report.displayVersion);
            json.put("session", report.session);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
