/*
 * A protobuf message with three fields (a string as field 1, a FractionalPercent message as field
 * 2 and a boolean as field 3) and the Builder that assembles it. Bytes enter through the static
 * parser f, which merges them into a fresh Builder and returns buildPartial. Builder.c then copies
 * into the new message only the fields whose bit is set in the builder's mask. writeTo and
 * getSerializedSize skip fields at their default: an empty string, an absent message or false. The
 * size and hash are cached after they are first computed. New builders start from the shared
 * default instance e.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.FractionalPercent;

import java.io.IOException;

public final class RuntimeFilter extends GeneratedMessageV3 implements RuntimeFilterOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Default instance with an empty string, no field 2 and false. toBuilder and Builder.l compare
    * against it by identity to skip copying.
    */
   private static final RuntimeFilter e = new RuntimeFilter();
   /**
    * Merges the input into a fresh builder. On any failure the thrown exception carries the
    * partial message built from what was read so far, so callers can inspect it.
    */
   private static final Parser<RuntimeFilter> f = new AbstractParser<RuntimeFilter>() {
      @Override
      public RuntimeFilter parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         Builder builder = RuntimeFilter.k();

         try {
            builder.mergeFrom((CodedInputStream)input, (ExtensionRegistryLite)registry);
         } catch (InvalidProtocolBufferException ex) {
            throw ex.setUnfinishedMessage(builder.buildPartial());
         } catch (UninitializedMessageException ex) {
            throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
         } catch (IOException ex) {
            throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(builder.buildPartial());
         }

         // Uses buildPartial, not build, so no initialization check runs on parsed input.
         return builder.buildPartial();
      }
   };
   /**
    * Holds field 1 as either a String or a ByteString. It is volatile because h() swaps a
    * ByteString for its decoded text during a read.
    */
   private volatile Object a;
   private FractionalPercent b;
   private boolean c;
   /**
    * Memo for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
    */
   private byte d;

   /**
    * Fields start at their defaults here, and Builder.c then overwrites only the ones the builder
    * marked as set.
    */
   private RuntimeFilter(GeneratedMessageV3.Builder builder) {
      super(builder);
      this.a = "";
      this.c = false;
      this.d = -1;
   }

   private RuntimeFilter() {
      this.a = "";
      this.c = false;
      this.d = -1;
      this.a = "";
      this.c = false;
   }

   @Override
   protected Object newInstance(UnusedPrivateParameter parameter) {
      return new RuntimeFilter();
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return AccesslogProto.o;
   }

   @Override
   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return AccesslogProto.p.ensureFieldAccessorsInitialized(RuntimeFilter.class, Builder.class);
   }

   // String field 1, decoded from UTF-8 on first access and cached.
   public String h() {
      Object value = this.a;
      if (value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         // Caching the text means later calls skip decoding. Because equals and hashCode both go
         // through h(), the String and ByteString forms compare alike.
         this.a = text;
         return text;
      }
   }

   // Whether message field 2 is set.
   public boolean j() {
      return this.b != null;
   }

   // Message field 2, or its default instance when unset.
   public FractionalPercent g() {
      return this.b == null ? FractionalPercent.d() : this.b;
   }

   // Boolean field 3.
   public boolean i() {
      return this.c;
   }

   @Override
   public final boolean isInitialized() {
      // The first call moves the memo from -1 to 1, and every later call returns the stored 1.
      byte initialized = this.d;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         this.d = 1;
         return true;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // An empty string, a null field 2 and a false field 3 add no bytes, so a default message
      // writes only its unknown fields.
      if (!GeneratedMessageV3.isStringEmpty(this.a)) {
         GeneratedMessageV3.writeString(output, 1, this.a);
      }

      // Field 2 is written whenever it is non-null, even if its value equals the default, because
      // presence is tracked by null.
      if (this.b != null) {
         output.writeMessage(2, this.g());
      }

      if (this.c) {
         output.writeBool(3, this.c);
      }

      // Unknown fields kept from parsing are written back, so they survive a round trip.
      this.getUnknownFields().writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      // -1 marks the size as not yet computed. The cached value stays valid because the fields are
      // only assigned while the builder builds the message.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (!GeneratedMessageV3.isStringEmpty(this.a)) {
            size += GeneratedMessageV3.computeStringSize(1, this.a);
         }

         if (this.b != null) {
            size += CodedOutputStream.computeMessageSize(2, this.g());
         }

         if (this.c) {
            size += CodedOutputStream.computeBoolSize(3, this.c);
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
      } else if (!(obj instanceof RuntimeFilter)) {
         // Objects of any other type fall back to the superclass comparison.
         return super.equals(obj);
      } else {
         RuntimeFilter other = (RuntimeFilter)obj;
         if (!this.h().equals(other.h())) {
            return false;
         } else if (this.j() != other.j()) {
            return false;
         } else if (this.j() && !this.g().equals(other.g())) {
            return false;
         } else if (this.i() != other.i()) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

   @Override
   public int hashCode() {
      // 0 marks the hash as not computed, so a hash that itself comes out as 0 is recomputed on
      // every call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 779;
         hash += getDescriptor().hashCode();
         // Each field mixes in 53 * (37 * hash + fieldNumber) plus the value's hash. Field 2 is
         // skipped when unset, matching equals.
         hash = 53 * (37 * hash + 1) + this.h().hashCode();
         if (this.j()) {
            hash = 53 * (37 * hash + 2) + this.g().hashCode();
         }

         hash = 53 * (37 * hash + 3) + Internal.hashBoolean(this.i());
         // Unknown fields are mixed in because equals compares them too.
         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   @Override
   public Builder newBuilderForType() {
      return k();
   }

   // New builder starting from the default instance.
   public static Builder k() {
      return e.toBuilder();
   }

   // New builder pre-filled from the given message.
   public static Builder l(RuntimeFilter prototype) {
      return e.toBuilder().l(prototype);
   }

   @Override
   public Builder toBuilder() {
      // The default instance has nothing to copy, so it gets an empty Builder directly.
      return this == e ? new Builder() : (new Builder()).l(this);
   }

   @Override
   protected Builder newBuilderForType(BuilderParent parent) {
      return new Builder(parent);
   }

   // Shared default instance.
   public static RuntimeFilter e() {
      return e;
   }

   @Override
   public Parser<RuntimeFilter> getParserForType() {
      return f;
   }

   @Override
   public RuntimeFilter getDefaultInstanceForType() {
      return e;
   }

   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RuntimeFilterOrBuilder {
      /**
       * Bit mask of fields set in this builder: 1 for field 1, 2 for field 2 and 4 for field 3.
       * buildPartial copies only the marked fields.
       */
      private int a;
      private Object b;
      /**
       * Plain value of field 2, used only while d is null. Once h() creates d, this is nulled and
       * d holds the value.
       */
      private FractionalPercent c;
      private SingleFieldBuilderV3 d;
      private boolean e;

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return AccesslogProto.p.ensureFieldAccessorsInitialized(RuntimeFilter.class, Builder.class);
      }

      private Builder() {
         this.b = "";
      }

      private Builder(BuilderParent parent) {
         super(parent);
         this.b = "";
      }

      @Override
      public Builder clear() {
         super.clear();
         this.b = "";
         // -2 clears bit 1, and below -3 and -5 clear bits 2 and 4. The mask ends at 0, so
         // buildPartial copies nothing.
         this.a &= -2;
         if (this.d == null) {
            this.c = null;
         } else {
            this.c = null;
            // Detaches the nested builder from this parent before dropping it.
            this.d.dispose();
            this.d = null;
         }

         this.e = false;
         this.a &= -3;
         this.a &= -5;
         return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
         return AccesslogProto.o;
      }

      @Override
      public RuntimeFilter getDefaultInstanceForType() {
         return RuntimeFilter.e();
      }

      @Override
      public RuntimeFilter build() {
         RuntimeFilter result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      @Override
      public RuntimeFilter buildPartial() {
         RuntimeFilter result = new RuntimeFilter(this);
         // A zero mask means nothing was set, so the result keeps its constructor defaults.
         if (this.a != 0) {
            this.c(result);
         }

         this.onBuilt();
         return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
         if (other instanceof RuntimeFilter) {
            // Same-type messages take the typed merge. Anything else goes through the superclass's
            // descriptor-based merge.
            return this.l((RuntimeFilter)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      // Merges the set fields of the given message into this builder.
      public Builder l(RuntimeFilter other) {
         if (other == RuntimeFilter.e()) {
            return this;
         } else {
            // An empty string counts as unset and never overwrites a value already here. The raw
            // other.a is copied as is, whether String or ByteString.
            if (!other.h().isEmpty()) {
               this.b = other.a;
               this.a |= 1;
               this.onChanged();
            }

            if (other.j()) {
               // The field is merged, not replaced: m combines other's field 2 with any value
               // already held here.
               this.m(other.g());
            }

            // Only true is copied, so a false in other never clears a true here. For example, a
            // builder holding true merged with a message holding false stays true.
            if (other.i()) {
               this.p(other.i());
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
                     // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). readStringRequireUtf8
                     // fails on bytes that are not valid UTF-8.
                     case 10:
                        this.b = input.readStringRequireUtf8();
                        this.a |= 1;
                        break;
                     case 18:
                        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). Reading into the nested
                        // builder merges repeated occurrences instead of keeping only the last
                        // one.
                        input.readMessage(this.h().getBuilder(), registry);
                        this.a |= 2;
                        break;
                     case 24:
                        // Tag 24 is field 3 as a varint (3 << 3 | 0), and a later occurrence
                        // replaces an earlier one.
                        this.e = input.readBool();
                        this.a |= 4;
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
               // This runs even when parsing fails, so the parent is notified of fields already
               // read.
               this.onChanged();
            }

            return this;
         }
      }

      // Current value of message field 2, or its default instance.
      public FractionalPercent f() {
         if (this.d == null) {
            // Before h() creates d, the value lives in c. Afterwards d is its only holder.
            return this.c == null ? FractionalPercent.d() : this.c;
         } else {
            return (FractionalPercent)this.d.getMessage();
         }
      }

      // Marks field 2 as set and returns its nested builder.
      public FractionalPercent.Builder g() {
         // Sets bit 2 even if the caller never edits the returned builder, so field 2 becomes
         // present with its default value.
         this.a |= 2;
         this.onChanged();
         return (FractionalPercent.Builder)this.h().getBuilder();
      }

      // Merges the given value into message field 2.
      public Builder m(FractionalPercent value) {
         if (this.d == null) {
            // If a non-default value is already set, the new one is passed to the nested builder's
            // h through g(), which also creates d. Otherwise the given value replaces c outright.
            if ((this.a & 2) != 0 && this.c != null && this.c != FractionalPercent.d()) {
               this.g().h(value);
            } else {
               this.c = value;
            }
         } else {
            this.d.mergeFrom(value);
         }

         this.a |= 2;
         this.onChanged();
         return this;
      }

      // Sets boolean field 3.
      public Builder p(boolean value) {
         // Bit 4 is set even for false, yet writeTo on the built message still omits a false field
         // 3.
         this.e = value;
         this.a |= 4;
         this.onChanged();
         return this;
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
      private void c(RuntimeFilter result) {
         int bits = this.a;
         if ((bits & 1) != 0) {
            // Shares the reference as is. RuntimeFilter.h() decodes a ByteString later if one was
            // stored.
            result.a = this.b;
         }

         if ((bits & 2) != 0) {
            // When a nested builder exists, its build() supplies the value; otherwise the plain c
            // is used.
            result.b = this.d == null ? this.c : (FractionalPercent)this.d.build();
         }

         if ((bits & 4) != 0) {
            result.c = this.e;
         }

      }

      // Lazily creates the nested builder for field 2.
      private SingleFieldBuilderV3 h() {
         if (this.d == null) {
            // Seeds the nested builder with the current value, then nulls c so that d is the
            // single holder from here on.
            this.d = new SingleFieldBuilderV3<>(this.f(), this.getParentForChildren(), this.isClean());
            this.c = null;
         }

         return this.d;
      }
   }
}
