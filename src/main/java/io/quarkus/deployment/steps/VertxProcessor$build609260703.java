/*
 * Configures Vert.x through VertxRecorder.configureVertx, passing the supplier under "proxykey41",
 * two new empty maps, the NORMAL launch mode and the shutdown context. It then calls forceStart
 * with the same supplier and stores its result under "proxykey151".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("VertxProcessor.build");
      deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
    io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
    java.util.Map map = new HashMap();
    java.util.Map otherMap = new HashMap();
    recorder.configureVertx((java.util.function.Supplier) context.getValue("proxykey41"), map, io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), otherMap);
    context.putValue("proxykey151", (recorder.forceStart((java.util.function.Supplier) context.getValue("proxykey41"))));
      }

      public Object[] $quarkus$createArray() {
          return new Object[0];
      }
}
