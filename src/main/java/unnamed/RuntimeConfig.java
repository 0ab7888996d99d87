/*
 * Holds a context, a name, a settings buffer and two flags, all fixed at construction.
 */
package unnamed;

import android.content.Context;

public final class RuntimeConfig {
   public RuntimeConfig(Context context, String name, TypedBuffer settings, boolean enabled, boolean useFlag) {
      // getClass() throws NullPointerException here if settings is null.
      settings.getClass();
      this.context = context;
      this.name = name;
      this.settings = settings;
      this.enabled = enabled;
      this.useFlag = useFlag;
   }

   public final Context context;
   public final String name;
   public final TypedBuffer settings;
   public final boolean enabled;
   public final boolean useFlag;
}
