package unnamed;

/**
 * Base of the privacy context attached to a logged event's compliance data.
 */
public abstract class PrivacyContext {
}
