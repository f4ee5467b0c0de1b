/*
 * Creates the main router and its Mutiny wrapper and publishes them in the startup context. The
 * router goes under "proxykey59" and the Mutiny router under "proxykey60", and the
 * initializeRouter and finalizeRouter steps read both keys back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
      deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
    final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
    final io.quarkus.vertx.http.runtime.HttpConfiguration config = io.quarkus.runtime.generated.Config.HttpConfiguration;
    final io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> configRuntimeValue = new io.quarkus.runtime.RuntimeValue<>(config);
    io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, configRuntimeValue);
    context.putValue("proxykey59", (recorder.initializeRouter((java.util.function.Supplier) context.getValue("proxykey41"))));
    // This reads "proxykey59" right after the line above stores it, so the two puts must stay in
    // this order.
    context.putValue("proxykey60", (recorder.createMutinyRouter((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey59"))));
      }

      public Object[] $quarkus$createArray() {
          return new Object[0];
      }
}
