/*
 * Defines an immutable protobuf message that holds one optional nested load balancing policy as
 * field 1, together with a builder that assembles it. Parsing goes through the static parser into
 * Builder.mergeFrom(CodedInputStream), which reads tags until the input ends or an end-group tag
 * appears. After that, buildPartial copies the field into a new message only when its presence bit
 * is set. The builder keeps the nested value either as a plain message or, once a nested builder
 * is requested, inside a SingleFieldBuilderV3, and getEndpointPickingPolicyFieldBuilder moves the
 * value from the first form to the second. Serialized size and hash code are cached in inherited
 * fields after their first computation, which relies on a built message never changing.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.wrr_locality.v3;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.LoadBalancingPolicy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.LoadBalancingPolicyOrBuilder;

import java.io.IOException;

public final class WrrLocality extends GeneratedMessageV3 implements WrrLocalityOrBuilder {
   private static final long serialVersionUID = 0L;
   private LoadBalancingPolicy endpointPickingPolicy;
   private byte memoizedIsInitialized;
   private static final WrrLocality defaultInstance = new WrrLocality();
   /**
    * On any failure the parser attaches whatever the builder had read so far as the unfinished
    * message, so callers can inspect partial data. IOExceptions and uninitialized-message errors
    * are converted to InvalidProtocolBufferException. It returns buildPartial, so no
    * initialization check is made.
    */
   private static final Parser<WrrLocality> parser = new AbstractParser<WrrLocality>() {
      public WrrLocality parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         WrrLocality.Builder builder = WrrLocality.newBuilder();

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

   /**
    * The value -1 marks isInitialized as not yet computed.
    */
   private WrrLocality(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   private WrrLocality() {
      this.memoizedIsInitialized = -1;
   }

   protected Object newInstance(UnusedPrivateParameter unused) {
      return new WrrLocality();
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return WrrLocalityProto.wrrLocalityDescriptor;
   }

   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return WrrLocalityProto.fieldAccessorTable.ensureFieldAccessorsInitialized(WrrLocality.class, WrrLocality.Builder.class);
   }

   public boolean hasEndpointPickingPolicy() {
      return this.endpointPickingPolicy != null;
   }

   public LoadBalancingPolicy getEndpointPickingPolicy() {
      // This never returns null: when the field is unset it returns the LoadBalancingPolicy
      // default instance, so callers need hasEndpointPickingPolicy to tell an unset field from an
      // empty policy.
      return this.endpointPickingPolicy == null ? LoadBalancingPolicy.getDefaultInstance() : this.endpointPickingPolicy;
   }

   /**
    * The memo byte is -1 for unknown, 1 for true and 0 for false. The computing branch always
    * stores 1 because no field is checked here.
    */
   public final boolean isInitialized() {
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

   /**
    * Field 1 is written only when present, and unknown fields are written after it so unrecognized
    * data read earlier survives a round trip.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.endpointPickingPolicy != null) {
         output.writeMessage(1, this.getEndpointPickingPolicy());
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * A memoizedSize of -1 means the size has not been computed yet. The cached value stays valid
    * only because the message does not change after it is built.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.endpointPickingPolicy != null) {
            size += CodedOutputStream.computeMessageSize(1, this.getEndpointPickingPolicy());
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Objects of other types fall through to the superclass comparison. Presence is compared first,
    * so an unset field and a field set to an empty policy are not equal.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof WrrLocality)) {
         return super.equals(obj);
      } else {
         WrrLocality other = (WrrLocality)obj;
         if (this.hasEndpointPickingPolicy() != other.hasEndpointPickingPolicy()) {
            return false;
         } else if (this.hasEndpointPickingPolicy() && !this.getEndpointPickingPolicy().equals(other.getEndpointPickingPolicy())) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

   /**
    * Zero means the hash has not been computed yet, so a hash that happens to come out as 0 is
    * recomputed on each call. Field number 1 is mixed in before the value, so presence affects the
    * result.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         if (this.hasEndpointPickingPolicy()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getEndpointPickingPolicy().hashCode();
         }

         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public static WrrLocality.Builder newBuilder() {
      return defaultInstance.toBuilder();
   }

   public WrrLocality.Builder toBuilder() {
      // The default instance gets a fresh empty builder, which skips merging an empty message.
      return this == defaultInstance ? new WrrLocality.Builder() : (new WrrLocality.Builder()).mergeFrom(this);
   }

   public WrrLocality.Builder newBuilderForType() {
      return newBuilder();
   }

   protected WrrLocality.Builder newBuilderForType(BuilderParent parent) {
      WrrLocality.Builder builder = new WrrLocality.Builder(parent);
      return builder;
   }

   public static WrrLocality getDefaultInstance() {
      return defaultInstance;
   }

   public WrrLocality getDefaultInstanceForType() {
      return defaultInstance;
   }

   public Parser<WrrLocality> getParserForType() {
      return parser;
   }

   public static final class Builder extends GeneratedMessageV3.Builder<WrrLocality.Builder> implements WrrLocalityOrBuilder {
      /**
       * Bit 1 records that the endpoint picking policy has been set, and buildPartialFields copies
       * the field only when this bit is on.
       */
      private int bitField0;
      private LoadBalancingPolicy endpointPickingPolicy;
      /**
       * When this is non-null it owns the value, and endpointPickingPolicy is kept null.
       */
      private SingleFieldBuilderV3<LoadBalancingPolicy, LoadBalancingPolicy.Builder, LoadBalancingPolicyOrBuilder> endpointPickingPolicyBuilder;

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return WrrLocalityProto.fieldAccessorTable.ensureFieldAccessorsInitialized(WrrLocality.class, WrrLocality.Builder.class);
      }

      private Builder() {
      }

      private Builder(BuilderParent parent) {
         super(parent);
      }

      public WrrLocality.Builder clear() {
         super.clear();
         this.bitField0 = 0;
         this.endpointPickingPolicy = null;
         if (this.endpointPickingPolicyBuilder != null) {
            // Disposing detaches the nested builder from this parent, so edits made later through
            // a previously returned builder no longer reach this one.
            this.endpointPickingPolicyBuilder.dispose();
            this.endpointPickingPolicyBuilder = null;
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return WrrLocalityProto.wrrLocalityDescriptor;
      }

      public WrrLocality getDefaultInstanceForType() {
         return WrrLocality.getDefaultInstance();
      }

      public WrrLocality build() {
         WrrLocality result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * When no bits are set the field copy is skipped and the result's field stays null, so
       * hasEndpointPickingPolicy reports false.
       */
      public WrrLocality buildPartial() {
         WrrLocality result = new WrrLocality(this);
         if (this.bitField0 != 0) {
            this.buildPartialFields(result);
         }

         this.onBuilt();
         return result;
      }

      private void buildPartialFields(WrrLocality result) {
         int from_bitField0 = this.bitField0;
         if ((from_bitField0 & 1) != 0) {
            // The value is read from the nested builder when one exists, because the plain field
            // is null in that state.
            result.endpointPickingPolicy = this.endpointPickingPolicyBuilder == null ? this.endpointPickingPolicy : (LoadBalancingPolicy)this.endpointPickingPolicyBuilder.build();
         }

      }

      /**
       * Other message types go through the superclass's reflective merge.
       */
      public WrrLocality.Builder mergeFrom(Message other) {
         if (other instanceof WrrLocality) {
            return this.mergeFrom((WrrLocality)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public WrrLocality.Builder mergeFrom(WrrLocality other) {
         // Merging the default instance changes nothing, so this returns early without calling
         // onChanged.
         if (other == WrrLocality.getDefaultInstance()) {
            return this;
         } else {
            if (other.hasEndpointPickingPolicy()) {
               this.mergeEndpointPickingPolicy(other.getEndpointPickingPolicy());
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
       * A null registry is rejected before any reading starts. The onChanged call in the finally
       * block notifies the parent even when parsing fails partway through.
       */
      public WrrLocality.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch (tag) {
                     case 0:
                        done = true;
                        break;
                     // field 1, length-delimited: endpoint_picking_policy
                     case 10:
                        // Reading into the nested builder means repeated occurrences of field 1
                        // merge into one value instead of replacing it.
                        input.readMessage(this.getEndpointPickingPolicyFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0 |= 1;
                        break;
                     default:
                        // Unrecognized fields are kept so they can be written back out. A false
                        // result signals an end-group tag, which ends this message.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // If the parse error wraps an IOException, the underlying IOException is rethrown
               // instead.
               throw e.unwrapIOException();
            } finally {
               this.onChanged();
            }

            return this;
         }
      }

      public LoadBalancingPolicy getEndpointPickingPolicy() {
         if (this.endpointPickingPolicyBuilder == null) {
            return this.endpointPickingPolicy == null ? LoadBalancingPolicy.getDefaultInstance() : this.endpointPickingPolicy;
         } else {
            return (LoadBalancingPolicy)this.endpointPickingPolicyBuilder.getMessage();
         }
      }

      /**
       * A merge happens only when a non-default value is already set; otherwise the given value is
       * stored directly. For example, on an empty builder, merging p stores p itself, and a later
       * merge of q creates a nested builder seeded with p and merges q into it.
       */
      public WrrLocality.Builder mergeEndpointPickingPolicy(LoadBalancingPolicy value) {
         if (this.endpointPickingPolicyBuilder == null) {
            if ((this.bitField0 & 1) != 0 && this.endpointPickingPolicy != null && this.endpointPickingPolicy != LoadBalancingPolicy.getDefaultInstance()) {
               this.getEndpointPickingPolicyBuilder().mergeFrom(value);
            } else {
               this.endpointPickingPolicy = value;
            }
         } else {
            this.endpointPickingPolicyBuilder.mergeFrom(value);
         }

         this.bitField0 |= 1;
         this.onChanged();
         return this;
      }

      /**
       * Requesting the builder marks the field present even if the caller never edits it, so a
       * later build emits an empty policy rather than leaving the field unset.
       */
      public LoadBalancingPolicy.Builder getEndpointPickingPolicyBuilder() {
         this.bitField0 |= 1;
         this.onChanged();
         return (LoadBalancingPolicy.Builder)this.getEndpointPickingPolicyFieldBuilder().getBuilder();
      }

      private SingleFieldBuilderV3<LoadBalancingPolicy, LoadBalancingPolicy.Builder, LoadBalancingPolicyOrBuilder> getEndpointPickingPolicyFieldBuilder() {
         if (this.endpointPickingPolicyBuilder == null) {
            // The nested builder is seeded with the current value, or the default instance, and
            // the plain field is cleared. From then on the value lives only in the nested builder.
            this.endpointPickingPolicyBuilder = new SingleFieldBuilderV3<>(this.getEndpointPickingPolicy(), this.getParentForChildren(), this.isClean());
            this.endpointPickingPolicy = null;
         }

         return this.endpointPickingPolicyBuilder;
      }

      public final WrrLocality.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return (WrrLocality.Builder)super.setUnknownFields(unknownFields);
      }

      public final WrrLocality.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return (WrrLocality.Builder)super.mergeUnknownFields(unknownFields);
      }
   }
}
