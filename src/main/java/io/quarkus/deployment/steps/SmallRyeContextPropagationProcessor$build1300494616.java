/*
 * Runtime step that reads the shared executor and the shutdown context, configures the context
 * propagation runtime with both, and then builds the managed executor from that same executor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * Startup task that gives the context manager the executor under proxykey34 and stores the managed
 * executor supplier as proxykey39.
 */
public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        Object executor = context.getValue("proxykey34");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // configureRuntime runs before initializeManagedExecutor, so the managed executor is
        // created only after the runtime is configured. Both calls receive the one object read
        // from proxykey34.
        recorder.configureRuntime((ExecutorService) executor, (ShutdownContext) shutdownContext);
        context.putValue("proxykey39", recorder.initializeManagedExecutor((ExecutorService) executor));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
