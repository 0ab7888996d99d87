/*
 * Stores per-session data as JSON text files: key maps (internal or not), a user id, and a list of
 * rollout assignments. Each file is named by CrashFileStore.resolveFile from the session id and a
 * fixed name. Writers serialize the whole value in UTF-8 and replace the file; writeKeys and
 * writeRollouts delete it if the write throws. Readers delete a missing, zero-length, unreadable
 * or unparsable file and return an empty result, so a bad file is read at most once. Static
 * helpers convert between rollout lists and the rolloutsState form and turn a JSON object into a
 * string map.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionStorage {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public final CrashFileStore store;

    public SessionStorage(CrashFileStore block) {
        this.store = block;
    }

    /**
     * Each element is serialized by RolloutAssignments.PARSER and re-parsed so it nests as an
     * object rather than a quoted string; an element whose text is not a JSON object is left out.
     * An empty list gives {"rolloutsState":[]}.
     */
    public static String toJsonState(List list) {
        Map hashMap = new HashMap();
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            String json = RolloutAssignments.PARSER.serialize(list.get(i));
            try {
                jSONArray.put(new JSONObject(json));
            } catch (JSONException unused) {
            }
        }
        hashMap.put("rolloutsState", jSONArray);
        return new JSONObject(hashMap).toString();
    }

    /**
     * Every value becomes its string form through optString, and a JSON null stays a Java null.
     * Example: {"a":1,"b":null} gives a → "1" and b → null.
     */
    public static HashMap parseKeyMap(String str) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        HashMap hashMap = new HashMap();
        Iterator keys = jSONObject.keys();
        while (keys.hasNext()) {
            String str2 = (String) keys.next();
            hashMap.put(str2, jSONObject.isNull(str2) ? null : jSONObject.optString(str2, null));
        }
        return hashMap;
    }

    /**
     * Does nothing when the file is absent, and a failed delete is ignored.
     */
    public static void deleteFile(File file) {
        if (file.exists()) {
            if (file.delete()) {
                file.getAbsolutePath();
            }
        }
    }

    /**
     * Entries rejected by RolloutAssignments.parseJson are skipped. A missing "rolloutsState" array
     * throws JSONException to the caller.
     */
    public static ArrayList parseRollouts(String str) throws JSONException {
        JSONArray jSONArray = new JSONObject(str).getJSONArray("rolloutsState");
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            String string = jSONArray.getString(i);
            try {
                arrayList.add(RolloutAssignments.parseJson(string));
            } catch (Exception e) {
            }
        }
        return arrayList;
    }

    public static void deleteWithLog(File file, String str) {
        if (file.exists() && file.delete()) {
            file.getAbsolutePath();
        }
    }

    /**
     * z selects the "internal-keys" file instead of "keys". The map is written as one JSON object,
     * replacing any earlier content.
     */
    public final void writeKeys(String str, Map map, boolean z) {
        File file;
        CrashFileStore markerIdFactory = this.store;
        if (z) {
            file = markerIdFactory.resolveFile(str, "internal-keys");
        } else {
            file = markerIdFactory.resolveFile(str, "keys");
        }
        BufferedWriter bufferedWriter = null;
        try {
            String jSONObject = new JSONObject(map).toString();
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), UTF8));
            bufferedWriter.write(jSONObject);
            bufferedWriter.flush();
        } catch (Exception unused) {
            // A file that could not be written completely is dropped
            deleteFile(file);
        } finally {
            // Runs after success and failure alike; bufferedWriter is still null here if opening
            // the file threw.
            ResultUtils.closeQuietly(bufferedWriter);
        }
    }

    /**
     * Returns the "userId" string from the session's user-data file. It returns null when the file
     * is missing, empty, unreadable or unparsable, or when the key is absent or holds JSON null;
     * the first four cases also delete the file.
     */
    public final String readUserId(String str) {
        File resolveFile = this.store.resolveFile(str, "user-data");
        if (!resolveFile.exists() || resolveFile.length() == 0) {
            deleteFile(resolveFile);
            return null;
        }
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(resolveFile);
            JSONObject jSONObject = new JSONObject(ResultUtils.readString(fileInputStream));
            return jSONObject.isNull("userId") ? null : jSONObject.optString("userId", null);
        } catch (Exception unused) {
            deleteFile(resolveFile);
            return null;
        } finally {
            ResultUtils.closeQuietly(fileInputStream);
        }
    }

    public final void writeRollouts(String str, List list) {
        File resolveFile = this.store.resolveFile(str, "rollouts-state");
        // An empty list removes any earlier file rather than writing an empty array.
        if (list.isEmpty()) {
            deleteWithLog(resolveFile, "Rollout state is empty for session: " + str);
            return;
        }
        BufferedWriter bufferedWriter = null;
        try {
            String jsonState = toJsonState(list);
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(resolveFile), UTF8));
            bufferedWriter.write(jsonState);
            bufferedWriter.flush();
        } catch (Exception unused) {
            deleteFile(resolveFile);
        } finally {
            ResultUtils.closeQuietly(bufferedWriter);
        }
    }

    /**
     * Unlike the other writers, a failure here returns without deleting the partly written file.
     */
    public final void writeUserId(String str, String str2) {
        File resolveFile = this.store.resolveFile(str, "user-data");
        BufferedWriter bufferedWriter = null;
        try {
            JSONObject extendedJsonObject = new ExtendedJsonObject();
            extendedJsonObject.put("userId", str2);
            String jSONObject = extendedJsonObject.toString();
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(resolveFile), UTF8));
            bufferedWriter.write(jSONObject);
            bufferedWriter.flush();
        } catch (Exception unused) {
            return;
        } finally {
            ResultUtils.closeQuietly(bufferedWriter);
        }
    }

    /**
     * Uses the same file choice as writeKeys. It returns the immutable Collections.EMPTY_MAP,
     * never null, for a missing, zero-length or unparsable file, so callers must not modify the
     * result.
     */
    public final Map readKeys(String str, boolean z) {
        File file;
        CrashFileStore markerIdFactory = this.store;
        if (z) {
            file = markerIdFactory.resolveFile(str, "internal-keys");
        } else {
            file = markerIdFactory.resolveFile(str, "keys");
        }
        if (!file.exists() || file.length() == 0) {
            deleteWithLog(file, "The file has a length of zero for session: " + str);
            return Collections.EMPTY_MAP;
        }
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            return parseKeyMap(ResultUtils.readString(fileInputStream));
        } catch (Exception unused) {
            // An unreadable file is dropped
            deleteFile(file);
            return Collections.EMPTY_MAP;
        } finally {
            ResultUtils.closeQuietly(fileInputStream);
        }
    }
}
