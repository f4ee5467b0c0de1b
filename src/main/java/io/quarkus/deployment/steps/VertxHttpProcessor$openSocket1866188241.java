/*
 * Starts the HTTP server through VertxHttpRecorder.startServer. It passes the supplier under
 * "proxykey41", the shutdown context stored under the ShutdownContext class name, the NORMAL
 * launch mode, the supplier under "proxykey16" and a new empty list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
      deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
    final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
    final io.quarkus.vertx.http.runtime.HttpConfiguration config = io.quarkus.runtime.generated.Config.HttpConfiguration;
    final io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> configRuntimeValue = new io.quarkus.runtime.RuntimeValue<>(config);
    io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, configRuntimeValue);
    java.util.List list = new java.util.ArrayList();
    try {
    // Any throwable from startServer, checked or not, is rethrown unchanged rather than wrapped,
    // because deploy declares no exceptions.
    recorder.startServer((java.util.function.Supplier) context.getValue("proxykey41"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), false, true, (java.util.function.Supplier) context.getValue("proxykey16"), list, false);
    } catch (Throwable t) {
        throw rethrow(t);
    }
      }

      public Object[] $quarkus$createArray() {
          return new Object[0];
      }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates. The RuntimeException return type only lets the caller write throw
        // rethrow(t).
        throw (T) t;
    }
}
