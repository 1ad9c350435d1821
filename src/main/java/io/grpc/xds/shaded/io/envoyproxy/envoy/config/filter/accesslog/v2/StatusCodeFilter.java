/*
 * A protobuf message with one optional ComparisonFilter field (field 1) and the Builder that
 * assembles it. Parsing runs through the static parser d, which merges bytes into a fresh Builder
 * and returns buildPartial. Builder.c copies field 1 into the message only if bit 1 of the
 * builder's mask is set. Inside the builder, field 1 lives either as a plain value or in a lazily
 * created nested builder, never both at once. The serialized size and hash are cached after they
 * are first computed.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class StatusCodeFilter extends GeneratedMessageV3 implements StatusCodeFilterOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Default instance with field 1 absent. toBuilder and Builder.m compare against it by identity.
    */
   private static final StatusCodeFilter c = new StatusCodeFilter();
   /**
    * Merges the input into a fresh builder. On failure the exception carries the partial message
    * read so far.
    */
   private static final Parser<StatusCodeFilter> d = new AbstractParser<StatusCodeFilter>() {
      @Override
      public StatusCodeFilter parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         Builder builder = StatusCodeFilter.f();

         try {
            builder.mergeFrom((CodedInputStream)input, (ExtensionRegistryLite)registry);
         } catch (InvalidProtocolBufferException ex) {
            throw ex.setUnfinishedMessage(builder.buildPartial());
         } catch (UninitializedMessageException ex) {
            throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
         } catch (IOException ex) {
            throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(builder.buildPartial());
         }

         return builder.buildPartial();
      }
   };
   /**
    * Field 1, where null means absent. writeTo, equals and hashCode all treat absent as distinct
    * from a set default.
    */
   private ComparisonFilter a;
   /**
    * Memo for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
    */
   private byte b;

   /**
    * Field 1 stays null here unless Builder.c copies a value in.
    */
   private StatusCodeFilter(GeneratedMessageV3.Builder builder) {
      super(builder);
      this.b = -1;
   }

   private StatusCodeFilter() {
      this.b = -1;
   }

   @Override
   protected Object newInstance(UnusedPrivateParameter parameter) {
      return new StatusCodeFilter();
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return AccesslogProto.g;
   }

   @Override
   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return AccesslogProto.h.ensureFieldAccessorsInitialized(StatusCodeFilter.class, Builder.class);
   }

   // Whether message field 1 is set.
   public boolean e() {
      return this.a != null;
   }

   // Message field 1, or its default instance when unset.
   public ComparisonFilter b() {
      return this.a == null ? ComparisonFilter.d() : this.a;
   }

   @Override
   public final boolean isInitialized() {
      byte initialized = this.b;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         // The first call moves the memo from -1 to 1, and every later call returns the stored 1.
         this.b = 1;
         return true;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Written whenever non-null, even if equal to the default, so presence survives
      // serialization.
      if (this.a != null) {
         output.writeMessage(1, this.b());
      }

      // Unknown fields kept from parsing are written back.
      this.getUnknownFields().writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      // -1 marks the size as not computed. The cache holds because field 1 is assigned only while
      // the builder builds the message.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.a != null) {
            size += CodedOutputStream.computeMessageSize(1, this.b());
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof StatusCodeFilter)) {
         // Objects of any other type fall back to the superclass comparison.
         return super.equals(obj);
      } else {
         StatusCodeFilter other = (StatusCodeFilter)obj;
         // Presence must match before values are compared, so unset and set-to-default are
         // unequal.
         if (this.e() != other.e()) {
            return false;
         } else if (this.e() && !this.b().equals(other.b())) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

   @Override
   public int hashCode() {
      // 0 means not computed, so a hash that comes out as 0 is recomputed on each call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 779;
         hash += getDescriptor().hashCode();
         if (this.e()) {
            // Starting from 779 plus the descriptor hash, field 1 mixes in as 53 * (37 * hash + 1)
            // plus its value's hash, but only when set.
            hash = 53 * (37 * hash + 1) + this.b().hashCode();
         }

         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   @Override
   public Builder newBuilderForType() {
      return f();
   }

   // New builder starting from the default instance.
   public static Builder f() {
      return c.toBuilder();
   }

   // New builder pre-filled from the given message.
   public static Builder g(StatusCodeFilter prototype) {
      return c.toBuilder().m(prototype);
   }

   @Override
   public Builder toBuilder() {
      // The default instance has nothing to copy, so it gets an empty Builder directly.
      return this == c ? new Builder() : (new Builder()).m(this);
   }

   @Override
   protected Builder newBuilderForType(BuilderParent parent) {
      return new Builder(parent);
   }

   // Shared default instance.
   public static StatusCodeFilter c() {
      return c;
   }

   @Override
   public Parser<StatusCodeFilter> getParserForType() {
      return d;
   }

   @Override
   public StatusCodeFilter getDefaultInstanceForType() {
      return c;
   }

   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements StatusCodeFilterOrBuilder {
      /**
       * Bit mask in which bit 1 marks field 1 as set. It is the only bit used.
       */
      private int a;
      /**
       * Plain value of field 1 while c is null. It is nulled once g() creates c.
       */
      private ComparisonFilter b;
      private SingleFieldBuilderV3 c;

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return AccesslogProto.h.ensureFieldAccessorsInitialized(StatusCodeFilter.class, Builder.class);
      }

      private Builder() {
      }

      private Builder(BuilderParent parent) {
         super(parent);
      }

      @Override
      public Builder clear() {
         super.clear();
         if (this.c == null) {
            this.b = null;
         } else {
            this.b = null;
            // Detaches the nested builder from this parent before dropping it.
            this.c.dispose();
            this.c = null;
         }

         // -2 clears bit 1, so a later buildPartial leaves field 1 absent.
         this.a &= -2;
         return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
         return AccesslogProto.g;
      }

      @Override
      public StatusCodeFilter getDefaultInstanceForType() {
         return StatusCodeFilter.c();
      }

      @Override
      public StatusCodeFilter build() {
         StatusCodeFilter result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      @Override
      public StatusCodeFilter buildPartial() {
         StatusCodeFilter result = new StatusCodeFilter(this);
         // A zero mask means field 1 was never set, so the result keeps it null.
         if (this.a != 0) {
            this.c(result);
         }

         this.onBuilt();
         return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
         // Same-type messages take the typed merge. Others go through the superclass's
         // descriptor-based merge.
         if (other instanceof StatusCodeFilter) {
            return this.m((StatusCodeFilter)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      // Merges the set fields of the given message into this builder.
      public Builder m(StatusCodeFilter other) {
         if (other == StatusCodeFilter.c()) {
            return this;
         } else {
            if (other.e()) {
               // The field is merged, not replaced: i combines other's field 1 with any value
               // already held here.
               this.i(other.b());
            }

            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
         }
      }

      @Override
      public final boolean isInitialized() {
         return true;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         // A null registry is rejected up front.
         if (registry == null) {
            throw new NullPointerException();
         } else {
            boolean done = false;

            try {
               while(!done) {
                  try {
                     int tag = input.readTag();
                     switch(tag) {
                     // Tag 0 means the end of the input.
                     case 0:
                        done = true;
                        break;
                     case 10:
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Reading into the nested
                        // builder merges repeated occurrences.
                        input.readMessage(this.g().getBuilder(), registry);
                        this.a |= 1;
                        break;
                     default:
                        // Other tags are kept as unknown fields. A false return ends this message.
                        if (!super.parseUnknownField(input, registry, tag)) {
                           done = true;
                        }
                     }
                  } catch (InvalidProtocolBufferException ex) {
                     // Rethrows the underlying IOException when the protobuf exception wraps one.
                     throw ex.unwrapIOException();
                  }
               }
            } finally {
               // This runs even when parsing fails, so the parent is notified of what was read.
               this.onChanged();
            }

            return this;
         }
      }

      // Current value of message field 1, or its default instance.
      public ComparisonFilter e() {
         if (this.c == null) {
            // Before g() creates c the value lives in b. Afterwards c is its only holder.
            return this.b == null ? ComparisonFilter.d() : this.b;
         } else {
            return (ComparisonFilter)this.c.getMessage();
         }
      }

      // Merges the given value into message field 1.
      public Builder i(ComparisonFilter value) {
         if (this.c == null) {
            // If a non-default value is already set, the new one is passed to the nested builder's
            // k through f(), which also creates c. Otherwise the given value replaces b outright.
            if ((this.a & 1) != 0 && this.b != null && this.b != ComparisonFilter.d()) {
               this.f().k(value);
            } else {
               this.b = value;
            }
         } else {
            this.c.mergeFrom(value);
         }

         this.a |= 1;
         this.onChanged();
         return this;
      }

      // Marks field 1 as set and returns its nested builder.
      public ComparisonFilter.Builder f() {
         // Sets bit 1 even if the caller never edits the returned builder, so field 1 becomes
         // present with its default value.
         this.a |= 1;
         this.onChanged();
         return (ComparisonFilter.Builder)this.g().getBuilder();
      }

      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return (Builder)super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return (Builder)super.mergeUnknownFields(unknownFields);
      }

      // Copies the fields marked as set into the built message.
      private void c(StatusCodeFilter result) {
         int bits = this.a;
         if ((bits & 1) != 0) {
            // When a nested builder exists, its build() supplies the value; otherwise the plain b
            // is used.
            result.a = this.c == null ? this.b : (ComparisonFilter)this.c.build();
         }

      }

      // Lazily creates the nested builder for field 1.
      private SingleFieldBuilderV3 g() {
         if (this.c == null) {
            // Seeds the nested builder with the current value, then nulls b so that c is the
            // single holder from here on.
            this.c = new SingleFieldBuilderV3<>(this.e(), this.getParentForChildren(), this.isClean());
            this.b = null;
         }

         return this.c;
      }
   }
}
