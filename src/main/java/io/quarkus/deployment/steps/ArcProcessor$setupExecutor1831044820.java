/*
 * Runtime step that reads the executor stored under proxykey34 and passes it to
 * ArcRecorder.initExecutor, so the bean container uses that same executor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

/**
 * Startup task that hands the executor under proxykey34 to the bean container.
 */
public class ArcProcessor$setupExecutor1831044820 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        ArcRecorder recorder = new ArcRecorder();
        // The key must already hold a value, so this step has to run after the step that stores
        // proxykey34; the cast fails if another type sits under that key.
        Object executor = context.getValue("proxykey34");
        recorder.initExecutor((ExecutorService) executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
