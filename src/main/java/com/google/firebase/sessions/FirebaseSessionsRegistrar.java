// Stand-in for com.google.firebase.sessions.FirebaseSessionsRegistrar (firebase-sessions): two of
// the sessions component factories, kept plain: createSessionGenerator makes the session id
// generator (wall clock and random UUIDs) and createSessionDatastore the store that keeps the current session in a
// local file. Neither publishes sessions anywhere. It takes the app's own component container, so
// it lives beside the app's code.
package com.google.firebase.sessions;

import android.content.Context;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.UUID;
import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.ExecutorsKt;

import unnamed.MapSession;

public class FirebaseSessionsRegistrar {
    public static Object createSessionGenerator(MapSession container) {
        return new SessionGenerator(WallClock.INSTANCE, UUID::randomUUID);
    }

    public static Object createSessionDatastore(MapSession container) {
        return new SessionDatastoreImpl((Context) container.get(Context.class),
                ExecutorsKt.from((ExecutorService) ExecutorsRegistrar.BG_EXECUTOR.get()));
    }
}
