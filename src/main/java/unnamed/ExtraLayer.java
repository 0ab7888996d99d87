/*
 * Final subclass of DrawerComponent that adds no members.
 */
package unnamed;

public final class ExtraLayer    extends DrawerComponent{}
