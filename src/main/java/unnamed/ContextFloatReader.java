/*
 * Contract for computing one float value from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextFloatReader
{
    float readFloat(final Context context);
}
