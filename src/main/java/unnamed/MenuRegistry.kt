package unnamed

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap

/**
 * The menu providers of one activity: each registered MenuCallbacks is shown in the activity's
 * options menu (through its MenuHost) until it is removed. providerContainers maps a provider to
 * the ObserverContainer that ties it to the lifecycle it was registered for.
 */
class MenuRegistry(private val host: MenuHost) {
    val providerContainers = HashMap<Any?, Any?>()

    /** The same map under the name other fragments read it by. */
    val containers: HashMap<Any?, Any?> get() = providerContainers

    private val providers = HashMap<MenuCallbacks, MenuProvider>()

    /** Shows provider's items in the menu; a provider already shown is not added twice. */
    fun addProvider(provider: MenuCallbacks) {
        if (providers.containsKey(provider)) return
        val adapter = ProviderAdapter(provider)
        providers[provider] = adapter
        host.addMenuProvider(adapter)
    }

    /** Takes provider's items out of the menu and drops its lifecycle observer. */
    fun removeProvider(provider: MenuCallbacks) {
        providers.remove(provider)?.let { host.removeMenuProvider(it) }
        (providerContainers.remove(provider) as ObserverContainer?)?.clearObservers()
    }

    private class ProviderAdapter(private val callbacks: MenuCallbacks) : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = callbacks.onCreateMenu(menu, menuInflater)

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = callbacks.onMenuItemSelected(menuItem)

        override fun onPrepareMenu(menu: Menu) = callbacks.onPrepareMenu(menu)

        override fun onMenuClosed(menu: Menu) = callbacks.onDestroyMenu(menu)
    }

    companion object {
        internal val registries = WeakHashMap<FragmentActivity, MenuRegistry>()
    }
}

/** The activity's menu registry, made on first use. */
val FragmentActivity.menuRegistry: MenuRegistry
    get() = MenuRegistry.registries.getOrPut(this) {
        MenuRegistry(this).also {
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) MenuRegistry.registries.remove(this)
            })
        }
    }

/**
 * Registers provider in registry for as long as the lifecycle it observes lasts: the provider is
 * shown from now on and removed when that lifecycle is destroyed.
 */
class MenuRemovalObserver(private val registry: MenuRegistry, private val provider: MenuCallbacks) : LifecycleEventObserver {
    init {
        registry.addProvider(provider)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            registry.removeProvider(provider)
        }
    }
}
