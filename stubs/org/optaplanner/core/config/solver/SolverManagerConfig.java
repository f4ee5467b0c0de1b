package org.optaplanner.core.config.solver;

/**
 * Stand-in for the solver library's SolverManagerConfig, which is its maker's and is not used here. The startup
 * steps only register an instance as a synthetic bean; no member of it is called.
 */
public class SolverManagerConfig {
}
