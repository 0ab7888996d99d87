/*
 * Factory contract: build an object from a Context and list its dependencies.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ComponentFactory2
{
    Object create(final Context p0);
    
    List dependencies();
}
