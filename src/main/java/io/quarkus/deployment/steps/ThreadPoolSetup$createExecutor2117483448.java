/*
 * Creates the application's runtime executor from the thread pool configuration and stores it
 * under proxykey34. The Vert.x core step reads it from there as its ExecutorService. This step
 * needs the shutdown context, a thread factory under proxykey8 and a context handler under
 * proxykey10 to be in the context already. The launch mode is fixed to NORMAL.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        ExecutorRecorder recorder = new ExecutorRecorder(Config.ThreadPoolConfig);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // valueOf with the literal "NORMAL" resolves to LaunchMode.NORMAL. A string matching no
        // constant would throw IllegalArgumentException.
        LaunchMode mode = LaunchMode.valueOf("NORMAL");
        Object threadFactory = context.getValue("proxykey8");
        Object contextHandler = context.getValue("proxykey10");
        // Each of the three context values is cast to the type setupRunTime expects. A value of
        // the wrong type throws ClassCastException before the executor is stored.
        context.putValue("proxykey34", recorder.setupRunTime((ShutdownContext) shutdownContext,
                mode, (ThreadFactory) threadFactory, (ContextHandler) contextHandler));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
