package app.content;

import ja.i2_2;

import java.io.IOException;

/**
 * Parses an ImageList through its builder.
 */
public final class RootParser extends ja.c_2 {
    @Override
    public final Object b(ja.j_2 input, ja.v_2 registry) {
        try {
            ImageCollectionBuilder builder = ImageList.DEFAULT_INSTANCE.d();
            try {
                // Declares the checked exception for the catches below.
                if (false) {
                    throw (ja.j0_2) null;
                }
                // Each failure path builds from what was read via builder.e() and passes it to i
                // before rethrowing. An IOException is first wrapped in a new ja.j0_2.
                builder.E(input, registry);
            } catch (ja.j0_2 e) {
                throw e.i(builder.e());
            } catch (i2_2 e) {
                throw e.a().i(builder.e());
            } catch (IOException e) {
                throw new ja.j0_2(e).i(builder.e());
            }
            return builder.e();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
