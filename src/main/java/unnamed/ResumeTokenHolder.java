/*
 * Holds one shared KeyPrefixInfo constant, RESUME_TOKEN, built with byte 10.
 */
package unnamed;

public abstract class ResumeTokenHolder {
    public static final KeyPrefixInfo RESUME_TOKEN = new KeyPrefixInfo("RESUME_TOKEN", (byte)10);
}
