// Stand-in under a renamed library name: kotlin.Pair (e = first, f = second).
package i;

public final class d<A, B> {
    public final A e;
    public final B f;

    public d(A first, B second) {
        this.e = first;
        this.f = second;
    }
}
