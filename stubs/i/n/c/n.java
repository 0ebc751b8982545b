// Stand-in under a renamed library name: kotlin.jvm.internal.Reflection.
package i.n.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class n {
    private n() {}

    /** getOrCreateKotlinClass */
    public static <T> KClass<T> a(Class<T> javaClass) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(javaClass);
    }
}
