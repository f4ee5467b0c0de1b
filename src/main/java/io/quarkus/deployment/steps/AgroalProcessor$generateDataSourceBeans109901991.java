package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task that stores the supplier of the "<default>" data source as proxykey62, which
 * SyntheticBeansProcessor.initRuntime registers as the AgroalDataSource bean.
 */
public class AgroalProcessor$generateDataSourceBeans109901991 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        AgroalRecorder recorder = new AgroalRecorder();
        context.putValue("proxykey62", recorder.agroalDataSourceSupplier("<default>", Config.DataSourcesRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
