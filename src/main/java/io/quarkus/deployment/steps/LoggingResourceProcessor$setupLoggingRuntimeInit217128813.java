package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Startup task that sets up logging from the log config and stores its shutdown listener as proxykey70,
 * which ShutdownListenerBuildStep.setupShutdown reads.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit217128813 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        LoggingSetupRecorder recorder = new LoggingSetupRecorder(new RuntimeValue(Config.ConsoleRuntimeConfig));
        // No extension adds log handlers, formatters, filters or category minimum levels.
        context.putValue("proxykey70", recorder.initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig,
                new DiscoveredLogComponents(), new HashMap(), false, null, new ArrayList(), new ArrayList(),
                new ArrayList(), new ArrayList(), null, LaunchMode.valueOf("NORMAL"), true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
