/*
 * Loads a fixed list of application and JDK classes and collects a set of constraint annotation
 * names. It passes both, along with locale and validator settings, to
 * HibernateValidatorRecorder.initializeValidatorFactory, then stores the returned factory under
 * proxykey149. The ArC generateResources task reads that key as its second listener, so this task
 * must run before it. All work sits in one try block, so the first class that fails to load or
 * initialize ends the task before anything is stored, and the throwable leaves deploy_0 unchanged
 * through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Collection;
import java.util.HashSet;

public class HibernateValidatorProcessor$build539888978
  implements StartupTask {
    
    /* Method to deploy build */
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(startupContext,$quarkus$createArray());
    }
    
    /* Method to deploy build*/
    public void deploy_0( StartupContext startupContext, Object[] parameters) {
        io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder hibernateValidatorRecorder;
        try {
            // The recorder is assigned inside the try, so a failure while constructing it goes out
            // through the same catch as the class loading.
            hibernateValidatorRecorder=new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
            // A HashSet drops repeats, so a class listed twice would be added once, and its
            // iteration order is not the order of the loads below.
            final HashSet classes = new HashSet();
            {
                // Passing true to Class.forName runs the class's static initializers as it loads,
                // and the thread context class loader is used instead of the loader that defined
                // this task. A ClassNotFoundException or an initializer error stops the task at
                // this point.
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.service.skill.SkillController", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.skill.view.SkillView", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.roster.view.AbstractRosterView", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.roster.view.ShiftRosterView", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.common.AbstractPersistable", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.employee.EmployeeAvailability", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.rotation.view.TimeBucketView", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.roster.Roster", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.employee.view.EmployeeAvailabilityView", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.tenant.view.RosterConstraintConfigurationView", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.contract.Contract", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.roster.RosterState", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.spot.Spot", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                // Service and controller classes go into the same set as the domain and view
                // classes, so the recorder receives one flat collection with no grouping.
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.service.rotation.RotationService", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.service.roster.RosterController", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.service.spot.SpotController", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.service.tenant.TenantController", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.skill.Skill", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.service.employee.EmployeeController", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.rotation.TimeBucket", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.contract.view.ContractView", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                // java.util.List is looked up through the same context loader as the application
                // classes; because java.* types can only be defined by the platform, the resulting
                // Class is the JDK's own.
                final Class<?> loadedClass = Class.forName("java.util.List", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.shift.Shift", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.shift.view.ShiftView", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.roster.view.AvailabilityRosterView", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.service.rotation.RotationController", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.tenant.RosterConstraintConfiguration", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.employee.Employee", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.service.shift.ShiftController", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.service.contract.ContractController", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.spot.view.SpotView", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.tenant.Tenant", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.employee.view.EmployeeView", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            {
                // This is the last load, and the set is not changed again before the recorder
                // call.
                final Class<?> loadedClass = Class.forName("org.optaweb.employeerostering.domain.roster.view.RosterStateView", true, Thread.currentThread().getContextClassLoader());
                classes.add(loadedClass);
            }
            // Constraint annotations are passed as name strings rather than loaded as Class
            // objects like the entries above, so this step loads nothing for them; the set holds
            // six javax.validation.constraints names, and repeats would collapse.
            final HashSet constraintNames = new HashSet();
            {
                final String constraint = "javax.validation.constraints.Size";
                constraintNames.add(constraint);
            }
            {
                final String constraint = "javax.validation.constraints.Pattern";
                constraintNames.add(constraint);
            }
            {
                final String constraint = "javax.validation.constraints.Max";
                constraintNames.add(constraint);
            }
            {
                final String constraint = "javax.validation.constraints.Min";
                constraintNames.add(constraint);
            }
            {
                final String constraint = "javax.validation.constraints.NotNull";
                constraintNames.add(constraint);
            }
            {
                final String constraint = "javax.validation.constraints.AssertTrue";
                constraintNames.add(constraint);
            }
            // Both settings objects come from static fields of Config, so they are the same
            // objects that any other task reading Config sees.
            final LocalesBuildTimeConfig localesConfig = Config.LocalesBuildTimeConfig;
            final HibernateValidatorBuildTimeConfig validatorConfig = Config.HibernateValidatorBuildTimeConfig;
            // The shutdown context is fetched with its class name as the key, as in the ArC task,
            // and cast. The two boolean literals are passed through as they stand.
            final Object validatorFactory = hibernateValidatorRecorder.initializeValidatorFactory(classes, constraintNames, false, true,(ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), localesConfig, validatorConfig);
            // The factory is stored only after initializeValidatorFactory returns, so if that call
            // throws, proxykey149 stays unset.
            startupContext.putValue("proxykey149",validatorFactory);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    /**
     * Supplies the empty argument array passed to deploy_0, which does not read it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
    
    /**
     * T is inferred as RuntimeException at the call, so the unchecked cast lets any throwable,
     * checked or not, leave without wrapping or a throws clause. The declared return never
     * happens; writing throw rethrow(...) only tells the compiler the catch block ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
