package app.content;

import ja.k2_2;
import ja.q1_2;

public final class Segments extends ja.g0_2 implements ja.g1_2 {
   public static final Segments DEFAULT_INSTANCE = new Segments();
   public static final ContainerParser PARSER = new ContainerParser();
   public byte memoizedIsInitialized = -1;
   public int memoizedSerializedSize = -1;
   public ja.i0_2.g_2 segments;

   public Segments() {
      this.segments = ja.g0_2.P();
   }

   public Segments(ja.g0_2.b_2 builder) {
      super(builder);
   }

   public static ja.i0_2.g_2 mutableCopy(ja.i0_2.g_2 list) {
      return ja.g0_2.g0(list);
   }

   public static ja.i0_2.g_2 emptyIntList() {
      return ja.g0_2.P();
   }

   @Override
   public final boolean b() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final ja.a1_2 c() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final ja.g0_2.f_2 c0() {
      return RecordProto.itemsFieldAccessor.d(Segments.class, SegmentsBuilder.class);
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Segments)) {
         return super.equals(obj);
      } else {
         Segments other = (Segments)obj;
         if (!this.segments.equals(other.segments)) {
            return false;
         } else if (!this.q.equals(other.q)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final ja.a1_2.a_2 f() {
      return DEFAULT_INSTANCE.d();
   }

   @Override
   public final int hashCode() {
      int memoized = this.c;
      if (memoized != 0) {
         return memoized;
      } else {
         int hash = RecordProto.itemsDescriptor.hashCode() + 779;
         if (this.segments.size() > 0) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.segments.hashCode();
         }

         hash *= 29;
         int unknownFieldsHash = this.q.hashCode();
         this.c = hash + unknownFieldsHash;
         return hash + unknownFieldsHash;
      }
   }

   @Override
   public final ja.a1_2.a_2 i0(ja.g0_2.c_2 parent) {
      return new SegmentsBuilder(parent);
   }

   @Override
   public final int j() {
      int memoized = this.d;
      if (memoized != -1) {
         return memoized;
      } else {
         int dataSize = 0;

         for(int index = 0; index < this.segments.size(); ++index) {
            dataSize += ja.l_2.x(this.segments.getInt(index));
         }

         // Packed field: one tag byte and a length prefix precede the values.
         int size;
         if (this.segments.isEmpty()) {
            size = dataSize;
         } else {
            size = dataSize + 1 + ja.l_2.x(dataSize);
         }

         this.memoizedSerializedSize = dataSize;
         int total = size + this.q.j();
         this.d = total;
         return total;
      }
   }

   @Override
   public final Object j0(ja.g0_2.g_2 unused) {
      return new Segments();
   }

   @Override
   public final q1_2 o() {
      return PARSER;
   }

   @Override
   public final k2_2 r() {
      return this.q;
   }

   @Override
   public final SegmentsBuilder d() {
      return this == DEFAULT_INSTANCE ? new SegmentsBuilder() : (new SegmentsBuilder()).mergeFrom(this);
   }

   @Override
   public final void t(ja.l_2 output) throws ja.l_2.c_2 {
      this.j();
      if (this.segments.size() > 0) {
         output.W0(10);
         output.W0(this.memoizedSerializedSize);
      }

      for(int index = 0; index < this.segments.size(); ++index) {
         output.C0(this.segments.getInt(index));
      }

      this.q.t(output);
   }
}
