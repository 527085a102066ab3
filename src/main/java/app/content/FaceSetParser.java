package app.content;

import ja.i2_2;

import java.io.IOException;

public final class FaceSetParser extends ja.c_2 {
   @Override
   public final Object b(ja.j_2 input, ja.v_2 extensionRegistry) {
      try {
         RecordBuilder builder = Batch.DEFAULT_INSTANCE.d();

         try {
            if (false) {
               throw (ja.j0_2) null;
            }

            builder.E(input, extensionRegistry);
         } catch (ja.j0_2 parseError) {
            throw parseError.i(builder.e());
         } catch (i2_2 uninitialized) {
            throw uninitialized.a().i(builder.e());
         } catch (IOException ioError) {
            throw (new ja.j0_2(ioError)).i(builder.e());
         }

         return builder.e();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
