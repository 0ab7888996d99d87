package unnamed;

/** The rollouts state of a crash event: the rollout assignments active when it happened (RolloutsState2). */
public abstract class RolloutsStateBase {
}
