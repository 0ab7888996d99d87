/*
 * Enumerates four button states: purchase, download, downloading and open.
 */
package unnamed;

public enum AppButtonState {
    PURCHASE,
    DOWNLOAD,
    DOWNLOADING,
    OPEN
}
