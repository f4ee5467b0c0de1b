/*
 * Lazy-loading proxy for PanacheEntity. Every overridden method routes its call through
 * ProxyConfiguration.InterceptorDispatcher.intercept. Each call passes a Method handle cached in a
 * static field, the call's arguments in an array, a fallback value and the interceptor held in
 * $$_hibernate_interceptor. That interceptor is installed only by $$_hibernate_set_interceptor, so
 * it has to be set before the proxy does real work. The proxy covers the Object methods, the
 * Panache persistence calls, the id accessors and the HibernateProxy methods, and every throwable
 * from the dispatcher leaves unchanged through rethrow.
 */
package io.quarkus.hibernate.orm.panache;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntity$HibernateProxy$gB3b2sjc extends PanacheEntity implements HibernateProxy, ProxyConfiguration {

    /**
     * Written only by $$_hibernate_set_interceptor and read by each forwarding method, this field
     * is null until that setter runs.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * There is one handle per intercepted method, resolved once in the static block and passed to
     * the dispatcher to identify which method was called.
     */
    private static final java.lang.reflect.Method toStringMethod;
    private static final java.lang.reflect.Method persistMethod;
    private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
    private static final java.lang.reflect.Method persistAndFlushMethod;
    private static final java.lang.reflect.Method equalsMethod;
    private static final java.lang.reflect.Method getIdMethod;
    private static final java.lang.reflect.Method cloneMethod;
    private static final java.lang.reflect.Method hashCodeMethod;
    private static final java.lang.reflect.Method isPersistentMethod;
    private static final java.lang.reflect.Method writeIdMethod;
    private static final java.lang.reflect.Method setIdMethod;
    private static final java.lang.reflect.Method readIdMethod;
    private static final java.lang.reflect.Method writeReplaceMethod;
    private static final java.lang.reflect.Method deleteMethod;
    static {
        // Any lookup failure, such as a NoSuchMethodException for a renamed method, is rethrown
        // here and makes class initialization fail, so the proxy class cannot load.
        try {
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            // toString is looked up on PanacheEntity rather than Object, and getMethod searches
            // that class and its superclasses for a public toString.
            toStringMethod = PanacheEntity.class.getMethod("toString");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            getIdMethod = PanacheEntity.class.getMethod("getId");
            // clone is protected on Object, and getMethod finds only public methods, so
            // getDeclaredMethod is needed.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
            // The Long parameter type must match the declared signatures of $$_hibernate_write_id
            // and setId exactly, or the lookup fails and class loading aborts.
            writeIdMethod = PanacheEntity.class.getMethod("$$_hibernate_write_id", new Class[] { Long.class });
            setIdMethod = PanacheEntity.class.getMethod("setId", new Class[] { Long.class });
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            readIdMethod = PanacheEntity.class.getMethod("$$_hibernate_read_id");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            deleteMethod = PanacheEntityBase.class.getMethod("delete");
        } catch (Throwable undeclared) {
           throw rethrow(undeclared);
        }
    }

    public PanacheEntity$HibernateProxy$gB3b2sjc() {
    }

    /**
     * The fallback 0 is boxed to Integer, and the result is then unboxed, so a null returned by
     * the dispatcher would throw a NullPointerException.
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
     * The compared object is wrapped as the only element of the argument array, and false is the
     * fallback result.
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
     * This method declares only CloneNotSupportedException, but any throwable from the dispatcher,
     * checked or not, leaves unchanged through rethrow.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Void methods pass null as the fallback and discard whatever the dispatcher returns.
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
     * As with hashCode, the Boolean result is unboxed, which is why the fallback here is false
     * rather than null.
     */
    public boolean isPersistent() {
        try {
        return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isPersistentMethod, new Object[0],
                                                                            false, this.$$_hibernate_interceptor)).booleanValue();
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

    public Long getId() {
        try {
        return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null,
                                                                        this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The id, which may be null, is passed as the single array element, and the dispatcher's
     * result is discarded.
     */
    public void setId(Long id) {
        try {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setIdMethod, new Object[]{id}, null,
                                                           this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The result is cast to Long, so the dispatcher must return a Long or null here.
     */
    public Long $$_hibernate_read_id() {
        try {
        return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readIdMethod, new Object[0], null,
                                                                        this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void $$_hibernate_write_id(Long id) {
        try {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, writeIdMethod, new Object[]{id}, null,
                                                           this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Java serialization calls writeReplace on a Serializable object, so serializing this proxy is
     * also routed through the interceptor.
     */
    public Object writeReplace() {
        try {
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0],
                                                                  null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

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
     * This is the only writer of $$_hibernate_interceptor, and it has no null check, so passing
     * null leaves later calls dispatched with a null interceptor.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The unchecked cast to T is erased, so the original throwable object propagates as it is.
        // The RuntimeException return type only lets callers write throw rethrow(t) in the catch
        // blocks.
        throw (T)exception;
    }

}
