package org.optaweb.employeerostering.service.rotation;

// Named by HibernateValidatorProcessor$build539888978, which loads it among the classes to validate.
public class RotationService {
}
