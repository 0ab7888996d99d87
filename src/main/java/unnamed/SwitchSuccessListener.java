/*
 * A success listener that logs an analytics event for a message. The String result goes to the
 * owner's createImpressionEvent along with the stored message, the event type is set, and the
 * built event's bytes go to the owner's displayHandler.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SwitchSuccessListener implements OnSuccessListener {

    public final byte mode;

    public final FiamAnalyticsLogger owner;

    public final MessageContent eventData;

    public SwitchSuccessListener(FiamAnalyticsLogger fiamAnalyticsLogger, MessageContent fiamMessageImpl, byte b) {
        this.mode = b;
        this.owner = fiamAnalyticsLogger;
        this.eventData = fiamMessageImpl;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Mode 0 marks the event as an impression and any other mode marks it as a click. The two
        // branches are otherwise the same.
        switch (this.mode) {
            case 0:
                // The task's result must be a String, or this cast throws.
                String str = (String) obj;
                FiamAnalyticsLogger fiamAnalyticsLogger = this.owner;
                DatabaseTaskFactory db = fiamAnalyticsLogger.displayHandler;
                ProtoSerializer clearcutLogEvent = fiamAnalyticsLogger.createImpressionEvent(this.eventData, str);
                clearcutLogEvent.writeField(FieldValue.IMPRESSION_EVENT_TYPE);
                db.sendData(((ProtoWriter) clearcutLogEvent.build()).toByteArray());
                return;
            default:
                String str2 = (String) obj;
                FiamAnalyticsLogger fiamAnalyticsLogger2 = this.owner;
                DatabaseTaskFactory db2 = fiamAnalyticsLogger2.displayHandler;
                ProtoSerializer clearcutLogEvent2 = fiamAnalyticsLogger2.createImpressionEvent(this.eventData, str2);
                clearcutLogEvent2.writeField(FieldValue.CLICK_EVENT_TYPE);
                db2.sendData(((ProtoWriter) clearcutLogEvent2.build()).toByteArray());
                return;
        }
    }

}
