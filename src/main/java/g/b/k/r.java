package g.b.k;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.util.CursorUtil;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import rabbit.Rabbit;

/**
 * The app's static helpers, called from Java under their short names.
 */
public final class r {
    private r() {}

    /** The NavController of the fragment's navigation host. */
    public static NavController Q(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** A ViewModel of the given class from the store that storeProducer gives, made on first use. */
    public static <VM extends ViewModel> i.b<VM> L(Fragment fragment, KClass<VM> viewModelClass,
                                                  Function0 storeProducer, Function0 factoryProducer) {
        final Lazy<VM> lazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass,
                storeProducer, factoryProducer);
        return new i.b<VM>() {
            @Override
            public VM getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** Launches block in scope; a null context or start means the defaults. */
    public static Job I0(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                         Function2 block, int defaults, Object marker) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }

    public static CoroutineScope y0(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Puts the text on the clipboard. */
    public static void y(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** The number written in Myanmar digits, e.g. 12 as "၁၂". */
    public static String P1(int number) {
        char[] digits = String.valueOf(number).toCharArray();
        for (int index = 0; index < digits.length; index++) {
            if (Character.isDigit(digits[index])) {
                digits[index] = (char) ('\u1040' + (digits[index] - '0'));
            }
        }
        return new String(digits);
    }

    /** Myanmar Unicode text in the Zawgyi encoding. */
    public static String T1(String text) {
        return Rabbit.uni2zg(text);
    }

    public static Typeface Z(Context context, int fontId) {
        return ResourcesCompat.getFont(context, fontId);
    }

    public static int X(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }

    public static <T> List<T> N1(T[] array) {
        return Arrays.asList(array);
    }

    /** Throws NullPointerException with the message when value is null. */
    public static <T> T l(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
