/*
 * Builds and records in-app messaging analytics. createImpressionEvent assembles a serialized
 * event from the loaded project settings, the message's campaign id, a descriptor holding the
 * project id and event name, and the current time in milliseconds. logFiamEvent sends a "fiam"
 * analytics event with the campaign id, campaign name and time in seconds. When asked, it also
 * stores the campaign as a user property. The static maps translate render-error and dismiss-type
 * values into a second set of enums.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class FiamAnalyticsLogger {
    public final AnalyticsBridge analyticsLogger;
    public final DatabaseTaskFactory displayHandler;
    public final Executor executor;
    public final TaskRegistry impressionStore;
    public final FirebaseInstallationsApi messageSettings;
    public final ClockSource campaignSettings;
    public final PurchaseVerificationLogger clock;
    
    /**
     * Keys are ImageRenderError values and values are RenderErrorType values with the same names,
     * filled in the static block.
     */
    public static final HashMap renderErrorMap = new HashMap();
    public static final HashMap dismissTypeMap = new HashMap();

    public FiamAnalyticsLogger(
            DatabaseTaskFactory displayHandler,
            AnalyticsBridge analyticsLogger,
            ClockSource campaignSettings,
            FirebaseInstallationsApi messageSettings,
            PurchaseVerificationLogger clock,
            TaskRegistry impressionStore,
            Executor executor) {
        this.displayHandler = displayHandler;
        this.analyticsLogger = analyticsLogger;
        this.campaignSettings = campaignSettings;
        this.messageSettings = messageSettings;
        this.clock = clock;
        this.impressionStore = impressionStore;
        this.executor = executor;
    }

    public final ProtoSerializer createImpressionEvent(MessageContent messageContent, String eventName) {
        ProtoSerializer event = ProtoWriter.newBuilder();
        event.writeEnd();
        
        ClockSource campaignSettings = this.campaignSettings;
        // Settings must be loaded before options is read. Otherwise the project number and id may
        // not be available.
        campaignSettings.load();
        ProjectOptions options = campaignSettings.options;
        
        event.writeKey(options.projectNumber);
        
        KeysetBuilder payload = messageContent.getPayload();
        event.writeString(payload.getCampaignId());
        
        DelimitedProtoBuilder descriptor = ProtoBuilder5.newBuilder();
        campaignSettings.load();
        
        String projectId = options.projectId;
        descriptor.setName(projectId);
        descriptor.setDescription(eventName);
        
        event.writeRequest(descriptor);
        
        PurchaseVerificationLogger clock = this.clock;
        // getClass() only forces a null check on clock. The timestamp comes straight from the
        // system clock.
        clock.getClass();
        long ts = System.currentTimeMillis();
        
        event.writeLong(ts);
        
        return event;
    }

    public final void logFiamEvent(MessageContent payload, String eventName, boolean logToAnalytics) {
        String campaignId = payload.getPayload().getCampaignId();
        String campaignName = payload.getPayload().getCampaignName();
        
        Bundle params = new Bundle();
        
        params.putString("_nmid", campaignId);
        params.putString("_nmn", campaignName);
        
        try {
            PurchaseVerificationLogger clock = this.clock;
            clock.getClass();
            // Milliseconds become whole seconds before the int cast. For example,
            // 1_234_567_890_123 ms gives 1_234_567_890. Values above Integer.MAX_VALUE would wrap.
            long seconds = System.currentTimeMillis() / 1_000L;
            int timeInSeconds = (int) seconds; 
            params.putInt("_ndt", timeInSeconds);
        } catch (NumberFormatException ex) {
            ex.getMessage();
        }
        
        params.toString();
        
        AnalyticsBridge analytics = this.analyticsLogger;
        // Without an analytics bridge nothing is logged, and the bundle goes unused.
        if (analytics != null) {
            analytics.logEvent("fiam", eventName, params);
            if (logToAnalytics) {
                // For campaign id "abc" the "_ln" user property becomes "fiam:abc".
                String event = "fiam:" + campaignId;
                analytics.setUserProperty(new AnalyticsUserProperty("fiam", "_ln", event));
            }
        }
    }
    
    /**
     * True only for a non-null action whose URL (name) is non-null and non-empty.
     */
    public static boolean hasCampaignData(NameValuePair campaign) {
        return campaign != null && campaign.getName() != null && !campaign.getName().isEmpty();
    }

    static {
        renderErrorMap.put(ImageRenderError.UNSPECIFIED_RENDER_ERROR, RenderErrorType.UNSPECIFIED_RENDER_ERROR);
        renderErrorMap.put(ImageRenderError.IMAGE_FETCH_ERROR, RenderErrorType.IMAGE_FETCH_ERROR);
        renderErrorMap.put(ImageRenderError.IMAGE_DISPLAY_ERROR, RenderErrorType.IMAGE_DISPLAY_ERROR);
        renderErrorMap.put(ImageRenderError.IMAGE_UNSUPPORTED_FORMAT, RenderErrorType.IMAGE_UNSUPPORTED_FORMAT);
        
        dismissTypeMap.put(DismissType.AUTO, DismissType2.AUTO);
        dismissTypeMap.put(DismissType.CLICK, DismissType2.CLICK);
        dismissTypeMap.put(DismissType.SWIPE, DismissType2.SWIPE);
        dismissTypeMap.put(DismissType.UNKNOWN_DISMISS_TYPE, DismissType2.UNKNOWN_DISMISS_TYPE);
    }
}
