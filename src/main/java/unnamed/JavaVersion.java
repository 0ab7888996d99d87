/*
 * Reads the java.version system property once, when the class loads, and stores a major version
 * number. It falls back to 6 when no number can be read, and isAtLeastJava9 compares against the
 * stored value.
 */
package unnamed;

public abstract class JavaVersion {
    public static final int javaVersion;

    static {
        String version = System.getProperty("java.version");
        int parsedVersion;
        try {
            String[] parts = version.split("", 3);
            parsedVersion = Integer.parseInt(parts[0]);
            if (parsedVersion == 1 && parts.length > 1) {
                parsedVersion = Integer.parseInt(parts[1]);
            }
        } catch (NumberFormatException ignored) {
            parsedVersion = -1;
        }

        // Fallback: parses the run of digits at the start of the string. An empty run makes
        // parseInt throw, which leaves -1.
        if (parsedVersion == -1) {
            try {
                StringBuilder digits = new StringBuilder();
                for (int i = 0; i < version.length(); i++) {
                    char character = version.charAt(i);
                    if (Character.isDigit(character)) {
                        digits.append(character);
                    } else {
                        break;
                    }
                }
                parsedVersion = Integer.parseInt(digits.toString());
            } catch (NumberFormatException ignored) {
                parsedVersion = -1;
            }
        }

        // Maps -1 to 6, so callers never see -1.
        javaVersion = parsedVersion == -1 ? 6 : parsedVersion;
    }

    public static boolean isAtLeastJava9() {
        return javaVersion >= 9;
    }
}
