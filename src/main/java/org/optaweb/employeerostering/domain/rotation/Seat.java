package org.optaweb.employeerostering.domain.rotation;

import javax.persistence.Embeddable;

/**
 * A managed class of the persistence unit that is no entity; the ORM steps list it.
 */
@Embeddable
public class Seat {
}
