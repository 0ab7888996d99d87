package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/** Reads an int value from the current configuration of a context. */
public final class ConfigurationFlags {

  /**
   * One shared instance is enough, since the class has no fields of its own.
   */
  public static final ConfigurationFlags instance = new ConfigurationFlags();

  /** Returns the font weight adjustment of the context's configuration. */
  public final int getConfigurationFlags(Context context) {
    Resources resources = context.getResources();
    Configuration configuration = resources.getConfiguration();
    // Nothing is cached; every call reads the context's current configuration.
    return Preconditions.getFontWeightAdjustment(configuration);
  }
}
