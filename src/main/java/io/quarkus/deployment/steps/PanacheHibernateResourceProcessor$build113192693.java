/*
 * Registers which persistence unit each of ten entity classes belongs to, so the Panache Hibernate
 * ORM runtime can look up a unit by class name. deploy records the current step name in the
 * startup context and then calls deploy_0 with the array from $quarkus$createArray. deploy_0
 * builds the class-name map and passes it to the recorder in a single call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.panache.runtime.PanacheHibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class PanacheHibernateResourceProcessor$build113192693 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("PanacheHibernateResourceProcessor.build");

        // The array from $quarkus$createArray is always empty, and deploy_0 never reads it.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] array) {

        PanacheHibernateOrmRecorder recorder = new PanacheHibernateOrmRecorder();
        // Every entity belongs to the default persistence unit
        HashMap map = new HashMap();
        // Keys are fully qualified class names, and every value is the same "<default>" marker.
        // Adding an entity means adding one more put with that marker.
        map.put("org.optaweb.employeerostering.domain.tenant.RosterConstraintConfiguration", "<default>");
        map.put("org.optaweb.employeerostering.domain.skill.Skill", "<default>");
        map.put("org.optaweb.employeerostering.domain.rotation.TimeBucket", "<default>");
        map.put("org.optaweb.employeerostering.domain.spot.Spot", "<default>");
        map.put("org.optaweb.employeerostering.domain.contract.Contract", "<default>");
        map.put("org.optaweb.employeerostering.domain.employee.Employee", "<default>");
        map.put("org.optaweb.employeerostering.domain.tenant.Tenant", "<default>");
        map.put("org.optaweb.employeerostering.domain.roster.RosterState", "<default>");
        map.put("org.optaweb.employeerostering.domain.employee.EmployeeAvailability", "<default>");
        map.put("org.optaweb.employeerostering.domain.shift.Shift", "<default>");
        // The recorder receives the finished map, and nothing in this step reads or changes it
        // afterwards.
        recorder.setEntityToPersistenceUnit(map);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
