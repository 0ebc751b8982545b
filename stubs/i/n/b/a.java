// Stand-in under a renamed library name: kotlin.jvm.functions.Function0.
package i.n.b;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0 {
}
