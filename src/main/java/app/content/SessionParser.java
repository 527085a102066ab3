package app.content;

import ja.i2_2;

import java.io.IOException;

public final class SessionParser
extends ja.c_2 {
    @Override
    public final Object b(ja.j_2 input, ja.v_2 registry) throws ja.j0_2 {
        SettingsBuilder settingsBuilder = Settings2.defaultInstance.d();
        try {
            settingsBuilder.E(input, registry);
        }
        catch (ja.j0_2 ex) {
            throw ex.i(settingsBuilder.e());
        }
        catch (i2_2 ex) {
            throw ex.a().i(settingsBuilder.e());
        }
        catch (IOException ex) {
            throw new ja.j0_2(ex).i(settingsBuilder.e());
        }
        return settingsBuilder.e();
    }
}
