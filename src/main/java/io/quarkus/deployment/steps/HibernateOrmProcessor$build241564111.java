/*
 * Builds the Hibernate ORM boot metadata for the single default persistence unit during startup
 * and stores the result in the startup context. deploy names the step on the context and passes an
 * empty argument array to deploy_0, which does all the work in one straight pass. It fills a
 * PreGeneratedProxies map from entity class name to proxy class details and gives it to a new
 * HibernateOrmRecorder. It then enlists the entity names, builds a persistence unit descriptor
 * with its Hibernate properties, wraps it in a unit definition, describes the model classes to a
 * QuarkusScanner and finally calls initMetadata. The only state that outlives the method is the
 * metadata object put on the context under proxykey77.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition;
import io.quarkus.hibernate.orm.runtime.boot.RuntimePersistenceUnitDescriptor;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.hibernate.orm.runtime.migration.MultiTenancyStrategy;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.persistence.SharedCacheMode;
import javax.persistence.spi.PersistenceUnitTransactionType;

import org.hibernate.boot.archive.scan.spi.ClassDescriptor;
import org.hibernate.id.SequenceMismatchStrategy;

/**
 * A StartupTask with no fields, so each deploy call rebuilds every proxy holder, property and
 * descriptor from scratch and nothing carries over between calls.
 */
public class HibernateOrmProcessor$build241564111 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupCtx){
        // The step name is set on the context before deploy_0 starts, so it is already in place
        // while the recorder and metadata are being built.
        startupCtx.setCurrentBuildStepName("HibernateOrmProcessor.build");
        // $quarkus$createArray always returns a zero-length array, and deploy_0 never reads args,
        // so the context is the only real input.
        deploy_0(startupCtx, $quarkus$createArray());
        
        
    }public void deploy_0(StartupContext startupCtx,Object[] args){
// The proxy definitions have to be complete before the recorder is constructed from this object,
// because the recorder receives it at construction.
PreGeneratedProxies proxyDefinitions = new PreGeneratedProxies();
// Keys are fully qualified entity class names and values are their proxy details. Because this is
// a HashMap, a second put with the same key would replace the earlier holder, and iteration order
// does not follow insertion order.
Map localProxyDefinitions = new HashMap();
PreGeneratedProxies.ProxyClassDetailsHolder rosterConstraintConfiguration$$proxy_details = new PreGeneratedProxies.ProxyClassDetailsHolder();
// Each holder gets its own TreeSet rather than a shared one, so editing one entity's interface set
// cannot affect another. The TreeSet keeps the names sorted and ignores a repeated add; here it
// holds only the single HibernateProxy interface.
Set proxiedInterfaces = new TreeSet();
proxiedInterfaces.add("org.hibernate.proxy.HibernateProxy");
rosterConstraintConfiguration$$proxy_details.setProxyInterfaces(proxiedInterfaces);
// The proxy class name is the entity class name followed by $HibernateProxy$ and a fixed suffix,
// which is used exactly as written and never computed here.
rosterConstraintConfiguration$$proxy_details.setClassName("org.optaweb.employeerostering.domain.tenant.RosterConstraintConfiguration$HibernateProxy$jnZkSPfL");
localProxyDefinitions.put("org.optaweb.employeerostering.domain.tenant.RosterConstraintConfiguration",rosterConstraintConfiguration$$proxy_details);
PreGeneratedProxies.ProxyClassDetailsHolder seat$$proxy_details = new PreGeneratedProxies.ProxyClassDetailsHolder();
Set proxiedInterfaces1 = new TreeSet();
proxiedInterfaces1.add("org.hibernate.proxy.HibernateProxy");
seat$$proxy_details.setProxyInterfaces(proxiedInterfaces1);
// Seat here, and AbstractPersistable next, get proxy entries but are not in the enlisted entity
// set or the scanner descriptors below; they do appear in the descriptor's class list.
seat$$proxy_details.setClassName("org.optaweb.employeerostering.domain.rotation.Seat$HibernateProxy$1NGHxrma");
localProxyDefinitions.put("org.optaweb.employeerostering.domain.rotation.Seat",seat$$proxy_details);
PreGeneratedProxies.ProxyClassDetailsHolder abstractPersistable$$proxy_details = new PreGeneratedProxies.ProxyClassDetailsHolder();
Set proxiedInterfaces2 = new TreeSet();
proxiedInterfaces2.add("org.hibernate.proxy.HibernateProxy");
abstractPersistable$$proxy_details.setProxyInterfaces(proxiedInterfaces2);
abstractPersistable$$proxy_details.setClassName("org.optaweb.employeerostering.domain.common.AbstractPersistable$HibernateProxy$jWZqbem2");
localProxyDefinitions.put("org.optaweb.employeerostering.domain.common.AbstractPersistable",abstractPersistable$$proxy_details);
PreGeneratedProxies.ProxyClassDetailsHolder tenant$$proxy_details = new PreGeneratedProxies.ProxyClassDetailsHolder();
Set proxiedInterfaces3 = new TreeSet();
proxiedInterfaces3.add("org.hibernate.proxy.HibernateProxy");
tenant$$proxy_details.setProxyInterfaces(proxiedInterfaces3);
tenant$$proxy_details.setClassName("org.optaweb.employeerostering.domain.tenant.Tenant$HibernateProxy$6lxZ9l0n");
localProxyDefinitions.put("org.optaweb.employeerostering.domain.tenant.Tenant",tenant$$proxy_details);
PreGeneratedProxies.ProxyClassDetailsHolder rosterState$$proxy_details = new PreGeneratedProxies.ProxyClassDetailsHolder();
Set proxiedInterfaces4 = new TreeSet();
proxiedInterfaces4.add("org.hibernate.proxy.HibernateProxy");
rosterState$$proxy_details.setProxyInterfaces(proxiedInterfaces4);
rosterState$$proxy_details.setClassName("org.optaweb.employeerostering.domain.roster.RosterState$HibernateProxy$ylS5VBb3");
localProxyDefinitions.put("org.optaweb.employeerostering.domain.roster.RosterState",rosterState$$proxy_details);
PreGeneratedProxies.ProxyClassDetailsHolder panacheEntity$$proxy_details = new PreGeneratedProxies.ProxyClassDetailsHolder();
Set proxiedInterfaces5 = new TreeSet();
proxiedInterfaces5.add("org.hibernate.proxy.HibernateProxy");
panacheEntity$$proxy_details.setProxyInterfaces(proxiedInterfaces5);
// The two Panache base classes from the io.quarkus package are registered in the same way as the
// application's domain classes.
panacheEntity$$proxy_details.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$gB3b2sjc");
localProxyDefinitions.put("io.quarkus.hibernate.orm.panache.PanacheEntity",panacheEntity$$proxy_details);
PreGeneratedProxies.ProxyClassDetailsHolder skill$$proxy_details = new PreGeneratedProxies.ProxyClassDetailsHolder();
Set proxiedInterfaces6 = new TreeSet();
proxiedInterfaces6.add("org.hibernate.proxy.HibernateProxy");
skill$$proxy_details.setProxyInterfaces(proxiedInterfaces6);
skill$$proxy_details.setClassName("org.optaweb.employeerostering.domain.skill.Skill$HibernateProxy$hjGt0zI7");
localProxyDefinitions.put("org.optaweb.employeerostering.domain.skill.Skill",skill$$proxy_details);
PreGeneratedProxies.ProxyClassDetailsHolder timeBucket$$proxy_details = new PreGeneratedProxies.ProxyClassDetailsHolder();
Set proxiedInterfaces7 = new TreeSet();
proxiedInterfaces7.add("org.hibernate.proxy.HibernateProxy");
timeBucket$$proxy_details.setProxyInterfaces(proxiedInterfaces7);
timeBucket$$proxy_details.setClassName("org.optaweb.employeerostering.domain.rotation.TimeBucket$HibernateProxy$q5iBWpU5");
localProxyDefinitions.put("org.optaweb.employeerostering.domain.rotation.TimeBucket",timeBucket$$proxy_details);
PreGeneratedProxies.ProxyClassDetailsHolder spot$$proxy_details = new PreGeneratedProxies.ProxyClassDetailsHolder();
Set proxiedInterfaces8 = new TreeSet();
proxiedInterfaces8.add("org.hibernate.proxy.HibernateProxy");
spot$$proxy_details.setProxyInterfaces(proxiedInterfaces8);
spot$$proxy_details.setClassName("org.optaweb.employeerostering.domain.spot.Spot$HibernateProxy$OSngBG1j");
localProxyDefinitions.put("org.optaweb.employeerostering.domain.spot.Spot",spot$$proxy_details);
PreGeneratedProxies.ProxyClassDetailsHolder contract$$proxy_details = new PreGeneratedProxies.ProxyClassDetailsHolder();
Set proxiedInterfaces9 = new TreeSet();
proxiedInterfaces9.add("org.hibernate.proxy.HibernateProxy");
contract$$proxy_details.setProxyInterfaces(proxiedInterfaces9);
contract$$proxy_details.setClassName("org.optaweb.employeerostering.domain.contract.Contract$HibernateProxy$An0nFQ2V");
localProxyDefinitions.put("org.optaweb.employeerostering.domain.contract.Contract",contract$$proxy_details);
PreGeneratedProxies.ProxyClassDetailsHolder employee$$proxy_details = new PreGeneratedProxies.ProxyClassDetailsHolder();
Set proxiedInterfaces10 = new TreeSet();
proxiedInterfaces10.add("org.hibernate.proxy.HibernateProxy");
employee$$proxy_details.setProxyInterfaces(proxiedInterfaces10);
employee$$proxy_details.setClassName("org.optaweb.employeerostering.domain.employee.Employee$HibernateProxy$bC3iyEh9");
localProxyDefinitions.put("org.optaweb.employeerostering.domain.employee.Employee",employee$$proxy_details);
PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityBase$$proxy_details = new PreGeneratedProxies.ProxyClassDetailsHolder();
Set proxiedInterfaces11 = new TreeSet();
proxiedInterfaces11.add("org.hibernate.proxy.HibernateProxy");
panacheEntityBase$$proxy_details.setProxyInterfaces(proxiedInterfaces11);
panacheEntityBase$$proxy_details.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$h7brEOQm");
localProxyDefinitions.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase",panacheEntityBase$$proxy_details);
PreGeneratedProxies.ProxyClassDetailsHolder employeeAvailability$$proxy_details = new PreGeneratedProxies.ProxyClassDetailsHolder();
Set proxiedInterfaces12 = new TreeSet();
proxiedInterfaces12.add("org.hibernate.proxy.HibernateProxy");
employeeAvailability$$proxy_details.setProxyInterfaces(proxiedInterfaces12);
employeeAvailability$$proxy_details.setClassName("org.optaweb.employeerostering.domain.employee.EmployeeAvailability$HibernateProxy$riQkHcWi");
localProxyDefinitions.put("org.optaweb.employeerostering.domain.employee.EmployeeAvailability",employeeAvailability$$proxy_details);
PreGeneratedProxies.ProxyClassDetailsHolder shift$$proxy_details = new PreGeneratedProxies.ProxyClassDetailsHolder();
Set proxiedInterfaces13 = new TreeSet();
proxiedInterfaces13.add("org.hibernate.proxy.HibernateProxy");
shift$$proxy_details.setProxyInterfaces(proxiedInterfaces13);
shift$$proxy_details.setClassName("org.optaweb.employeerostering.domain.shift.Shift$HibernateProxy$0gjUlmVs");
localProxyDefinitions.put("org.optaweb.employeerostering.domain.shift.Shift",shift$$proxy_details);
// The map is attached only after all 14 holders have been put in, so the recorder built next sees
// the full set.
proxyDefinitions.setProxies(localProxyDefinitions);

// This single recorder instance carries the proxy definitions and handles every remaining step in
// order: feature init, enlisting, then metadata building.
HibernateOrmRecorder hibernateOrmRecorder = new HibernateOrmRecorder(proxyDefinitions);
hibernateOrmRecorder.callHibernateFeatureInit(true);
// These are the ten entity names, a subset of the 14 proxied classes; Seat, AbstractPersistable,
// PanacheEntity and PanacheEntityBase are not among them. The TreeSet stores them sorted and drops
// duplicates.
Set entityClassNames = new TreeSet();
entityClassNames.add("org.optaweb.employeerostering.domain.contract.Contract");
entityClassNames.add("org.optaweb.employeerostering.domain.employee.Employee");
entityClassNames.add("org.optaweb.employeerostering.domain.employee.EmployeeAvailability");
entityClassNames.add("org.optaweb.employeerostering.domain.roster.RosterState");
entityClassNames.add("org.optaweb.employeerostering.domain.rotation.TimeBucket");
entityClassNames.add("org.optaweb.employeerostering.domain.shift.Shift");
entityClassNames.add("org.optaweb.employeerostering.domain.skill.Skill");
entityClassNames.add("org.optaweb.employeerostering.domain.spot.Spot");
entityClassNames.add("org.optaweb.employeerostering.domain.tenant.RosterConstraintConfiguration");
entityClassNames.add("org.optaweb.employeerostering.domain.tenant.Tenant");
hibernateOrmRecorder.enlistPersistenceUnit(entityClassNames);
// Capacity 1 fits the single default unit added below; adding more units would only grow the list.
ArrayList persistenceUnitDefinitions = new ArrayList(1);

// Properties extends Hashtable, so put accepts any object, and the values here have mixed types.
// Most are Strings, but the shared cache mode and the sequence mismatch strategy are enums and the
// three cache flags are Booleans. getProperty returns null for any value that is not a String, so
// those entries must be read with get.
Properties properties = new Properties();
properties.put("hibernate.order_by.default_null_ordering", "none");
// valueOf looks up the constant by its exact name and throws IllegalArgumentException if no such
// constant exists. A misspelt mode therefore fails as soon as this task runs.
properties.put("javax.persistence.sharedCache.mode", SharedCacheMode.valueOf("ENABLE_SELECTIVE"));
properties.put("hibernate.dialect", "io.quarkus.hibernate.orm.runtime.dialect.QuarkusH2Dialect");
properties.put("hibernate.cache.use_query_cache", true);
properties.put("hibernate.hbm2ddl.charset_name", "UTF-8");
// Numeric settings such as this 2048 and the batch fetch size 16 are stored as Strings rather than
// ints, so whoever reads them has to parse them.
properties.put("hibernate.query.plan_cache_max_size", "2048");
properties.put("hibernate.id.sequence.increment_size_mismatch_strategy", SequenceMismatchStrategy.valueOf("NONE"));
properties.put("hibernate.cache.use_reference_entries", true);
properties.put("hibernate.cache.use_second_level_cache", true);
properties.put("hibernate.discriminator.ignore_explicit_for_joined", "false");
properties.put("hibernate.hbm2ddl.import_files", "");
// A batch fetch size of 16 lets Hibernate load up to 16 lazy entities or collections in one query,
// and the batch_fetch_style entry below selects its PADDED batching style.
properties.put("hibernate.default_batch_fetch_size", "16");
properties.put("javax.persistence.validation.mode", "CALLBACK");
properties.put("hibernate.batch_fetch_style", "PADDED");

// The name "<default>" is passed twice and the transaction type is JTA. The class list holds all
// 14 proxied names, four more than were enlisted, in the same order as the proxy entries. Wrapping
// Arrays.asList in a new ArrayList makes the list resizable.
RuntimePersistenceUnitDescriptor rpud = new RuntimePersistenceUnitDescriptor("<default>",
    "<default>",
    null,
    false,
    PersistenceUnitTransactionType.valueOf("JTA"),
    null,
    null,
    new ArrayList<String>(Arrays.asList(
    "org.optaweb.employeerostering.domain.tenant.RosterConstraintConfiguration",
    "org.optaweb.employeerostering.domain.rotation.Seat",
    "org.optaweb.employeerostering.domain.common.AbstractPersistable",
    "org.optaweb.employeerostering.domain.tenant.Tenant",
    "org.optaweb.employeerostering.domain.roster.RosterState",
    "io.quarkus.hibernate.orm.panache.PanacheEntity",
    "org.optaweb.employeerostering.domain.skill.Skill",
    "org.optaweb.employeerostering.domain.rotation.TimeBucket",
    "org.optaweb.employeerostering.domain.spot.Spot",
    "org.optaweb.employeerostering.domain.contract.Contract",
    "org.optaweb.employeerostering.domain.employee.Employee",
    "io.quarkus.hibernate.orm.panache.PanacheEntityBase",
    "org.optaweb.employeerostering.domain.employee.EmployeeAvailability",
    "org.optaweb.employeerostering.domain.shift.Shift"
)),
    properties
    );

// Optional.ofNullable on a non-null literal always yields a present Optional. MultiTenancyStrategy
// NONE is resolved by name and throws on an unknown name, like the other valueOf calls. The
// remaining arguments are empty collections and false flags.
persistenceUnitDefinitions.add(new QuarkusPersistenceUnitDefinition(rpud,
                    Optional.ofNullable("<default>"),
                    MultiTenancyStrategy.valueOf("NONE"),
                    Collections.emptyList(),
                    new TreeMap<>(),
                    false,
                    false,
                    Collections.emptyList()));  

// The scanner is filled with a preset set of descriptors, and these are the same ten names that
// were enlisted above.
QuarkusScanner scanner = new QuarkusScanner();
// This is an unordered HashSet, so the order of the adds below does not reach the scanner.
HashSet classDescriptors = new HashSet();
QuarkusScanner.ClassDescriptorImpl timeBucketDescriptor = new QuarkusScanner.ClassDescriptorImpl();
// Every descriptor is categorized as MODEL by constant name, and valueOf throws if the name is not
// a Categorization constant.
timeBucketDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
timeBucketDescriptor.setName("org.optaweb.employeerostering.domain.rotation.TimeBucket");
classDescriptors.add(timeBucketDescriptor);
QuarkusScanner.ClassDescriptorImpl rosterConstraintConfigurationDescriptor = new QuarkusScanner.ClassDescriptorImpl();
rosterConstraintConfigurationDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
rosterConstraintConfigurationDescriptor.setName("org.optaweb.employeerostering.domain.tenant.RosterConstraintConfiguration");
classDescriptors.add(rosterConstraintConfigurationDescriptor);
QuarkusScanner.ClassDescriptorImpl tenantDescriptor = new QuarkusScanner.ClassDescriptorImpl();
tenantDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
tenantDescriptor.setName("org.optaweb.employeerostering.domain.tenant.Tenant");
classDescriptors.add(tenantDescriptor);
QuarkusScanner.ClassDescriptorImpl rosterStateDescriptor = new QuarkusScanner.ClassDescriptorImpl();
rosterStateDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
rosterStateDescriptor.setName("org.optaweb.employeerostering.domain.roster.RosterState");
classDescriptors.add(rosterStateDescriptor);
QuarkusScanner.ClassDescriptorImpl contractDescriptor = new QuarkusScanner.ClassDescriptorImpl();
contractDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
contractDescriptor.setName("org.optaweb.employeerostering.domain.contract.Contract");
classDescriptors.add(contractDescriptor);
QuarkusScanner.ClassDescriptorImpl shiftDescriptor = new QuarkusScanner.ClassDescriptorImpl();
shiftDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
shiftDescriptor.setName("org.optaweb.employeerostering.domain.shift.Shift");
classDescriptors.add(shiftDescriptor);
QuarkusScanner.ClassDescriptorImpl skillDescriptor = new QuarkusScanner.ClassDescriptorImpl();
skillDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
skillDescriptor.setName("org.optaweb.employeerostering.domain.skill.Skill");
classDescriptors.add(skillDescriptor);
QuarkusScanner.ClassDescriptorImpl employeeAvailabilityDescriptor = new QuarkusScanner.ClassDescriptorImpl();
employeeAvailabilityDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
employeeAvailabilityDescriptor.setName("org.optaweb.employeerostering.domain.employee.EmployeeAvailability");
classDescriptors.add(employeeAvailabilityDescriptor);
QuarkusScanner.ClassDescriptorImpl spotDescriptor = new QuarkusScanner.ClassDescriptorImpl();
spotDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
spotDescriptor.setName("org.optaweb.employeerostering.domain.spot.Spot");
classDescriptors.add(spotDescriptor);
QuarkusScanner.ClassDescriptorImpl employeeDescriptor = new QuarkusScanner.ClassDescriptorImpl();
employeeDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
employeeDescriptor.setName("org.optaweb.employeerostering.domain.employee.Employee");
classDescriptors.add(employeeDescriptor);
scanner.setClassDescriptors(classDescriptors);

// No packages are described, so the scanner gets an empty package set rather than null.
scanner.setPackageDescriptors(new HashSet());
// No metadata building contributors are registered. The LinkedHashSet would keep insertion order
// if any were added.
LinkedHashSet listOfMetadataBuildingContributors = new LinkedHashSet();

// Metadata is built last, once the recorder holds the proxies, the entities are enlisted, and the
// definition list and scanner are both complete. The result is typed as Object here and passed on
// unchanged.
Object metadata = hibernateOrmRecorder.initMetadata(persistenceUnitDefinitions, scanner, listOfMetadataBuildingContributors);
// The metadata is stored under proxykey77 on the shared context so that a later startup task can
// read it back.
startupCtx.putValue("proxykey77", metadata);
    }public Object[] $quarkus$createArray(){
// A new empty array is created on each call; deploy_0 receives it but ignores it.
return new Object[]{};

}
}
