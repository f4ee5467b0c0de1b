/*
 * Stands in for a Contract whose state the ORM has not loaded. The no-argument constructor runs
 * first, and the interceptor arrives afterwards, so forwarding depends on that call order. Every
 * failure raised while forwarding, checked or not, leaves through rethrow without being wrapped.
 */
package org.optaweb.employeerostering.domain.contract;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.optaweb.employeerostering.domain.common.AbstractPersistable;

/**
 * Lazy proxy for Contract, named in the ORM steps' proxy table. Each overridden method forwards to the
 * interceptor set through $$_hibernate_set_interceptor, passing the reflected Method, the arguments
 * and a fallback value.
 */
public class Contract$HibernateProxy$An0nFQ2V extends Contract implements HibernateProxy, ProxyConfiguration {

    /**
     * Belongs to each proxy instance and stays null until $$_hibernate_set_interceptor is called.
     * Each forwarding method reads it at the moment of the call.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    private static final java.lang.reflect.Method toStringMethod;
    private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
    private static final java.lang.reflect.Method equalsMethod;
    private static final java.lang.reflect.Method getIdMethod;
    private static final java.lang.reflect.Method cloneMethod;
    private static final java.lang.reflect.Method hashCodeMethod;
    private static final java.lang.reflect.Method setIdMethod;
    private static final java.lang.reflect.Method writeReplaceMethod;
    static {
        // Each Method is resolved once per class and shared by all instances. clone needs
        // getDeclaredMethod because it is protected on Object, and getMethod finds only public
        // methods.
        try {
            toStringMethod = Object.class.getMethod("toString");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            getIdMethod = AbstractPersistable.class.getMethod("getId");
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            setIdMethod = AbstractPersistable.class.getMethod("setId", new Class[] { Long.class });
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
        } catch (Throwable undeclared) {
            // A failed lookup escapes the initializer unwrapped, so loading the class fails.
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs only Contract's no-argument constructor; nothing can be forwarded until the interceptor
     * is set.
     */
    public Contract$HibernateProxy$An0nFQ2V() {
    }

    @Override
    public int hashCode() {
        try {
            // 0 is the default result given to the dispatcher, and the returned Integer is unboxed
            // for the int signature.
            return ((Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean equals(Object o) {
        try {
            return ((Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            // Although only CloneNotSupportedException is declared, rethrow lets any throwable
            // from the interceptor pass as it is.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String toString() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Long getId() {
        try {
            // The id comes from the interceptor; the id field inherited through Contract is never
            // read here.
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void setId(Long id) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Java serialization calls writeReplace when a class defines it, so serializing the proxy
     * writes whatever the interceptor returns instead of the proxy itself.
     */
    public Object writeReplace() {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * A later call replaces the interceptor for every subsequent forwarded call.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
     * return type lets callers write throw rethrow(t), so each path visibly ends in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

}
