/*
 * Holds a TLS certificate configuration as an immutable protobuf message with five optional
 * sub-messages and one repeated list of DataSource entries, plus a Builder that assembles it.
 * Callers obtain instances through the Builder or the static PARSER, which feeds a fresh Builder
 * from a CodedInputStream and then calls buildPartial. The message writes its set fields as
 * length-delimited records numbered 1 to 6 and caches its size and hash code. The Builder records
 * which fields are set in bitField0_ and can switch each field from a plain value to a nested
 * field builder; from then on the getters read that nested builder.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TlsCertificate extends GeneratedMessageV3 implements TlsCertificateOrBuilder {
  /**
   * Null means unset. The getters substitute the default instance, while writeTo,
   * getSerializedSize, equals and hashCode test the raw field for null to decide presence; the
   * same rule holds for the three fields below.
   */
  private DataSource certificateChain_;
  private DataSource privateKey_;
  private PrivateKeyProvider privateKeyProvider_;
  private DataSource password_;
  private DataSource ocspStaple_;
  /**
   * Never null on a usable instance: it starts as an empty list, and
   * Builder.buildPartialRepeatedFields replaces it with either the builder's list or the repeated
   * builder's built list.
   */
  private List<DataSource> signedCertificateTimestamps;
  /**
   * Cache for isInitialized: -1 means not yet computed and 1 means true; only those two values are
   * stored here.
   */
  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0L;
  /**
   * An instance with every field unset. newBuilder starts from it, and Builder.mergeFrom skips it
   * by identity.
   */
  private static final TlsCertificate DEFAULT_INSTANCE;
  private static final Parser PARSER;

  /**
   * Used only by Builder.buildPartial. It leaves signedCertificateTimestamps null, so buildPartial
   * must run buildPartialRepeatedFields before the result is used.
   */
  private TlsCertificate(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

  /**
   * Used for DEFAULT_INSTANCE and newInstance; it sets the list to an empty list so that size()
   * and iteration never meet null.
   */
  private TlsCertificate() {
      this.signedCertificateTimestamps = Collections.emptyList();
   }

   @SuppressWarnings({"unused"})
   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new TlsCertificate();
   }

  public static final Descriptors.Descriptor getDescriptor() {
      return CommonProto.internal_static_envoy_api_v2_auth_TlsCertificate_descriptor;
   }

  /**
   * Binds the reflection accessors to this class and its Builder on first use.
   */
  protected FieldAccessorTable internalGetFieldAccessorTable() {
      return CommonProto.internal_static_envoy_api_v2_auth_TlsCertificate_fieldAccessorTable.ensureFieldAccessorsInitialized(TlsCertificate.class, Builder.class);
   }

  public boolean hasCertificateChain() {
      return this.certificateChain_ != null;
   }

  /**
   * Never returns null: an unset field reads as the default DataSource, so use hasCertificateChain
   * to tell unset from empty.
   */
  public DataSource getCertificateChain() {
      return this.certificateChain_ == null ? DataSource.getDefaultInstance() : this.certificateChain_;
   }

  public boolean hasPrivateKey() {
      return this.privateKey_ != null;
   }

  public DataSource getPrivateKey() {
      return this.privateKey_ == null ? DataSource.getDefaultInstance() : this.privateKey_;
   }

  public boolean hasPrivateKeyProvider() {
      return this.privateKeyProvider_ != null;
   }

  public PrivateKeyProvider getPrivateKeyProvider() {
      return this.privateKeyProvider_ == null ? PrivateKeyProvider.getDefaultInstance() : this.privateKeyProvider_;
   }

  public boolean hasPassword() {
      return this.password_ != null;
   }

  public DataSource getPassword() {
      return this.password_ == null ? DataSource.getDefaultInstance() : this.password_;
   }

  public boolean hasOcspStaple() {
      return this.ocspStaple_ != null;
   }

  public DataSource getOcspStaple() {
      return this.ocspStaple_ == null ? DataSource.getDefaultInstance() : this.ocspStaple_;
   }

  /**
   * Returns the stored list itself, not a copy. In instances built here it is an empty list, an
   * unmodifiable wrapper or a list produced by the repeated field builder.
   */
  public List getSignedCertificateTimestampList() {
      return this.signedCertificateTimestamps;
   }

  public int getSignedCertificateTimestampCount() {
      return this.signedCertificateTimestamps.size();
   }

  /**
   * No field carries a required-field check, so the first call caches 1 and every call returns
   * true.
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
   * Unset fields produce no bytes. Each set field becomes a tag plus a length-prefixed
   * sub-message, and the unknown fields kept from parsing are appended last so that they
   * round-trip.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
      if (this.certificateChain_ != null) {
         output.writeMessage(1, this.getCertificateChain());
      }

      if (this.privateKey_ != null) {
         output.writeMessage(2, this.getPrivateKey());
      }

      if (this.password_ != null) {
         output.writeMessage(3, this.getPassword());
      }

      if (this.ocspStaple_ != null) {
         output.writeMessage(4, this.getOcspStaple());
      }

      // Every entry is written as its own record with field number 5, in list order, so duplicates
      // survive serialization.
      for(int i = 0; i < this.signedCertificateTimestamps.size(); ++i) {
         output.writeMessage(5, (MessageLite)this.signedCertificateTimestamps.get(i));
      }

      if (this.privateKeyProvider_ != null) {
         output.writeMessage(6, this.getPrivateKeyProvider());
      }

      this.getUnknownFields().writeTo(output);
   }

  /**
   * Must add up to exactly what writeTo emits. computeMessageSize counts the tag, the varint
   * length and the body, so a 3-byte sub-message under field 1 costs 1 + 1 + 3 = 5 bytes. The
   * value -1 marks the cache as not yet computed.
   */
  public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.certificateChain_ != null) {
            size += CodedOutputStream.computeMessageSize(1, this.getCertificateChain());
         }

         if (this.privateKey_ != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getPrivateKey());
         }

         if (this.password_ != null) {
            size += CodedOutputStream.computeMessageSize(3, this.getPassword());
         }

         if (this.ocspStaple_ != null) {
            size += CodedOutputStream.computeMessageSize(4, this.getOcspStaple());
         }

         for(int i = 0; i < this.signedCertificateTimestamps.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(5, (MessageLite)this.signedCertificateTimestamps.get(i));
         }

         if (this.privateKeyProvider_ != null) {
            size += CodedOutputStream.computeMessageSize(6, this.getPrivateKeyProvider());
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

  /**
   * Presence is compared before value, so a field set to an empty DataSource is not equal to the
   * same field left unset. Objects of other types fall through to the superclass comparison.
   */
  public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof TlsCertificate)) {
         return super.equals(obj);
      } else {
         TlsCertificate other = (TlsCertificate)obj;
         if (this.hasCertificateChain() != other.hasCertificateChain()) {
            return false;
         } else if (this.hasCertificateChain() && !this.getCertificateChain().equals(other.getCertificateChain())) {
            return false;
         } else if (this.hasPrivateKey() != other.hasPrivateKey()) {
            return false;
         } else if (this.hasPrivateKey() && !this.getPrivateKey().equals(other.getPrivateKey())) {
            return false;
         } else if (this.hasPrivateKeyProvider() != other.hasPrivateKeyProvider()) {
            return false;
         } else if (this.hasPrivateKeyProvider() && !this.getPrivateKeyProvider().equals(other.getPrivateKeyProvider())) {
            return false;
         } else if (this.hasPassword() != other.hasPassword()) {
            return false;
         } else if (this.hasPassword() && !this.getPassword().equals(other.getPassword())) {
            return false;
         } else if (this.hasOcspStaple() != other.hasOcspStaple()) {
            return false;
         } else if (this.hasOcspStaple() && !this.getOcspStaple().equals(other.getOcspStaple())) {
            return false;
         } else if (!this.getSignedCertificateTimestampList().equals(other.getSignedCertificateTimestampList())) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

  /**
   * A memoized value of 0 means not yet computed. Each set field mixes in its field number before
   * its value, so the same DataSource placed under field 2 instead of field 3 yields a different
   * hash. Starting from 41, the descriptor hash is folded in first.
   */
  public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         if (this.hasCertificateChain()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getCertificateChain().hashCode();
         }

         if (this.hasPrivateKey()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getPrivateKey().hashCode();
         }

         if (this.hasPrivateKeyProvider()) {
            hash = 37 * hash + 6;
            hash = 53 * hash + this.getPrivateKeyProvider().hashCode();
         }

         if (this.hasPassword()) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getPassword().hashCode();
         }

         if (this.hasOcspStaple()) {
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getOcspStaple().hashCode();
         }

         // An empty list adds nothing, which matches equals, where any two empty lists compare
         // equal.
         if (this.getSignedCertificateTimestampCount() > 0) {
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getSignedCertificateTimestampList().hashCode();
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
      // toBuilder on the default instance takes the no-merge path, so this yields a blank Builder.
      return DEFAULT_INSTANCE.toBuilder();
   }

  public static Builder newBuilder(TlsCertificate prototype) {
      // Copies into a blank Builder only the fields the prototype has set, using the merge rules
      // of Builder.mergeFrom.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

  public Builder toBuilder() {
      // The identity check skips a merge that would copy nothing.
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

  /**
   * Creates a Builder tied to a parent builder, so that edits to this nested message are reported
   * to the parent.
   */
  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

  public static TlsCertificate getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

  public static Parser parser() {
      return PARSER;
   }

  public Parser getParserForType() {
      return PARSER;
   }

  public TlsCertificate getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

  static {
      // DEFAULT_INSTANCE is assigned before PARSER because parsing calls newBuilder, which reads
      // DEFAULT_INSTANCE.
      DEFAULT_INSTANCE = new TlsCertificate();
      PARSER = new AbstractParser<TlsCertificate>() {
         // Returns the message without checking isInitialized. On any failure the fields read so
         // far are attached to the thrown exception through buildPartial, and plain IOExceptions
         // are wrapped first.
         public TlsCertificate parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = TlsCertificate.newBuilder();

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

  @SuppressWarnings("unchecked")
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TlsCertificateOrBuilder {
      // Bits 1..16 mark the single message fields as set; bit 32 marks the timestamp list as a private mutable copy.
      private int bitField0_;

      private DataSource certificateChain_;
      /**
       * Null until getCertificateChainFieldBuilder runs; after that the plain certificateChain_
       * stays null and this builder holds the value. The other four value and builder pairs follow
       * the same rule.
       */
      private SingleFieldBuilderV3 certificateChainBuilder_;
      private DataSource privateKey_;
      private SingleFieldBuilderV3 privateKeyBuilder_;
      private PrivateKeyProvider privateKeyProvider_;
      private SingleFieldBuilderV3 privateKeyProviderBuilder_;
      private DataSource password_;
      private SingleFieldBuilderV3 passwordBuilder_;
      private DataSource ocspStaple_;
      private SingleFieldBuilderV3 ocspStapleBuilder_;
      /**
       * Shared and treated as read-only while bit 32 of bitField0_ is clear;
       * ensureSignedCertificateTimestampsIsMutable copies it before the first change.
       */
      private List<DataSource> signedCertificateTimestamps = Collections.emptyList();
      private RepeatedFieldBuilderV3 signedCertificateTimestampBuilder_;

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return CommonProto.internal_static_envoy_api_v2_auth_TlsCertificate_fieldAccessorTable.ensureFieldAccessorsInitialized(TlsCertificate.class, Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
      }

      /**
       * Resets every field to unset. Nested single-field builders are disposed and dropped, but an
       * existing repeated builder is kept and emptied, so the plain list stays null in that case.
       */
      public Builder clear() {
         super.clear();
         this.bitField0_ = 0;
         this.certificateChain_ = null;
         if (this.certificateChainBuilder_ != null) {
            this.certificateChainBuilder_.dispose();
            this.certificateChainBuilder_ = null;
         }

         this.privateKey_ = null;
         if (this.privateKeyBuilder_ != null) {
            this.privateKeyBuilder_.dispose();
            this.privateKeyBuilder_ = null;
         }

         this.privateKeyProvider_ = null;
         if (this.privateKeyProviderBuilder_ != null) {
            this.privateKeyProviderBuilder_.dispose();
            this.privateKeyProviderBuilder_ = null;
         }

         this.password_ = null;
         if (this.passwordBuilder_ != null) {
            this.passwordBuilder_.dispose();
            this.passwordBuilder_ = null;
         }

         this.ocspStaple_ = null;
         if (this.ocspStapleBuilder_ != null) {
            this.ocspStapleBuilder_.dispose();
            this.ocspStapleBuilder_ = null;
         }

         if (this.signedCertificateTimestampBuilder_ == null) {
            this.signedCertificateTimestamps = Collections.emptyList();
         } else {
            this.signedCertificateTimestamps = null;
            this.signedCertificateTimestampBuilder_.clear();
         }

         this.bitField0_ &= -33;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return CommonProto.internal_static_envoy_api_v2_auth_TlsCertificate_descriptor;
      }

      public TlsCertificate getDefaultInstanceForType() {
         return TlsCertificate.getDefaultInstance();
      }

      /**
       * Would throw for an uninitialized message, but isInitialized always returns true for this
       * type, so this returns the same as buildPartial.
       */
      public TlsCertificate build() {
         TlsCertificate result = this.buildPartial();
         if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * The repeated field is always transferred because the private constructor leaves the list
       * null. Singular fields are copied only when some bit is set; a bitField0_ of 32 alone
       * enters buildPartialSingleFields but copies nothing. onBuilt then marks the builder as
       * clean.
       */
      public TlsCertificate buildPartial() {
         TlsCertificate result = new TlsCertificate(this);
         this.buildPartialRepeatedFields(result);
         if (this.bitField0_ != 0) {
            this.buildPartialSingleFields(result);
         }

         this.onBuilt();
         return result;
      }

      private void buildPartialRepeatedFields(TlsCertificate result) {
         if (this.signedCertificateTimestampBuilder_ == null) {
            if ((this.bitField0_ & 32) != 0) {
               // Wrapping the list and clearing bit 32 lets the message and builder share one
               // list; a later add on the builder copies it first, so the built message never sees
               // that change.
               this.signedCertificateTimestamps = Collections.unmodifiableList(this.signedCertificateTimestamps);
               this.bitField0_ &= -33;
            }

            result.signedCertificateTimestamps = this.signedCertificateTimestamps;
         } else {
            result.signedCertificateTimestamps = this.signedCertificateTimestampBuilder_.build();
         }

      }

      /**
       * Copies only the fields whose bits are set, each from its nested builder if one exists or
       * else from the plain value. For example, bitField0_ = 5 copies the certificate chain (bit
       * 1) and the private key provider (bit 4).
       */
      private void buildPartialSingleFields(TlsCertificate result) {
         int from_bitField0_ = this.bitField0_;
         if ((from_bitField0_ & 1) != 0) {
            result.certificateChain_ = this.certificateChainBuilder_ == null ? this.certificateChain_ : (DataSource)this.certificateChainBuilder_.build();
         }

         if ((from_bitField0_ & 2) != 0) {
            result.privateKey_ = this.privateKeyBuilder_ == null ? this.privateKey_ : (DataSource)this.privateKeyBuilder_.build();
         }

         if ((from_bitField0_ & 4) != 0) {
            result.privateKeyProvider_ = this.privateKeyProviderBuilder_ == null ? this.privateKeyProvider_ : (PrivateKeyProvider)this.privateKeyProviderBuilder_.build();
         }

         if ((from_bitField0_ & 8) != 0) {
            result.password_ = this.passwordBuilder_ == null ? this.password_ : (DataSource)this.passwordBuilder_.build();
         }

         if ((from_bitField0_ & 16) != 0) {
            result.ocspStaple_ = this.ocspStapleBuilder_ == null ? this.ocspStaple_ : (DataSource)this.ocspStapleBuilder_.build();
         }

      }

      /**
       * Messages of other types are merged field by field through reflection in the superclass.
       */
      public Builder mergeFrom(Message other) {
         if (other instanceof TlsCertificate) {
            return this.mergeFrom((TlsCertificate)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Singular fields are merged only when set in other. When this list is empty it adopts
       * other's list without copying and clears bit 32, so the first later add copies it;
       * otherwise other's entries are appended after the existing ones.
       */
      public Builder mergeFrom(TlsCertificate other) {
         if (other == TlsCertificate.getDefaultInstance()) {
            return this;
         } else {
            if (other.hasCertificateChain()) {
               this.mergeCertificateChain(other.getCertificateChain());
            }

            if (other.hasPrivateKey()) {
               this.mergePrivateKey(other.getPrivateKey());
            }

            if (other.hasPrivateKeyProvider()) {
               this.mergePrivateKeyProvider(other.getPrivateKeyProvider());
            }

            if (other.hasPassword()) {
               this.mergePassword(other.getPassword());
            }

            if (other.hasOcspStaple()) {
               this.mergeOcspStaple(other.getOcspStaple());
            }

            if (this.signedCertificateTimestampBuilder_ == null) {
               if (!other.signedCertificateTimestamps.isEmpty()) {
                  if (this.signedCertificateTimestamps.isEmpty()) {
                     this.signedCertificateTimestamps = other.signedCertificateTimestamps;
                     this.bitField0_ &= -33;
                  } else {
                     this.ensureSignedCertificateTimestampsIsMutable();
                     this.signedCertificateTimestamps.addAll(other.signedCertificateTimestamps);
                  }

                  this.onChanged();
               }
            } else if (!other.signedCertificateTimestamps.isEmpty()) {
               // An empty repeated builder is discarded so that other's list can be adopted
               // without copying; a new one is created only when alwaysUseFieldBuilders is on.
               if (this.signedCertificateTimestampBuilder_.isEmpty()) {
                  this.signedCertificateTimestampBuilder_.dispose();
                  this.signedCertificateTimestampBuilder_ = null;
                  this.signedCertificateTimestamps = other.signedCertificateTimestamps;
                  this.bitField0_ &= -33;
                  this.signedCertificateTimestampBuilder_ = TlsCertificate.alwaysUseFieldBuilders ? this.getSignedCertificateTimestampFieldBuilder() : null;
               } else {
                  this.signedCertificateTimestampBuilder_.addAllMessages(other.signedCertificateTimestamps);
               }
            }

            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         // A null registry is rejected before any input is read.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            boolean done = false;

            try {
               while(!done) {
                  // A tag is the field number shifted left by 3, OR'd with wire type 2 for
                  // messages: 10 = 1<<3|2 is the certificate chain and 50 = 6<<3|2 is the private
                  // key provider. A tag of 0 marks the end of input.
                  int tag = input.readTag();
                  switch (tag) {
                     case 0:
                        done = true;
                        break;
                     case 10:
                        // Reading into the nested builder merges repeated occurrences of field 1
                        // instead of replacing the earlier one.
                        input.readMessage(this.getCertificateChainFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0_ |= 1;
                        break;
                     case 18:
                        input.readMessage(this.getPrivateKeyFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0_ |= 2;
                        break;
                     case 26:
                        input.readMessage(this.getPasswordFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0_ |= 8;
                        break;
                     case 34:
                        input.readMessage(this.getOcspStapleFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0_ |= 16;
                        break;
                     case 42:
                        // Each occurrence becomes a new list entry, so duplicates on the wire stay
                        // duplicates.
                        DataSource source = (DataSource)input.readMessage(DataSource.parser(), extensionRegistry);
                        if (this.signedCertificateTimestampBuilder_ == null) {
                           this.ensureSignedCertificateTimestampsIsMutable();
                           this.signedCertificateTimestamps.add(source);
                        } else {
                           this.signedCertificateTimestampBuilder_.addMessage(source);
                        }
                        break;
                     case 50:
                        input.readMessage(this.getPrivateKeyProviderFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0_ |= 4;
                        break;
                     default:
                        // Unrecognized fields are kept for round-tripping. A false result, such as
                        // at an end-group tag, stops the loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // If the failure wraps an IOException, that underlying exception is rethrown.
               throw e.unwrapIOException();
            } finally {
               // Runs even when parsing fails, so the fields read before the error stay in the
               // builder and the parent is still notified.
               this.onChanged();
            }

            return this;
         }
      }

      /**
       * Reads the nested builder's current message if one exists; otherwise it returns the plain
       * value or the default instance.
       */
      public DataSource getCertificateChain() {
         if (this.certificateChainBuilder_ == null) {
            return this.certificateChain_ == null ? DataSource.getDefaultInstance() : this.certificateChain_;
         } else {
            return (DataSource)this.certificateChainBuilder_.getMessage();
         }
      }

      public Builder mergeCertificateChain(DataSource value) {
         if (this.certificateChainBuilder_ == null) {
            // Merges field by field only when a non-default value is already set; otherwise value
            // is stored as is. For example, on an unset chain the argument itself becomes the
            // field value.
            if ((this.bitField0_ & 1) != 0 && this.certificateChain_ != null && this.certificateChain_ != DataSource.getDefaultInstance()) {
               this.getCertificateChainBuilder().mergeFrom(value);
            } else {
               this.certificateChain_ = value;
            }
         } else {
            this.certificateChainBuilder_.mergeFrom(value);
         }

         // Marks the field set even when value is the default instance, so field 1 is then written
         // as an empty message.
         this.bitField0_ |= 1;
         this.onChanged();
         return this;
      }

      public DataSource.Builder getCertificateChainBuilder() {
         // Asking for the builder marks the field set, so field 1 is serialized even if the caller
         // never changes it.
         this.bitField0_ |= 1;
         this.onChanged();
         return (DataSource.Builder)this.getCertificateChainFieldBuilder().getBuilder();
      }

      private SingleFieldBuilderV3 getCertificateChainFieldBuilder() {
         if (this.certificateChainBuilder_ == null) {
            // The new builder starts from the current value, and the plain field is cleared so the
            // two copies cannot diverge.
            this.certificateChainBuilder_ = new SingleFieldBuilderV3(this.getCertificateChain(), this.getParentForChildren(), this.isClean());
            this.certificateChain_ = null;
         }

         return this.certificateChainBuilder_;
      }

      public DataSource getPrivateKey() {
         if (this.privateKeyBuilder_ == null) {
            return this.privateKey_ == null ? DataSource.getDefaultInstance() : this.privateKey_;
         } else {
            return (DataSource)this.privateKeyBuilder_.getMessage();
         }
      }

      /**
       * Same merge rule as mergeCertificateChain, tracked by bit 2.
       */
      public Builder mergePrivateKey(DataSource value) {
         if (this.privateKeyBuilder_ == null) {
            if ((this.bitField0_ & 2) != 0 && this.privateKey_ != null && this.privateKey_ != DataSource.getDefaultInstance()) {
               this.getPrivateKeyBuilder().mergeFrom(value);
            } else {
               this.privateKey_ = value;
            }
         } else {
            this.privateKeyBuilder_.mergeFrom(value);
         }

         this.bitField0_ |= 2;
         this.onChanged();
         return this;
      }

      public DataSource.Builder getPrivateKeyBuilder() {
         this.bitField0_ |= 2;
         this.onChanged();
         return (DataSource.Builder)this.getPrivateKeyFieldBuilder().getBuilder();
      }

      private SingleFieldBuilderV3 getPrivateKeyFieldBuilder() {
         if (this.privateKeyBuilder_ == null) {
            this.privateKeyBuilder_ = new SingleFieldBuilderV3(this.getPrivateKey(), this.getParentForChildren(), this.isClean());
            this.privateKey_ = null;
         }

         return this.privateKeyBuilder_;
      }

      public PrivateKeyProvider getPrivateKeyProvider() {
         if (this.privateKeyProviderBuilder_ == null) {
            return this.privateKeyProvider_ == null ? PrivateKeyProvider.getDefaultInstance() : this.privateKeyProvider_;
         } else {
            return (PrivateKeyProvider)this.privateKeyProviderBuilder_.getMessage();
         }
      }

      /**
       * Uses presence bit 4 although its wire field number is 6, because bits are assigned in
       * declaration order rather than by field number.
       */
      public Builder mergePrivateKeyProvider(PrivateKeyProvider value) {
         if (this.privateKeyProviderBuilder_ == null) {
            if ((this.bitField0_ & 4) != 0 && this.privateKeyProvider_ != null && this.privateKeyProvider_ != PrivateKeyProvider.getDefaultInstance()) {
               this.getPrivateKeyProviderBuilder().mergeFrom(value);
            } else {
               this.privateKeyProvider_ = value;
            }
         } else {
            this.privateKeyProviderBuilder_.mergeFrom(value);
         }

         this.bitField0_ |= 4;
         this.onChanged();
         return this;
      }

      /**
       * Marks bit 4 set before returning, so the provider is written as field 6 even if left
       * empty.
       */
      public PrivateKeyProvider.Builder getPrivateKeyProviderBuilder() {
         this.bitField0_ |= 4;
         this.onChanged();
         return (PrivateKeyProvider.Builder)this.getPrivateKeyProviderFieldBuilder().getBuilder();
      }

      private SingleFieldBuilderV3 getPrivateKeyProviderFieldBuilder() {
         if (this.privateKeyProviderBuilder_ == null) {
            this.privateKeyProviderBuilder_ = new SingleFieldBuilderV3(this.getPrivateKeyProvider(), this.getParentForChildren(), this.isClean());
            this.privateKeyProvider_ = null;
         }

         return this.privateKeyProviderBuilder_;
      }

      public DataSource getPassword() {
         if (this.passwordBuilder_ == null) {
            return this.password_ == null ? DataSource.getDefaultInstance() : this.password_;
         } else {
            return (DataSource)this.passwordBuilder_.getMessage();
         }
      }

      /**
       * Same merge rule, tracked by bit 8 for wire field 3.
       */
      public Builder mergePassword(DataSource value) {
         if (this.passwordBuilder_ == null) {
            if ((this.bitField0_ & 8) != 0 && this.password_ != null && this.password_ != DataSource.getDefaultInstance()) {
               this.getPasswordBuilder().mergeFrom(value);
            } else {
               this.password_ = value;
            }
         } else {
            this.passwordBuilder_.mergeFrom(value);
         }

         this.bitField0_ |= 8;
         this.onChanged();
         return this;
      }

      public DataSource.Builder getPasswordBuilder() {
         this.bitField0_ |= 8;
         this.onChanged();
         return (DataSource.Builder)this.getPasswordFieldBuilder().getBuilder();
      }

      /**
       * Same switch from plain value to nested builder as the other fields, after which password_
       * stays null.
       */
      private SingleFieldBuilderV3 getPasswordFieldBuilder() {
         if (this.passwordBuilder_ == null) {
            this.passwordBuilder_ = new SingleFieldBuilderV3(this.getPassword(), this.getParentForChildren(), this.isClean());
            this.password_ = null;
         }

         return this.passwordBuilder_;
      }

      public DataSource getOcspStaple() {
         if (this.ocspStapleBuilder_ == null) {
            return this.ocspStaple_ == null ? DataSource.getDefaultInstance() : this.ocspStaple_;
         } else {
            return (DataSource)this.ocspStapleBuilder_.getMessage();
         }
      }

      /**
       * Same merge rule, tracked by bit 16 for wire field 4.
       */
      public Builder mergeOcspStaple(DataSource value) {
         if (this.ocspStapleBuilder_ == null) {
            if ((this.bitField0_ & 16) != 0 && this.ocspStaple_ != null && this.ocspStaple_ != DataSource.getDefaultInstance()) {
               this.getOcspStapleBuilder().mergeFrom(value);
            } else {
               this.ocspStaple_ = value;
            }
         } else {
            this.ocspStapleBuilder_.mergeFrom(value);
         }

         this.bitField0_ |= 16;
         this.onChanged();
         return this;
      }

      public DataSource.Builder getOcspStapleBuilder() {
         this.bitField0_ |= 16;
         this.onChanged();
         return (DataSource.Builder)this.getOcspStapleFieldBuilder().getBuilder();
      }

      private SingleFieldBuilderV3 getOcspStapleFieldBuilder() {
         if (this.ocspStapleBuilder_ == null) {
            this.ocspStapleBuilder_ = new SingleFieldBuilderV3(this.getOcspStaple(), this.getParentForChildren(), this.isClean());
            this.ocspStaple_ = null;
         }

         return this.ocspStapleBuilder_;
      }

      /**
       * Copy-on-write: a list shared with a built message, or adopted from another message, is
       * copied once into a new ArrayList before any change, and bit 32 then marks the copy as
       * owned.
       */
      private void ensureSignedCertificateTimestampsIsMutable() {
         if ((this.bitField0_ & 32) == 0) {
            this.signedCertificateTimestamps = new ArrayList(this.signedCertificateTimestamps);
            this.bitField0_ |= 32;
         }

      }

      private RepeatedFieldBuilderV3 getSignedCertificateTimestampFieldBuilder() {
         if (this.signedCertificateTimestampBuilder_ == null) {
            // Tells the repeated builder whether the list is already owned (bit 32), so it knows
            // whether to copy before writing; the plain list is then nulled.
            this.signedCertificateTimestampBuilder_ = new RepeatedFieldBuilderV3(this.signedCertificateTimestamps, (this.bitField0_ & 32) != 0, this.getParentForChildren(), this.isClean());
            this.signedCertificateTimestamps = null;
         }

         return this.signedCertificateTimestampBuilder_;
      }

      /**
       * Overridden only to return this Builder type, which keeps chained calls typed.
       */
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return (Builder)super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return (Builder)super.mergeUnknownFields(unknownFields);
      }
   }
}
