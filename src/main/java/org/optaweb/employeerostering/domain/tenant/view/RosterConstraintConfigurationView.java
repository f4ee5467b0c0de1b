package org.optaweb.employeerostering.domain.tenant.view;

// Named by HibernateValidatorProcessor$build539888978, which loads it among the classes to validate.
public class RosterConstraintConfigurationView {
}
