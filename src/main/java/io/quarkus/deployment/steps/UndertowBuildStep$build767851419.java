package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

import java.util.HashSet;

/**
 * Startup task that creates and boots the servlet deployment, which has no servlets, and stores its
 * manager as proxykey161 for UndertowBuildStep.boot. Needs the bean container from proxykey159.
 */
public class UndertowBuildStep$build767851419 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.build");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        // The HTTP configuration is a run time value, which static init does not have yet.
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(new RuntimeValue());
        LaunchMode mode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // No static resources are known under META-INF/resources, and the servlet context path is "/".
        RuntimeValue deployment = recorder.createDeployment("test", new HashSet(), new HashSet(), mode,
                (ShutdownContext) shutdownContext, "/", "UTF-8", null, null, true, null, false);
        Object beanContainer = context.getValue("proxykey159");
        context.putValue("proxykey161", recorder.bootServletContainer(deployment, (BeanContainer) beanContainer, mode,
                (ShutdownContext) shutdownContext));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
