package org.optaweb.employeerostering.domain.employee.view;

// Named by HibernateValidatorProcessor$build539888978, which loads it among the classes to validate.
public class EmployeeView {
}
