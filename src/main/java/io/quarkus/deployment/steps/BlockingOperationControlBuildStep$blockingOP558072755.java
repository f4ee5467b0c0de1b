package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;

/**
 * Startup task that tells the runtime which threads are I/O threads, so that blocking operations
 * such as Session.persist are refused on them and allowed elsewhere.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        BlockingOperationRecorder recorder = new BlockingOperationRecorder();
        // The Vert.x event loop detector is the only one in the program.
        ArrayList list = new ArrayList(1);
        list.add(new VertxCoreRecorder().detector());
        recorder.control(list);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
