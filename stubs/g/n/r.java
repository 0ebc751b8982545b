// Stand-in under a renamed library name: androidx.lifecycle.Observer, with onChanged renamed a.
package g.n;

import androidx.lifecycle.Observer;

public interface r<T> extends Observer<T> {
    void a(T t);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
