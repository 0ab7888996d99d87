/*
 * Three format modes with no fields or behaviour of their own.
 */
package unnamed;

public enum FormatMode
{
    PRETTY,
    DEBUG,
    NONE;

    private FormatMode() {}
}
