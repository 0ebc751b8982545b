// Stand-in under a renamed library name: kotlin.jvm.functions.Function1, with invoke renamed i.
package i.n.b;

import kotlin.jvm.functions.Function1;

public interface l<P1, R> extends Function1<P1, R> {
    R i(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return i(p1);
    }
}
