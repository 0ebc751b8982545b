// Stand-in under a renamed library name: kotlin.Unit (a is the instance).
package i;

public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
