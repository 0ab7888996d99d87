package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Reads the active rollouts of an activated config: each rollout of the snapshot's rollout
 * metadata with the current value of every parameter it affects. The remote-config rollouts
 * handler holds one as its dependency.
 */
public interface RolloutsReader {
    RolloutsState readActiveRollouts(ConfigSnapshot snapshot) throws FirebaseRemoteConfigException;
}
