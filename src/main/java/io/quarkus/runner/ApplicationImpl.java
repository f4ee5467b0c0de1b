/*
 * Starts the application in two phases that share one StartupContext. Loading the class sets the
 * launch mode, reads the build-time config and runs the static-init steps. doStart then reads the
 * runtime config and runs the runtime steps against the same context, so values stored during
 * static init, such as proxykey161, are visible to runtime steps. Steps run one after another in
 * list order, and a step that reads a key must come after the step that stores it.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

/**
 * The application that Quarkus.run starts: the static initializer runs the STATIC_INIT steps and
 * doStart the RUNTIME_INIT steps, each in the order in which they hand values to each other through
 * the startup context.
 */
public class ApplicationImpl extends Application {

    /**
     * The context is static because the static initializer creates it while doStart, which runs
     * later on an instance, must reuse it.
     */
    public static StartupContext STARTUP_CONTEXT;

    static {
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        Timing.staticInitStarted(false);
        // Build-time config is read before any static step, so Config's build-time roots are
        // filled by the time steps use them.
        Config.readBuildTimeConfig();
        StartupContext startupContext = new StartupContext();
        STARTUP_CONTEXT = startupContext;
        try {
            // The list order carries the data flow. For example, servletContextBean stores
            // proxykey72 before SyntheticBeansProcessor.initStatic runs, and
            // UndertowBuildStep.build, which reads the bean container from proxykey159, comes
            // last.
            deploy(startupContext,
                    new VertxProcessor$currentContextFactory1330623448(),
                    new SmallRyeContextPropagationProcessor$buildStatic677493008(),
                    new BlockingOperationControlBuildStep$blockingOP558072755(),
                    new AgroalProcessor$generateDataSourceSupportBean1262883253(),
                    new HibernateValidatorProcessor$registerAdditionalBeans1546186032(),
                    new UndertowBuildStep$servletContextBean1962634234(),
                    new SolverConfigProcessor$recordSolverConfig489323670(),
                    new PanacheHibernateResourceProcessor$build113192693(),
                    new PanacheJpaCommonResourceProcessor$buildNamedQueryMap1089774281(),
                    new HibernateOrmProcessor$build241564111(),
                    new HibernateValidatorProcessor$build539888978(),
                    new SyntheticBeansProcessor$initStatic1190120725(),
                    new ArcProcessor$generateResources1337887788(),
                    new UndertowBuildStep$build767851419());
        } catch (Throwable t) {
            // Because this is a static initializer, the thrown RuntimeException reaches the caller
            // as ExceptionInInitializerError, and the class cannot be initialized again in this
            // class loader. The context is closed before the exception is thrown.
            ApplicationStateNotification.notifyStartupFailed(t);
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        StartupContext startupContext = STARTUP_CONTEXT;
        startupContext.setCommandLineArguments(args);
        try {
            // Runtime config must be read before the first runtime step, because steps such as
            // eventLoopCount and cors pass Config's runtime roots to their recorders.
            Config.readRuntimeConfig();
            // Steps that store a value come before the steps that read it. proxykey8 and
            // proxykey10 precede ThreadPoolSetup.createExecutor, and setupExecutor and the other
            // steps that read proxykey34 follow it. proxykey62 precedes initRuntime, and
            // proxykey21 and proxykey176 precede finalizeRouter. openSocket is last, so the socket
            // opens only after everything else is set up.
            deploy(startupContext,
                    new LoggingResourceProcessor$setupLoggingRuntimeInit217128813(),
                    new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                    new VertxCoreProcessor$createVertxContextHandlers784870001(),
                    new VertxCoreProcessor$eventLoopCount1012482323(),
                    new ThreadPoolSetup$createExecutor2117483448(),
                    new ArcProcessor$setupExecutor1831044820(),
                    new VertxCoreProcessor$build1776260624(),
                    new VertxProcessor$build609260703(),
                    new VertxHttpProcessor$preinitializeRouter1141331088(),
                    new VertxHttpProcessor$cors1355075351(),
                    new HttpSecurityProcessor$initBasicAuth1881575400(),
                    new SmallRyeOpenApiProcessor$handler839556836(),
                    new SwaggerUiProcessor$registerSwaggerUiHandler1166208104(),
                    new SmallRyeContextPropagationProcessor$build1300494616(),
                    new NarayanaJtaProcessor$build75739834(),
                    new AgroalProcessor$generateDataSourceBeans109901991(),
                    new HibernateOrmCdiProcessor$generateDataSourceBeans560149093(),
                    new HibernateOrmProcessor$setupPersistenceProvider1370727545(),
                    new SyntheticBeansProcessor$initRuntime975230615(),
                    new VertxHttpProcessor$initializeRouter1092737031(),
                    new UndertowBuildStep$boot761526869(),
                    new VertxHttpProcessor$finalizeRouter1136011590(),
                    new ShutdownListenerBuildStep$setupShutdown1209845420(),
                    new HibernateOrmProcessor$startPersistenceUnits1868654632(),
                    new LifecycleEventsBuildStep$startupEvent1144526294(),
                    new VertxHttpProcessor$openSocket1866188241());
            Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.13.4.Final",
                    "agroal, cdi, hibernate-orm, hibernate-orm-panache, hibernate-validator, jdbc-h2, narayana-jta, "
                            + "servlet, smallrye-context-propagation, smallrye-openapi, swagger-ui, vertx",
                    ProfileManager.getActiveProfile(), false, false);
        } catch (Throwable t) {
            // Unlike a static-init failure, a runtime failure does not notify the application
            // state. The context is closed and the error is wrapped.
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    private static void deploy(StartupContext startupContext, StartupTask... steps) {
        // Steps run in array order on the calling thread. The first step that throws ends the
        // loop, so the steps after it never run.
        for (StartupTask step : steps) {
            step.deploy(startupContext);
        }
    }

    @Override
    protected void doStop() {
        // Closes the single context that the static initializer created and both phases filled.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // This name is passed to Timing.printStartupTime for the startup log line.
        return "employee-rostering";
    }
}
