/*
 * Holds a list of ClusterWeight entries, an optional total weight and a runtime key prefix, and
 * implements protobuf serialization, sizing, equality and hashing for them. Builders collect
 * fields and record in bitField0 which fields are set and which lists they own, and buildPartial
 * passes those values to a new message. The static PARSER turns bytes into a message by running a
 * fresh builder's stream mergeFrom. ClusterWeight follows the same pattern for one entry: two
 * header lists to add, two header-name lists to remove, and two string-keyed maps. Messages cache
 * their size and hash after the first computation, so they must not change once built.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOption;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Metadata;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fields are assigned only by the no-argument constructor or by the Builder's buildPartial
 * helpers, so an instance is read-only once handed out; an unset total weight is stored as null
 * and reported through hasTotalWeight.
 */
public final class WeightedCluster extends GeneratedMessageV3 implements WeightedClusterOrBuilder {
   /**
    * Shared empty instance: newBuilder starts from it, and Builder.mergeFrom returns at once when
    * given this exact object because there is nothing to copy.
    */
   private static final WeightedCluster defaultInstance = new WeightedCluster();
   /**
    * Holds ClusterWeight messages in wire order; it is the shared empty list or a list that a
    * builder froze with Collections.unmodifiableList, so the message and a builder can share it.
    */
   private List clusters_;
   private UInt32Value totalWeight_;
   /**
    * Holds either a String or a UTF-8 ByteString; getRuntimeKeyPrefix swaps the bytes for the
    * decoded String on first read, and volatile makes that cached String visible to other threads.
    */
   private volatile Object runtimeKeyPrefix_ = "";
   /**
    * Value -1 means not yet computed and 1 means initialized; isInitialized fills it on the first
    * call.
    */
   private byte memoizedIsInitialized;
   private static final long serialVersionUID = 0L;
   /**
    * Parses by driving a fresh Builder's stream mergeFrom. On any failure the thrown
    * InvalidProtocolBufferException carries whatever was read so far through buildPartial, and
    * IOExceptions and missing-field errors are converted to that one exception type.
    */
   private static final Parser PARSER = new AbstractParser<WeightedCluster>() {
      public WeightedCluster parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         Builder builder = WeightedCluster.newBuilder();

         try {
            builder.mergeFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
         } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
         }

         // buildPartial skips the initialization check; with no required fields, build would give
         // the same result.
         return builder.buildPartial();
      }
   };

   /**
    * Used by buildPartial: clusters_ is always filled afterwards by buildPartialRepeatedFields,
    * and the other fields keep their initializers unless buildPartial0 copies them.
    */
   private WeightedCluster(GeneratedMessageV3.Builder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * Builds the default instance: an empty immutable cluster list, no total weight and the initial
    * prefix.
    */
   private WeightedCluster() {
      this.memoizedIsInitialized = -1;
      this.clusters_ = Collections.emptyList();
      this.runtimeKeyPrefix_ = "";
   }

   /**
    * Called by the protobuf runtime whenever it needs a blank instance of this type.
    */
   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new WeightedCluster();
   }

   public static final Descriptors.Descriptor getDescriptor() {
      // Reflection and the field accessor table read field layout from this descriptor, which
      // belongs to RouteComponentsProto.
      return RouteComponentsProto.internal_static_envoy_api_v2_route_WeightedCluster_descriptor;
   }

   /**
    * ensureFieldAccessorsInitialized binds the descriptor's fields to the accessors of this class
    * and its Builder the first time reflection is used.
    */
   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return RouteComponentsProto.internal_static_envoy_api_v2_route_WeightedCluster_fieldAccessorTable.ensureFieldAccessorsInitialized(WeightedCluster.class, Builder.class);
   }

   /**
    * Returns the stored list itself; it is unmodifiable or the shared empty list, so callers
    * cannot change the message through it.
    */
   public List getClustersList() {
      return this.clusters_;
   }

   public int getClustersCount() {
      return this.clusters_.size();
   }

   /**
    * Decodes the UTF-8 bytes at most once: after the first call the field holds the String, and
    * later calls return it directly.
    */
   public String getRuntimeKeyPrefix() {
      Object ref = this.runtimeKeyPrefix_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.runtimeKeyPrefix_ = s;
         return s;
      }
   }

   /**
    * Presence depends on null rather than on the value, so a total weight explicitly set to a
    * default UInt32Value still counts as present.
    */
   public boolean hasTotalWeight() {
      return this.totalWeight_ != null;
   }

   /**
    * Never returns null: an unset field reads as UInt32Value's default instance, so use
    * hasTotalWeight to tell unset from zero.
    */
   public UInt32Value getTotalWeight() {
      return this.totalWeight_ == null ? UInt32Value.getDefaultInstance() : this.totalWeight_;
   }

   /**
    * No field is required, so the first call stores 1 and every later call returns true from the
    * cache.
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
    * Writes fields in ascending field-number order, then any unknown fields kept from parsing, so
    * those survive a parse-and-write round trip.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      for(int i = 0; i < this.clusters_.size(); ++i) {
         output.writeMessage(1, (MessageLite)this.clusters_.get(i));
      }

      // isStringEmpty handles both the String and ByteString forms; an empty prefix writes
      // nothing, which reads back the same as unset.
      if (!GeneratedMessageV3.isStringEmpty(this.runtimeKeyPrefix_)) {
         GeneratedMessageV3.writeString(output, 2, this.runtimeKeyPrefix_);
      }

      // Presence, not value, decides here: a total weight set to the default still goes out as
      // field 3 with zero length, which is 2 bytes (tag plus length).
      if (this.totalWeight_ != null) {
         output.writeMessage(3, this.getTotalWeight());
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * A memoizedSize of -1 means not computed. The first call adds up the same fields writeTo emits
    * and caches the sum, which stays correct only because a built message does not change.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;

         for(int i = 0; i < this.clusters_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1, (MessageLite)this.clusters_.get(i));
         }

         // Uses the same emptiness test as writeTo so the computed size matches the bytes actually
         // written.
         if (!GeneratedMessageV3.isStringEmpty(this.runtimeKeyPrefix_)) {
            size += GeneratedMessageV3.computeStringSize(2, this.runtimeKeyPrefix_);
         }

         if (this.totalWeight_ != null) {
            size += CodedOutputStream.computeMessageSize(3, this.getTotalWeight());
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares clusters as ordered lists, the total weight by presence and then value, the prefix
    * as decoded text, then unknown fields; an object of another type goes to the superclass
    * comparison.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof WeightedCluster)) {
         return super.equals(obj);
      } else {
         WeightedCluster other = (WeightedCluster)obj;
         if (!this.getClustersList().equals(other.getClustersList())) {
            return false;
         } else if (this.hasTotalWeight() != other.hasTotalWeight()) {
            return false;
         } else if (this.hasTotalWeight() && !this.getTotalWeight().equals(other.getTotalWeight())) {
            return false;
         } else if (!this.getRuntimeKeyPrefix().equals(other.getRuntimeKeyPrefix())) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

   /**
    * A cached value of 0 counts as not computed. Each present field mixes in its field number
    * (times 37) and its value hash (times 53), so an empty cluster list or an absent total weight
    * leaves the hash unchanged, while the prefix is mixed in even when empty.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         // Seeding with the descriptor's hash separates messages of different types whose field
         // values are equal.
         hash = 19 * hash + getDescriptor().hashCode();
         if (this.getClustersCount() > 0) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getClustersList().hashCode();
         }

         if (this.hasTotalWeight()) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getTotalWeight().hashCode();
         }

         hash = 37 * hash + 2;
         hash = 53 * hash + this.getRuntimeKeyPrefix().hashCode();
         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts from the default instance, whose toBuilder returns a blank Builder without merging
    * anything.
    */
   public static Builder newBuilder() {
      return defaultInstance.toBuilder();
   }

   /**
    * Copies the prototype's set fields into a blank builder through mergeFrom(WeightedCluster).
    */
   public static Builder newBuilder(WeightedCluster prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
   }

   /**
    * The default instance has nothing to copy, so merging is skipped; for any other message the
    * new Builder shares its frozen lists until they are changed.
    */
   public Builder toBuilder() {
      return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * Creates a builder attached to a parent builder, so edits in this child reach the parent
    * through onChanged.
    */
   protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static WeightedCluster getDefaultInstance() {
      return defaultInstance;
   }

   /**
    * Every instance returns the same shared PARSER.
    */
   public Parser getParserForType() {
      return PARSER;
   }

   public WeightedCluster getDefaultInstanceForType() {
      return defaultInstance;
   }

   /**
    * Mutable counterpart of WeightedCluster. In bitField0, bit 1 means clusters_ is an ArrayList
    * this builder owns and may change, bit 2 means the total weight was set, and bit 4 means the
    * prefix was set. Once a field builder exists for a field, the plain field is set to null, so
    * reads and writes go through the field builder from then on.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WeightedClusterOrBuilder {
      private int bitField0;
      private List clusters_;
      /**
       * Created lazily by getClustersFieldBuilder; while it is non-null it holds the clusters and
       * clusters_ is null.
       */
      private RepeatedFieldBuilderV3 clustersBuilder_;
      private UInt32Value totalWeight_;
      /**
       * Created lazily by getTotalWeightFieldBuilder; while it is non-null, totalWeight_ is null
       * and reads go through it.
       */
      private SingleFieldBuilderV3 totalWeightBuilder_;
      private Object runtimeKeyPrefix_;

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return RouteComponentsProto.internal_static_envoy_api_v2_route_WeightedCluster_fieldAccessorTable.ensureFieldAccessorsInitialized(WeightedCluster.class, Builder.class);
      }

      /**
       * Starts with the shared empty list; ensureClustersIsMutable copies that list before the
       * first add.
       */
      private Builder() {
         this.clusters_ = Collections.emptyList();
         this.runtimeKeyPrefix_ = "";
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.clusters_ = Collections.emptyList();
         this.runtimeKeyPrefix_ = "";
      }

      /**
       * Returns the builder to its default state. Clusters go back to the shared empty list, or an
       * existing repeated field builder is emptied and kept. The total weight's field builder is
       * disposed and dropped, so later reads fall back to the plain field.
       */
      public Builder clear() {
         super.clear();
         this.bitField0 = 0;
         if (this.clustersBuilder_ == null) {
            this.clusters_ = Collections.emptyList();
         } else {
            this.clusters_ = null;
            this.clustersBuilder_.clear();
         }

         this.bitField0 &= -2;
         this.totalWeight_ = null;
         if (this.totalWeightBuilder_ != null) {
            // dispose detaches the nested builder from this builder, so its later edits no longer
            // reach this builder.
            this.totalWeightBuilder_.dispose();
            this.totalWeightBuilder_ = null;
         }

         this.runtimeKeyPrefix_ = "";
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return RouteComponentsProto.internal_static_envoy_api_v2_route_WeightedCluster_descriptor;
      }

      public WeightedCluster getDefaultInstanceForType() {
         return WeightedCluster.getDefaultInstance();
      }

      /**
       * Unlike buildPartial this checks isInitialized and throws UninitializedMessageException on
       * failure; with no required fields here, the check passes.
       */
      public WeightedCluster build() {
         WeightedCluster result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Creates the message, always hands over the cluster list, and copies the other fields only
       * when some bit is still set; onBuilt then tells the runtime this state has been built.
       */
      public WeightedCluster buildPartial() {
         WeightedCluster result = new WeightedCluster(this);
         this.buildPartialRepeatedFields(result);
         // buildPartialRepeatedFields has just cleared bit 1, so a non-zero value here means the
         // total weight or the prefix was set.
         if (this.bitField0 != 0) {
            this.buildPartial0(result);
         }

         this.onBuilt();
         return result;
      }

      /**
       * Hands the cluster list to the message. An owned ArrayList is wrapped as unmodifiable and
       * bit 1 is cleared, so message and builder share it and the builder copies before any later
       * add. Example: after parsing two clusters bit 1 is set; buildPartial wraps the two-element
       * list, and a third add then copies into a new ArrayList, leaving the built message with two
       * entries.
       */
      private void buildPartialRepeatedFields(WeightedCluster result) {
         if (this.clustersBuilder_ == null) {
            if ((this.bitField0 & 1) != 0) {
               this.clusters_ = Collections.unmodifiableList(this.clusters_);
               this.bitField0 &= -2;
            }

            result.clusters_ = this.clusters_;
         } else {
            result.clusters_ = this.clustersBuilder_.build();
         }

      }

      /**
       * Copies the total weight when bit 2 is set (from its field builder if one exists) and the
       * prefix when bit 4 is set; unset fields keep the message's defaults.
       */
      private void buildPartial0(WeightedCluster result) {
         int from_bitField0 = this.bitField0;
         if ((from_bitField0 & 2) != 0) {
            result.totalWeight_ = this.totalWeightBuilder_ == null ? this.totalWeight_ : (UInt32Value)this.totalWeightBuilder_.build();
         }

         if ((from_bitField0 & 4) != 0) {
            result.runtimeKeyPrefix_ = this.runtimeKeyPrefix_;
         }

      }

      /**
       * Uses the typed merge for a WeightedCluster and the reflective superclass merge for any
       * other message type.
       */
      public Builder mergeFrom(Message other) {
         if (other instanceof WeightedCluster) {
            return this.mergeFrom((WeightedCluster)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Appends other's clusters after ours, merges its total weight when present, lets a
       * non-empty prefix replace ours, and combines unknown fields; merging the default instance
       * changes nothing.
       */
      public Builder mergeFrom(WeightedCluster other) {
         if (other == WeightedCluster.getDefaultInstance()) {
            return this;
         } else {
            if (this.clustersBuilder_ == null) {
               // An empty incoming list changes nothing, so onChanged fires only when clusters are
               // actually added.
               if (!other.clusters_.isEmpty()) {
                  // With no clusters of our own, the builder takes over other's unmodifiable list
                  // and clears bit 1 instead of copying. Example: merging a 3-cluster message into
                  // an empty builder shares that list, while merging it into a builder holding 1
                  // cluster copies to an owned list of 4.
                  if (this.clusters_.isEmpty()) {
                     this.clusters_ = other.clusters_;
                     this.bitField0 &= -2;
                  } else {
                     this.ensureClustersIsMutable();
                     this.clusters_.addAll(other.clusters_);
                  }

                  this.onChanged();
               }
            } else if (!other.clusters_.isEmpty()) {
               // An empty repeated field builder is dropped and other's list is taken over
               // directly. A new field builder is created only when alwaysUseFieldBuilders is on,
               // which keeps clusters_ and clustersBuilder_ from both holding data.
               if (this.clustersBuilder_.isEmpty()) {
                  this.clustersBuilder_.dispose();
                  this.clustersBuilder_ = null;
                  this.clusters_ = other.clusters_;
                  this.bitField0 &= -2;
                  this.clustersBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getClustersFieldBuilder() : null;
               } else {
                  this.clustersBuilder_.addAllMessages(other.clusters_);
               }
            }

            if (other.hasTotalWeight()) {
               this.mergeTotalWeight(other.getTotalWeight());
            }

            // An empty incoming prefix means the same as unset, so it never overwrites ours; the
            // raw String or ByteString is taken over without decoding.
            if (!other.getRuntimeKeyPrefix().isEmpty()) {
               this.runtimeKeyPrefix_ = other.runtimeKeyPrefix_;
               this.bitField0 |= 4;
               this.onChanged();
            }

            // Unknown fields from other are combined with ours, so fields this code does not
            // recognize survive the merge.
            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
         }
      }

      /**
       * Always true: no field is required.
       */
      public final boolean isInitialized() {
         return true;
      }

      /**
       * Reads tag-value pairs until the input ends (tag 0) or parseUnknownField signals the end of
       * an enclosing group. A tag is the field number shifted left three bits plus wire type 2 for
       * length-delimited data: 10 is field 1, 18 field 2 and 26 field 3. Fields may repeat:
       * clusters accumulate, a later prefix replaces an earlier one, and a repeated total weight
       * merges into the same nested builder.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         // Dereferences the registry so a null argument fails with NullPointerException before any
         // input is read.
         extensionRegistry.getClass();

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  // Each cluster is parsed as a complete ClusterWeight and appended to whichever
                  // store currently holds the list.
                  ClusterWeight m = (ClusterWeight)input.readMessage(WeightedCluster.ClusterWeight.parser(), extensionRegistry);
                  if (this.clustersBuilder_ == null) {
                     this.ensureClustersIsMutable();
                     this.clusters_.add(m);
                  } else {
                     this.clustersBuilder_.addMessage(m);
                  }
                  break;
               case 18:
                  // readStringRequireUtf8 rejects malformed UTF-8 and returns a String, so the
                  // field holds a String after this step.
                  this.runtimeKeyPrefix_ = input.readStringRequireUtf8();
                  this.bitField0 |= 4;
                  break;
               case 26:
                  // Reads into the nested builder rather than replacing its value, so a second
                  // field 3 in the input merges with the first.
                  input.readMessage(this.getTotalWeightFieldBuilder().getBuilder(), extensionRegistry);
                  this.bitField0 |= 2;
                  break;
               default:
                  // Unrecognized tags are kept as unknown fields; false means an end-group tag was
                  // read, which ends this message.
                  if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Rethrows the wrapped IOException when the protobuf exception carries one, and the
            // protobuf exception itself otherwise.
            throw e.unwrapIOException();
         } finally {
            // Runs even on failure, so a parent builder still learns that fields read before the
            // error changed this builder.
            this.onChanged();
         }

         return this;
      }

      /**
       * Copy-on-write guard: while bit 1 is clear the list may be shared (the empty singleton or a
       * message's list), so it is copied into a new owned ArrayList before any change.
       */
      private void ensureClustersIsMutable() {
         if ((this.bitField0 & 1) == 0) {
            this.clusters_ = new ArrayList(this.clusters_);
            this.bitField0 |= 1;
         }

      }

      /**
       * Moves cluster storage into a RepeatedFieldBuilderV3, passing bit 1 so it knows whether the
       * current list is owned, then sets clusters_ to null so only the field builder holds the
       * clusters.
       */
      private RepeatedFieldBuilderV3 getClustersFieldBuilder() {
         if (this.clustersBuilder_ == null) {
            this.clustersBuilder_ = new RepeatedFieldBuilderV3(this.clusters_, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
            this.clusters_ = null;
         }

         return this.clustersBuilder_;
      }

      /**
       * Reads from the field builder once one exists, otherwise from the plain field, falling back
       * to the default instance when unset.
       */
      public UInt32Value getTotalWeight() {
         if (this.totalWeightBuilder_ == null) {
            return this.totalWeight_ == null ? UInt32Value.getDefaultInstance() : this.totalWeight_;
         } else {
            return (UInt32Value)this.totalWeightBuilder_.getMessage();
         }
      }

      /**
       * When a non-default value is already set, the incoming value is merged into it through a
       * nested builder; otherwise it simply replaces the field, which avoids creating a builder.
       * In both cases bit 2 is set so buildPartial0 copies the result.
       */
      public Builder mergeTotalWeight(UInt32Value value) {
         if (this.totalWeightBuilder_ == null) {
            if ((this.bitField0 & 2) != 0 && this.totalWeight_ != null && this.totalWeight_ != UInt32Value.getDefaultInstance()) {
               this.getTotalWeightBuilder().mergeFrom(value);
            } else {
               this.totalWeight_ = value;
            }
         } else {
            this.totalWeightBuilder_.mergeFrom(value);
         }

         this.bitField0 |= 2;
         this.onChanged();
         return this;
      }

      /**
       * Marks the field as set before handing out the nested builder, so even an untouched builder
       * makes the total weight present, as a default value, in the next build.
       */
      public com.google.protobuf.UInt32Value.Builder getTotalWeightBuilder() {
         this.bitField0 |= 2;
         this.onChanged();
         return (com.google.protobuf.UInt32Value.Builder)this.getTotalWeightFieldBuilder().getBuilder();
      }

      /**
       * The field builder starts from the current value (the default if unset), then totalWeight_
       * is set to null so the field builder alone holds the value.
       */
      private SingleFieldBuilderV3 getTotalWeightFieldBuilder() {
         if (this.totalWeightBuilder_ == null) {
            this.totalWeightBuilder_ = new SingleFieldBuilderV3(this.getTotalWeight(), this.getParentForChildren(), this.isClean());
            this.totalWeight_ = null;
         }

         return this.totalWeightBuilder_;
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }
   }

   /**
    * One weighted entry: a name, optional weight and metadata-match sub-messages, two lists of
    * HeaderValueOption to add, two lists of header names to remove, and two string-keyed maps with
    * Struct and Any values. The maps sit in MapField wrappers that stay null until a builder sets
    * them.
    */
   public static final class ClusterWeight extends GeneratedMessageV3 implements ClusterWeightOrBuilder {
      private static final ClusterWeight defaultInstance = new ClusterWeight();
      /**
       * Holds a String or a UTF-8 ByteString; getName decodes the bytes once and caches the
       * String.
       */
      private volatile Object name_ = "";
      private UInt32Value weight_;
      private Metadata metadataMatch_;
      private List requestHeadersToAdd_;
      /**
       * Header-name lists use LazyStringArrayList so each element may be kept as a String or as
       * bytes; writeTo passes the raw form through getRaw.
       */
      private LazyStringArrayList responseHeadersToRemove_ = LazyStringArrayList.emptyList();
      private List responseHeadersToAdd_;
      private LazyStringArrayList requestHeadersToRemove_ = LazyStringArrayList.emptyList();
      /**
       * Null until a builder sets the map; internalGetPerFilterConfig substitutes an empty
       * MapField so readers never get null.
       */
      private MapField perFilterConfig_;
      private MapField typedPerFilterConfig_;
      private byte memoizedIsInitialized;
      private static final long serialVersionUID = 0L;
      /**
       * Parses the same way as WeightedCluster's PARSER, attaching the partly read entry to any
       * exception.
       */
      private static final Parser PARSER = new AbstractParser<ClusterWeight>() {
         public ClusterWeight parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = WeightedCluster.ClusterWeight.newBuilder();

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

      private ClusterWeight(GeneratedMessageV3.Builder builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      /**
       * Builds the default instance: empty lists, the initial name, null sub-messages and null
       * maps.
       */
      private ClusterWeight() {
         this.memoizedIsInitialized = -1;
         this.name_ = "";
         this.requestHeadersToAdd_ = Collections.emptyList();
         this.responseHeadersToRemove_ = LazyStringArrayList.emptyList();
         this.responseHeadersToAdd_ = Collections.emptyList();
         this.requestHeadersToRemove_ = LazyStringArrayList.emptyList();
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new ClusterWeight();
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return RouteComponentsProto.internal_static_envoy_api_v2_route_WeightedCluster_ClusterWeight_descriptor;
      }

      /**
       * Returns an empty MapField built from the entry prototype when no map was set, so callers
       * can iterate without a null check.
       */
      private MapField internalGetPerFilterConfig() {
         return this.perFilterConfig_ == null ? MapField.emptyMapField(WeightedCluster.ClusterWeight.PerFilterConfigDefaultEntryHolder.defaultEntry) : this.perFilterConfig_;
      }

      private MapField internalGetTypedPerFilterConfig() {
         return this.typedPerFilterConfig_ == null ? MapField.emptyMapField(WeightedCluster.ClusterWeight.TypedPerFilterConfigDefaultEntryHolder.defaultEntry) : this.typedPerFilterConfig_;
      }

      /**
       * Gives reflection access to the maps by field number: 8 and 10 are maps, while 9 is the
       * response header-name list, so it throws like any other number.
       */
      protected MapField internalGetMapField(int number) {
         switch (number) {
            case 8:
               return this.internalGetPerFilterConfig();
            case 9:
            default:
               throw new RuntimeException("Invalid map field number: " + number);
            case 10:
               return this.internalGetTypedPerFilterConfig();
         }
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return RouteComponentsProto.internal_static_envoy_api_v2_route_WeightedCluster_ClusterWeight_fieldAccessorTable.ensureFieldAccessorsInitialized(ClusterWeight.class, Builder.class);
      }

      /**
       * Decodes the UTF-8 bytes at most once and caches the resulting String in name_.
       */
      public String getName() {
         Object ref = this.name_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.name_ = s;
            return s;
         }
      }

      /**
       * Presence depends on null, so a weight explicitly set to zero still counts as present.
       */
      public boolean hasWeight() {
         return this.weight_ != null;
      }

      public UInt32Value getWeight() {
         return this.weight_ == null ? UInt32Value.getDefaultInstance() : this.weight_;
      }

      public boolean hasMetadataMatch() {
         return this.metadataMatch_ != null;
      }

      /**
       * Never returns null: an unset metadata match reads as Metadata's default instance.
       */
      public Metadata getMetadataMatch() {
         return this.metadataMatch_ == null ? Metadata.getDefaultInstance() : this.metadataMatch_;
      }

      /**
       * Returns the stored list, which is unmodifiable or the shared empty list.
       */
      public List getRequestHeadersToAddList() {
         return this.requestHeadersToAdd_;
      }

      public int getRequestHeadersToAddCount() {
         return this.requestHeadersToAdd_.size();
      }

      /**
       * The returned ProtocolStringList exposes each name both as a String and in raw byte form.
       */
      public ProtocolStringList getResponseHeadersToRemoveList() {
         return this.responseHeadersToRemove_;
      }

      public int getResponseHeadersToRemoveCount() {
         return this.responseHeadersToRemove_.size();
      }

      public List getResponseHeadersToAddList() {
         return this.responseHeadersToAdd_;
      }

      public int getResponseHeadersToAddCount() {
         return this.responseHeadersToAdd_.size();
      }

      public ProtocolStringList getRequestHeadersToRemoveList() {
         return this.requestHeadersToRemove_;
      }

      public int getRequestHeadersToRemoveCount() {
         return this.requestHeadersToRemove_.size();
      }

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
       * Writes fields in ascending field-number order. Header names go out through getRaw, so a
       * value still held as bytes is written without decoding. serializeStringMapTo writes each
       * map key and value as one entry message. Unknown fields come last.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
         if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
            GeneratedMessageV3.writeString(output, 1, this.name_);
         }

         if (this.weight_ != null) {
            output.writeMessage(2, this.getWeight());
         }

         if (this.metadataMatch_ != null) {
            output.writeMessage(3, this.getMetadataMatch());
         }

         for(int i = 0; i < this.requestHeadersToAdd_.size(); ++i) {
            output.writeMessage(4, (MessageLite)this.requestHeadersToAdd_.get(i));
         }

         for(int i = 0; i < this.responseHeadersToAdd_.size(); ++i) {
            output.writeMessage(5, (MessageLite)this.responseHeadersToAdd_.get(i));
         }

         int i;
         for(i = 0; i < this.requestHeadersToRemove_.size(); ++i) {
            GeneratedMessageV3.writeString(output, 6, this.requestHeadersToRemove_.getRaw(i));
         }

         // Field 8 entries go between the field 6 and field 9 strings to keep ascending
         // field-number order.
         GeneratedMessageV3.serializeStringMapTo(output, this.internalGetPerFilterConfig(), WeightedCluster.ClusterWeight.PerFilterConfigDefaultEntryHolder.defaultEntry, 8);

         for(i = 0; i < this.responseHeadersToRemove_.size(); ++i) {
            GeneratedMessageV3.writeString(output, 9, this.responseHeadersToRemove_.getRaw(i));
         }

         GeneratedMessageV3.serializeStringMapTo(output, this.internalGetTypedPerFilterConfig(), WeightedCluster.ClusterWeight.TypedPerFilterConfigDefaultEntryHolder.defaultEntry, 10);
         this.getUnknownFields().writeTo(output);
      }

      /**
       * Mirrors writeTo. For each string list, the per-element sizes without tags (length prefix
       * plus bytes) are summed, then one byte per element is added for its tag, since tags 50 and
       * 74 each fit in a single byte. Example: request names "a" and "bc" give (1+1)+(1+2)=5, plus
       * 2 tag bytes, for 7 bytes.
       */
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
               size += GeneratedMessageV3.computeStringSize(1, this.name_);
            }

            if (this.weight_ != null) {
               size += CodedOutputStream.computeMessageSize(2, this.getWeight());
            }

            if (this.metadataMatch_ != null) {
               size += CodedOutputStream.computeMessageSize(3, this.getMetadataMatch());
            }

            int i;
            for(i = 0; i < this.requestHeadersToAdd_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(4, (MessageLite)this.requestHeadersToAdd_.get(i));
            }

            for(i = 0; i < this.responseHeadersToAdd_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(5, (MessageLite)this.responseHeadersToAdd_.get(i));
            }

            i = 0;

            int j;
            for(j = 0; j < this.requestHeadersToRemove_.size(); ++j) {
               i += computeStringSizeNoTag(this.requestHeadersToRemove_.getRaw(j));
            }

            size += i;
            size += 1 * this.getRequestHeadersToRemoveList().size();

            // Each key/value pair is built into a MapEntry message, the same form writeTo sends,
            // and sized as field 8.
            for(Map.Entry entry : (Set<Map.Entry>)this.internalGetPerFilterConfig().getMap().entrySet()) {
               Message entryMessage = WeightedCluster.ClusterWeight.PerFilterConfigDefaultEntryHolder.defaultEntry.newBuilderForType().setKey((String)entry.getKey()).setValue((Struct)entry.getValue()).build();
               size += CodedOutputStream.computeMessageSize(8, entryMessage);
            }

            j = 0;

            for(int ix = 0; ix < this.responseHeadersToRemove_.size(); ++ix) {
               j += computeStringSizeNoTag(this.responseHeadersToRemove_.getRaw(ix));
            }

            size += j;
            size += 1 * this.getResponseHeadersToRemoveList().size();

            // Same entry-by-entry sizing for the Any-valued map under field 10.
            for(Map.Entry entry : (Set<Map.Entry>)this.internalGetTypedPerFilterConfig().getMap().entrySet()) {
               Message entryMessage = WeightedCluster.ClusterWeight.TypedPerFilterConfigDefaultEntryHolder.defaultEntry.newBuilderForType().setKey((String)entry.getKey()).setValue((Any)entry.getValue()).build();
               size += CodedOutputStream.computeMessageSize(10, entryMessage);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      /**
       * Same pattern as WeightedCluster.equals: sub-messages are compared by presence and then
       * value, lists in order, and maps by MapField equality, so entry order does not matter.
       */
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ClusterWeight)) {
            return super.equals(obj);
         } else {
            ClusterWeight other = (ClusterWeight)obj;
            if (!this.getName().equals(other.getName())) {
               return false;
            } else if (this.hasWeight() != other.hasWeight()) {
               return false;
            } else if (this.hasWeight() && !this.getWeight().equals(other.getWeight())) {
               return false;
            } else if (this.hasMetadataMatch() != other.hasMetadataMatch()) {
               return false;
            } else if (this.hasMetadataMatch() && !this.getMetadataMatch().equals(other.getMetadataMatch())) {
               return false;
            } else if (!this.getRequestHeadersToAddList().equals(other.getRequestHeadersToAddList())) {
               return false;
            } else if (!this.getResponseHeadersToRemoveList().equals(other.getResponseHeadersToRemoveList())) {
               return false;
            } else if (!this.getResponseHeadersToAddList().equals(other.getResponseHeadersToAddList())) {
               return false;
            } else if (!this.getRequestHeadersToRemoveList().equals(other.getRequestHeadersToRemoveList())) {
               return false;
            } else if (!this.internalGetPerFilterConfig().equals(other.internalGetPerFilterConfig())) {
               return false;
            } else if (!this.internalGetTypedPerFilterConfig().equals(other.internalGetTypedPerFilterConfig())) {
               return false;
            } else {
               return this.getUnknownFields().equals(other.getUnknownFields());
            }
         }
      }

      /**
       * Empty lists and maps are skipped while the name is always mixed in. Field 9 comes before
       * fields 5 and 6 here; the hash only has to agree with equals, not follow wire order.
       */
      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getName().hashCode();
            if (this.hasWeight()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getWeight().hashCode();
            }

            if (this.hasMetadataMatch()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getMetadataMatch().hashCode();
            }

            if (this.getRequestHeadersToAddCount() > 0) {
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getRequestHeadersToAddList().hashCode();
            }

            if (this.getResponseHeadersToRemoveCount() > 0) {
               hash = 37 * hash + 9;
               hash = 53 * hash + this.getResponseHeadersToRemoveList().hashCode();
            }

            if (this.getResponseHeadersToAddCount() > 0) {
               hash = 37 * hash + 5;
               hash = 53 * hash + this.getResponseHeadersToAddList().hashCode();
            }

            if (this.getRequestHeadersToRemoveCount() > 0) {
               hash = 37 * hash + 6;
               hash = 53 * hash + this.getRequestHeadersToRemoveList().hashCode();
            }

            // Tests the underlying map rather than the MapField, so an unset map and an empty one
            // hash the same.
            if (!this.internalGetPerFilterConfig().getMap().isEmpty()) {
               hash = 37 * hash + 8;
               hash = 53 * hash + this.internalGetPerFilterConfig().hashCode();
            }

            if (!this.internalGetTypedPerFilterConfig().getMap().isEmpty()) {
               hash = 37 * hash + 10;
               hash = 53 * hash + this.internalGetTypedPerFilterConfig().hashCode();
            }

            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return defaultInstance.toBuilder();
      }

      /**
       * The default instance returns a blank Builder; any other entry is merged into a new one,
       * which shares its frozen lists and maps until they change.
       */
      public Builder toBuilder() {
         return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
      }

      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      public static ClusterWeight getDefaultInstance() {
         return defaultInstance;
      }

      /**
       * Static accessor; WeightedCluster's builder uses it to parse each nested entry.
       */
      public static Parser parser() {
         return PARSER;
      }

      public Parser getParserForType() {
         return PARSER;
      }

      public ClusterWeight getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Bits of bitField0: 1 name, 2 weight, 4 metadata match, 8 requestHeadersToAdd owned, 16
       * responseHeadersToRemove set, 32 responseHeadersToAdd owned, 64 requestHeadersToRemove set,
       * 128 perFilterConfig set, 256 typedPerFilterConfig set. Bits 8 and 32 mark ownership of a
       * mutable ArrayList, while the string lists check mutability with isModifiable and use their
       * bits only to tell buildPartial0 to copy them.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ClusterWeightOrBuilder {
         private int bitField0;
         private Object name_;
         private UInt32Value weight_;
         private SingleFieldBuilderV3 weightBuilder_;
         private Metadata metadataMatch_;
         private SingleFieldBuilderV3 metadataMatchBuilder_;
         private List requestHeadersToAdd_;
         private RepeatedFieldBuilderV3 requestHeadersToAddBuilder_;
         private LazyStringArrayList responseHeadersToRemove_;
         private List responseHeadersToAdd_;
         private RepeatedFieldBuilderV3 responseHeadersToAddBuilder_;
         private LazyStringArrayList requestHeadersToRemove_;
         /**
          * Null until first mutable access; after a build the message shares this MapField in
          * frozen form.
          */
         private MapField internalPerFilterConfig;
         private MapField internalTypedPerFilterConfig;

         /**
          * Read-only view: returns an empty MapField when none exists, without setting any bit.
          */
         private MapField internalGetPerFilterConfig() {
            return this.internalPerFilterConfig == null ? MapField.emptyMapField(WeightedCluster.ClusterWeight.PerFilterConfigDefaultEntryHolder.defaultEntry) : this.internalPerFilterConfig;
         }

         /**
          * Creates the map on first use and copies it when a previous build froze it, so a built
          * message never sees later edits. It also sets bit 128 and calls onChanged, so just
          * asking for the mutable map marks the field as set.
          */
         private MapField internalGetMutablePerFilterConfig() {
            if (this.internalPerFilterConfig == null) {
               this.internalPerFilterConfig = MapField.newMapField(WeightedCluster.ClusterWeight.PerFilterConfigDefaultEntryHolder.defaultEntry);
            }

            if (!this.internalPerFilterConfig.isMutable()) {
               this.internalPerFilterConfig = this.internalPerFilterConfig.copy();
            }

            this.bitField0 |= 128;
            this.onChanged();
            return this.internalPerFilterConfig;
         }

         private MapField internalGetTypedPerFilterConfig() {
            return this.internalTypedPerFilterConfig == null ? MapField.emptyMapField(WeightedCluster.ClusterWeight.TypedPerFilterConfigDefaultEntryHolder.defaultEntry) : this.internalTypedPerFilterConfig;
         }

         /**
          * Same create-or-copy logic as the per-filter map, setting bit 256.
          */
         private MapField internalGetMutableTypedPerFilterConfig() {
            if (this.internalTypedPerFilterConfig == null) {
               this.internalTypedPerFilterConfig = MapField.newMapField(WeightedCluster.ClusterWeight.TypedPerFilterConfigDefaultEntryHolder.defaultEntry);
            }

            if (!this.internalTypedPerFilterConfig.isMutable()) {
               this.internalTypedPerFilterConfig = this.internalTypedPerFilterConfig.copy();
            }

            this.bitField0 |= 256;
            this.onChanged();
            return this.internalTypedPerFilterConfig;
         }

         /**
          * Read access by field number for reflection; only 8 and 10 are maps.
          */
         protected MapField internalGetMapField(int number) {
            switch (number) {
               case 8:
                  return this.internalGetPerFilterConfig();
               case 9:
               default:
                  throw new RuntimeException("Invalid map field number: " + number);
               case 10:
                  return this.internalGetTypedPerFilterConfig();
            }
         }

         /**
          * Mutable access by field number; going through the mutable helpers sets the matching
          * presence bit.
          */
         protected MapField internalGetMutableMapField(int number) {
            switch (number) {
               case 8:
                  return this.internalGetMutablePerFilterConfig();
               case 9:
               default:
                  throw new RuntimeException("Invalid map field number: " + number);
               case 10:
                  return this.internalGetMutableTypedPerFilterConfig();
            }
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RouteComponentsProto.internal_static_envoy_api_v2_route_WeightedCluster_ClusterWeight_fieldAccessorTable.ensureFieldAccessorsInitialized(ClusterWeight.class, Builder.class);
         }

         private Builder() {
            this.name_ = "";
            this.requestHeadersToAdd_ = Collections.emptyList();
            this.responseHeadersToRemove_ = LazyStringArrayList.emptyList();
            this.responseHeadersToAdd_ = Collections.emptyList();
            this.requestHeadersToRemove_ = LazyStringArrayList.emptyList();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.name_ = "";
            this.requestHeadersToAdd_ = Collections.emptyList();
            this.responseHeadersToRemove_ = LazyStringArrayList.emptyList();
            this.responseHeadersToAdd_ = Collections.emptyList();
            this.requestHeadersToRemove_ = LazyStringArrayList.emptyList();
         }

         /**
          * Resets every field. Field builders for the sub-messages are disposed and dropped, while
          * repeated field builders are emptied and kept. The maps are emptied through the mutable
          * helpers, which sets bits 128 and 256 again, so the next build copies the empty maps
          * into the message.
          */
         public Builder clear() {
            super.clear();
            this.bitField0 = 0;
            this.name_ = "";
            this.weight_ = null;
            if (this.weightBuilder_ != null) {
               this.weightBuilder_.dispose();
               this.weightBuilder_ = null;
            }

            this.metadataMatch_ = null;
            if (this.metadataMatchBuilder_ != null) {
               this.metadataMatchBuilder_.dispose();
               this.metadataMatchBuilder_ = null;
            }

            if (this.requestHeadersToAddBuilder_ == null) {
               this.requestHeadersToAdd_ = Collections.emptyList();
            } else {
               this.requestHeadersToAdd_ = null;
               this.requestHeadersToAddBuilder_.clear();
            }

            this.bitField0 &= -9;
            this.responseHeadersToRemove_ = LazyStringArrayList.emptyList();
            if (this.responseHeadersToAddBuilder_ == null) {
               this.responseHeadersToAdd_ = Collections.emptyList();
            } else {
               this.responseHeadersToAdd_ = null;
               this.responseHeadersToAddBuilder_.clear();
            }

            this.bitField0 &= -33;
            this.requestHeadersToRemove_ = LazyStringArrayList.emptyList();
            this.internalGetMutablePerFilterConfig().clear();
            this.internalGetMutableTypedPerFilterConfig().clear();
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return RouteComponentsProto.internal_static_envoy_api_v2_route_WeightedCluster_ClusterWeight_descriptor;
         }

         public ClusterWeight getDefaultInstanceForType() {
            return WeightedCluster.ClusterWeight.getDefaultInstance();
         }

         /**
          * Checks isInitialized after buildPartial; with no required fields the check passes.
          */
         public ClusterWeight build() {
            ClusterWeight result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Hands over both HeaderValueOption lists, then copies the other fields only if some bit
          * is set, then calls onBuilt.
          */
         public ClusterWeight buildPartial() {
            ClusterWeight result = new ClusterWeight(this);
            this.buildPartialRepeatedFields(result);
            if (this.bitField0 != 0) {
               this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
         }

         /**
          * Same ownership handover as WeightedCluster's clusters, done separately for the request
          * list (bit 8) and the response list (bit 32): an owned list is wrapped as unmodifiable
          * and its bit cleared, and a field builder's list comes from build.
          */
         private void buildPartialRepeatedFields(ClusterWeight result) {
            if (this.requestHeadersToAddBuilder_ == null) {
               if ((this.bitField0 & 8) != 0) {
                  this.requestHeadersToAdd_ = Collections.unmodifiableList(this.requestHeadersToAdd_);
                  this.bitField0 &= -9;
               }

               result.requestHeadersToAdd_ = this.requestHeadersToAdd_;
            } else {
               result.requestHeadersToAdd_ = this.requestHeadersToAddBuilder_.build();
            }

            if (this.responseHeadersToAddBuilder_ == null) {
               if ((this.bitField0 & 32) != 0) {
                  this.responseHeadersToAdd_ = Collections.unmodifiableList(this.responseHeadersToAdd_);
                  this.bitField0 &= -33;
               }

               result.responseHeadersToAdd_ = this.responseHeadersToAdd_;
            } else {
               result.responseHeadersToAdd_ = this.responseHeadersToAddBuilder_.build();
            }

         }

         /**
          * Copies each field whose bit is set. String lists and maps are frozen in place with
          * makeImmutable and shared with the message, and the builder's helpers copy them before
          * any later change. Example: after adding one response header name, bit 16 is set;
          * buildPartial freezes that list, and the next add finds isModifiable false and copies it
          * first.
          */
         private void buildPartial0(ClusterWeight result) {
            int from_bitField0 = this.bitField0;
            if ((from_bitField0 & 1) != 0) {
               result.name_ = this.name_;
            }

            if ((from_bitField0 & 2) != 0) {
               result.weight_ = this.weightBuilder_ == null ? this.weight_ : (UInt32Value)this.weightBuilder_.build();
            }

            if ((from_bitField0 & 4) != 0) {
               result.metadataMatch_ = this.metadataMatchBuilder_ == null ? this.metadataMatch_ : (Metadata)this.metadataMatchBuilder_.build();
            }

            if ((from_bitField0 & 16) != 0) {
               this.responseHeadersToRemove_.makeImmutable();
               result.responseHeadersToRemove_ = this.responseHeadersToRemove_;
            }

            if ((from_bitField0 & 64) != 0) {
               this.requestHeadersToRemove_.makeImmutable();
               result.requestHeadersToRemove_ = this.requestHeadersToRemove_;
            }

            if ((from_bitField0 & 128) != 0) {
               // The message receives the builder's own MapField in frozen form; the next mutable
               // access from the builder copies it.
               result.perFilterConfig_ = this.internalGetPerFilterConfig();
               result.perFilterConfig_.makeImmutable();
            }

            if ((from_bitField0 & 256) != 0) {
               result.typedPerFilterConfig_ = this.internalGetTypedPerFilterConfig();
               result.typedPerFilterConfig_.makeImmutable();
            }

         }

         /**
          * Uses the typed merge for a ClusterWeight and the reflective superclass merge otherwise.
          */
         public Builder mergeFrom(Message other) {
            if (other instanceof ClusterWeight) {
               return this.mergeFrom((ClusterWeight)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * A non-empty name replaces ours; weight and metadata match merge through their merge
          * methods when present; the four lists are appended; both maps are merged; unknown fields
          * are combined. Merging the default instance changes nothing.
          */
         public Builder mergeFrom(ClusterWeight other) {
            if (other == WeightedCluster.ClusterWeight.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getName().isEmpty()) {
                  this.name_ = other.name_;
                  this.bitField0 |= 1;
                  this.onChanged();
               }

               if (other.hasWeight()) {
                  this.mergeWeight(other.getWeight());
               }

               if (other.hasMetadataMatch()) {
                  this.mergeMetadataMatch(other.getMetadataMatch());
               }

               if (this.requestHeadersToAddBuilder_ == null) {
                  if (!other.requestHeadersToAdd_.isEmpty()) {
                     // With no request headers of our own, other's unmodifiable list is taken over
                     // and bit 8 cleared, so a later add copies it first.
                     if (this.requestHeadersToAdd_.isEmpty()) {
                        this.requestHeadersToAdd_ = other.requestHeadersToAdd_;
                        this.bitField0 &= -9;
                     } else {
                        this.ensureRequestHeadersToAddIsMutable();
                        this.requestHeadersToAdd_.addAll(other.requestHeadersToAdd_);
                     }

                     this.onChanged();
                  }
               } else if (!other.requestHeadersToAdd_.isEmpty()) {
                  // An empty repeated field builder is replaced by other's list; a new field
                  // builder is created only when alwaysUseFieldBuilders is on.
                  if (this.requestHeadersToAddBuilder_.isEmpty()) {
                     this.requestHeadersToAddBuilder_.dispose();
                     this.requestHeadersToAddBuilder_ = null;
                     this.requestHeadersToAdd_ = other.requestHeadersToAdd_;
                     this.bitField0 &= -9;
                     this.requestHeadersToAddBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getRequestHeadersToAddFieldBuilder() : null;
                  } else {
                     this.requestHeadersToAddBuilder_.addAllMessages(other.requestHeadersToAdd_);
                  }
               }

               // When ours is empty, other's string list is taken over without copying and bit 16
               // is set so buildPartial0 passes it on; ensureResponseHeadersToRemoveIsMutable
               // copies it before any later add if it is not modifiable.
               if (!other.responseHeadersToRemove_.isEmpty()) {
                  if (this.responseHeadersToRemove_.isEmpty()) {
                     this.responseHeadersToRemove_ = other.responseHeadersToRemove_;
                     this.bitField0 |= 16;
                  } else {
                     this.ensureResponseHeadersToRemoveIsMutable();
                     this.responseHeadersToRemove_.addAll(other.responseHeadersToRemove_);
                  }

                  this.onChanged();
               }

               if (this.responseHeadersToAddBuilder_ == null) {
                  if (!other.responseHeadersToAdd_.isEmpty()) {
                     if (this.responseHeadersToAdd_.isEmpty()) {
                        this.responseHeadersToAdd_ = other.responseHeadersToAdd_;
                        this.bitField0 &= -33;
                     } else {
                        this.ensureResponseHeadersToAddIsMutable();
                        this.responseHeadersToAdd_.addAll(other.responseHeadersToAdd_);
                     }

                     this.onChanged();
                  }
               } else if (!other.responseHeadersToAdd_.isEmpty()) {
                  if (this.responseHeadersToAddBuilder_.isEmpty()) {
                     this.responseHeadersToAddBuilder_.dispose();
                     this.responseHeadersToAddBuilder_ = null;
                     this.responseHeadersToAdd_ = other.responseHeadersToAdd_;
                     this.bitField0 &= -33;
                     this.responseHeadersToAddBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getResponseHeadersToAddFieldBuilder() : null;
                  } else {
                     this.responseHeadersToAddBuilder_.addAllMessages(other.responseHeadersToAdd_);
                  }
               }

               // Same take-over-or-append rule for request header names, using bit 64.
               if (!other.requestHeadersToRemove_.isEmpty()) {
                  if (this.requestHeadersToRemove_.isEmpty()) {
                     this.requestHeadersToRemove_ = other.requestHeadersToRemove_;
                     this.bitField0 |= 64;
                  } else {
                     this.ensureRequestHeadersToRemoveIsMutable();
                     this.requestHeadersToRemove_.addAll(other.requestHeadersToRemove_);
                  }

                  this.onChanged();
               }

               // Maps are merged even when other's are empty, so bits 128 and 256 end up set after
               // any non-default merge; an incoming entry replaces an existing one with the same
               // key.
               this.internalGetMutablePerFilterConfig().mergeFrom(other.internalGetPerFilterConfig());
               this.bitField0 |= 128;
               this.internalGetMutableTypedPerFilterConfig().mergeFrom(other.internalGetTypedPerFilterConfig());
               this.bitField0 |= 256;
               this.mergeUnknownFields(other.getUnknownFields());
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         /**
          * A tag is the field number times 8 plus wire type 2: 10 name, 18 weight, 26 metadata
          * match, 34 and 42 request and response headers to add, 50 request header names to
          * remove, 66 per-filter map entries, 74 response header names, 82 typed map entries.
          * Reading stops at tag 0 or at an end-group tag, and finally always calls onChanged.
          */
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            extensionRegistry.getClass();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     // A repeated name in the input replaces the earlier one.
                     this.name_ = input.readStringRequireUtf8();
                     this.bitField0 |= 1;
                     break;
                  case 18:
                     // Reads into the weight's field builder, so a repeated field 2 merges with
                     // the earlier value instead of replacing it.
                     input.readMessage(this.getWeightFieldBuilder().getBuilder(), extensionRegistry);
                     this.bitField0 |= 2;
                     break;
                  case 26:
                     input.readMessage(this.getMetadataMatchFieldBuilder().getBuilder(), extensionRegistry);
                     this.bitField0 |= 4;
                     break;
                  case 34:
                     // Each header option is parsed as a whole message and appended to whichever
                     // store currently holds the list.
                     HeaderValueOption requestHeader = (HeaderValueOption)input.readMessage(HeaderValueOption.parser(), extensionRegistry);
                     if (this.requestHeadersToAddBuilder_ == null) {
                        this.ensureRequestHeadersToAddIsMutable();
                        this.requestHeadersToAdd_.add(requestHeader);
                     } else {
                        this.requestHeadersToAddBuilder_.addMessage(requestHeader);
                     }
                     break;
                  case 42:
                     HeaderValueOption responseHeader = (HeaderValueOption)input.readMessage(HeaderValueOption.parser(), extensionRegistry);
                     if (this.responseHeadersToAddBuilder_ == null) {
                        this.ensureResponseHeadersToAddIsMutable();
                        this.responseHeadersToAdd_.add(responseHeader);
                     } else {
                        this.responseHeadersToAddBuilder_.addMessage(responseHeader);
                     }
                     break;
                  case 50:
                     String requestHeaderName = input.readStringRequireUtf8();
                     // Makes the list modifiable and sets bit 64 before appending, so
                     // buildPartial0 copies it.
                     this.ensureRequestHeadersToRemoveIsMutable();
                     this.requestHeadersToRemove_.add(requestHeaderName);
                     break;
                  case 66:
                     // Each map entry arrives as its own key/value message; because put replaces,
                     // a key seen twice keeps the later value.
                     MapEntry<String, Struct> perFilterConfig__ = (MapEntry)input.readMessage(WeightedCluster.ClusterWeight.PerFilterConfigDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                     this.internalGetMutablePerFilterConfig().getMutableMap().put(perFilterConfig__.getKey(), perFilterConfig__.getValue());
                     this.bitField0 |= 128;
                     break;
                  case 74:
                     String responseHeaderName = input.readStringRequireUtf8();
                     this.ensureResponseHeadersToRemoveIsMutable();
                     this.responseHeadersToRemove_.add(responseHeaderName);
                     break;
                  case 82:
                     MapEntry<String, Any> typedPerFilterConfig__ = (MapEntry)input.readMessage(WeightedCluster.ClusterWeight.TypedPerFilterConfigDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                     this.internalGetMutableTypedPerFilterConfig().getMutableMap().put(typedPerFilterConfig__.getKey(), typedPerFilterConfig__.getValue());
                     this.bitField0 |= 256;
                     break;
                  default:
                     if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.unwrapIOException();
            } finally {
               this.onChanged();
            }

            return this;
         }

         /**
          * Reads from the field builder once one exists, otherwise from the plain field, falling
          * back to the default instance.
          */
         public UInt32Value getWeight() {
            if (this.weightBuilder_ == null) {
               return this.weight_ == null ? UInt32Value.getDefaultInstance() : this.weight_;
            } else {
               return (UInt32Value)this.weightBuilder_.getMessage();
            }
         }

         /**
          * Merges through a nested builder only when a non-default weight is already set;
          * otherwise the incoming value replaces the field. Bit 2 is set in both cases.
          */
         public Builder mergeWeight(UInt32Value value) {
            if (this.weightBuilder_ == null) {
               if ((this.bitField0 & 2) != 0 && this.weight_ != null && this.weight_ != UInt32Value.getDefaultInstance()) {
                  this.getWeightBuilder().mergeFrom(value);
               } else {
                  this.weight_ = value;
               }
            } else {
               this.weightBuilder_.mergeFrom(value);
            }

            this.bitField0 |= 2;
            this.onChanged();
            return this;
         }

         /**
          * Marks the weight as set before returning the nested builder, so an untouched builder
          * still makes the weight present in the next build.
          */
         public com.google.protobuf.UInt32Value.Builder getWeightBuilder() {
            this.bitField0 |= 2;
            this.onChanged();
            return (com.google.protobuf.UInt32Value.Builder)this.getWeightFieldBuilder().getBuilder();
         }

         /**
          * Starts the field builder from the current value, then sets weight_ to null so the field
          * builder alone holds the value.
          */
         private SingleFieldBuilderV3 getWeightFieldBuilder() {
            if (this.weightBuilder_ == null) {
               this.weightBuilder_ = new SingleFieldBuilderV3(this.getWeight(), this.getParentForChildren(), this.isClean());
               this.weight_ = null;
            }

            return this.weightBuilder_;
         }

         /**
          * Same lookup order as getWeight, with Metadata's default instance as the fallback.
          */
         public Metadata getMetadataMatch() {
            if (this.metadataMatchBuilder_ == null) {
               return this.metadataMatch_ == null ? Metadata.getDefaultInstance() : this.metadataMatch_;
            } else {
               return (Metadata)this.metadataMatchBuilder_.getMessage();
            }
         }

         /**
          * Same merge-or-replace rule as mergeWeight, using bit 4.
          */
         public Builder mergeMetadataMatch(Metadata value) {
            if (this.metadataMatchBuilder_ == null) {
               if ((this.bitField0 & 4) != 0 && this.metadataMatch_ != null && this.metadataMatch_ != Metadata.getDefaultInstance()) {
                  this.getMetadataMatchBuilder().mergeFrom(value);
               } else {
                  this.metadataMatch_ = value;
               }
            } else {
               this.metadataMatchBuilder_.mergeFrom(value);
            }

            this.bitField0 |= 4;
            this.onChanged();
            return this;
         }

         /**
          * Marks the metadata match as set before returning its nested builder.
          */
         public io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Metadata.Builder getMetadataMatchBuilder() {
            this.bitField0 |= 4;
            this.onChanged();
            return (io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Metadata.Builder)this.getMetadataMatchFieldBuilder().getBuilder();
         }

         /**
          * Moves the value into the field builder and sets metadataMatch_ to null.
          */
         private SingleFieldBuilderV3 getMetadataMatchFieldBuilder() {
            if (this.metadataMatchBuilder_ == null) {
               this.metadataMatchBuilder_ = new SingleFieldBuilderV3(this.getMetadataMatch(), this.getParentForChildren(), this.isClean());
               this.metadataMatch_ = null;
            }

            return this.metadataMatchBuilder_;
         }

         /**
          * Copy-on-write guard using bit 8: a shared or frozen list is copied into an owned
          * ArrayList before the first change.
          */
         private void ensureRequestHeadersToAddIsMutable() {
            if ((this.bitField0 & 8) == 0) {
               this.requestHeadersToAdd_ = new ArrayList(this.requestHeadersToAdd_);
               this.bitField0 |= 8;
            }

         }

         /**
          * Passes bit 8 so the repeated field builder knows whether the list is owned, then sets
          * requestHeadersToAdd_ to null so only the field builder holds the list.
          */
         private RepeatedFieldBuilderV3 getRequestHeadersToAddFieldBuilder() {
            if (this.requestHeadersToAddBuilder_ == null) {
               this.requestHeadersToAddBuilder_ = new RepeatedFieldBuilderV3(this.requestHeadersToAdd_, (this.bitField0 & 8) != 0, this.getParentForChildren(), this.isClean());
               this.requestHeadersToAdd_ = null;
            }

            return this.requestHeadersToAddBuilder_;
         }

         /**
          * Copies only when the list is frozen, and always sets bit 16 so the next buildPartial0
          * passes the list to the message.
          */
         private void ensureResponseHeadersToRemoveIsMutable() {
            if (!this.responseHeadersToRemove_.isModifiable()) {
               this.responseHeadersToRemove_ = new LazyStringArrayList(this.responseHeadersToRemove_);
            }

            this.bitField0 |= 16;
         }

         /**
          * Same copy-on-write guard as the request list, using bit 32.
          */
         private void ensureResponseHeadersToAddIsMutable() {
            if ((this.bitField0 & 32) == 0) {
               this.responseHeadersToAdd_ = new ArrayList(this.responseHeadersToAdd_);
               this.bitField0 |= 32;
            }

         }

         /**
          * Same handover as the request list's field builder, using bit 32.
          */
         private RepeatedFieldBuilderV3 getResponseHeadersToAddFieldBuilder() {
            if (this.responseHeadersToAddBuilder_ == null) {
               this.responseHeadersToAddBuilder_ = new RepeatedFieldBuilderV3(this.responseHeadersToAdd_, (this.bitField0 & 32) != 0, this.getParentForChildren(), this.isClean());
               this.responseHeadersToAdd_ = null;
            }

            return this.responseHeadersToAddBuilder_;
         }

         /**
          * Same rule as the response-name list, using bit 64.
          */
         private void ensureRequestHeadersToRemoveIsMutable() {
            if (!this.requestHeadersToRemove_.isModifiable()) {
               this.requestHeadersToRemove_ = new LazyStringArrayList(this.requestHeadersToRemove_);
            }

            this.bitField0 |= 64;
         }

         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }

      /**
       * Holds the field 10 entry prototype in its own class so it is created only when first used.
       * The prototype fixes a STRING key and a MESSAGE value defaulting to Any, and parsing,
       * writing and sizing all build entries from it.
       */
      private static final class TypedPerFilterConfigDefaultEntryHolder {
         static final MapEntry defaultEntry;

         static {
            defaultEntry = MapEntry.newDefaultInstance(RouteComponentsProto.internal_static_envoy_api_v2_route_WeightedCluster_ClusterWeight_TypedPerFilterConfigEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Any.getDefaultInstance());
         }
      }

      /**
       * Same holder for the field 8 entry prototype, whose MESSAGE value defaults to Struct.
       */
      private static final class PerFilterConfigDefaultEntryHolder {
         static final MapEntry defaultEntry;

         static {
            defaultEntry = MapEntry.newDefaultInstance(RouteComponentsProto.internal_static_envoy_api_v2_route_WeightedCluster_ClusterWeight_PerFilterConfigEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Struct.getDefaultInstance());
         }
      }
   }

   /**
    * Declares no methods of its own; ClusterWeight and its Builder implement it, so both expose
    * MessageOrBuilder's read access.
    */
   public interface ClusterWeightOrBuilder extends MessageOrBuilder {
   }
}
