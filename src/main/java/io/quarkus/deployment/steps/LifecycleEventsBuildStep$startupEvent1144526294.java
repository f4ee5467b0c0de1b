/*
 * Runtime step that reads the shutdown context and passes it, with the NORMAL launch mode, to
 * ArcRecorder.handleLifecycleEvents.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that fires the StartupEvent to the beans and has the ShutdownEvent fired at shutdown.
 */
public class LifecycleEventsBuildStep$startupEvent1144526294 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        ArcRecorder recorder = new ArcRecorder();
        // The shutdown context is stored under its class name rather than under a proxy key.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // LaunchMode.valueOf("NORMAL") gives the same mode that ApplicationImpl's static
        // initializer hands to ProfileManager; a misspelt name would throw
        // IllegalArgumentException.
        recorder.handleLifecycleEvents((ShutdownContext) shutdownContext, LaunchMode.valueOf("NORMAL"), false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
