package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources

/**
 * A context that answers with a given theme, and with resources for a given configuration, so
 * drawables load as that theme would show them.
 */
class ThemeContextWrapper(base: Context) : ContextWrapper(base) {
    /** The theme to report instead of the base context's; null keeps the base theme. */
    var overrideTheme: Resources.Theme? = null

    private var configuredResources: Resources? = null

    /** Resources are taken from the base context reconfigured with configuration. */
    fun applyConfiguration(configuration: Configuration) {
        configuredResources = baseContext.createConfigurationContext(configuration).resources
    }

    override fun getTheme(): Resources.Theme = overrideTheme ?: super.getTheme()

    override fun getResources(): Resources = configuredResources ?: super.getResources()
}
