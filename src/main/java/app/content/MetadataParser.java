package app.content;

import ja.i2_2;

import java.io.IOException;

public final class MetadataParser
extends ja.c_2 {
    @Override
    public final Object b(ja.j_2 input, ja.v_2 registry) throws ja.j0_2 {
        HeaderBuilder headerBuilder = SourceContent.DEFAULT_INSTANCE.d();
        try {
            headerBuilder.E(input, registry);
        }
        catch (ja.j0_2 ex) {
            throw ex.i(headerBuilder.e());
        }
        catch (i2_2 ex) {
            throw ex.a().i(headerBuilder.e());
        }
        catch (IOException ex) {
            throw new ja.j0_2(ex).i(headerBuilder.e());
        }
        return headerBuilder.e();
    }
}
