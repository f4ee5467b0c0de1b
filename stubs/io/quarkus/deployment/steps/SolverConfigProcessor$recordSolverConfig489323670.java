package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.function.Supplier;

import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.config.solver.SolverManagerConfig;

/**
 * Stand-in for the solver extension's recorded step: stores suppliers of the solver configuration
 * stand-ins in stubs/ as proxykey108 and proxykey109, which SyntheticBeansProcessor.initStatic reads.
 */
public class SolverConfigProcessor$recordSolverConfig489323670 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SolverConfigProcessor.recordSolverConfig");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        SolverConfig solverConfig = new SolverConfig();
        context.putValue("proxykey108", (Supplier) () -> solverConfig);
        SolverManagerConfig solverManagerConfig = new SolverManagerConfig();
        context.putValue("proxykey109", (Supplier) () -> solverManagerConfig);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
