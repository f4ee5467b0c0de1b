package org.optaweb.employeerostering.service.roster;

// Named by HibernateValidatorProcessor$build539888978, which loads it among the classes to validate.
public class RosterController {
}
