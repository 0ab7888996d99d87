package unnamed;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * Snapshot of consent state per storage consent type.
 */
public final class ConsentSettings {
    /**
     * Source 100 is the id sourceName reports as "UNKNOWN"; merge stamps its results with it too.
     */
    public static final ConsentSettings DEFAULT_SETTINGS = new ConsentSettings(100);

    public final EnumMap<ConsentType, ConsentStatus> states;

    public final int sourceId;

    /**
     * Starts with ad and analytics storage uninitialized.
     */
    public ConsentSettings(int sourceId) {
        this.states = new EnumMap<>(ConsentType.class);
        states.put(ConsentType.AD_STORAGE, ConsentStatus.UNINITIALIZED);
        states.put(ConsentType.ANALYTICS_STORAGE, ConsentStatus.UNINITIALIZED);
        this.sourceId = sourceId;
    }

    /**
     * Copies the given map, so later changes to it do not reach this instance.
     */
    public ConsentSettings(EnumMap<ConsentType, ConsentStatus> states, int sourceId) {
        this.states = new EnumMap<>(ConsentType.class);
        this.states.putAll(states);
        this.sourceId = sourceId;
    }

    /**
     * Parses a string to a consent status
     *
     * @param status  one of 'granted' or 'denied'
     */
    public static ConsentStatus parseStatus(String status) {
        // Matching is exact and case-sensitive. Null, "Granted" or any other text yields
        // UNINITIALIZED, and POLICY is never produced here.
        if (status == null) {
            return ConsentStatus.UNINITIALIZED;
        }

        if (status.equals("granted")) {
            return ConsentStatus.GRANTED;
        } else if (status.equals("denied")) {
            return ConsentStatus.DENIED;
        }

        return ConsentStatus.UNINITIALIZED;
    }

    /**
     * Serializes a consent status to a single character
     *
     * see also fromStatusChar
     */
    public static char toStatusChar(ConsentStatus status) {
        // Null and UNINITIALIZED both map to '-', which fromStatusChar reads back as
        // UNINITIALIZED.
        if (status != null) {
            switch (status) {
                case GRANTED: return '1';
                case POLICY: return '+';
                case DENIED: return '0';
            }
        }
        return '-';
    }

    /**
     * Deserializes a consent status from a single character
     *
     * see also toStatusChar
     */
    public static ConsentStatus fromStatusChar(char status) {
        // Any character other than '1', '+' or '0' reads as UNINITIALIZED.
        switch (status) {
            case '1': return ConsentStatus.GRANTED;
            case '+': return ConsentStatus.POLICY;
            case '0': return ConsentStatus.DENIED;
        }
        return ConsentStatus.UNINITIALIZED;
    }

    /**
     * Returns whether one source has priority over another. A source has priority over
     * sources with an equal or greater id; TCF (-30) and API (-20) have priority over
     * each other.
     */
    public static boolean isPriorityOver(int source, int over) {
        // For example, 0 has priority over 30 but not the reverse, and -20 and -30 each win over
        // the other.
        if (source == -20 && over == -30) {
            return true;
        }
        if (source == -30 && over == -20) {
            return true;
        }
        return source <= over;
    }

    /**
     * Returns the source string.
     */
    public static String sourceName(int sourceId) {
        switch (sourceId) {
            case -30: return "TCF";
            case -20: return "API";
            case -10: return "MANIFEST";
            case 0: return "1P_API";
            case 30: return "1P_INIT";
            case 90: return "REMOTE_CONFIG";
            case 100: return "UNKNOWN";
        }
        return "OTHER";
    }

    /**
     * Instantiates from the given bundle of state and source.
     */
    public static ConsentSettings fromBundle(int sourceId, Bundle bundle) {
        // A null bundle gives ad and analytics storage as uninitialized.
        if (bundle == null) {
            return new ConsentSettings(sourceId);
        }
        EnumMap<ConsentType, ConsentStatus> newStates = new EnumMap<>(ConsentType.class);
        for (ConsentType ct : ConsentTypes.STORAGE.types) {
            // Missing keys parse as UNINITIALIZED.
            newStates.put(ct, parseStatus(bundle.getString(ct.key)));
        }
        return new ConsentSettings(newStates, sourceId);
    }

    /**
     * Creates the consent settings from the given consent status string (as generated
     * by toStatusString()). Types missing from the string, or all types on null input,
     * are uninitialized.
     */
    public static ConsentSettings fromStatusString(int sourceId, String statusString) {
        EnumMap<ConsentType, ConsentStatus> newStates = new EnumMap<>(ConsentType.class);
        ConsentType[] types = ConsentTypes.STORAGE.types;
        for (int i = 0; i < types.length; i++) {
            statusString = (statusString != null) ? statusString : "";
            ConsentType type = types[i];
            // The two-character prefix is skipped, not checked; the status for type i is at index
            // 2 + i. For "G1+0" the first type is POLICY and the second DENIED, while "G1+" leaves
            // the second uninitialized.
            if (STRING_PREFIX.length() + i < statusString.length()) {
                newStates.put(type, fromStatusChar(statusString.charAt(STRING_PREFIX.length() + i)));
            } else {
                newStates.put(type, ConsentStatus.UNINITIALIZED);
            }
        }
        return new ConsentSettings(newStates, sourceId);
    }

    /**
     * Checks whether the given type is not denied (i.e. it can be granted or uninitialized).
     */
    public boolean isNotDenied(ConsentType type) {
        // A type with no entry also counts as not denied.
        return states.get(type) != ConsentStatus.DENIED;
    }

    /**
     * Merges the present settings with other settings, prioritising states in the following
     * order: DENIED > GRANTED > (UNINIT | POLICY)
     */
    public ConsentSettings merge(ConsentSettings other) {
        EnumMap<ConsentType, ConsentStatus> newStates = new EnumMap<>(ConsentType.class);
        for (ConsentType ct : ConsentTypes.STORAGE.types) {
            ConsentStatus a = states.get(ct);
            ConsentStatus b = other.states.get(ct);
            ConsentStatus result = null;
            // For example, UNINITIALIZED with DENIED gives DENIED, POLICY with GRANTED gives
            // GRANTED, and GRANTED with DENIED gives DENIED. A type absent from both maps stays
            // absent.
            if (a == null) {
                result = b;
            } else if (b == null) {
                // keep a
                result = a;
            } else if (a == ConsentStatus.UNINITIALIZED) {
                result = b;
            } else if (b == ConsentStatus.UNINITIALIZED) {
                // keep a
                result = a;
            } else if (a == ConsentStatus.POLICY) {
                result = b;
            } else if (b == ConsentStatus.POLICY) {
                // keep a
                result = a;
            } else  if (a == ConsentStatus.DENIED || b == ConsentStatus.DENIED) {
                result = ConsentStatus.DENIED;
            } else {
                result = ConsentStatus.GRANTED;
            }

            if (result != null) {
                newStates.put(ct, result);
            }
        }
        // The merged result always carries source 100, not either input's source.
        return new ConsentSettings(newStates, 100);
    }

    /**
     * Returns settings where all uninitialized settings are replaced with the
     * ones presented in provided settings.
     */
    public ConsentSettings withDefaultsFrom(ConsentSettings other) {
        EnumMap<ConsentType, ConsentStatus> newStates = new EnumMap<>(ConsentType.class);
        for (ConsentType ct : ConsentTypes.STORAGE.types) {
            ConsentStatus status = states.get(ct);
            // If currently unknown, use default.
            if (status == ConsentStatus.UNINITIALIZED) {
                status = other.states.get(ct);
            }
            if (status != null) {
                newStates.put(ct, status);
            }
        }
        // Keeps this instance's source, not the defaults' source.
        return new ConsentSettings(newStates, sourceId);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ConsentSettings) {
            final ConsentSettings o = (ConsentSettings) other;
            for (ConsentType ct : ConsentTypes.STORAGE.types) {
                // Only storage types and the source are compared.
                if (states.get(ct) != o.states.get(ct)) {
                    return false;
                }
            }
            return sourceId == o.sourceId;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = 17 * sourceId;
        // EnumMap yields values in ordinal order, so the hash does not depend on insertion order.
        for (ConsentStatus cs : states.values()) {
            result = (31 * result) + cs.hashCode();
        }
        return result;
    }

    /**
     * Prefix of the serialized consent strings.
     */
    private static final String STRING_PREFIX = "G1";

    /**
     * Returns the settings as a prefixed string with one character per type:
     * '1' for granted or policy, '0' for denied and '-' otherwise.
     */
    public String toDigitString() {
        StringBuilder result = new StringBuilder(STRING_PREFIX);
        for (ConsentType ct : ConsentTypes.STORAGE.types) {
            ConsentStatus status = states.get(ct);
            // POLICY is written as '1', so fromStatusString reads it back as GRANTED;
            // toStatusString keeps POLICY as '+'.
            char digitChar = '-';
            if (status != null) {
                switch (status) {
                    case GRANTED:
                    case POLICY:
                        digitChar = '1';
                        break;
                    case DENIED:
                        digitChar = '0';
                        break;
                }
            }
            result.append(digitChar);
        }
        return result.toString();
    }

    /**
     * Returns the settings as a prefixed status string with one status character per type.
     */
    public String toStatusString() {
        StringBuilder result = new StringBuilder(STRING_PREFIX);
        for (ConsentType ct : ConsentTypes.STORAGE.types) {
            result.append(toStatusChar(states.get(ct)));
        }
        return result.toString();
    }

    @Override
    public String toString() {
        StringBuilder bob = new StringBuilder();
        bob.append("source=").append(sourceName(sourceId));
        for (ConsentType ct : ConsentTypes.STORAGE.types) {
            bob.append(",")
               .append(ct.key)
               .append("=")
               .append(states.get(ct) != null ? states.get(ct) : ConsentStatus.UNINITIALIZED);
        }
        return bob.toString();
    }
}
