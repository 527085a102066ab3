/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection; if the runtime has no such method, the call is skipped rather than failing. The
 * reflective methods are resolved once, when the nested holder class is first loaded. The helper
 * also hands out a Kotlin Random instance.
 */
package app.util;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;
import lombok.SneakyThrows;

public class SuppressionHelper {

    /**
     * SneakyThrows lets the checked reflection exceptions from invoke escape without being
     * declared.
     */
    @SneakyThrows
    public void addSuppressed(Throwable cause, Throwable exception) {
        // Both arguments are checked for null before the lookup, raising Kotlin's null-parameter
        // exception.
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Method method = SuppressionMethods.addSuppressedMethod;
        // A null method means the lookup found nothing, and the call quietly does nothing.
        if (method != null) {
            method.invoke(cause, exception);
        }
    }

    public Random createRandom() {
        return new FallbackThreadLocalRandom();
    }

    // Throwable's suppression methods looked up by reflection; null where the runtime lacks them.
    private static final class SuppressionMethods {
        public static final SuppressionMethods INSTANCE = new SuppressionMethods();
        
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            // getMethods lists public methods, inherited ones included, so the suppression methods
            // are found on any runtime whose Throwable declares them.
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");
            
            Method add = null;
            for (Method it : methods) {
                // Requires exactly one parameter of type Throwable. singleOrNull yields null for
                // zero or several parameters, so overloads with other signatures are skipped.
                if (Intrinsics.areEqual(it.getName(), "addSuppressed") && Intrinsics.areEqual(ArraysKt.singleOrNull(it.getParameterTypes()), Throwable.class)) {
                    add = it;
                    break;
                }
            }
            addSuppressedMethod = add;

            Method get = null;
            for (Method it : methods) {
                // Matches by name alone and takes the first getSuppressed listed.
                if (Intrinsics.areEqual(it.getName(), "getSuppressed")) {
                    get = it;
                    break;
                }
            }
            getSuppressedMethod = get;
        }
    }
}
