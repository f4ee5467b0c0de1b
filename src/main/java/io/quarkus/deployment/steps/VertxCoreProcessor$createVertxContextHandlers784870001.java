/*
 * Runtime step that asks VertxCoreRecorder for the execution context handler and stores it under
 * proxykey10. ApplicationImpl places this step ahead of ThreadPoolSetup.createExecutor, so the key
 * is set before the executor is built.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Startup task that stores the context handler of the executor as proxykey10, which
 * ThreadPoolSetup.createExecutor reads.
 */
public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        VertxCoreRecorder recorder = new VertxCoreRecorder();
        context.putValue("proxykey10", recorder.executionContextHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
