/*
 * Gets a config-support supplier from HibernateValidatorRecorder with the constant true and stores
 * it in the startup context under proxykey48. It has no try block because nothing here throws a
 * checked exception.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032
  implements StartupTask {
    
    /* Method to deploy registerAdditionalBeans */
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
        deploy_0(startupContext,$quarkus$createArray());
    }
    
    /* Method to deploy registerAdditionalBeans*/
    public void deploy_0( StartupContext startupContext, Object[] parameters) {
        io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder hibernateValidatorRecorder=new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
        // The true literal is the only input here; the call reads nothing from the startup
        // context.
        Object configSupportSupplier=hibernateValidatorRecorder.resteasyConfigSupportSupplier(true);
        startupContext.putValue("proxykey48",configSupportSupplier);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
