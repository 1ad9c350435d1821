/*
 * Protobuf message holding two optional Duration fields, a base interval and a max interval, plus
 * its mutable Builder. Presence of each field is tracked by a non-null reference in the message
 * and by a bit in the builder's bitField0_. Parsing goes through PARSER, which fills a Builder
 * from a CodedInputStream and calls buildPartial. Serialization writes only the present fields
 * followed by unknown fields. The serialized size and the hash code are cached after their first
 * computation.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class BackoffStrategy extends GeneratedMessageV3 implements BackoffStrategyOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Shared empty message with both fields null; newBuilder and toBuilder start from it.
    */
   private static final BackoffStrategy defaultInstance;
   private static final Parser PARSER;
   private Duration baseInterval;
   private Duration maxInterval;
   /**
    * Cached result of isInitialized: -1 means not yet computed, 1 means initialized.
    */
   private byte memoizedIsInitialized = -1;

   public Parser getParserForType() {
      return PARSER;
   }

   public BackoffStrategy getDefaultInstanceForType() {
      return defaultInstance;
   }

   public static BackoffStrategy getDefaultInstance() {
      return defaultInstance;
   }

   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new BackoffStrategy();
   }

   private BackoffStrategy() {
   }

   private BackoffStrategy(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return BackoffProto.internal_static_envoy_api_v2_core_BackoffStrategy_descriptor;
   }

   public static Builder newBuilder() {
      return defaultInstance.toBuilder();
   }

   protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
   }

   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return BackoffProto.internal_static_envoy_api_v2_core_BackoffStrategy_fieldAccessorTable.ensureFieldAccessorsInitialized(BackoffStrategy.class, Builder.class);
   }

   public boolean hasBaseInterval() {
      return this.baseInterval != null;
   }

   public Duration getBaseInterval() {
      // An absent field reads as the empty Duration rather than null, so callers must use
      // hasBaseInterval to tell "unset" from "zero".
      return this.baseInterval == null ? Duration.getDefaultInstance() : this.baseInterval;
   }

   public boolean hasMaxInterval() {
      return this.maxInterval != null;
   }

   public Duration getMaxInterval() {
      return this.maxInterval == null ? Duration.getDefaultInstance() : this.maxInterval;
   }

   /**
    * The first call stores 1, so every later call returns from the cache without checking any
    * fields.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized == 1) {
         return true;
      } else if(isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * A field is written whenever its reference is non-null, even if it holds the empty Duration,
    * so presence survives a round trip.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if(this.baseInterval != null) {
         output.writeMessage(1, this.getBaseInterval());
      }

      if(this.maxInterval != null) {
         output.writeMessage(2, this.getMaxInterval());
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * memoizedSize is -1 until the first call; the computed total is then reused, which relies on
    * the message never changing after it is built.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if(this.baseInterval != null) {
            size += CodedOutputStream.computeMessageSize(1, this.getBaseInterval());
         }

         if(this.maxInterval != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getMaxInterval());
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Presence is compared before values, so an unset field never equals a field that is set to the
    * empty Duration; non-BackoffStrategy objects fall back to the superclass comparison.
    */
   public boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof BackoffStrategy)) {
         return super.equals(obj);
      } else {
         BackoffStrategy other = (BackoffStrategy)obj;
         if(this.hasBaseInterval() != other.hasBaseInterval()) {
            return false;
         } else if(this.hasBaseInterval() && !this.getBaseInterval().equals(other.getBaseInterval())) {
            return false;
         } else if(this.hasMaxInterval() != other.hasMaxInterval()) {
            return false;
         } else if(this.hasMaxInterval() && !this.getMaxInterval().equals(other.getMaxInterval())) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

   /**
    * A value of 0 in memoizedHashCode means "not computed", so a hash that happens to be 0 is
    * recomputed on each call. Each present field mixes in its field number (1 or 2) before its
    * value, so the same Duration in different slots hashes differently.
    */
   public int hashCode() {
      if(this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = hash * 19 + getDescriptor().hashCode();
         if(this.hasBaseInterval()) {
            hash = hash * 37 + 1;
            hash = hash * 53 + this.getBaseInterval().hashCode();
         }

         if(this.hasMaxInterval()) {
            hash = hash * 37 + 2;
            hash = hash * 53 + this.getMaxInterval().hashCode();
         }

         hash = hash * 29 + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   public Builder toBuilder() {
      // The default instance has nothing to copy, so it gets a fresh builder and skips the merge.
      return this == defaultInstance?new Builder():(new Builder()).mergeFrom(this);
   }

   static {
      defaultInstance = new BackoffStrategy();
      PARSER = new AbstractParser<BackoffStrategy>() {
         // On any read failure, the partially filled message is attached to the thrown exception
         // so callers can inspect what was parsed.
         public BackoffStrategy parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = BackoffStrategy.newBuilder();

            try {
               builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            return builder.buildPartial();
         }
      };
   }

   /**
    * Mutable counterpart of the message; bit 1 of bitField0_ marks the base interval as set and
    * bit 2 marks the max interval. Each field lives either in its plain reference or, once
    * requested, in a nested SingleFieldBuilderV3, never both at once.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BackoffStrategyOrBuilder {
      private int bitField0_;
      private Duration baseInterval;
      private SingleFieldBuilderV3 baseIntervalBuilder;
      private Duration maxInterval;
      private SingleFieldBuilderV3 maxIntervalBuilder;

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return BackoffProto.internal_static_envoy_api_v2_core_BackoffStrategy_fieldAccessorTable.ensureFieldAccessorsInitialized(BackoffStrategy.class, Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
      }

      /**
       * Disposing the nested builders detaches them from this builder before they are dropped, so
       * later edits through an old reference no longer reach this builder.
       */
      public Builder clear() {
         super.clear();
         this.bitField0_ = 0;
         this.baseInterval = null;
         if(this.baseIntervalBuilder != null) {
            this.baseIntervalBuilder.dispose();
            this.baseIntervalBuilder = null;
         }

         this.maxInterval = null;
         if(this.maxIntervalBuilder != null) {
            this.maxIntervalBuilder.dispose();
            this.maxIntervalBuilder = null;
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return BackoffProto.internal_static_envoy_api_v2_core_BackoffStrategy_descriptor;
      }

      public BackoffStrategy getDefaultInstanceForType() {
         return BackoffStrategy.getDefaultInstance();
      }

      public BackoffStrategy build() {
         BackoffStrategy result = this.buildPartial();
         if(!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * When bitField0_ is 0, no field is copied and the result keeps both fields null, which
       * means unset.
       */
      public BackoffStrategy buildPartial() {
         BackoffStrategy result = new BackoffStrategy(this);
         if(this.bitField0_ != 0) {
            this.buildPartial0(result);
         }

         this.onBuilt();
         return result;
      }

      private void buildPartial0(BackoffStrategy result) {
         int from_bitField0_ = this.bitField0_;
         if((from_bitField0_ & 1) != 0) {
            // Takes the value from the nested builder when one exists, because
            // getBaseIntervalFieldBuilder nulls the plain reference once the nested builder takes
            // over.
            result.baseInterval = this.baseIntervalBuilder == null?this.baseInterval:(Duration)this.baseIntervalBuilder.build();
         }

         if((from_bitField0_ & 2) != 0) {
            result.maxInterval = this.maxIntervalBuilder == null?this.maxInterval:(Duration)this.maxIntervalBuilder.build();
         }

      }

      public Builder mergeFrom(Message other) {
         if(other instanceof BackoffStrategy) {
            return this.mergeFrom((BackoffStrategy)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public Builder mergeFrom(BackoffStrategy other) {
         // Merging the shared default instance is a no-op, which saves the unknown-field merge and
         // the change notification.
         if(other == BackoffStrategy.getDefaultInstance()) {
            return this;
         } else {
            if(other.hasBaseInterval()) {
               this.mergeBaseInterval(other.getBaseInterval());
            }

            if(other.hasMaxInterval()) {
               this.mergeMaxInterval(other.getMaxInterval());
            }

            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      /**
       * Reads tags until the end of input (tag 0) or until parseUnknownField reports an end-group
       * tag. Tags 10 and 18 are field numbers 1 and 2 with wire type 2 (length-delimited):
       * (1<<3)|2 = 10 and (2<<3)|2 = 18. Any other tag is kept as an unknown field.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         if(extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            boolean done = false;

            while(!done) {
               try {
                  try {
                     int tag = input.readTag();
                     switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 10:
                        // Reads directly into the nested Duration builder, so a repeated
                        // occurrence of the field merges into the earlier value instead of
                        // replacing it.
                        input.readMessage(this.getBaseIntervalFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0_ |= 1;
                        break;
                     case 18:
                        input.readMessage(this.getMaxIntervalFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0_ |= 2;
                        break;
                     default:
                        if(!super.parseUnknownField(input, extensionRegistry, tag)) {
                           done = true;
                        }
                     }
                  } catch (InvalidProtocolBufferException e) {
                     throw e.unwrapIOException();
                  }
               } catch (Throwable e) {
                  // Notifies the parent even on failure, because fields read before the error have
                  // already changed this builder.
                  this.onChanged();
                  throw e;
               }
            }

            this.onChanged();
            return this;
         }
      }

      public Duration getBaseInterval() {
         return this.baseIntervalBuilder == null?(this.baseInterval == null?Duration.getDefaultInstance():this.baseInterval):(Duration)this.baseIntervalBuilder.getMessage();
      }

      /**
       * If a non-default value is already set, the two are merged field by field through a nested
       * builder. For example, existing {seconds: 1} merged with {nanos: 5} gives {seconds: 1,
       * nanos: 5}. Otherwise the incoming value simply replaces the field.
       */
      public Builder mergeBaseInterval(Duration value) {
         if(this.baseIntervalBuilder == null) {
            if((this.bitField0_ & 1) != 0 && this.baseInterval != null && this.baseInterval != Duration.getDefaultInstance()) {
               this.getBaseIntervalBuilder().mergeFrom(value);
            } else {
               this.baseInterval = value;
            }
         } else {
            this.baseIntervalBuilder.mergeFrom(value);
         }

         this.bitField0_ |= 1;
         this.onChanged();
         return this;
      }

      /**
       * Setting the bit here means the field counts as present at build time, even if the caller
       * never modifies the returned builder.
       */
      public Duration.Builder getBaseIntervalBuilder() {
         this.bitField0_ |= 1;
         this.onChanged();
         return (Duration.Builder)this.getBaseIntervalFieldBuilder().getBuilder();
      }

      /**
       * Created lazily and seeded with the current value; the plain reference is then cleared so
       * the nested builder becomes the only holder of the field.
       */
      private SingleFieldBuilderV3 getBaseIntervalFieldBuilder() {
         if(this.baseIntervalBuilder == null) {
            this.baseIntervalBuilder = new SingleFieldBuilderV3(this.getBaseInterval(), this.getParentForChildren(), this.isClean());
            this.baseInterval = null;
         }

         return this.baseIntervalBuilder;
      }

      public Duration getMaxInterval() {
         return this.maxIntervalBuilder == null?(this.maxInterval == null?Duration.getDefaultInstance():this.maxInterval):(Duration)this.maxIntervalBuilder.getMessage();
      }

      /**
       * Same merge rule as mergeBaseInterval, applied to the max interval and bit 2.
       */
      public Builder mergeMaxInterval(Duration value) {
         if(this.maxIntervalBuilder == null) {
            if((this.bitField0_ & 2) != 0 && this.maxInterval != null && this.maxInterval != Duration.getDefaultInstance()) {
               this.getMaxIntervalBuilder().mergeFrom(value);
            } else {
               this.maxInterval = value;
            }
         } else {
            this.maxIntervalBuilder.mergeFrom(value);
         }

         this.bitField0_ |= 2;
         this.onChanged();
         return this;
      }

      /**
       * Marks the max interval present before handing out its nested builder, so the field is
       * emitted on build even if it is left empty.
       */
      public Duration.Builder getMaxIntervalBuilder() {
         this.bitField0_ |= 2;
         this.onChanged();
         return (Duration.Builder)this.getMaxIntervalFieldBuilder().getBuilder();
      }

      /**
       * Seeds the nested builder from getMaxInterval while maxIntervalBuilder is still null, so
       * the current plain value is captured before the reference is cleared.
       */
      private SingleFieldBuilderV3 getMaxIntervalFieldBuilder() {
         if(this.maxIntervalBuilder == null) {
            this.maxIntervalBuilder = new SingleFieldBuilderV3(this.getMaxInterval(), this.getParentForChildren(), this.isClean());
            this.maxInterval = null;
         }

         return this.maxIntervalBuilder;
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
