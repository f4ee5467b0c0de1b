/*
 * Runtime step that reads the shutdown context, the executor from proxykey34 and the deployment
 * manager from proxykey161. It starts the servlet container through startUndertow and stores the
 * handler that call returns.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

/**
 * Startup task that starts the servlet container booted by UndertowBuildStep.build (proxykey161) and
 * stores its handler as proxykey176, the default route that VertxHttpProcessor.finalizeRouter sets.
 */
public class UndertowBuildStep$boot761526869 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.boot");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        // The recorder wraps the runtime HTTP configuration. That configuration is filled here
        // because doStart calls Config.readRuntimeConfig before any runtime step.
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(new RuntimeValue(Config.HttpConfiguration));
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = context.getValue("proxykey34");
        // proxykey161 comes from the static-init step UndertowBuildStep.build, which
        // ApplicationImpl runs before any runtime step.
        Object manager = context.getValue("proxykey161");
        try {
            context.putValue("proxykey176", recorder.startUndertow((ShutdownContext) shutdownContext,
                    (ExecutorService) executor, (DeploymentManager) manager, new ArrayList(), Config.ServletRuntimeConfig));
        } catch (Throwable t) {
            // startUndertow may throw a checked exception that deploy does not declare. rethrow
            // passes that exception on unchanged instead of wrapping it.
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    /**
     * At the call site T is inferred as RuntimeException, so the compiler accepts any Throwable.
     * The unchecked cast is erased, so the original exception is thrown as is. The return type
     * only lets callers write throw rethrow(t), so flow analysis sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
