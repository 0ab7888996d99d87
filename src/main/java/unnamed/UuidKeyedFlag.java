/*
 * Defines a flag with a UUID default, handing the name, default, package name and bind action
 * unchanged to FlagBase, and keeps one shared CODEC instance.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzvr;

import java.util.UUID;

/**
 * A Flag used for retrieving a UUID.
 */

public final class UuidKeyedFlag extends FlagBase {

	public static final zzvr CODEC = new zzvr();

	public UuidKeyedFlag(final String s, final UUID defaultValue, final String packageName, final StateHolder7 phenotypeFlagBindAction) {
		super(s, defaultValue, packageName, phenotypeFlagBindAction);
	}
}
