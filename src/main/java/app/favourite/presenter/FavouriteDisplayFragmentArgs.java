/*
 * Holds the two navigation arguments surah and rrah as strings and reads them from a Bundle.
 * fromBundle requires both keys to be present and non-null, and throws IllegalArgumentException
 * otherwise. equals and hashCode compare both fields by value.
 */
package app.favourite.presenter;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class FavouriteDisplayFragmentArgs implements NavArgs {
    public final String surah;
    public final String rrah;

    public static final FavouriteDisplayFragmentArgs fromBundle(Bundle bundle) {
        // For a null bundle, checkNotNullParameter throws a NullPointerException naming the
        // parameter, and the throw null after it would fail the same way.
        if (bundle == null) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            throw null;
        }

        // The class's own loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(FavouriteDisplayFragmentArgs.class.getClassLoader());
        String surah;
        if (bundle.containsKey("surah")) {
            surah = bundle.getString("surah");
            if (surah == null) {
                throw new IllegalArgumentException("Argument \"surah\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"surah\" is missing and does not have an android:defaultValue");
        }

        FavouriteDisplayFragmentArgs args;
        String rrah;
        if (bundle.containsKey("rrah")) {
            rrah = bundle.getString("rrah");
            if (rrah == null) {
                throw new IllegalArgumentException("Argument \"rrah\" is marked as non-null but was passed a null value.");
            }

            args = new FavouriteDisplayFragmentArgs(surah, rrah);
        } else {
            throw new IllegalArgumentException("Required argument \"rrah\" is missing and does not have an android:defaultValue");
        }

        return args;
    }

    public FavouriteDisplayFragmentArgs(String surah, String rrah) {
        this.surah = surah;
        this.rrah = rrah;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once; otherwise both fields are compared with areEqual,
        // which treats two nulls as equal.
        if (this != o) {
            if (o instanceof FavouriteDisplayFragmentArgs) {
                FavouriteDisplayFragmentArgs other = (FavouriteDisplayFragmentArgs)o;
                if (Intrinsics.areEqual(this.surah, other.surah) && Intrinsics.areEqual(this.rrah, other.rrah)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String surah = this.surah;
        int surahHash = surah != null ? surah.hashCode() : 0;
        // For example, surah "a" (hash 97) and rrah "b" (hash 98) give 97 * 31 + 98 = 3105.
        int result = surahHash * 31;
        String rrah = this.rrah;
        return result + (rrah != null ? rrah.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FavouriteDisplayFragmentArgs(surah=" + this.surah + ", rrah=" + this.rrah + ")";
    }
}
