package org.optaweb.employeerostering.domain.spot.view;

// Named by HibernateValidatorProcessor$build539888978, which loads it among the classes to validate.
public class SpotView {
}
