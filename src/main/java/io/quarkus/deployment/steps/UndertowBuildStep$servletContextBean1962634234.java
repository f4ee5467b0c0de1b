package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

/**
 * Startup task that stores the ServletContext supplier as proxykey72, which
 * SyntheticBeansProcessor.initStatic registers as the ServletContext bean.
 */
public class UndertowBuildStep$servletContextBean1962634234 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        // The HTTP configuration is a run time value, which static init does not have yet.
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(new RuntimeValue());
        context.putValue("proxykey72", recorder.servletContextSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
