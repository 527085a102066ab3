package app.content;

import ja.i2_2;

import java.io.IOException;

public final class ImageParser extends ja.c_2 {
    @Override
    public final Object b(ja.j_2 input, ja.v_2 extensionRegistry) {
        try {
            ImageBuilder builder = Blob.DEFAULT_INSTANCE.d();
            try {
                if (false) {
                    throw (ja.j0_2) null;
                }
                builder.E(input, extensionRegistry);
            } catch (ja.j0_2 e) {
                throw e.i(builder.e());
            } catch (i2_2 e2) {
                throw e2.a().i(builder.e());
            } catch (IOException e3) {
                throw new ja.j0_2(e3).i(builder.e());
            }
            return builder.e();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
