package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

/**
 * Startup task that stores the Vert.x aware current context factory as proxykey36, which
 * ArcProcessor.generateResources hands to the container.
 */
public class VertxProcessor$currentContextFactory1330623448 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        VertxRecorder recorder = new VertxRecorder();
        context.putValue("proxykey36", recorder.currentContextFactory());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
