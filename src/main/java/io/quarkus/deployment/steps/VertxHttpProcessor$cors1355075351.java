package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

/**
 * Startup task that stores the CORS filter handler as proxykey21, which
 * VertxHttpProcessor.finalizeRouter adds to the router. The handler is null while CORS is off.
 */
public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        CORSRecorder recorder = new CORSRecorder(Config.HttpConfiguration);
        context.putValue("proxykey21", recorder.corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
