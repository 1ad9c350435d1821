/*
 * Holds an immutable delta discovery response with a system version string, a list of Resource
 * messages, a type URL, a list of removed resource names, a nonce and any unknown fields.
 * Instances are made only through the nested Builder. The builder collects values by merging other
 * messages or by parsing the wire format, and PARSER feeds streams into it. buildPartial then
 * copies the builder's marked fields into a fresh message. Getters decode string fields from
 * ByteString to String on first read, and serialized size and hash code are computed once and
 * cached.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeltaDiscoveryResponse extends GeneratedMessageV3 implements DeltaDiscoveryResponseOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Holds either a String or a UTF-8 ByteString; the getter replaces a ByteString with its
    * decoded String so later reads skip decoding, and volatile makes that replacement visible
    * across threads.
    */
   private volatile Object systemVersionInfo;
   /**
    * Filled by the builder with either its frozen list, a list adopted from another message, or
    * the field builder's built list.
    */
   private List resources;
   private volatile Object typeUrl;
   /**
    * Entries are written as repeated field 6 strings; getRaw keeps each entry's stored form.
    */
   private LazyStringArrayList removedResources;
   private volatile Object nonce;
   /**
    * -1 means not yet computed and 1 means true.
    */
   private byte memoizedIsInitialized;
   private static final DeltaDiscoveryResponse defaultInstance = new DeltaDiscoveryResponse();
   /**
    * Runs the stream through a new Builder; on any failure the thrown exception carries the
    * partially built message so callers can see what was read before the error, and plain
    * IOExceptions are wrapped as protocol buffer errors.
    */
   private static final Parser PARSER = new AbstractParser() {
      public DeltaDiscoveryResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         Builder builder = DeltaDiscoveryResponse.newBuilder();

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
    * Fields start at empty defaults here; buildPartialResources and buildPartial0 then overwrite
    * them, the latter only for fields whose bits the builder set.
    */
   private DeltaDiscoveryResponse(GeneratedMessageV3.Builder builder) {
      super(builder);
      this.systemVersionInfo = "";
      this.resources = Collections.emptyList();
      this.typeUrl = "";
      this.removedResources = LazyStringArrayList.emptyList();
      this.nonce = "";
      this.memoizedIsInitialized = -1;
   }

   /**
    * Used for the default instance and by newInstance, so every field holds its empty default.
    */
   private DeltaDiscoveryResponse() {
      this.systemVersionInfo = "";
      this.resources = Collections.emptyList();
      this.typeUrl = "";
      this.removedResources = LazyStringArrayList.emptyList();
      this.nonce = "";
      this.memoizedIsInitialized = -1;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return DiscoveryProto.i;
   }

   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return DiscoveryProto.j.ensureFieldAccessorsInitialized(DeltaDiscoveryResponse.class, Builder.class);
   }

   /**
    * If the stored value is a ByteString it is decoded as UTF-8 once and cached back into the
    * field; getTypeUrl and getNonce follow the same pattern.
    */
   public String getSystemVersionInfo() {
      Object ref = this.systemVersionInfo;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.systemVersionInfo = s;
         return s;
      }
   }

   /**
    * Returns the stored list itself, without copying.
    */
   public List getResourcesList() {
      return this.resources;
   }

   public int getResourcesCount() {
      return this.resources.size();
   }

   public String getTypeUrl() {
      Object ref = this.typeUrl;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.typeUrl = s;
         return s;
      }
   }

   public ProtocolStringList getRemovedResourcesList() {
      return this.removedResources;
   }

   public int getRemovedResourcesCount() {
      return this.removedResources.size();
   }

   public String getNonce() {
      Object ref = this.nonce;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.nonce = s;
         return s;
      }
   }

   /**
    * Only -1 or 1 is ever stored, so the first call records 1 and every call returns true.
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
    * Writes fields in number order 1, 2, 4, 5, 6, skipping empty strings; each list element gets
    * its own tag. Unknown fields go last so they survive a round trip.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (!isStringEmpty(this.systemVersionInfo)) {
         writeString(output, 1, this.systemVersionInfo);
      }

      for(int i = 0; i < this.resources.size(); ++i) {
         output.writeMessage(2, (MessageLite)this.resources.get(i));
      }

      if (!isStringEmpty(this.typeUrl)) {
         writeString(output, 4, this.typeUrl);
      }

      if (!isStringEmpty(this.nonce)) {
         writeString(output, 5, this.nonce);
      }

      for(int i = 0; i < this.removedResources.size(); ++i) {
         writeString(output, 6, this.removedResources.getRaw(i));
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * -1 marks the size as not yet computed; caching is sound because the message does not change
    * after building.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (!isStringEmpty(this.systemVersionInfo)) {
            size += computeStringSize(1, this.systemVersionInfo);
         }

         for(int i = 0; i < this.resources.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, (MessageLite)this.resources.get(i));
         }

         if (!isStringEmpty(this.typeUrl)) {
            size += computeStringSize(4, this.typeUrl);
         }

         if (!isStringEmpty(this.nonce)) {
            size += computeStringSize(5, this.nonce);
         }

         int dataSize = 0;

         for(int i = 0; i < this.removedResources.size(); ++i) {
            dataSize += computeStringSizeNoTag(this.removedResources.getRaw(i));
         }

         size += dataSize;
         // Each removed name needs one tag byte: field 6 with wire type 2 gives tag (6<<3)|2 = 50,
         // a one-byte varint. Example: names "a" and "bc" give dataSize (1+1)+(1+2) = 5, plus 2
         // tag bytes = 7.
         size += 1 * this.getRemovedResourcesList().size();
         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares decoded strings, so a field stored as ByteString equals one stored as a String with
    * the same text; objects of another type fall back to the superclass comparison.
    */
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof DeltaDiscoveryResponse)) {
         return super.equals(obj);
      } else {
         DeltaDiscoveryResponse other = (DeltaDiscoveryResponse)obj;
         if (!this.getSystemVersionInfo().equals(other.getSystemVersionInfo())) {
            return false;
         } else if (!this.getResourcesList().equals(other.getResourcesList())) {
            return false;
         } else if (!this.getTypeUrl().equals(other.getTypeUrl())) {
            return false;
         } else if (!this.getRemovedResourcesList().equals(other.getRemovedResourcesList())) {
            return false;
         } else if (!this.getNonce().equals(other.getNonce())) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

   /**
    * 0 means not yet computed. Each field mixes in its field number and then its value, but list
    * fields only when non-empty, so an empty list leaves no trace in the hash.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 779;
         hash = 37 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getSystemVersionInfo().hashCode();
         if (this.getResourcesCount() > 0) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getResourcesList().hashCode();
         }

         hash = 37 * hash + 4;
         hash = 53 * hash + this.getTypeUrl().hashCode();
         if (this.getRemovedResourcesCount() > 0) {
            hash = 37 * hash + 6;
            hash = 53 * hash + this.getRemovedResourcesList().hashCode();
         }

         hash = 37 * hash + 5;
         hash = 53 * hash + this.getNonce().hashCode();
         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public static DeltaDiscoveryResponse getDefaultInstance() {
      return defaultInstance;
   }

   public DeltaDiscoveryResponse getDefaultInstanceForType() {
      return defaultInstance;
   }

   public static Builder newBuilder() {
      return defaultInstance.toBuilder();
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   protected Object newInstance(UnusedPrivateParameter unused) {
      return new DeltaDiscoveryResponse();
   }

   /**
    * The default instance gets a fresh empty builder; any other message is copied in through
    * mergeFrom.
    */
   public Builder toBuilder() {
      return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
   }

   protected Builder newBuilderForType(BuilderParent parent) {
      return new Builder(parent);
   }

   public Parser getParserForType() {
      return PARSER;
   }

   /**
    * Bit flags record which fields were set and whether resources is a private mutable copy, so
    * buildPartial transfers only marked fields. Resources live in the plain list or, once
    * getResourcesFieldBuilder has run, in resourcesBuilder, with the other reference kept null.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<DeltaDiscoveryResponse.Builder> implements DeltaDiscoveryResponseOrBuilder {
      // bits: 1 systemVersionInfo, 2 resources mutable, 4 typeUrl, 8 removedResources, 16 nonce
      private int bitField0;
      private Object systemVersionInfo;
      private List resources;
      private RepeatedFieldBuilderV3 resourcesBuilder;
      private Object typeUrl;
      private LazyStringArrayList removedResources;
      private Object nonce;

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return DiscoveryProto.j.ensureFieldAccessorsInitialized(DeltaDiscoveryResponse.class, Builder.class);
      }

      private Builder() {
         this.systemVersionInfo = "";
         this.resources = Collections.emptyList();
         this.typeUrl = "";
         this.removedResources = LazyStringArrayList.emptyList();
         this.nonce = "";
      }

      private Builder(BuilderParent parent) {
         super(parent);
         this.systemVersionInfo = "";
         this.resources = Collections.emptyList();
         this.typeUrl = "";
         this.removedResources = LazyStringArrayList.emptyList();
         this.nonce = "";
      }

      /**
       * When a field builder exists, its contents are cleared and the plain list is nulled,
       * keeping resources in only one holder.
       */
      public Builder clear() {
         super.clear();
         this.bitField0 = 0;
         this.systemVersionInfo = "";
         if (this.resourcesBuilder == null) {
            this.resources = Collections.emptyList();
         } else {
            this.resources = null;
            this.resourcesBuilder.clear();
         }

         this.bitField0 &= -3;
         this.typeUrl = "";
         this.removedResources = LazyStringArrayList.emptyList();
         this.nonce = "";
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return DiscoveryProto.i;
      }

      public DeltaDiscoveryResponse getDefaultInstanceForType() {
         return DeltaDiscoveryResponse.getDefaultInstance();
      }

      /**
       * Throws if the result reports itself uninitialized; since isInitialized always returns true
       * here, this returns what buildPartial returns.
       */
      public DeltaDiscoveryResponse build() {
         DeltaDiscoveryResponse result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Resources are always handed over; the other fields are copied only if some bit is set,
       * otherwise the result keeps its empty defaults.
       */
      public DeltaDiscoveryResponse buildPartial() {
         DeltaDiscoveryResponse result = new DeltaDiscoveryResponse(this);
         this.buildPartialResources(result);
         if (this.bitField0 != 0) {
            this.buildPartial0(result);
         }

         this.onBuilt();
         return result;
      }

      /**
       * A private mutable copy (bit 2) is wrapped as unmodifiable and the bit cleared, so a later
       * builder edit copies again through ensureResourcesIsMutable instead of changing the list
       * the message now shares.
       */
      private void buildPartialResources(DeltaDiscoveryResponse result) {
         if (this.resourcesBuilder == null) {
            if ((this.bitField0 & 2) != 0) {
               this.resources = Collections.unmodifiableList(this.resources);
               this.bitField0 &= -3;
            }

            result.resources = this.resources;
         } else {
            result.resources = this.resourcesBuilder.build();
         }

      }

      private void buildPartial0(DeltaDiscoveryResponse result) {
         int from_bitField0_ = this.bitField0;
         if ((from_bitField0_ & 1) != 0) {
            result.systemVersionInfo = this.systemVersionInfo;
         }

         if ((from_bitField0_ & 4) != 0) {
            result.typeUrl = this.typeUrl;
         }

         if ((from_bitField0_ & 8) != 0) {
            // The list is frozen before being shared with the message; later builder writes go
            // through ensureRemovedResourcesIsMutable, which copies it because it is no longer
            // modifiable.
            this.removedResources.makeImmutable();
            result.removedResources = this.removedResources;
         }

         if ((from_bitField0_ & 16) != 0) {
            result.nonce = this.nonce;
         }

      }

      public Builder mergeFrom(Message other) {
         if (other instanceof DeltaDiscoveryResponse) {
            return this.mergeFrom((DeltaDiscoveryResponse)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * String fields are overwritten only when the other value is non-empty, and lists are
       * appended. An empty resource list here adopts the other message's list without copying and
       * clears bit 2, so the list is copied before any later write.
       */
      public Builder mergeFrom(final DeltaDiscoveryResponse other) {
         if (other == DeltaDiscoveryResponse.getDefaultInstance()) {
            return this;
         } else {
            if (!other.getSystemVersionInfo().isEmpty()) {
               this.systemVersionInfo = other.systemVersionInfo;
               this.bitField0 |= 1;
               this.onChanged();
            }

            if (this.resourcesBuilder == null) {
               if (!other.resources.isEmpty()) {
                  if (this.resources.isEmpty()) {
                     this.resources = other.resources;
                     this.bitField0 &= -3;
                  } else {
                     this.ensureResourcesIsMutable();
                     this.resources.addAll(other.resources);
                  }

                  this.onChanged();
               }
            } else if (!other.resources.isEmpty()) {
               // An empty field builder is discarded so the other list can be adopted directly; a
               // new one is made only when alwaysUseFieldBuilders is set.
               if (this.resourcesBuilder.isEmpty()) {
                  this.resourcesBuilder.dispose();
                  this.resourcesBuilder = null;
                  this.resources = other.resources;
                  this.bitField0 &= -3;
                  this.resourcesBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getResourcesFieldBuilder() : null;
               } else {
                  this.resourcesBuilder.addAllMessages(other.resources);
               }
            }

            if (!other.getTypeUrl().isEmpty()) {
               this.typeUrl = other.typeUrl;
               this.bitField0 |= 4;
               this.onChanged();
            }

            if (!other.removedResources.isEmpty()) {
               // The adopted list may be immutable; bit 8 marks it for buildPartial0, and any
               // later write copies it first.
               if (this.removedResources.isEmpty()) {
                  this.removedResources = other.removedResources;
                  this.bitField0 |= 8;
               } else {
                  this.ensureRemovedResourcesIsMutable();
                  this.removedResources.addAll(other.removedResources);
               }

               this.onChanged();
            }

            if (!other.getNonce().isEmpty()) {
               this.nonce = other.nonce;
               this.bitField0 |= 16;
               this.onChanged();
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
       * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Each tag
       * is (field number << 3) | 2, for example 18 = (2<<3)|2 for a Resource. List fields append
       * each occurrence, while a repeated string field overwrites, so the last value wins.
       * onChanged runs in finally, so it also runs when parsing fails partway.
       */
      public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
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
                     case 10:
                        this.systemVersionInfo = input.readStringRequireUtf8();
                        this.bitField0 |= 1;
                        break;
                     case 18:
                        Resource resource = (Resource)input.readMessage(Resource.parser(), extensionRegistry);
                        if (this.resourcesBuilder == null) {
                           this.ensureResourcesIsMutable();
                           this.resources.add(resource);
                        } else {
                           this.resourcesBuilder.addMessage(resource);
                        }
                        break;
                     case 34:
                        this.typeUrl = input.readStringRequireUtf8();
                        this.bitField0 |= 4;
                        break;
                     case 42:
                        this.nonce = input.readStringRequireUtf8();
                        this.bitField0 |= 16;
                        break;
                     case 50:
                        String s = input.readStringRequireUtf8();
                        this.ensureRemovedResourcesIsMutable();
                        this.removedResources.add(s);
                        break;
                     default:
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Rethrows the underlying IOException when the protocol buffer exception wraps one.
               throw e.unwrapIOException();
            } finally {
               this.onChanged();
            }

            return this;
         }
      }

      /**
       * Without bit 2 the list may be the shared empty list or one adopted from another message,
       * so it is copied into a new ArrayList before the first mutation.
       */
      private void ensureResourcesIsMutable() {
         if ((this.bitField0 & 2) == 0) {
            this.resources = new ArrayList(this.resources);
            this.bitField0 |= 2;
         }

      }

      /**
       * Moves the list into a RepeatedFieldBuilderV3, telling it whether the list is already a
       * private copy, then nulls the plain list so only the field builder holds resources.
       */
      private RepeatedFieldBuilderV3 getResourcesFieldBuilder() {
         if (this.resourcesBuilder == null) {
            this.resourcesBuilder = new RepeatedFieldBuilderV3(this.resources, (this.bitField0 & 2) != 0, this.getParentForChildren(), this.isClean());
            this.resources = null;
         }

         return this.resourcesBuilder;
      }

      /**
       * Sets bit 8 even when no copy is needed, so buildPartial0 carries the list into the
       * message.
       */
      private void ensureRemovedResourcesIsMutable() {
         if (!this.removedResources.isModifiable()) {
            this.removedResources = new LazyStringArrayList(this.removedResources);
         }

         this.bitField0 |= 8;
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }
   }
}
