/*
 * Creates the ArC container and then a bean container from it, using values that earlier startup
 * tasks put in the shared StartupContext. The task needs the shutdown context and proxykey36
 * already stored. It also reads proxykey149, which the validator build task writes, so that task
 * has to run first. Any failure is passed up unchanged through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ArcProcessor$generateResources1337887788
  implements StartupTask {
    
    /* Method to deploy generateResources */
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(startupContext,$quarkus$createArray());
    }
    
    /* Method to deploy generateResources*/
    public void deploy_0( StartupContext startupContext, Object[] parameters) {
        io.quarkus.arc.runtime.ArcRecorder arcRecorder=new io.quarkus.arc.runtime.ArcRecorder();
        try {
        ShutdownContext shutdownContext=(ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        RuntimeValue contextFactory=(RuntimeValue)startupContext.getValue("proxykey36");
        ArcContainer arcContainer=arcRecorder.initContainer(shutdownContext,contextFactory);
        startupContext.putValue("proxykey157",arcContainer);
        // The list is sized for the two listeners added below and keeps their order, with
        // proxykey77 first and proxykey149 second.
        final ArrayList listeners = new ArrayList(2);
        {
            Object firstListener=startupContext.getValue("proxykey77");
            listeners.add(firstListener);
        }
        {
            Object secondListener=startupContext.getValue("proxykey149");
            listeners.add(secondListener);
        }
        // The container is read back from the key written a few steps above, so it is the same
        // object that initContainer returned.
        ArcContainer container=(ArcContainer)startupContext.getValue("proxykey157");
        Object beanContainer=arcRecorder.initBeanContainer(container,listeners);
        startupContext.putValue("proxykey159",beanContainer);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * T is inferred as RuntimeException at the call, so the cast lets checked throwables escape
     * without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
