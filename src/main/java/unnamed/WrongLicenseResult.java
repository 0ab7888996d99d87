/*
 * Result with a fixed identity. Every WrongLicenseResult equals every other whatever its text, all
 * share one hash code, and toString always gives "WrongLicense".
 */
package unnamed;

public final class WrongLicenseResult extends AbstractLogHandler {
  public static final WrongLicenseResult INSTANCE = new WrongLicenseResult("");

  public WrongLicenseResult(String text) {
    super(text);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof WrongLicenseResult)) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    return -1666120969;
  }

  @Override
  public String toString() {
    return "WrongLicense";
  }
}
