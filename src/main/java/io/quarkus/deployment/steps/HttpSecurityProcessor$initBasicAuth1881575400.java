/*
 * Sets up basic authentication by building an HttpSecurityRecorder from the runtime and build-time
 * HTTP configuration held in Config. It stores the supplier returned by setupBasicAuth under
 * proxykey12. The build-time configuration is used twice, once in the constructor and again as the
 * setupBasicAuth argument.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth1881575400
  implements StartupTask {
    
    /* Method to deploy initBasicAuth */
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(startupContext,$quarkus$createArray());
    }
    
    /* Method to deploy initBasicAuth*/
    public void deploy_0( StartupContext startupContext, Object[] parameters) {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration=Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig=Config.HttpBuildTimeConfig;
        // The recorder's constructor takes the runtime configuration as a RuntimeValue, so the
        // plain HttpConfiguration is wrapped first, while the build-time object is passed
        // unwrapped.
        RuntimeValue configurationValue=new RuntimeValue(httpConfiguration);
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder httpSecurityRecorder=new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(configurationValue,httpBuildTimeConfig);
        Object basicAuthSupplier=httpSecurityRecorder.setupBasicAuth(httpBuildTimeConfig);
        startupContext.putValue("proxykey12",basicAuthSupplier);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
