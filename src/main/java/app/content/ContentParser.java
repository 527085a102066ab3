package app.content;

import ja.i2_2;

import java.io.IOException;

public final class ContentParser extends ja.c_2 {

    @Override
    public final Object b(ja.j_2 input, ja.v_2 extensionRegistry) {
        try {
            EnvelopeBuilder builder = Envelope.DEFAULT_INSTANCE.d();
            try {
                builder.E(input, extensionRegistry);
            } catch (ja.j0_2 e) {
                throw e.i(builder.e());
            } catch (i2_2 e) {
                throw e.a().i(builder.e());
            } catch (IOException e) {
                throw new ja.j0_2(e).i(builder.e());
            }
            return builder.e();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the parse failure unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
