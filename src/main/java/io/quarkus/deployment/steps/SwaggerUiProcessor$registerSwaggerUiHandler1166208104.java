/*
 * Builds the Swagger UI request handler, which serves static files from a classpath resource
 * directory, and stores it in the startup context under proxykey65. One static web-root
 * configuration is created, pointed at that directory with an empty web root. The handler call
 * also takes the same directory path, the "/swagger-ui.html" path, the runtime config and the
 * shutdown context. The shutdown context must already be stored under its class name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler;

import java.util.ArrayList;

public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        SwaggerUiRecorder recorder = new SwaggerUiRecorder();
        // The capacity of 1 matches the single configuration added below.
        ArrayList list = new ArrayList(1);
        FileSystemStaticHandler.StaticWebRootConfiguration configuration = new FileSystemStaticHandler.StaticWebRootConfiguration();
        configuration.setFileSystem("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui");
        configuration.setWebRoot("");
        list.add(configuration);
        SwaggerUiRuntimeConfig config = Config.SwaggerUiRuntimeConfig;
        // The shutdown context is read by its class name and cast to ShutdownContext. A value of
        // another type would throw ClassCastException here.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The directory string repeats the one set on the configuration above, so both must change
        // together.
        context.putValue("proxykey65",
                recorder.handler("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui",
                        "/swagger-ui.html", list, config,
                        (ShutdownContext) shutdownContext));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
