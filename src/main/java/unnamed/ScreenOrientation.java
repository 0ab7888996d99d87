/*
 * Three screen orientation constants with one shared static defaultSpec logger.
 */
package unnamed;

public enum ScreenOrientation {
    SYSTEM, PORTRAIT, LANDSCAPE;

    public static final PurchaseVerificationLogger defaultSpec = new PurchaseVerificationLogger((byte)0x11);
}
