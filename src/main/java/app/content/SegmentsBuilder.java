package app.content;

import ja.k2_2;

public final class SegmentsBuilder extends ja.g0_2.b_2 implements ja.g1_2 {
   // Bit 1 is set while segments holds a private mutable copy.
   public int bitField0_;
   public ja.i0_2.g_2 segments = Segments.emptyIntList();

   public SegmentsBuilder() {
   }

   public SegmentsBuilder(ja.g0_2.c_2 parent) {
      super(parent);
   }

   @Override
   public final Segments e() {
      Segments result = new Segments(this);
      if ((this.bitField0_ & 1) != 0) {
         this.segments.k();
         this.bitField0_ &= -2;
      }

      result.segments = this.segments;
      this.r0();
      return result;
   }

   public final void ensureSegmentsIsMutable() {
      if ((this.bitField0_ & 1) == 0) {
         this.segments = Segments.mutableCopy(this.segments);
         this.bitField0_ |= 1;
      }
   }

   @Override
   public final SegmentsBuilder E(ja.j_2 input, ja.v_2 extensionRegistry) {
      try {
         extensionRegistry.getClass();
         boolean done = false;

         while(!done) {
            try {
               try {
                  if (false) {
                     throw (ja.j0_2) null;
                  }

                  int tag = input.F();
                  if (tag != 0) {
                     if (tag == 8) {
                        int value = input.u();
                        ensureSegmentsIsMutable();
                        this.segments.w(value);
                        continue;
                     }

                     if (tag == 10) {
                        int length = input.y();
                        int oldLimit = input.l(length);
                        ensureSegmentsIsMutable();

                        while(input.e() > 0) {
                           int value = input.u();
                           this.segments.w(value);
                        }

                        input.k(oldLimit);
                        continue;
                     }

                     if (this.t0(input, extensionRegistry, tag)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (ja.j0_2 parseError) {
                  throw parseError.k();
               }
            } catch (Throwable error) {
               this.s0();
               throw error;
            }
         }

         this.s0();
         return this;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final ja.a_2.a_3 I_2() {
      return (SegmentsBuilder)super.g0_3();
   }

   @Override
   public final ja.d1_2.a_2 L(ja.j_2 input, ja.v_2 extensionRegistry) {
      return this.E(input, extensionRegistry);
   }

   @Override
   public final ja.a1_2.a_2 T(ja.a1_2 message) {
      SegmentsBuilder builder;
      if (message instanceof Segments) {
         builder = this.mergeFrom((Segments)message);
      } else {
         super.X_2(message);
         builder = this;
      }

      return builder;
   }

   @Override
   public final ja.a_2.a_3 X_2(ja.a1_2 message) {
      SegmentsBuilder builder;
      if (message instanceof Segments) {
         builder = this.mergeFrom((Segments)message);
      } else {
         super.X_2(message);
         builder = this;
      }

      return builder;
   }

   @Override
   public final ja.a1_2.a_2 Z(k2_2 unknownFields) {
      return (SegmentsBuilder)super.v0_3(unknownFields);
   }

   @Override
   public final boolean b() {
      return true;
   }

   @Override
   public final ja.a_2.a_3 b0(k2_2 unknownFields) {
      return (SegmentsBuilder)super.p0_3(unknownFields);
   }

   @Override
   public final ja.a1_2 c() {
      return Segments.DEFAULT_INSTANCE;
   }

   @Override
   public final Object clone() {
      return (SegmentsBuilder)super.g0_3();
   }

   @Override
   public final ja.g0_2.b_2 f0_3(ja.p_2.g_2 field, Object value) {
      return (SegmentsBuilder)super.f0_3(field, value);
   }

   @Override
   public final ja.p_2.b_2 g() {
      return RecordProto.itemsDescriptor;
   }

   @Override
   public final ja.g0_2.b_2 g0_3() {
      return (SegmentsBuilder)super.g0_3();
   }

   @Override
   public final ja.a1_2.a_2 k(ja.p_2.g_2 field, Object value) {
      return (SegmentsBuilder)super.u0_3(field, value);
   }

   @Override
   public final ja.g0_2.f_2 l0() {
      return RecordProto.itemsFieldAccessor.d(Segments.class, SegmentsBuilder.class);
   }

   @Override
   public final ja.a1_2.a_2 n(ja.p_2.g_2 field, Object value) {
      return (SegmentsBuilder)super.f0_3(field, value);
   }

   @Override
   public final ja.g0_2.b_2 p0_3(k2_2 unknownFields) {
      return (SegmentsBuilder)super.p0_3(unknownFields);
   }

   @Override
   public final ja.g0_2.b_2 u0_3(ja.p_2.g_2 field, Object value) {
      return (SegmentsBuilder)super.u0_3(field, value);
   }

   @Override
   public final ja.g0_2.b_2 v0_3(k2_2 unknownFields) {
      return (SegmentsBuilder)super.v0_3(unknownFields);
   }

   public final SegmentsBuilder addAllSegments(Iterable values) {
      this.ensureSegmentsIsMutable();
      ja.b_2.a_2.w(values, this.segments);
      this.s0();
      return this;
   }

   public final SegmentsBuilder mergeFrom(Segments other) {
      if (other == Segments.DEFAULT_INSTANCE) {
         return this;
      } else {
         if (!other.segments.isEmpty()) {
            if (this.segments.isEmpty()) {
               this.segments = other.segments;
               this.bitField0_ &= -2;
            } else {
               this.ensureSegmentsIsMutable();
               this.segments.addAll(other.segments);
            }

            this.s0();
         }

         SegmentsBuilder merged = (SegmentsBuilder)super.p0_3(other.r());
         this.s0();
         return this;
      }
   }

   @Override
   public final Segments build() {
      Segments result = this.e();
      if (result.b()) {
         return result;
      } else {
         throw ja.a_2.a_3.c0(result);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
