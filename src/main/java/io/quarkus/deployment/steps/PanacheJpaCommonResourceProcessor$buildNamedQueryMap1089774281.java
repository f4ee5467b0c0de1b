/*
 * Supplies the Panache runtime with a map from class name to the set of named queries for that
 * class. The map covers fourteen classes, including the two Panache base entity types. Each value
 * is a fresh, empty HashSet, so every class listed here has no named queries. deploy records the
 * step name and calls deploy_0, which fills the map and hands it to the recorder once. The Object
 * array passed to deploy_0 is empty and unused.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.panache.common.runtime.PanacheHibernateRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.HashSet;

public class PanacheJpaCommonResourceProcessor$buildNamedQueryMap1089774281 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("PanacheJpaCommonResourceProcessor.buildNamedQueryMap");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        PanacheHibernateRecorder recorder = new PanacheHibernateRecorder();
        // Class name to its named queries; no class declares any
        HashMap map = new HashMap();
        // Each class gets its own set instance rather than a shared one. A query name added to one
        // class's set therefore leaves every other class's set unchanged.
        HashSet rosterConstraintConfigurationQueries = new HashSet();
        map.put("org.optaweb.employeerostering.domain.tenant.RosterConstraintConfiguration", rosterConstraintConfigurationQueries);

        HashSet seatQueries = new HashSet();
        // Seat and AbstractPersistable are keyed here but do not appear in the persistence-unit
        // map of the entity step. This map therefore lists classes beyond the ones assigned to a
        // unit there.
        map.put("org.optaweb.employeerostering.domain.rotation.Seat", seatQueries);

        HashSet abstractPersistableQueries = new HashSet();
        map.put("org.optaweb.employeerostering.domain.common.AbstractPersistable", abstractPersistableQueries);

        HashSet tenantQueries = new HashSet();
        map.put("org.optaweb.employeerostering.domain.tenant.Tenant", tenantQueries);

        HashSet rosterStateQueries = new HashSet();
        map.put("org.optaweb.employeerostering.domain.roster.RosterState", rosterStateQueries);

        HashSet panacheEntityQueries = new HashSet();
        // PanacheEntity and PanacheEntityBase are keyed like the domain classes, so their names
        // also map to an empty set.
        map.put("io.quarkus.hibernate.orm.panache.PanacheEntity", panacheEntityQueries);

        HashSet skillQueries = new HashSet();
        map.put("org.optaweb.employeerostering.domain.skill.Skill", skillQueries);

        HashSet timeBucketQueries = new HashSet();
        map.put("org.optaweb.employeerostering.domain.rotation.TimeBucket", timeBucketQueries);

        HashSet spotQueries = new HashSet();
        map.put("org.optaweb.employeerostering.domain.spot.Spot", spotQueries);

        HashSet contractQueries = new HashSet();
        map.put("org.optaweb.employeerostering.domain.contract.Contract", contractQueries);

        HashSet employeeQueries = new HashSet();
        map.put("org.optaweb.employeerostering.domain.employee.Employee", employeeQueries);

        HashSet panacheEntityBaseQueries = new HashSet();
        map.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", panacheEntityBaseQueries);

        HashSet employeeAvailabilityQueries = new HashSet();
        map.put("org.optaweb.employeerostering.domain.employee.EmployeeAvailability", employeeAvailabilityQueries);

        HashSet shiftQueries = new HashSet();
        map.put("org.optaweb.employeerostering.domain.shift.Shift", shiftQueries);

        // The whole map goes to the recorder in one call, after all fourteen entries are in place.
        recorder.setNamedQueryMap(map);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
