/*
 * Contract of four int-returning lookups, each taking a Density; two also take a LayoutDirection.
 */
package unnamed;

public interface Dispatcher4 {
   int bindWithPayload(Density density, LayoutDirection layoutDirection);

   int bindWithPayloadAt(Density density, LayoutDirection layoutDirection);

   int getLayout(Density density);

   int getViewType(Density density);
}
