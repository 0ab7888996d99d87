// Stand-in for com.google.firebase.datatransport.TransportRegistrar (firebase-datatransport): the
// factories of the transport (Firelog) component, under the app's names. Each makes a transport
// factory of the served transport runtime for the container's context: legacyTransportFactory sends
// to the legacy CCT end point, transportFactory to the current one. It takes the app's own component
// container, so it lives beside the app's code.
package com.google.firebase.datatransport;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.Destination;
import com.google.android.datatransport.runtime.TransportRuntime;

import unnamed.MapSession;

public class TransportRegistrar {
    public static Object legacyTransportFactory(MapSession container) {
        return factory(container, CCTDestination.LEGACY_INSTANCE);
    }

    public static Object transportFactory(MapSession container) {
        return factory(container, CCTDestination.INSTANCE);
    }

    private static Object factory(MapSession container, Destination destination) {
        TransportRuntime.initialize((Context) container.get(Context.class));
        return TransportRuntime.getInstance().newFactory(destination);
    }
}
