package org.optaweb.employeerostering.domain.tenant;

import javax.persistence.Entity;

import org.optaweb.employeerostering.domain.common.AbstractPersistable;

/**
 * One of the ten entities of the persistence unit that the ORM steps start.
 */
@Entity
public class Tenant extends AbstractPersistable {
}
