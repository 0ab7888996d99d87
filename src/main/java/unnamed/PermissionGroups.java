package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The runtime permission groups of each Android release from API 29 on, by permission name, for
 * the permission rows of the rationale dialog (below API 29 the package manager answers). Each
 * release adds to the one before it.
 */
public final class PermissionGroups {
    public static final Map api29Groups = new HashMap();
    public static final Map api30Groups;
    public static final Map api31Groups;
    public static final Map api33Groups;
    /** Permissions granted separately from their group, shown as rows of their own. */
    public static final Set backgroundPermissions = new HashSet();

    static {
        String location = "android.permission-group.LOCATION";
        api29Groups.put("android.permission.ACCESS_FINE_LOCATION", location);
        api29Groups.put("android.permission.ACCESS_COARSE_LOCATION", location);
        api29Groups.put("android.permission.ACCESS_BACKGROUND_LOCATION", location);
        api29Groups.put("android.permission.CAMERA", "android.permission-group.CAMERA");
        String contacts = "android.permission-group.CONTACTS";
        api29Groups.put("android.permission.READ_CONTACTS", contacts);
        api29Groups.put("android.permission.WRITE_CONTACTS", contacts);
        api29Groups.put("android.permission.GET_ACCOUNTS", contacts);
        api29Groups.put("android.permission.RECORD_AUDIO", "android.permission-group.MICROPHONE");
        String phone = "android.permission-group.PHONE";
        api29Groups.put("android.permission.READ_PHONE_STATE", phone);
        api29Groups.put("android.permission.READ_PHONE_NUMBERS", phone);
        api29Groups.put("android.permission.CALL_PHONE", phone);
        api29Groups.put("android.permission.ANSWER_PHONE_CALLS", phone);
        api29Groups.put("com.android.voicemail.permission.ADD_VOICEMAIL", phone);
        api29Groups.put("android.permission.USE_SIP", phone);
        api29Groups.put("android.permission.ACCEPT_HANDOVER", phone);
        String callLog = "android.permission-group.CALL_LOG";
        api29Groups.put("android.permission.READ_CALL_LOG", callLog);
        api29Groups.put("android.permission.WRITE_CALL_LOG", callLog);
        api29Groups.put("android.permission.PROCESS_OUTGOING_CALLS", callLog);
        api29Groups.put("android.permission.BODY_SENSORS", "android.permission-group.SENSORS");
        api29Groups.put("android.permission.ACTIVITY_RECOGNITION", "android.permission-group.ACTIVITY_RECOGNITION");
        String sms = "android.permission-group.SMS";
        api29Groups.put("android.permission.SEND_SMS", sms);
        api29Groups.put("android.permission.RECEIVE_SMS", sms);
        api29Groups.put("android.permission.READ_SMS", sms);
        api29Groups.put("android.permission.RECEIVE_WAP_PUSH", sms);
        api29Groups.put("android.permission.RECEIVE_MMS", sms);
        String storage = "android.permission-group.STORAGE";
        api29Groups.put("android.permission.READ_EXTERNAL_STORAGE", storage);
        api29Groups.put("android.permission.WRITE_EXTERNAL_STORAGE", storage);
        api29Groups.put("android.permission.ACCESS_MEDIA_LOCATION", storage);
        String calendar = "android.permission-group.CALENDAR";
        api29Groups.put("android.permission.READ_CALENDAR", calendar);
        api29Groups.put("android.permission.WRITE_CALENDAR", calendar);

        api30Groups = new HashMap(api29Groups);
        api30Groups.put("android.permission.MANAGE_EXTERNAL_STORAGE", storage);

        api31Groups = new HashMap(api30Groups);
        String nearby = "android.permission-group.NEARBY_DEVICES";
        api31Groups.put("android.permission.BLUETOOTH_SCAN", nearby);
        api31Groups.put("android.permission.BLUETOOTH_ADVERTISE", nearby);
        api31Groups.put("android.permission.BLUETOOTH_CONNECT", nearby);

        api33Groups = new HashMap(api31Groups);
        api33Groups.put("android.permission.READ_MEDIA_IMAGES", "android.permission-group.READ_MEDIA_VISUAL");
        api33Groups.put("android.permission.READ_MEDIA_VIDEO", "android.permission-group.READ_MEDIA_VISUAL");
        api33Groups.put("android.permission.READ_MEDIA_AUDIO", "android.permission-group.READ_MEDIA_AURAL");
        api33Groups.put("android.permission.POST_NOTIFICATIONS", "android.permission-group.NOTIFICATIONS");
        api33Groups.put("android.permission.NEARBY_WIFI_DEVICES", nearby);
        api33Groups.put("android.permission.BODY_SENSORS_BACKGROUND", "android.permission-group.SENSORS");

        backgroundPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        backgroundPermissions.add("android.permission.BODY_SENSORS_BACKGROUND");
    }

    private PermissionGroups() {
    }
}
