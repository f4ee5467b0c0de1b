/*
 * Runtime step that computes the event loop thread supplier from the Vert.x configuration and
 * stores it under proxykey16.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Startup task that stores the event loop count supplier as proxykey16, which
 * VertxHttpProcessor.openSocket reads.
 */
public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // Config.VertxConfiguration is a runtime config root, so this step only works after
        // doStart has called Config.readRuntimeConfig. The value stays in the context until
        // openSocket, the last runtime step.
        context.putValue("proxykey16", recorder.calculateEventLoopThreads(Config.VertxConfiguration));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
