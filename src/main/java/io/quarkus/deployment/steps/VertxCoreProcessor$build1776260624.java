/*
 * Configures Vert.x from its configuration, the NORMAL launch mode, the shutdown context and the
 * executor stored by the thread pool step. The result goes under proxykey41, which the runtime
 * synthetic-bean step maps to the Vert.x bean. The main and boss event loop group suppliers go
 * under proxykey42 and proxykey43.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // This list stays empty, and configureVertx receives it with no entries.
        ArrayList list = new ArrayList();
        LaunchMode mode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // proxykey34 is set by the thread pool step, so that step must run before this one.
        Object executor = context.getValue("proxykey34");
        context.putValue("proxykey41", recorder.configureVertx(Config.VertxConfiguration,
                mode, (ShutdownContext) shutdownContext, list, (ExecutorService) executor));
        // The synthetic-bean step maps proxykey42 and proxykey43 to the two EventLoopGroup beans.
        // Swapping these keys would swap which group each bean gets.
        context.putValue("proxykey42", recorder.mainSupplier());
        context.putValue("proxykey43", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
