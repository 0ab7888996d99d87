/*
 * Base for event filters: subclasses decide in matches() whether an event passes, and a required,
 * non-null source supplies toString().
 */
package unnamed;

import java.util.Objects;

public abstract class EventFilter {
	public final NamedScope source;

	public EventFilter(NamedScope source) {
		Objects.requireNonNull(source);
		this.source = source;
	}

	public abstract boolean matches(FilterContext storageList, HasVisibility event,
	                                DeclarationDescriptor eventSource);

	@Override
	public final String toString() {
		return source.describe();
	}
}
