package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The main class of the jar: runs the application, which Quarkus loads as ApplicationImpl.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
