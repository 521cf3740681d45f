package unnamed;

import java.lang.reflect.InvocationTargetException;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the classes Kotlin generates for a bound reference to a no-argument method (receiver::name), one
 * per kind: invoke calls the named method of owner on the receiver.
 */
public class MethodReference implements ReflectiveFunction, Function0<Object> {
    public final Object receiver;
    public final Class<?> owner;
    public final String name;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Object invoke() {
        try {
            return owner.getMethod(name).invoke(receiver);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
