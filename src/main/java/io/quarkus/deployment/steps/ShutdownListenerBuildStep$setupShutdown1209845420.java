/*
 * Gives the shutdown recorder, built from the shutdown configuration, the list of listeners that
 * earlier startup steps stored in the shared context. Both listeners are read by key, so this step
 * must run after the steps that stored them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        ShutdownRecorder recorder = new ShutdownRecorder(Config.ShutdownConfig);
        // Listeners stored in the context by earlier steps
        ArrayList list = new ArrayList(2);
        // The list keeps the order of these two reads: first the value under proxykey70, then the
        // one under proxykey180. Its capacity of 2 matches the two adds.
        Object firstListener = context.getValue("proxykey70");
        list.add(firstListener);
        Object secondListener = context.getValue("proxykey180");
        list.add(secondListener);
        recorder.setListeners(list);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
