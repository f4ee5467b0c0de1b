/*
 * Registers with the ArC container the suppliers for synthetic beans set up during static init:
 * the solver config, the solver manager config, the servlet context, RESTEasy config support and
 * data-source support. deploy_0 reads each supplier from the context by key and puts it under the
 * bean's identifier. It then hands the finished map to the recorder in a single call. Every key
 * read must have been stored by an earlier step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        ArcRecorder recorder = new ArcRecorder();
        // Synthetic bean identifier to the supplier of its instance
        HashMap map = new HashMap();
        // Values are neither checked nor cast here. Whatever the context holds under each key goes
        // into the map as is.
        Object solverManagerConfig = context.getValue("proxykey109");
        map.put("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c", solverManagerConfig);
        Object servletContext = context.getValue("proxykey72");
        map.put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", servletContext);
        Object solverConfig = context.getValue("proxykey108");
        map.put("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c", solverConfig);
        Object resteasyConfigSupport = context.getValue("proxykey48");
        map.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                resteasyConfigSupport);
        Object dataSourceSupport = context.getValue("proxykey54");
        map.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", dataSourceSupport);
        // The map has five entries, each under a distinct identifier.
        recorder.initStaticSupplierBeans(map);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
