/*
 * Creates two boolean flags from the shared ServerTokenProvider registry when the class is first
 * initialized, each with true passed to createFlag; callers read them through these static fields.
 */
package unnamed;

/** Flags controlling experiment reporting. */
public final class ExperimentFlags {
    public static final BooleanFlag passthroughExperimentFlag;
    public static final BooleanFlag phenotypeExperimentFlag;

    static {
        ProviderRegistry registry = ServerTokenProvider.TOKEN_STORE;
        passthroughExperimentFlag =
                registry.createFlag("measurement.experiment.enable_passthrough_experiment_reporting", true);
        phenotypeExperimentFlag =
                registry.createFlag("measurement.experiment.enable_phenotype_experiment_reporting", true);
    }
}
