/*
 * Final subclass of ConfigBase with no members of its own.
 */
package unnamed;

public final class EmptyConfig extends ConfigBase {}
