/*
 * Registers with the ArC container the suppliers for synthetic beans that are created at runtime,
 * keyed by bean identifier. It first wraps the two router runtime values under proxykey59 and
 * proxykey60 in suppliers and stores them as proxykey153 and proxykey154. It then builds the map
 * from the context, reading those same two keys back, so the supplier puts must come before the
 * map is built. The other values come from earlier steps, such as Vert.x, the event loop groups,
 * the Hibernate session objects and the data source. The command-line arguments are read under a
 * key named after StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        ArcRecorder recorder = new ArcRecorder();
        // The cast assumes proxykey59 holds a RuntimeValue. Any other type fails here with
        // ClassCastException before anything is stored.
        RuntimeValue routerValue = (RuntimeValue) context.getValue("proxykey59");
        context.putValue("proxykey153", recorder.createSupplier(routerValue));
        RuntimeValue mutinyRouterValue = (RuntimeValue) context.getValue("proxykey60");
        context.putValue("proxykey154", recorder.createSupplier(mutinyRouterValue));
        // Synthetic bean identifier to the supplier of its instance
        HashMap map = new HashMap();
        // proxykey43 and proxykey42 are the boss and main suppliers stored by the Vert.x core
        // step, and proxykey41 is its configured Vert.x value. That step must therefore run before
        // this one.
        Object bossEventLoopGroup = context.getValue("proxykey43");
        map.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossEventLoopGroup);
        Object vertx = context.getValue("proxykey41");
        map.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
        // This reads back the supplier put under proxykey154 above, not the raw router value under
        // proxykey60. The same holds for proxykey153 further down.
        Object mutinyRouter = context.getValue("proxykey154");
        map.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mutinyRouter);
        Object sessionFactory = context.getValue("proxykey75");
        map.put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", sessionFactory);
        // proxykey111 is the filter supplier stored by the OpenAPI step, so that step must also
        // run first.
        Object oasFilter = context.getValue("proxykey111");
        map.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", oasFilter);
        Object managedExecutor = context.getValue("proxykey39");
        map.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", managedExecutor);
        Object router = context.getValue("proxykey153");
        map.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", router);
        Object basicAuthenticationMechanism = context.getValue("proxykey12");
        map.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                basicAuthenticationMechanism);
        Object commandLineArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        map.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgs);
        Object mainEventLoopGroup = context.getValue("proxykey42");
        map.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mainEventLoopGroup);
        Object session = context.getValue("proxykey78");
        map.put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", session);
        Object dataSource = context.getValue("proxykey62");
        map.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", dataSource);
        // The map holds twelve entries with distinct keys, so no put overwrites another. Both
        // EventLoopGroup beans differ only by their suffix.
        recorder.initRuntimeSupplierBeans(map);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
