package app.content;

import ja.i2_2;

import java.io.IOException;

public final class TokenParser
extends ja.c_2 {
    @Override
    public final Object b(ja.j_2 input, ja.v_2 registry) throws ja.j0_2 {
        CatalogBuilder catalogBuilder = ImageRecord.DEFAULT_INSTANCE.d();
        try {
            catalogBuilder.E(input, registry);
        }
        catch (ja.j0_2 ex) {
            throw ex.i(catalogBuilder.e());
        }
        catch (i2_2 ex) {
            throw ex.a().i(catalogBuilder.e());
        }
        catch (IOException ex) {
            throw new ja.j0_2(ex).i(catalogBuilder.e());
        }
        return catalogBuilder.e();
    }
}
