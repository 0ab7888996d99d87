package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One fetched remote-config container: the parameter values, when they were fetched, the A/B
 * experiments and personalization assignments that came with them, the template version and the
 * rollouts. contents holds all of it as the JSON that is written to disk.
 */
public final class ConfigSnapshot {
    public static final String CONFIGS_KEY = "configs_key";
    public static final String FETCH_TIME_KEY = "fetch_time_key";
    public static final String ABT_EXPERIMENTS_KEY = "abt_experiments_key";
    public static final String PERSONALIZATION_METADATA_KEY = "personalization_metadata_key";
    public static final String TEMPLATE_VERSION_NUMBER_KEY = "template_version_number_key";
    public static final String ROLLOUT_METADATA_KEY = "rollout_metadata_key";

    public final JSONObject contents;
    /** Parameter key to value. */
    public final JSONObject armValues;
    public final Date fetchTime;
    public final JSONArray experiments;
    /** Parameter key to its personalization assignment (choiceId, armIndex, group...). */
    public final JSONObject armAssignments;
    public final long templateVersion;
    public final JSONArray rollouts;

    public ConfigSnapshot(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization,
            long templateVersion, JSONArray rollouts) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(CONFIGS_KEY, configs);
        json.put(FETCH_TIME_KEY, fetchTime.getTime());
        json.put(ABT_EXPERIMENTS_KEY, experiments);
        json.put(PERSONALIZATION_METADATA_KEY, personalization);
        json.put(TEMPLATE_VERSION_NUMBER_KEY, templateVersion);
        json.put(ROLLOUT_METADATA_KEY, rollouts);
        this.contents = json;
        this.armValues = configs;
        this.fetchTime = fetchTime;
        this.experiments = experiments;
        this.armAssignments = personalization;
        this.templateVersion = templateVersion;
        this.rollouts = rollouts;
    }

    /** Reads a container back from the JSON that contents holds; older files may lack the personalization and rollout parts. */
    public static ConfigSnapshot fromJson(JSONObject json) throws JSONException {
        JSONObject personalization = json.optJSONObject(PERSONALIZATION_METADATA_KEY);
        if (personalization == null) {
            personalization = new JSONObject();
        }
        JSONArray rollouts = json.optJSONArray(ROLLOUT_METADATA_KEY);
        if (rollouts == null) {
            rollouts = new JSONArray();
        }
        return new ConfigSnapshot(json.getJSONObject(CONFIGS_KEY), new Date(json.getLong(FETCH_TIME_KEY)),
                json.getJSONArray(ABT_EXPERIMENTS_KEY), personalization, json.optLong(TEMPLATE_VERSION_NUMBER_KEY), rollouts);
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof ConfigSnapshot && contents.toString().equals(((ConfigSnapshot) other).contents.toString()));
    }

    @Override
    public int hashCode() {
        return contents.toString().hashCode();
    }

    @Override
    public String toString() {
        return contents.toString();
    }
    /** Parameter key to the rollouts that set it (rollout id to variant id), from the rollout metadata. */
    public final HashMap getParameterMaps() throws JSONException {
        HashMap byKey = new HashMap();
        for (int i = 0; i < rollouts.length(); i++) {
            JSONObject rollout = rollouts.getJSONObject(i);
            JSONArray keys = rollout.optJSONArray("affectedParameterKeys");
            for (int j = 0; keys != null && j < keys.length(); j++) {
                Map variants = (Map) byKey.get(keys.getString(j));
                if (variants == null) {
                    variants = new HashMap();
                    byKey.put(keys.getString(j), variants);
                }
                variants.put(rollout.getString("rolloutId"), rollout.getString("variantId"));
            }
        }
        return byKey;
    }

    /** Parameter key to the experiment that lists it among its affected parameters. */
    public final HashMap getParameterObjects() throws JSONException {
        HashMap byKey = new HashMap();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            JSONArray keys = experiment.optJSONArray("affectedParameterKeys");
            for (int j = 0; keys != null && j < keys.length(); j++) {
                byKey.put(keys.getString(j), experiment);
            }
        }
        return byKey;
    }

    /** A builder starting from an empty container fetched at time 0, as the bundled defaults are. */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public JSONObject configs = new JSONObject();
        public Date fetchTime = new Date(0L);
        public JSONArray experiments = new JSONArray();
        public JSONObject personalization = new JSONObject();
        public long templateVersion;
        public JSONArray rollouts = new JSONArray();

        public ConfigSnapshot build() throws JSONException {
            return new ConfigSnapshot(configs, fetchTime, experiments, personalization, templateVersion, rollouts);
        }
    }
}
