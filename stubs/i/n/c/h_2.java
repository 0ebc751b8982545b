// Stand-in under a renamed library name: kotlin.jvm.internal.Intrinsics, handing on to kotlin-stdlib.
package i.n.c;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    private h_2() {}

    /** checkNotNullExpressionValue */
    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws the NullPointerException for a null parameter of that name. */
    public static void f(String paramName) {
        Intrinsics.checkNotNullParameter(null, paramName);
    }

    /** throwNpe */
    public static void e() {
        throw new NullPointerException();
    }
}
