package app.content;

import ja.k2_2;
import ja.q1_2;

public final class CornerImageSet extends ja.g0_2 implements ja.g1_2 {
   public static final CornerImageSet DEFAULT_INSTANCE = new CornerImageSet();
   public Blob corner;
   public SourceContent metadata;
   public byte memoizedIsInitialized = -1;
   public Blob image;
   public static final BatchParser PARSER = new BatchParser();

   public CornerImageSet() {
   }

   public CornerImageSet(ja.g0_2.b_2 builder) {
      super(builder);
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
      return FaceImageSetDescriptors.faceFieldAccessorTable.d(CornerImageSet.class, ContainerBuilder.class);
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof CornerImageSet)) {
         return super.equals(obj);
      } else {
         CornerImageSet other = (CornerImageSet)obj;
         boolean result = true;
         if ((this.image != null) != (other.image != null)) {
            return false;
         } else {
            if (this.image != null && !this.getImage().equals(other.getImage())) {
               return false;
            } else if ((this.corner != null) != (other.corner != null)) {
               return false;
            } else {
               if (this.corner != null && !this.getCorner().equals(other.getCorner())) {
                  return false;
               } else if ((this.metadata != null) != (other.metadata != null)) {
                  return false;
               } else {
                  if (this.metadata != null && !this.getMetadata().equals(other.getMetadata())) {
                     return false;
                  } else {
                     if (!this.q.equals(other.q)) {
                        result = false;
                     }

                     return result;
                  }
               }
            }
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
         int hash = FaceImageSetDescriptors.faceDescriptor.hashCode() + 779;
         if (this.image != null) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.getImage().hashCode();
         }

         if (this.corner != null) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + this.getCorner().hashCode();
         }

         if (this.metadata != null) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + this.getMetadata().hashCode();
         }

         hash *= 29;
         int unknownFieldsHash = this.q.hashCode();
         this.c = hash + unknownFieldsHash;
         return hash + unknownFieldsHash;
      }
   }

   @Override
   public final ja.a1_2.a_2 i0(ja.g0_2.c_2 parent) {
      return new ContainerBuilder(parent);
   }

   @Override
   public final int j() {
      int memoized = this.d;
      if (memoized != -1) {
         return memoized;
      } else {
         int size = 0;
         if (this.image != null) {
            size = ja.l_2.F(1, this.getImage()) + 0;
         }

         int withCorner = size;
         if (this.corner != null) {
            withCorner = size + ja.l_2.F(2, this.getCorner());
         }

         size = withCorner;
         if (this.metadata != null) {
            size = withCorner + ja.l_2.F(3, this.getMetadata());
         }

         int total = size + this.q.j();
         this.d = total;
         return total;
      }
   }

   @Override
   public final Object j0(ja.g0_2.g_2 unused) {
      return new CornerImageSet();
   }

   @Override
   public final q1_2 o() {
      return PARSER;
   }

   public final SourceContent getMetadata() {
      SourceContent value = this.metadata;
      return value == null ? SourceContent.DEFAULT_INSTANCE : value;
   }

   public final Blob getImage() {
      Blob value = this.image;
      return value == null ? Blob.DEFAULT_INSTANCE : value;
   }

   @Override
   public final k2_2 r() {
      return this.q;
   }

   public final Blob getCorner() {
      Blob value = this.corner;
      return value == null ? Blob.DEFAULT_INSTANCE : value;
   }

   @Override
   public final ContainerBuilder d() {
      return this == DEFAULT_INSTANCE ? new ContainerBuilder() : (new ContainerBuilder()).mergeFrom(this);
   }

   @Override
   public final void t(ja.l_2 output) throws ja.l_2.c_2 {
      if (this.image != null) {
         output.F0(1, this.getImage());
      }

      if (this.corner != null) {
         output.F0(2, this.getCorner());
      }

      if (this.metadata != null) {
         output.F0(3, this.getMetadata());
      }

      this.q.t(output);
   }
}
