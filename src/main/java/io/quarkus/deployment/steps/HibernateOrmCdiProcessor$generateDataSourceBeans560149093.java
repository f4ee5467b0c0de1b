/*
 * Registers proxy class details for a fixed set of classes, then asks HibernateOrmRecorder for a
 * session-factory supplier and a session supplier for "<default>", and stores both in the startup
 * context. deploy_0 builds one ProxyClassDetailsHolder per class, and each holder names a proxy
 * class and the interfaces it implements. It collects the holders in a map keyed by class name and
 * attaches that map to a PreGeneratedProxies object. The recorder is constructed with that object,
 * so the map is filled first, and each of the two supplier calls then writes its own context key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093
  implements StartupTask {
    
    /* Method to deploy generateDataSourceBeans */
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        deploy_0(startupContext,$quarkus$createArray());
    }
    
    /* Method to deploy generateDataSourceBeans*/
    public void deploy_0( StartupContext startupContext, Object[] parameters) {
        // The registry object starts empty and only receives its map once every entry below has
        // been built.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies preGeneratedProxies=new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        // Keys are fully qualified class names and values are holders. HashMap keeps no order, and
        // a repeated key would overwrite the earlier holder, so each class can be registered at
        // most once.
        final HashMap proxies = new HashMap();
        {
            // Every block repeats the same steps: make a holder, give it a set of interface names,
            // set the proxy class name, and put it in the map under the class it proxies.
            final PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            // A TreeSet keeps interface names in natural string order, so a holder with several
            // interfaces would list them sorted whatever the insertion order; here each holder
            // gets only the HibernateProxy interface.
            final TreeSet proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            // The proxy class name is the key's class name followed by $HibernateProxy$ and a
            // fixed suffix. Renaming or moving a class therefore means changing both strings
            // together.
            holder.setClassName("org.optaweb.employeerostering.domain.tenant.RosterConstraintConfiguration$HibernateProxy$jnZkSPfL");
            // Worked example: looking up the RosterConstraintConfiguration name returns this
            // holder, whose class name is that same name plus the proxy suffix and whose interface
            // set is {org.hibernate.proxy.HibernateProxy}.
            proxies.put("org.optaweb.employeerostering.domain.tenant.RosterConstraintConfiguration",holder);
        }
        {
            final PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            final TreeSet proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("org.optaweb.employeerostering.domain.rotation.Seat$HibernateProxy$1NGHxrma");
            proxies.put("org.optaweb.employeerostering.domain.rotation.Seat",holder);
        }
        {
            final PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            final TreeSet proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("org.optaweb.employeerostering.domain.common.AbstractPersistable$HibernateProxy$jWZqbem2");
            // Each entry stands alone: registering AbstractPersistable does not add or cover any
            // other class, and every class in the map has its own holder.
            proxies.put("org.optaweb.employeerostering.domain.common.AbstractPersistable",holder);
        }
        {
            final PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            final TreeSet proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("org.optaweb.employeerostering.domain.tenant.Tenant$HibernateProxy$6lxZ9l0n");
            proxies.put("org.optaweb.employeerostering.domain.tenant.Tenant",holder);
        }
        {
            final PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            final TreeSet proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("org.optaweb.employeerostering.domain.roster.RosterState$HibernateProxy$ylS5VBb3");
            proxies.put("org.optaweb.employeerostering.domain.roster.RosterState",holder);
        }
        {
            final PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            final TreeSet proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$gB3b2sjc");
            // PanacheEntity from the Quarkus Panache library is registered the same way as the
            // application's classes, with its own proxy name.
            proxies.put("io.quarkus.hibernate.orm.panache.PanacheEntity",holder);
        }
        {
            final PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            final TreeSet proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("org.optaweb.employeerostering.domain.skill.Skill$HibernateProxy$hjGt0zI7");
            proxies.put("org.optaweb.employeerostering.domain.skill.Skill",holder);
        }
        {
            final PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            final TreeSet proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("org.optaweb.employeerostering.domain.rotation.TimeBucket$HibernateProxy$q5iBWpU5");
            proxies.put("org.optaweb.employeerostering.domain.rotation.TimeBucket",holder);
        }
        {
            final PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            final TreeSet proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("org.optaweb.employeerostering.domain.spot.Spot$HibernateProxy$OSngBG1j");
            proxies.put("org.optaweb.employeerostering.domain.spot.Spot",holder);
        }
        {
            final PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            final TreeSet proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("org.optaweb.employeerostering.domain.contract.Contract$HibernateProxy$An0nFQ2V");
            proxies.put("org.optaweb.employeerostering.domain.contract.Contract",holder);
        }
        {
            final PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            final TreeSet proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("org.optaweb.employeerostering.domain.employee.Employee$HibernateProxy$bC3iyEh9");
            proxies.put("org.optaweb.employeerostering.domain.employee.Employee",holder);
        }
        {
            final PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            final TreeSet proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$h7brEOQm");
            // PanacheEntityBase is a separate key from PanacheEntity, so the two get distinct
            // holders and distinct proxy class names.
            proxies.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase",holder);
        }
        {
            final PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            final TreeSet proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("org.optaweb.employeerostering.domain.employee.EmployeeAvailability$HibernateProxy$riQkHcWi");
            proxies.put("org.optaweb.employeerostering.domain.employee.EmployeeAvailability",holder);
        }
        {
            final PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            final TreeSet proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("org.optaweb.employeerostering.domain.shift.Shift$HibernateProxy$0gjUlmVs");
            proxies.put("org.optaweb.employeerostering.domain.shift.Shift",holder);
        }
        // The map is attached before the recorder is built, so the recorder receives
        // PreGeneratedProxies already holding all fourteen entries.
        preGeneratedProxies.setProxies(proxies);
        // Unlike the other recorders in these tasks, this one is built around an argument, the
        // proxy registry, rather than created with none.
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder hibernateOrmRecorder=new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder(preGeneratedProxies);
        // The string "<default>" is the same key the Agroal task uses for its single data source
        // entry.
        Object sessionFactorySupplier=hibernateOrmRecorder.sessionFactorySupplier("<default>");
        startupContext.putValue("proxykey75",sessionFactorySupplier);
        // The session supplier is requested after the session-factory supplier and stored under
        // its own key, so the two stored values never overwrite each other.
        Object sessionSupplier=hibernateOrmRecorder.sessionSupplier("<default>");
        startupContext.putValue("proxykey78",sessionSupplier);
    }
    
    /**
     * Supplies the empty argument array that deploy hands to deploy_0, whose body does not read
     * it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
