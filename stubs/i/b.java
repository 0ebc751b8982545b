// Stand-in under a renamed library name: kotlin.Lazy.
package i;

import kotlin.Lazy;

public interface b<T> extends Lazy<T> {
}
