/*
 * Runtime step that creates the thread factory for the NORMAL launch mode and stores it under
 * proxykey8.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Startup task that stores the thread factory of the executor as proxykey8, which
 * ThreadPoolSetup.createExecutor reads.
 */
public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // The factory must be in the context before ThreadPoolSetup.createExecutor runs, and the
        // step order in ApplicationImpl ensures it. LaunchMode.valueOf throws
        // IllegalArgumentException for an unknown name.
        context.putValue("proxykey8", recorder.createThreadFactory(LaunchMode.valueOf("NORMAL")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
