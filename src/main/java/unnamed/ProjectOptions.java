package unnamed;

import com.google.firebase.FirebaseOptions;

/**
 * The Firebase project settings of one app, as fields: the API key, the app id, the project
 * number (the GCM sender id) and the project id.
 */
public final class ProjectOptions {
    public final String apiKey;
    public final String applicationId;
    public final String projectNumber;
    public final String projectId;

    public ProjectOptions(FirebaseOptions options) {
        this.apiKey = options.getApiKey();
        this.applicationId = options.getApplicationId();
        this.projectNumber = options.getGcmSenderId();
        this.projectId = options.getProjectId();
    }

    public final String getAppId() {
        return this.applicationId;
    }
}
