/*
 * Creates the OpenAPI document handler and an automatic security filter supplier from the HTTP and
 * OpenAPI runtime configuration. It publishes both in the startup context for later steps. The
 * runtime synthetic-bean step reads proxykey111 as the OASFilter bean supplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

public class SmallRyeOpenApiProcessor$handler839556836 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        OpenApiRecorder recorder = new OpenApiRecorder(new RuntimeValue(Config.HttpConfiguration));
        // The filter supplier is stored under proxykey111, which any step reading the OASFilter
        // supplier must find already set.
        context.putValue("proxykey111", recorder.autoSecurityFilterSupplier(null));

        context.putValue("proxykey113", recorder.handler(Config.OpenApiRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
