/*
 * Process-wide registry of load-balancer providers keyed by policy name. getInstance builds the
 * singleton once under the class lock: it loads ProviderKey services using the fixed provider
 * class list, adds each one to the ordered candidates set, then calls refresh to rebuild the
 * policy map. Lookups and refresh synchronize on the instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoadBalancerRegistry {

    public static final Logger logger = Logger.getLogger(LoadBalancerRegistry.class.getName());
    public static LoadBalancerRegistry instance;
    /**
     * Declared after logger, so logger is already set when getProviers logs a missing class during
     * static initialization.
     */
    public static final List providers = getProviers();

    public final LinkedHashSet candidates = new LinkedHashSet();

    public final LinkedHashMap providersByPolicy = new LinkedHashMap();

    public static LoadBalancerRegistry getInstance() {
        LoadBalancerRegistry loadBalancerRegistry;
        synchronized (LoadBalancerRegistry.class) {
            if (instance == null) {
                List<ProviderKey> loadServices = CollectionUtils3.loadServices(ProviderKey.class, providers, ProviderKey.class.getClassLoader(), new ExecutorAdapter((byte) 7));
                instance = new LoadBalancerRegistry();
                for (ProviderKey newChild : loadServices) {
                    logger.fine("Service loader found " + newChild);
                    LoadBalancerRegistry loadBalancerRegistry2 = instance;
                    synchronized (loadBalancerRegistry2) {
                        // Rejects a null service with NullPointerException; equal services
                        // collapse into one entry in the set.
                        newChild.getClass();
                        loadBalancerRegistry2.candidates.add(newChild);
                    }
                }
                instance.refresh();
            }
            loadBalancerRegistry = instance;
        }
        return loadBalancerRegistry;
    }

    private static List getProviers() {
        ArrayList arrayList = new ArrayList();
        try {
            // lets the catch clause compile
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // reading the field initializes the provider class
            boolean enabled = PickFirstLoadBalancerProvider.enabled;
            arrayList.add(PickFirstLoadBalancerProvider.class);
        } catch (ClassNotFoundException e) {
            logger.log(Level.WARNING, "Unable to find pick-first LoadBalancer", e);
        }
        // Each class is tried on its own, so a missing pick-first class does not stop round-robin
        // from being added.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            arrayList.add(RoundRobinProvider.class);
        } catch (ClassNotFoundException e) {
            logger.log(Level.FINE, "Unable to find round-robin LoadBalancer", e);
        }
        return Collections.unmodifiableList(arrayList);
    }

    public final synchronized ProviderKey getProvider(String str) {
        // A null policy is rejected, and an unknown policy returns null.
        NullChecks.checkNotNull(str, "policy");
        return (ProviderKey) this.providersByPolicy.get(str);
    }

    public final synchronized void refresh() {
        // For each policy name, the first candidate in insertion order wins. For example, if
        // candidates A and B both name policy p, p maps to A and B is ignored.
        this.providersByPolicy.clear();
        Iterator it = this.candidates.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ProviderKey value = (ProviderKey) it.next();
            String policy = value.policyName();
            if (((ProviderKey) this.providersByPolicy.get(policy)) != null) {
                continue;
            } else {
                this.providersByPolicy.put(policy, value);
            }
        }
    }
}
