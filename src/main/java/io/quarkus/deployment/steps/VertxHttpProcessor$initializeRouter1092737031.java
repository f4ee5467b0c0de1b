/*
 * Registers the swagger-ui and OpenAPI routes at startup. It puts two swagger-ui paths on the
 * router stored under "proxykey59" by the preinitializeRouter step, and both use the handler under
 * "proxykey65". It then creates a second router with initializeRouter and stores it under
 * "proxykey178". Four openapi paths go on that second router, all sharing the handler under
 * "proxykey113". The finalizeRouter step later reads "proxykey178" and mounts that router with the
 * prefix "/q/".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
      deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
    final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
    final io.quarkus.vertx.http.runtime.HttpConfiguration config = io.quarkus.runtime.generated.Config.HttpConfiguration;
    final io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> configRuntimeValue = new io.quarkus.runtime.RuntimeValue<>(config);
    io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, configRuntimeValue);
    final io.quarkus.vertx.http.runtime.BasicRoute route1 = new io.quarkus.vertx.http.runtime.BasicRoute();
    // This is the exact path, and the next route adds a trailing "*" so that paths starting with
    // it also match, with both routes using the same handler.
    route1.setPath("/swagger-ui.html");
    recorder.addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey59"), route1, (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey65"), io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
    final io.quarkus.vertx.http.runtime.BasicRoute route2 = new io.quarkus.vertx.http.runtime.BasicRoute();
    route2.setPath("/swagger-ui.html*");
    recorder.addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey59"), route2, (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey65"), io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
    // This must run before the openapi routes below, because each of them looks up "proxykey178"
    // in the context to find the router it is added to.
    context.putValue("proxykey178", (recorder.initializeRouter((java.util.function.Supplier) context.getValue("proxykey41"))));
    final io.quarkus.vertx.http.runtime.BasicRoute route3 = new io.quarkus.vertx.http.runtime.BasicRoute();
    route3.setPath("/openapi");
    recorder.addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey178"), route3, (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey113"), io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
    final io.quarkus.vertx.http.runtime.BasicRoute route4 = new io.quarkus.vertx.http.runtime.BasicRoute();
    route4.setPath("/openapi.json");
    recorder.addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey178"), route4, (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey113"), io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
    final io.quarkus.vertx.http.runtime.BasicRoute route5 = new io.quarkus.vertx.http.runtime.BasicRoute();
    route5.setPath("/openapi.yaml");
    recorder.addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey178"), route5, (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey113"), io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
    final io.quarkus.vertx.http.runtime.BasicRoute route6 = new io.quarkus.vertx.http.runtime.BasicRoute();
    route6.setPath("/openapi.yml");
    recorder.addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey178"), route6, (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey113"), io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
      }

      public Object[] $quarkus$createArray() {
          return new Object[0];
      }
}
