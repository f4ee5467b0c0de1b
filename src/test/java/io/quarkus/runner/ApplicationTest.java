/*
 * Starts one ApplicationImpl before all tests and stops it after them, so every test shares a
 * single running program and its container. The two system properties must be set before start,
 * because the configuration is read while the program starts. Tests reach the program in two ways.
 * One is over HTTP through get. The other is through its bean container through bean, which is how
 * they use the transaction manager, the ORM session, the validator and the event bus.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.agroal.api.AgroalDataSource;
import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import java.lang.annotation.Annotation;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.util.concurrent.TimeUnit;

import javax.enterprise.util.AnnotationLiteral;
import javax.persistence.TransactionRequiredException;
import javax.servlet.ServletContext;
import javax.transaction.TransactionManager;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.eclipse.microprofile.openapi.OASFilter;
import org.hibernate.Hibernate;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.config.solver.SolverManagerConfig;
import org.optaweb.employeerostering.domain.skill.Skill;

import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport;

/**
 * Starts the program once, in this JVM, through ApplicationImpl on a port of its own, and checks the
 * jobs that it does while running.
 */
class ApplicationTest {

    /**
     * Used both for the quarkus.http.port property and for every request URL, so the two always
     * agree.
     */
    static final int PORT = 8181;
    static final HttpClient CLIENT = HttpClient.newHttpClient();
    /**
     * Key suffix shared by the first ten rows of everySyntheticBeanIsItsSuppliersObject. Each key
     * is the type name with dots as underscores, followed by an underscore and this suffix.
     */
    static final String NONE = "97d170e1550eee4afc0af065b78cda302a97674c";
    /**
     * Key suffix shared by the supplier-map keys of the Hibernate session factory, the session and
     * the Agroal data source.
     */
    static final String DEFAULT = "3cb728d15a0a04006cc75d03f784feb2bba9a5fb";
    static ApplicationImpl application;

    @BeforeAll
    static void start() {
        System.setProperty("quarkus.http.port", String.valueOf(PORT));
        System.setProperty("quarkus.http.auth.realm", "Roster");
        application = new ApplicationImpl();
        // These arguments come back as the CommandLineArguments bean, whose first element
        // everySyntheticBeanIsItsSuppliersObject checks.
        application.start(new String[] { "--tenant", "1" });
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    /**
     * Blocks until the whole body is read. It does not check the status, so each caller asserts
     * it.
     */
    static HttpResponse<String> get(String path) throws Exception {
        return CLIENT.send(HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + path)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    /**
     * With no qualifiers the lookup uses the default qualifier. The qualified EventLoopGroup
     * lookups below pass annotation literals.
     */
    static <T> T bean(Class<T> type, Annotation... qualifiers) {
        return Arc.container().instance(type, qualifiers).get();
    }

    @Test
    void settingsReachTheirConfigRoots() {
        // Confirms that the properties set in start were read into the static configuration roots.
        assertEquals(PORT, Config.HttpConfiguration.port);
        assertEquals("Roster", Config.HttpBuildTimeConfig.auth.realm.get());
        assertEquals("drop-and-create", Config.HibernateOrmRuntimeConfig.defaultPersistenceUnit.database.generation.generation);
        // The named persistence unit and data source maps share their level with the default ones.
        assertTrue(Config.HibernateOrmRuntimeConfig.persistenceUnits.isEmpty());
        assertTrue(Config.DataSourcesRuntimeConfig.namedDataSources.isEmpty());
    }

    @Test
    void apiDescriptionInEveryFormat() throws Exception {
        // Without a format the description comes back as YAML. The format parameter and the file
        // extensions choose the other forms.
        assertTrue(get("/q/openapi").body().startsWith("---\nopenapi: 3.0.3"));
        assertTrue(get("/q/openapi?format=json").body().startsWith("{"));
        assertTrue(get("/q/openapi.json").body().contains("\"openapi\" : \"3.0.3\""));
        assertTrue(get("/q/openapi.yaml").body().startsWith("---"));
        assertTrue(get("/q/openapi.yml").body().startsWith("---"));
    }

    @Test
    void noCorsHeadersWhileCorsIsOff() throws Exception {
        // A preflight from a foreign origin. With CORS off, no allow-origin header may be
        // returned.
        HttpResponse<String> preflight = CLIENT.send(HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + "/"))
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody()).header("Origin", "http://example.org")
                .header("Access-Control-Request-Method", "GET").build(), HttpResponse.BodyHandlers.ofString());
        assertTrue(preflight.headers().firstValue("access-control-allow-origin").isEmpty());
    }

    @Test
    void swaggerUiPageLoadsTheApiDescription() throws Exception {
        HttpResponse<String> redirect = get("/swagger-ui.html");
        // The client was built with newHttpClient, whose default is never to follow redirects, so
        // the 302 itself is seen.
        assertEquals(302, redirect.statusCode());
        assertEquals("/swagger-ui.html/", redirect.headers().firstValue("location").get());
        HttpResponse<String> page = get("/swagger-ui.html/");
        assertEquals(200, page.statusCode());
        assertTrue(page.body().contains("url: '/q/openapi'"));
        assertTrue(page.body().contains("var oar = \"/swagger-ui.html/oauth2-redirect.html\";"));
        assertTrue(page.body().contains("href='/swagger-ui.html'"));
    }

    @Test
    void entitiesArePersistedFoundAndCountedInATransaction() throws Exception {
        TransactionManager transactions = bean(TransactionManager.class);
        Session session = bean(Session.class);
        // The same session serves both transactions. Inside the first one, find returns the
        // persisted instance itself from the persistence context.
        transactions.begin();
        Skill skill = new Skill();
        session.persist(skill);
        assertSame(skill, session.find(Skill.class, skill.getId()));
        transactions.commit();
        transactions.begin();
        // Counting by id in a new transaction shows that the commit reached the database; the
        // count is a Long, hence 1L.
        assertEquals(1L, session.createQuery("select count(s) from Skill s where s.id = :id")
                .setParameter("id", skill.getId()).getSingleResult());
        transactions.commit();
        // try-with-resources closes the connection so that it goes back to the pool.
        try (Connection connection = bean(AgroalDataSource.class).getConnection()) {
            assertEquals("H2", connection.getMetaData().getDatabaseProductName());
        }
        assertNotNull(bean(SessionFactory.class).getMetamodel().entity(Skill.class));
    }

    @Test
    void writeOutsideATransactionIsRefused() {
        // A request context is activated around the lookup so that the failure under test comes
        // from persist needing a transaction. It is terminated in finally so that later tests do
        // not share it.
        Arc.container().requestContext().activate();
        try {
            assertThrows(TransactionRequiredException.class, () -> bean(Session.class).persist(new Skill()));
        } finally {
            Arc.container().requestContext().terminate();
        }
    }

    @Test
    void referenceIsThePreGeneratedProxyAndLoadsWhenUsed() throws Exception {
        TransactionManager transactions = bean(TransactionManager.class);
        Session session = bean(Session.class);
        transactions.begin();
        Skill skill = new Skill();
        session.persist(skill);
        transactions.commit();
        transactions.begin();
        // getReference does not load the row. It returns a proxy whose class name shows that the
        // pre-built proxy class was used.
        Skill reference = session.getReference(Skill.class, skill.getId());
        assertEquals("org.optaweb.employeerostering.domain.skill.Skill$HibernateProxy$hjGt0zI7",
                reference.getClass().getName());
        assertFalse(Hibernate.isInitialized(reference));
        // Calling toString on the proxy goes through its interceptor, which loads the entity.
        reference.toString();
        assertTrue(Hibernate.isInitialized(reference));
        assertEquals(skill.getId(), reference.getId());
        transactions.commit();
    }

    @Test
    void validatorIsBuiltOverTheListedClasses() {
        Validator validator = bean(Validator.class);
        // A new Skill is expected to have no constraint violations.
        assertTrue(validator.validate(new Skill()).isEmpty());
        assertNotNull(bean(ValidatorFactory.class).getValidator());
    }

    @Test
    void basicAuthenticationChallengesWithTheConfiguredRealm() {
        BasicAuthenticationMechanism mechanism = bean(BasicAuthenticationMechanism.class);
        // The challenge is a Uni, so it is awaited here; its header carries the realm set in
        // start.
        assertEquals("basic realm=\"Roster\"", mechanism.getChallenge(null).await().indefinitely().headerContent);
    }

    @Test
    void everySyntheticBeanIsItsSuppliersObject() {
        // Each row holds a bean type and the supplier-map key under which the startup steps
        // registered its supplier.
        Object[][] beans = {
                { SolverManagerConfig.class, "org_optaplanner_core_config_solver_SolverManagerConfig_" + NONE },
                { SolverConfig.class, "org_optaplanner_core_config_solver_SolverConfig_" + NONE },
                { ServletContext.class, "javax_servlet_ServletContext_" + NONE },
                { ResteasyConfigSupport.class, "io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_" + NONE },
                { DataSourceSupport.class, "io_quarkus_agroal_runtime_DataSourceSupport_" + NONE },
                { Vertx.class, "io_vertx_core_Vertx_" + NONE },
                { io.vertx.mutiny.ext.web.Router.class, "io_vertx_mutiny_ext_web_Router_" + NONE },
                { Router.class, "io_vertx_ext_web_Router_" + NONE },
                { SmallRyeManagedExecutor.class, "io_smallrye_context_SmallRyeManagedExecutor_" + NONE },
                { BasicAuthenticationMechanism.class,
                        "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_" + NONE },
                { SessionFactory.class, "org_hibernate_SessionFactory_" + DEFAULT },
                { Session.class, "org_hibernate_Session_" + DEFAULT },
                { AgroalDataSource.class, "io_agroal_api_AgroalDataSource_" + DEFAULT },
        };
        // ClientProxy.unwrap reaches the bean's own instance behind any client proxy. The key is
        // the failure message, so a failing row names itself.
        for (Object[] expected : beans) {
            // Some suppliers give a new object on each call, so the classes are compared.
            assertEquals(ArcRecorder.supplierMap.get(expected[1]).get().getClass(),
                    ClientProxy.unwrap(bean((Class<?>) expected[0])).getClass(), (String) expected[1]);
        }
        // Both groups share one type and differ only by qualifier, so each is looked up with its
        // annotation literal and must be the very object its own supplier returns.
        assertSame(ArcRecorder.supplierMap.get("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d")
                .get(), bean(EventLoopGroup.class, new AnnotationLiteral<BossEventLoopGroup>() {
                }));
        assertSame(ArcRecorder.supplierMap.get("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0")
                .get(), bean(EventLoopGroup.class, new AnnotationLiteral<MainEventLoopGroup>() {
                }));
        // The CommandLineArguments bean is typed as Object and holds the array passed to start.
        assertEquals("--tenant", ((String[]) bean(Object.class, new AnnotationLiteral<CommandLineArguments>() {
        }))[0]);
        // No security is in the program, so the OpenAPI filter supplier gives no filter.
        assertNull(ArcRecorder.supplierMap.get("org_eclipse_microprofile_openapi_OASFilter_" + NONE).get());
        assertNull(bean(OASFilter.class));
    }

    @Test
    void eventBusDeliversAndUnknownPathsReachTheServletContainer() throws Exception {
        Vertx vertx = bean(Vertx.class);
        // The consumer echoes the body back. The request waits at most five seconds for the reply.
        vertx.eventBus().consumer("echo", message -> message.reply(message.body()));
        assertEquals("ping", vertx.eventBus().request("echo", "ping").toCompletionStage().toCompletableFuture()
                .get(5, TimeUnit.SECONDS).body());
        // No route matches this path, so the servlet container's 404 page is expected.
        HttpResponse<String> response = get("/no-such-path");
        assertEquals(404, response.statusCode());
        assertTrue(response.body().contains("Not Found"));
    }
}
