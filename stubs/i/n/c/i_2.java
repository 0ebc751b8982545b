// Stand-in under a renamed library name: kotlin.jvm.internal.Lambda.
package i.n.c;

import kotlin.jvm.internal.Lambda;

public abstract class i_2<R> extends Lambda<R> {
    public i_2(int arity) {
        super(arity);
    }
}
