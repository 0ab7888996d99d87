/*
 * Three actions on content, in the order purchase, download, open.
 */
package unnamed;

public enum ContentAction {
    PURCHASE,
    DOWNLOAD,
    OPEN;

    ContentAction() {
    }
}
