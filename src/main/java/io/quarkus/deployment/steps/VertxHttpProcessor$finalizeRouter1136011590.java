/*
 * Runs the router-finalization startup step. It builds a VertxHttpRecorder from the static HTTP
 * configs and stores a graceful shutdown handler. It then mounts the router kept under
 * "proxykey178" into the router under "proxykey59" with the prefix "/q/". Finally it hands both
 * routers, the Mutiny router under "proxykey60", one priority-300 filter and the other context
 * values to finalizeRouter. It reads "proxykey59" and "proxykey60", which the preinitializeRouter
 * step writes, and "proxykey178", which the initializeRouter step writes, so both of those steps
 * must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
      // The step name is set on the context before deploy_0 runs, so it is in place for the whole
      // of this step's work.
      context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
      deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
    final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
    final io.quarkus.vertx.http.runtime.HttpConfiguration config = io.quarkus.runtime.generated.Config.HttpConfiguration;
    final io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> configRuntimeValue = new io.quarkus.runtime.RuntimeValue<>(config);
    io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, configRuntimeValue);
    // This value must be stored before the finalizeRouter call below, which reads "proxykey180"
    // back and casts it to a GracefulShutdownFilter.
    context.putValue("proxykey180", (recorder.createGracefulShutdownHandler()));
    final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> router = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey59");
    final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> frameworkRouter = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey178");
    recorder.mountFrameworkRouter(router, frameworkRouter, "/q/");
    final io.quarkus.vertx.http.runtime.HandlerConsumer consumer = new io.quarkus.vertx.http.runtime.HandlerConsumer();
    consumer.setHandler((io.vertx.core.Handler) context.getValue("proxykey176"));
    // The capacity of 1 matches the single filter added below, and the list goes to finalizeRouter
    // as the framework route handlers.
    final java.util.List frameworkRouteHandlers = new java.util.ArrayList(1);
    final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
    filter.setHandler((io.vertx.core.Handler) context.getValue("proxykey21"));
    filter.setPriority(300);
    frameworkRouteHandlers.add(filter);
    final java.util.Optional emptyOptional = java.util.Optional.empty();
    final io.quarkus.runtime.LiveReloadConfig liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig;
    io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
    // The arguments are positional, and the literals true, true, "/", the NORMAL launch mode,
    // false and null fill parameters set by finalizeRouter's signature, so keep their order when
    // editing.
    recorder.finalizeRouter((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey159"), consumer, frameworkRouteHandlers, (java.util.function.Supplier) context.getValue("proxykey41"), liveReloadConfig, emptyOptional, (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey59"), (io.quarkus.runtime.RuntimeValue<io.vertx.mutiny.ext.web.Router>) context.getValue("proxykey60"), (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey178"), true, true, java.lang.String.valueOf("/"), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), false, null, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey180"), shutdownConfig, (java.util.concurrent.Executor) context.getValue("proxykey34"));
      }

      public Object[] $quarkus$createArray() {
          return new Object[0];
      }
}
