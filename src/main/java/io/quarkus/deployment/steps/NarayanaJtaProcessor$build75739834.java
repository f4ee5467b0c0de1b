package io.quarkus.deployment.steps;

import com.arjuna.common.util.propertyservice.PropertiesFactory;
import io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Properties;

/**
 * Startup task that configures the transaction manager from the transaction manager config.
 */
public class NarayanaJtaProcessor$build75739834 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("NarayanaJtaProcessor.build");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        NarayanaJtaRecorder recorder = new NarayanaJtaRecorder();
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.handleShutdown((ShutdownContext) shutdownContext, Config.TransactionManagerConfiguration);
        // The default properties leave out the system properties, which are applied again at run time.
        Properties defaultProperties = PropertiesFactory.getDefaultProperties();
        for (Object key : System.getProperties().keySet()) {
            defaultProperties.remove(key);
        }
        recorder.setDefaultProperties(defaultProperties);
        // Must come before setNodeName, which creates a transaction status manager unless it is disabled.
        recorder.disableTransactionStatusManager();
        recorder.setNodeName(Config.TransactionManagerConfiguration);
        recorder.setDefaultTimeout(Config.TransactionManagerConfiguration);
        recorder.setConfig(Config.TransactionManagerConfiguration);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
