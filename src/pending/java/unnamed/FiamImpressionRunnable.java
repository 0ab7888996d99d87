/*
 * Runs one of three actions against a FiamDisplayHandle, chosen by the kind byte fixed at
 * construction. Kind 0 logs a fiam_impression event and kind 1 a fiam_action event, and each skips
 * logging for test messages. For non-test messages, both kinds first register a success listener,
 * carrying the same kind, on the Firebase installation ID lookup. After that, either kind throws
 * if the matching listener map in the impression store has any entry. Any other kind only sets the
 * handle's done flag.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.Iterator;

public final class FiamImpressionRunnable implements RunnableAction {
    public final byte kind;
    public final FiamDisplayHandle state;

    /**
     * Always builds kind 1, the action-logging path; the marker argument is not stored.
     */
    public FiamImpressionRunnable(FiamDisplayHandle state, ActionMarker ignored) {
        this.kind = 1;
        this.state = state;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        FiamDisplayHandle s = this.state;
        switch (kind) {
            case 0: {
                FiamAnalyticsLogger analyticsLogger = s.analyticsLogger;
                MessageContent message = s.message;
                // A missing logger ends the run with a NullPointerException before anything is
                // logged.
                if (analyticsLogger == null) {
                    throw null;
                }
                if (!message.getPayload().isTestMessage()) {
                    ((FirebaseInstallationsApi) analyticsLogger.messageSettings).getId().addOnSuccessListener(analyticsLogger.executor, new SwitchSuccessListener(analyticsLogger, message, (byte) 0));
                    boolean hasData;
                    // The flag passed to logFiamEvent is the negation of hasCampaignData on the
                    // layout's field. For a card it is true only when neither the primary nor the
                    // secondary action passes; unlisted message types pass false.
                    switch (message.messageType) {
                        case CARD:
                            CardLayoutMessage card = (CardLayoutMessage) message;
                            hasData = FiamAnalyticsLogger.hasCampaignData(card.primaryAction);
                            boolean hasSecondaryData = FiamAnalyticsLogger.hasCampaignData(card.secondaryAction);
                            hasData = !(hasData || hasSecondaryData);
                            break;
                        case IMAGE_ONLY:
                            hasData = FiamAnalyticsLogger.hasCampaignData(((FirebaseInAppMessage) message).extras);
                            hasData = !hasData;
                            break;
                        case BANNER:
                            hasData = FiamAnalyticsLogger.hasCampaignData(((BannerLayoutMessage) message).imageData);
                            hasData = !hasData;
                            break;
                        case MODAL:
                            hasData = FiamAnalyticsLogger.hasCampaignData(((ModalLayoutMessage) message).image);
                            hasData = !hasData;
                            break;
                        default:
                            hasData = false;
                            break;
                    }
                    analyticsLogger.logFiamEvent(message, "fiam_impression", hasData);
                }
                // Listeners are not called here. A non-empty map makes the run throw the exception
                // built from its iterator, after the event was already logged.
                Iterator iterator = analyticsLogger.impressionStore.impressionListeners.values().iterator();
                if (iterator.hasNext()) {
                    throw StringConcat.listenerFailure(iterator);
                }
                return;
            }
            case 1: {
                FiamAnalyticsLogger analyticsLogger = s.analyticsLogger;
                MessageContent message = s.message;
                if (analyticsLogger == null) {
                    throw null;
                }
                if (!message.getPayload().isTestMessage()) {
                    ((FirebaseInstallationsApi) analyticsLogger.messageSettings).getId().addOnSuccessListener(analyticsLogger.executor, new SwitchSuccessListener(analyticsLogger, message, (byte) 1));
                    // Action events always pass true as the flag.
                    analyticsLogger.logFiamEvent(message, "fiam_action", true);
                }
                Iterator iterator = analyticsLogger.impressionStore.actionListeners.values().iterator();
                if (iterator.hasNext()) {
                    throw StringConcat.listenerFailure(iterator);
                }
                return;
            }
            default:
                // Kinds other than 0 and 1 touch no logger and just mark the handle done.
                s.done = true;
                return;
        }
    }

    public FiamImpressionRunnable(FiamDisplayHandle state, byte kind) {
        this.kind = kind;
        this.state = state;
    }
}
