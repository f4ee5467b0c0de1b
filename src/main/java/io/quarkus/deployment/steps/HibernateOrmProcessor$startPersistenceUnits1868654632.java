/*
 * Starts all persistence units at startup once a bean container is available. deploy names the
 * step on the context, and deploy_0 then rebuilds the same 14 proxy definitions as the other
 * Hibernate tasks. It hands those definitions to a new HibernateOrmRecorder and calls
 * startAllPersistenceUnits with the BeanContainer read from the context under proxykey159. The
 * task depends on that value already being on the context, so whatever stores it has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Holds no state of its own. The only input it takes from outside is the BeanContainer on the
 * startup context.
 */
public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupCtx){
        // The step name is set before the proxies are built and the units started, so it is in
        // place for the whole of deploy_0.
        startupCtx.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
        // The array passed here is always empty, and deploy_0 does not use it.
        deploy_0(startupCtx, $quarkus$createArray());
        
        
    }public void deploy_0(StartupContext startupCtx,Object[] args){
// The recorder here needs its own complete copy of the proxy definitions, because it is
// constructed fresh rather than taken from an earlier task.
PreGeneratedProxies proxyDefinitions = new PreGeneratedProxies();
// Maps each entity class name to its proxy details. A duplicate key in this HashMap would
// overwrite the earlier holder instead of adding to it.
Map localProxyDefinitions = new HashMap();
PreGeneratedProxies.ProxyClassDetailsHolder rosterConstraintConfiguration$$proxy_details = new PreGeneratedProxies.ProxyClassDetailsHolder();
// A separate TreeSet per holder keeps the entities' interface sets independent. The set is sorted
// and holds just the HibernateProxy interface name.
Set proxiedInterfaces = new TreeSet();
proxiedInterfaces.add("org.hibernate.proxy.HibernateProxy");
rosterConstraintConfiguration$$proxy_details.setProxyInterfaces(proxiedInterfaces);
rosterConstraintConfiguration$$proxy_details.setClassName("org.optaweb.employeerostering.domain.tenant.RosterConstraintConfiguration$HibernateProxy$jnZkSPfL");
localProxyDefinitions.put("org.optaweb.employeerostering.domain.tenant.RosterConstraintConfiguration",rosterConstraintConfiguration$$proxy_details);
// Seat and AbstractPersistable are included, so this copy covers all 14 names, the same as the
// other tasks' proxy maps.
PreGeneratedProxies.ProxyClassDetailsHolder seat$$proxy_details = new PreGeneratedProxies.ProxyClassDetailsHolder();
Set proxiedInterfaces1 = new TreeSet();
proxiedInterfaces1.add("org.hibernate.proxy.HibernateProxy");
seat$$proxy_details.setProxyInterfaces(proxiedInterfaces1);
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
// The Panache base classes are proxied in the same way as the domain classes, each with its own
// fixed proxy class name.
PreGeneratedProxies.ProxyClassDetailsHolder panacheEntity$$proxy_details = new PreGeneratedProxies.ProxyClassDetailsHolder();
Set proxiedInterfaces5 = new TreeSet();
proxiedInterfaces5.add("org.hibernate.proxy.HibernateProxy");
panacheEntity$$proxy_details.setProxyInterfaces(proxiedInterfaces5);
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
// All 14 entries are in place before the map is attached and the recorder is constructed from it.
proxyDefinitions.setProxies(localProxyDefinitions);

// The cast is not checked at compile time, so any value under proxykey159 that is not a
// BeanContainer throws ClassCastException here, before startAllPersistenceUnits runs. This key is
// not the proxykey77 under which the metadata task stores its result.
new HibernateOrmRecorder(proxyDefinitions).startAllPersistenceUnits((BeanContainer)startupCtx.getValue("proxykey159"));
    }public Object[] $quarkus$createArray(){
// Creates a new empty array on each call; its contents are never read.
return new Object[]{};

}
}
