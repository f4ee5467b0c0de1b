/*
 * Generates, before the application runs, the files that the startup steps need from the bean
 * container and from the Swagger UI. main takes the output directory as its only argument and
 * first writes the UI index page. It then deletes the files a previous run listed and indexes a
 * fixed set of extension classes with Jandex. Next it runs the ArC BeanProcessor over that index,
 * with registerSyntheticBeans adding the supplier-backed beans and the config beans. Finally it
 * writes the generated classes, the service files and the transformed library classes, and records
 * the class file names in arc-generated.txt so that the next run can delete them first.
 */
package io.quarkus.runner;

import io.quarkus.arc.processor.BeanArchives;
import io.quarkus.arc.processor.BeanConfigurator;
import io.quarkus.arc.processor.BeanProcessor;
import io.quarkus.arc.processor.BeanRegistrar;
import io.quarkus.arc.processor.BytecodeTransformer;
import io.quarkus.arc.processor.ResourceOutput.Resource;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.gizmo.FieldDescriptor;
import io.quarkus.gizmo.MethodDescriptor;
import io.quarkus.gizmo.ResultHandle;
import io.quarkus.runtime.generated.Config;
import io.smallrye.openapi.ui.IndexHtmlCreator;
import io.smallrye.openapi.ui.Option;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.Dependent;
import javax.inject.Singleton;

import org.jboss.jandex.DotName;
import org.jboss.jandex.Index;
import org.jboss.jandex.Indexer;
import org.jboss.jandex.Type;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;

/**
 * Build-time program, run by the build in process-classes, that writes into the build output what
 * the Quarkus build would generate for the startup steps: the ArC bean classes with their
 * ComponentsProvider service file, and the Swagger UI page that loads /q/openapi.
 */
public class BuildTimeGenerator {

    /**
     * Path inside the output under which the UI page is written. The trailing slash lets main
     * append the file name directly.
     */
    private static final String SWAGGER_UI = "META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui/";

    // The extension classes that the runtime looks up as beans, the beans these inject, and the
    // qualifiers and interceptor bindings that they use.
    private static final String[] INDEXED_CLASSES = {
            "io.quarkus.hibernate.orm.runtime.JPAConfig",
            "io.quarkus.hibernate.orm.runtime.TransactionSessions",
            "io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder",
            "io.quarkus.agroal.runtime.DataSources",
            "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers",
            "io.quarkus.narayana.jta.runtime.CDIDelegatingTransactionManager",
            "io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorSupports",
            "io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorNever",
            "io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorRequired",
            "io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorRequiresNew",
            "io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorMandatory",
            "io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorNotSupported",
            "io.quarkus.hibernate.validator.runtime.ValidatorProvider",
            "io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService",
            "io.quarkus.vertx.runtime.VertxProducer",
            "io.quarkus.vertx.http.runtime.CurrentVertxRequest",
            "io.smallrye.config.inject.ConfigProducer",
            "io.quarkus.netty.BossEventLoopGroup",
            "io.quarkus.netty.MainEventLoopGroup",
            "io.quarkus.runtime.annotations.CommandLineArguments",
            "javax.transaction.Transactional",
    };

    /**
     * args[0] must name the output directory; with no argument, the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        Path output = Path.of(args[0]);
        Path swaggerUi = output.resolve(SWAGGER_UI + "index.html");
        Files.createDirectories(swaggerUi.getParent());
        // The page takes its OpenAPI document from /q/openapi, and its self, back and OAuth2
        // redirect links point under /swagger-ui.html. Files.write replaces an existing page.
        Files.write(swaggerUi, IndexHtmlCreator.createIndexHtml(new HashMap<>(Map.of(Option.url, "/q/openapi",
                Option.oauth2RedirectUrl, "/swagger-ui.html/oauth2-redirect.html",
                Option.selfHref, "/swagger-ui.html", Option.backHref, "/swagger-ui.html"))));

        // Transformed library classes of an earlier run would shadow the originals read below.
        Path generated = output.resolveSibling("arc-generated.txt");
        // The list sits beside the output directory, not inside it, and each line is a path
        // relative to the output. On a first run the file is absent and the delete loop is
        // skipped.
        if (Files.exists(generated)) {
            for (String file : Files.readAllLines(generated)) {
                Files.deleteIfExists(output.resolve(file));
            }
        }
        // Collects the relative names of the class files this run writes. These names become the
        // next run's delete list; service files are not added to it.
        List<String> written = new ArrayList<>();
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        Indexer indexer = new Indexer();
        // Each class is read as a resource through the context class loader, so it must be on this
        // program's class path. The stream is closed after indexing.
        for (String indexedClass : INDEXED_CLASSES) {
            try (InputStream in = classLoader.getResourceAsStream(indexedClass.replace('.', '/') + ".class")) {
                indexer.index(in);
            }
        }
        Index index = indexer.complete();
        List<BytecodeTransformer> transformers = new ArrayList<>();
        // No bean is dropped as unused, classes that cannot be proxied are rewritten rather than
        // rejected, and JTA support is on. ArC does not apply the rewrites itself; it hands them
        // to transformers::add.
        BeanProcessor processor = BeanProcessor.builder()
                .setName("Generated")
                .setApplicationIndex(index)
                .setBeanArchiveIndex(BeanArchives.buildBeanArchiveIndex(classLoader, new HashMap<>(), index))
                .setRemoveUnusedBeans(false)
                .setTransformUnproxyableClasses(true)
                .setJtaCapabilities(true)
                .addBeanRegistrar(new BeanRegistrar() {
                    @Override
                    public void register(RegistrationContext context) {
                        // The processor calls this while it registers beans, so the synthetic
                        // beans join the deployment together with the indexed ones.
                        registerSyntheticBeans(context);
                    }
                })
                .build();
        // The phases are called in the order in which each builds on the last: contexts and
        // scopes, then beans, then the by-type map, then synthetic observers, initialization and
        // validation.
        processor.registerCustomContexts();
        processor.registerScopes();
        processor.registerBeans();
        processor.getBeanDeployment().initBeanByTypeMap();
        processor.registerSyntheticObservers();
        processor.initialize(transformers::add, Collections.emptyList());
        // validate collects the problems it finds, and processValidationErrors fails the run if
        // there are any, so an invalid deployment stops the program before any file is generated.
        processor.processValidationErrors(processor.validate(transformers::add));
        for (Resource resource : processor.generateResources(null, new HashSet<>(), transformers::add, true, null)) {
            // Service provider resources are written under META-INF/services by their name. Every
            // other resource is a class file, written relative to the output directory.
            if (resource.getType() == Resource.Type.SERVICE_PROVIDER) {
                Path file = output.resolve("META-INF/services/" + resource.getName());
                Files.createDirectories(file.getParent());
                Files.write(file, resource.getData());
            } else {
                resource.writeTo(output.toFile());
                written.add(resource.getName() + ".class");
            }
        }
        // Transformed library classes are added last. Files.write truncates arc-generated.txt, so
        // the file names exactly this run's class files.
        written.addAll(transform(transformers, classLoader, output));
        Files.write(generated, written);
    }

    /** Applies the transformations ArC asks for to the library classes and writes them to the output. */
    private static List<String> transform(List<BytecodeTransformer> transformers, ClassLoader classLoader, Path output)
            throws IOException {
        // Transformers for the same class are grouped, so each class is read and written only
        // once, with all of its visitors chained.
        Map<String, List<BiFunction<String, ClassVisitor, ClassVisitor>>> byClass = new HashMap<>();
        for (BytecodeTransformer transformer : transformers) {
            byClass.computeIfAbsent(transformer.getClassToTransform(), k -> new ArrayList<>())
                    .add(transformer.getVisitorFunction());
        }
        List<String> written = new ArrayList<>();
        for (Map.Entry<String, List<BiFunction<String, ClassVisitor, ClassVisitor>>> entry : byClass.entrySet()) {
            // A name such as a.b.C maps to a/b/C.class. That path is used both to load the
            // original and to place the copy under the output.
            String file = entry.getKey().replace('.', '/') + ".class";
            ClassReader reader;
            try (InputStream in = classLoader.getResourceAsStream(file)) {
                reader = new ClassReader(in);
            }
            // Passing the reader lets the writer copy unchanged methods as they are.
            // COMPUTE_FRAMES recomputes the stack map frames that the rewrites may invalidate.
            ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
            ClassVisitor visitor = writer;
            // Each function wraps the visitor built so far. With functions f1 and then f2, the
            // chain is f2, then f1, then the writer, so the function added last sees each event
            // first.
            for (BiFunction<String, ClassVisitor, ClassVisitor> function : entry.getValue()) {
                visitor = function.apply(entry.getKey(), visitor);
            }
            reader.accept(visitor, 0);
            Files.createDirectories(output.resolve(file).getParent());
            Files.write(output.resolve(file), writer.toByteArray());
            written.add(file);
        }
        return written;
    }

    /**
     * The synthetic beans whose suppliers the two SyntheticBeansProcessor steps register, under the
     * ids written there, and a bean for each config root of Config.
     */
    private static void registerSyntheticBeans(BeanRegistrar.RegistrationContext context) {
        // These fixed suffixes are appended to type names to form supplier ids. They must stay
        // identical to the ids under which the suppliers are stored, or the bean finds no
        // supplier.
        String defaultQualifier = "_3cb728d15a0a04006cc75d03f784feb2bba9a5fb";
        String noQualifier = "_97d170e1550eee4afc0af065b78cda302a97674c";
        supplied(context, "org.optaplanner.core.config.solver.SolverManagerConfig", noQualifier, Dependent.class).done();
        supplied(context, "org.optaplanner.core.config.solver.SolverConfig", noQualifier, Dependent.class).done();
        supplied(context, "javax.servlet.ServletContext", noQualifier, ApplicationScoped.class).done();
        supplied(context, "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport", noQualifier,
                Singleton.class).done();
        supplied(context, "io.quarkus.agroal.runtime.DataSourceSupport", noQualifier, Dependent.class).done();
        // The two EventLoopGroup beans share a type, so each gets its own suffix and a different
        // qualifier. Without these, the two beans would be ambiguous.
        supplied(context, "io.netty.channel.EventLoopGroup", "_6dfeb892fe74673f0da1d912091f4301b010770d", Singleton.class)
                .addQualifier(DotName.createSimple("io.quarkus.netty.BossEventLoopGroup")).done();
        supplied(context, "io.netty.channel.EventLoopGroup", "_680c87c5b8808c6f92499240dd1a2c28387f21e0", Singleton.class)
                .addQualifier(DotName.createSimple("io.quarkus.netty.MainEventLoopGroup")).done();
        supplied(context, "io.vertx.core.Vertx", noQualifier, Singleton.class).done();
        supplied(context, "io.vertx.ext.web.Router", noQualifier, ApplicationScoped.class).done();
        supplied(context, "io.vertx.mutiny.ext.web.Router", noQualifier, ApplicationScoped.class).done();
        // defaultBean lets another bean of the same type replace this one; Session below has no
        // such fallback.
        supplied(context, "org.hibernate.SessionFactory", defaultQualifier, ApplicationScoped.class)
                .addType(DotName.createSimple("javax.persistence.EntityManagerFactory"))
                .addQualifier(DotName.createSimple("javax.enterprise.inject.Default")).defaultBean().done();
        supplied(context, "org.hibernate.Session", defaultQualifier, ApplicationScoped.class)
                .addType(DotName.createSimple("javax.persistence.EntityManager"))
                .addQualifier(DotName.createSimple("javax.enterprise.inject.Default")).done();
        supplied(context, "io.agroal.api.AgroalDataSource", defaultQualifier, Singleton.class)
                .addType(DotName.createSimple("javax.sql.DataSource"))
                .addQualifier(DotName.createSimple("javax.enterprise.inject.Default")).done();
        // Its supplier may give null, which only a dependent bean may be.
        supplied(context, "org.eclipse.microprofile.openapi.OASFilter", noQualifier, Dependent.class).done();
        supplied(context, "io.smallrye.context.SmallRyeManagedExecutor", noQualifier, ApplicationScoped.class)
                .addType(DotName.createSimple("org.eclipse.microprofile.context.ManagedExecutor")).defaultBean().done();
        supplied(context, "io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism", noQualifier,
                Singleton.class)
                .addType(DotName.createSimple("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism"))
                .defaultBean().done();
        // This is the descriptor form of String[]. The bean is declared as Object, but its
        // provider type and an added bean type are String[], so a String[] injection point
        // qualified with CommandLineArguments resolves to it.
        Type stringArray = Type.create(DotName.createSimple("[Ljava.lang.String;"), Type.Kind.ARRAY);
        supplied(context, "java.lang.Object", "_378331e485730beeab5690cc37406fbaf5d47707", Dependent.class)
                .providerType(stringArray).addType(stringArray)
                .addQualifier(DotName.createSimple("io.quarkus.runtime.annotations.CommandLineArguments")).done();

        // getFields returns the public fields, so each public config root of Config becomes a
        // dependent bean. Its creator reads that static field each time an instance is created, so
        // the bean gets whatever value Config holds at that moment.
        for (Field root : Config.class.getFields()) {
            DotName type = DotName.createSimple(root.getType().getName());
            context.configure(type).addType(type).scope(Dependent.class).creator(method -> method.returnValue(
                    method.readStaticField(FieldDescriptor.of(Config.class.getName(), root.getName(), type.toString()))))
                    .done();
        }
    }

    /** A bean whose instance is ArcRecorder.supplierMap.get(id).get(), with id the type name and the suffix. */
    private static BeanConfigurator<Object> supplied(BeanRegistrar.RegistrationContext context, String type,
            String suffix, Class<? extends Annotation> scope) {
        // Example: the type io.vertx.core.Vertx with a suffix s gives the id io_vertx_core_Vertx
        // followed by s.
        String id = type.replace('.', '_') + suffix;
        // unremovable keeps the bean even when nothing injects it. The creator is bytecode that
        // runs when the bean is created, not during this call.
        return context.configure(DotName.createSimple(type)).addType(DotName.createSimple(type)).scope(scope)
                .unremovable().creator(method -> {
                    // The generated creator reads ArcRecorder.supplierMap, looks up the id and
                    // calls get on the supplier it finds. The supplier must therefore be in the
                    // map before the bean is first created.
                    ResultHandle suppliers = method.readStaticField(
                            FieldDescriptor.of(ArcRecorder.class, "supplierMap", Map.class));
                    ResultHandle supplier = method.invokeInterfaceMethod(
                            MethodDescriptor.ofMethod(Map.class, "get", Object.class, Object.class), suppliers,
                            method.load(id));
                    method.returnValue(method.invokeInterfaceMethod(
                            MethodDescriptor.ofMethod(Supplier.class, "get", Object.class), supplier));
                });
    }
}
