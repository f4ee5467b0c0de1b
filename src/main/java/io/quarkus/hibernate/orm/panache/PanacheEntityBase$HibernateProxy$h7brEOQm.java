/*
 * Lazy-loading proxy for PanacheEntityBase, using the same forwarding scheme as the PanacheEntity
 * proxy. Each overridden method calls InterceptorDispatcher.intercept with its cached Method, its
 * arguments, a fallback value and $$_hibernate_interceptor. The proxy covers the Object methods,
 * persist, persistAndFlush, delete, isPersistent and the two HibernateProxy methods, but no id
 * accessors. The interceptor field is filled only by $$_hibernate_set_interceptor, and any
 * dispatcher throwable is rethrown unchanged.
 */
package io.quarkus.hibernate.orm.panache;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntityBase$HibernateProxy$h7brEOQm extends PanacheEntityBase implements HibernateProxy, ProxyConfiguration {

    /**
     * This field is null until $$_hibernate_set_interceptor runs, and it is read on every
     * forwarded call.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    private static final java.lang.reflect.Method toStringMethod;
    private static final java.lang.reflect.Method persistMethod;
    private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
    private static final java.lang.reflect.Method persistAndFlushMethod;
    private static final java.lang.reflect.Method equalsMethod;
    private static final java.lang.reflect.Method writeReplaceMethod;
    private static final java.lang.reflect.Method cloneMethod;
    private static final java.lang.reflect.Method hashCodeMethod;
    private static final java.lang.reflect.Method deleteMethod;
    private static final java.lang.reflect.Method isPersistentMethod;
    static {
        // The handles resolve once when the class loads, and any lookup failure is rethrown, which
        // aborts class initialization.
        try {
            // Here toString is looked up on Object, while persist, persistAndFlush, delete and
            // isPersistent come from PanacheEntityBase.
            toStringMethod = Object.class.getMethod("toString");
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // clone is protected, and getMethod skips non-public methods, so getDeclaredMethod is
            // used instead.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            deleteMethod = PanacheEntityBase.class.getMethod("delete");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public PanacheEntityBase$HibernateProxy$h7brEOQm() {
    }

    /**
     * The Integer result is unboxed, so the dispatcher must return a non-null value, and 0 is the
     * fallback passed in.
     */
    @Override
    public int hashCode() {
        try {
        return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The compared object travels as the only element of the argument array, with false as the
     * fallback.
     */
    @Override
    public boolean equals(Object o) {
        try {
        return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * CloneNotSupportedException is declared, but any throwable from the dispatcher leaves
     * unchanged through rethrow, whether or not it is declared.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String toString() {
        try {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null,
                                                                          this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Void methods pass null as the fallback and ignore whatever the dispatcher returns.
     */
    public void persist() {
        try {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, persistMethod, new Object[0], null,
                                                           this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void persistAndFlush() {
        try {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, persistAndFlushMethod, new Object[0], null,
                                                           this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void delete() {
        try {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, deleteMethod, new Object[0], null,
                                                           this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The Boolean result is unboxed, which is why false rather than null is passed as the
     * fallback.
     */
    public boolean isPersistent() {
        try {
        return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isPersistentMethod, new Object[0],
                                                                            false, this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Java serialization calls writeReplace on a Serializable object, so serializing this proxy
     * goes through the interceptor.
     */
    public Object writeReplace() {
        try {
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0],
                                                                  null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The result is cast to LazyInitializer, so the dispatcher must return one or null.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        try {
        return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod,
                                                                                   new Object[0], null,
                                                                                   this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * This is the only assignment to $$_hibernate_interceptor, and it performs no null check.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The erased cast rethrows the original throwable without wrapping it, whether it is
        // checked or unchecked.
        throw (T)exception;
    }

}
