/*
 * Supplies an Optional that is present only when the CrashlyticsController finds exit info for the
 * stored name and arguments. The lookup runs again on every get.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalResultSupplier implements Supplier {
  public final CrashlyticsController resolver;
  public final String name;
  public final List arguments;

  public OptionalResultSupplier(CrashlyticsController resolver, String name, List arguments) {
    this.resolver = resolver;
    this.name = name;
    this.arguments = arguments;
  }

  @Override
  public final Object get() {
    final AnrExitPredicate resolveContext = new AnrExitPredicate();
    // Each call looks for an ANR exit with a new AnrExitPredicate.
    final ApplicationExitInfo rvalue = resolver.findExitInfo(name, arguments, resolveContext);
    if (rvalue != null) {
      // A found exit is reported as the fixed value 7; the exit info itself is not returned.
      return Optional.of(7);
    }
    return Optional.empty();
  }
}
