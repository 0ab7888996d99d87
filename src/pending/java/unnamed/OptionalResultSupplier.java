package unnamed;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalResultSupplier implements Supplier {
  public final ExitInfoResolver resolver;
  public final String name;
  public final List arguments;

  public OptionalResultSupplier(ExitInfoResolver resolver, String name, List arguments) {
    this.resolver = resolver;
    this.name = name;
    this.arguments = arguments;
  }

  @Override
  public final Object get() {
    final ResolveContext resolveContext = new ResolveContext();
    // Each call resolves with a new ResolveContext.
    final ExitInfo rvalue = resolver.findExitInfo(name, arguments, resolveContext);
    // Only whether an exit info was found matters. The found value itself is not returned.
    if (rvalue != null) {
      return Optional.of(7);
    }
    return Optional.empty();
  }
}
