/*
 * Holds request counters for one upstream endpoint as an immutable protobuf message: an address, a
 * metadata Struct, four uint64 counts and a list of per-metric stats. A Builder gathers values
 * through setters, merges or wire parsing, and records which fields were touched in bitField0_.
 * buildPartial then copies only the flagged fields into a new message. The message writes fields 1
 * to 7 in number order, skips zero counters and unset messages, and caches its size and hash.
 * PARSER runs Builder.mergeFrom over a stream and attaches whatever was read to any exception it
 * throws.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Address;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class UpstreamEndpointStats extends GeneratedMessageV3
    implements
    UpstreamEndpointStatsOrBuilder {
private static final long serialVersionUID = 0L;
  // Use UpstreamEndpointStats.newBuilder() to construct.
  private UpstreamEndpointStats(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private UpstreamEndpointStats() {
    // The builder-based constructor leaves this list null, so only this no-arg path, used for
    // DEFAULT_INSTANCE and newInstance, needs an explicit empty list.
    loadMetricStats_ = java.util.Collections.emptyList();
  }

  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new UpstreamEndpointStats();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return LoadReportProto.internal_static_envoy_api_v2_endpoint_UpstreamEndpointStats_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return LoadReportProto.internal_static_envoy_api_v2_endpoint_UpstreamEndpointStats_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            UpstreamEndpointStats.class, UpstreamEndpointStats.Builder.class);
  }

  /**
   * Null means unset; hasAddress depends on that, so a default-valued Address that was explicitly
   * set still counts as present.
   */
  private Address address_;
  /**
   * @return Whether the address field is set.
   */
  public boolean hasAddress() {
    return address_ != null;
  }
  /**
   * @return The address, or the default instance if unset.
   */
  public Address getAddress() {
    return address_ == null ? Address.getDefaultInstance() : address_;
  }

  private Struct metadata_;
  /**
   * @return Whether the metadata field is set.
   */
  public boolean hasMetadata() {
    return metadata_ != null;
  }
  /**
   * @return The metadata, or the default instance if unset.
   */
  public Struct getMetadata() {
    return metadata_ == null ? Struct.getDefaultInstance() : metadata_;
  }

  /**
   * Counters have no presence bit: zero is both the default and "unset", so a zero value is never
   * serialized and never overwrites in a merge.
   */
  private long totalSuccessfulRequests_ = 0L;
  /**
   * @return The totalSuccessfulRequests.
   */
  public long getTotalSuccessfulRequests() {
    return totalSuccessfulRequests_;
  }

  private long totalErrorRequests_ = 0L;
  /**
   * @return The totalErrorRequests.
   */
  public long getTotalErrorRequests() {
    return totalErrorRequests_;
  }

  private long totalRequestsInProgress_ = 0L;
  /**
   * @return The totalRequestsInProgress.
   */
  public long getTotalRequestsInProgress() {
    return totalRequestsInProgress_;
  }

  private long totalIssuedRequests_ = 0L;
  /**
   * @return The totalIssuedRequests.
   */
  public long getTotalIssuedRequests() {
    return totalIssuedRequests_;
  }

  @SuppressWarnings("serial")
  private List<EndpointLoadMetricStats> loadMetricStats_;
  public List<EndpointLoadMetricStats> getLoadMetricStatsList() {
    return loadMetricStats_;
  }
  public int getLoadMetricStatsCount() {
    return loadMetricStats_.size();
  }

  /**
   * Tri-state cache: -1 not yet computed, 0 false, 1 true; with no required fields the answer is
   * always true once computed.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields go out in ascending field number, and each must be skipped under exactly the same
    // conditions as in getSerializedSize, or the length prefix a parent writes would not match the
    // bytes.
    if (address_ != null) {
      output.writeMessage(1, getAddress());
    }
    if (totalSuccessfulRequests_ != 0L) {
      output.writeUInt64(2, totalSuccessfulRequests_);
    }
    if (totalErrorRequests_ != 0L) {
      output.writeUInt64(3, totalErrorRequests_);
    }
    if (totalRequestsInProgress_ != 0L) {
      output.writeUInt64(4, totalRequestsInProgress_);
    }
    // Each element is written as its own field-5 record, so an empty list produces no bytes at
    // all.
    for (int i = 0; i < loadMetricStats_.size(); i++) {
      output.writeMessage(5, loadMetricStats_.get(i));
    }
    if (metadata_ != null) {
      output.writeMessage(6, getMetadata());
    }
    if (totalIssuedRequests_ != 0L) {
      output.writeUInt64(7, totalIssuedRequests_);
    }
    // Fields read but not recognized during parsing are re-emitted, so a round trip preserves data
    // from newer schemas.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1; caching is valid only because a built message never changes.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (address_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getAddress());
    }
    if (totalSuccessfulRequests_ != 0L) {
      size += CodedOutputStream.computeUInt64Size(2, totalSuccessfulRequests_);
    }
    if (totalErrorRequests_ != 0L) {
      size += CodedOutputStream.computeUInt64Size(3, totalErrorRequests_);
    }
    if (totalRequestsInProgress_ != 0L) {
      size += CodedOutputStream.computeUInt64Size(4, totalRequestsInProgress_);
    }
    for (int i = 0; i < loadMetricStats_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(5, loadMetricStats_.get(i));
    }
    if (metadata_ != null) {
      size += CodedOutputStream.computeMessageSize(6, getMetadata());
    }
    if (totalIssuedRequests_ != 0L) {
      size += CodedOutputStream.computeUInt64Size(7, totalIssuedRequests_);
    }
    // For example, an address plus totalSuccessfulRequests = 5 sums the address record, a one-byte
    // tag plus one varint byte (2 bytes), and any unknown-field bytes.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof UpstreamEndpointStats)) {
      // Another type is never equal to this one, but the comparison is delegated so the superclass
      // rule decides.
      return super.equals(obj);
    }
    UpstreamEndpointStats other = (UpstreamEndpointStats) obj;

    // Presence is compared first, so an unset address differs from one explicitly set to the
    // default instance even though both getters return equal values.
    if (hasAddress() != other.hasAddress()) return false;
    if (hasAddress()) {
      if (!getAddress()
          .equals(other.getAddress())) return false;
    }
    if (hasMetadata() != other.hasMetadata()) return false;
    if (hasMetadata()) {
      if (!getMetadata()
          .equals(other.getMetadata())) return false;
    }
    if (getTotalSuccessfulRequests()
        != other.getTotalSuccessfulRequests()) return false;
    if (getTotalErrorRequests()
        != other.getTotalErrorRequests()) return false;
    if (getTotalRequestsInProgress()
        != other.getTotalRequestsInProgress()) return false;
    if (getTotalIssuedRequests()
        != other.getTotalIssuedRequests()) return false;
    if (!getLoadMetricStatsList()
        .equals(other.getLoadMetricStatsList())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero is treated as "not computed", so a hash that truly came out as zero would be recomputed
    // on each call, still with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each present field mixes in its field number before its value, so equal values in different
    // fields do not collide. Counters are always mixed in, even when zero, because zero is their
    // default.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasAddress()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getAddress().hashCode();
    }
    if (hasMetadata()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getMetadata().hashCode();
    }
    hash = (37 * hash) + 2;
    hash = (53 * hash) + Internal.hashLong(
        getTotalSuccessfulRequests());
    hash = (37 * hash) + 3;
    hash = (53 * hash) + Internal.hashLong(
        getTotalErrorRequests());
    hash = (37 * hash) + 4;
    hash = (53 * hash) + Internal.hashLong(
        getTotalRequestsInProgress());
    hash = (37 * hash) + 7;
    hash = (53 * hash) + Internal.hashLong(
        getTotalIssuedRequests());
    // An empty list is skipped, which matches equals treating an empty list the same whether or
    // not it was ever set.
    if (getLoadMetricStatsCount() > 0) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getLoadMetricStatsList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  @Override
  public Builder toBuilder() {
    // The shared default instance has nothing to copy, so it skips the merge; any other message is
    // copied field by field through mergeFromStats.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFromStats(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Mutable counterpart of the message. Singular messages can live either as a plain value or
   * inside a SingleFieldBuilderV3, and the list either as a List or inside a
   * RepeatedFieldBuilderV3; once a field builder exists, it alone holds that field.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      UpstreamEndpointStatsOrBuilder {
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return LoadReportProto.internal_static_envoy_api_v2_endpoint_UpstreamEndpointStats_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UpstreamEndpointStats.class, Builder.class);
    }

    // Construct using io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint.UpstreamEndpointStats.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);
    }

    @Override
    public Builder clear() {
      super.clear();
      // All presence bits drop first; the nested builders are then disposed so they stop reporting
      // changes to this builder.
      bitField0_ = 0;
      address_ = null;
      if (addressBuilder_ != null) {
        addressBuilder_.dispose();
        addressBuilder_ = null;
      }
      metadata_ = null;
      if (metadataBuilder_ != null) {
        metadataBuilder_.dispose();
        metadataBuilder_ = null;
      }
      totalSuccessfulRequests_ = 0L;
      totalErrorRequests_ = 0L;
      totalRequestsInProgress_ = 0L;
      totalIssuedRequests_ = 0L;
      if (loadMetricStatsBuilder_ == null) {
        loadMetricStats_ = java.util.Collections.emptyList();
      } else {
        // When a repeated field builder exists, the list field stays null and the builder is
        // emptied in place rather than replaced.
        loadMetricStats_ = null;
        loadMetricStatsBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000040);
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return LoadReportProto.internal_static_envoy_api_v2_endpoint_UpstreamEndpointStats_descriptor;
    }

    @Override
    public UpstreamEndpointStats getDefaultInstanceForType() {
      return UpstreamEndpointStats.getDefaultInstance();
    }

    @Override
    public UpstreamEndpointStats build() {
      // isInitialized is always true here, so build never throws and behaves like buildPartial.
      UpstreamEndpointStats result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public UpstreamEndpointStats buildPartial() {
      UpstreamEndpointStats result = new UpstreamEndpointStats(this);
      // The list is handled before the presence bits, because the list's own bit 0x40 is not a
      // presence flag and buildPartial0 does not look at it.
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartialRepeatedFields(UpstreamEndpointStats result) {
      if (loadMetricStatsBuilder_ == null) {
        if (((bitField0_ & 0x00000040) != 0)) {
          // Freezing the list and clearing 0x40 lets the message and builder share one list; the
          // next builder edit goes through ensureLoadMetricStatsIsMutable, which makes a private
          // copy.
          loadMetricStats_ = java.util.Collections.unmodifiableList(loadMetricStats_);
          bitField0_ = (bitField0_ & ~0x00000040);
        }
        result.loadMetricStats_ = loadMetricStats_;
      } else {
        result.loadMetricStats_ = loadMetricStatsBuilder_.build();
      }
    }

    private void buildPartial0(UpstreamEndpointStats result) {
      // Only flagged fields are copied; the rest keep the message defaults of null or 0. A counter
      // explicitly set to 0 is copied, but that changes nothing on the wire.
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.address_ = addressBuilder_ == null
            ? address_
            : (Address) addressBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.metadata_ = metadataBuilder_ == null
            ? metadata_
            : (Struct) metadataBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.totalSuccessfulRequests_ = totalSuccessfulRequests_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.totalErrorRequests_ = totalErrorRequests_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.totalRequestsInProgress_ = totalRequestsInProgress_;
      }
      if (((from_bitField0_ & 0x00000020) != 0)) {
        result.totalIssuedRequests_ = totalIssuedRequests_;
      }
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof UpstreamEndpointStats) {
        // Messages of this exact type take the typed path; any other Message goes through the
        // reflective merge of the superclass.
        return mergeFromStats((UpstreamEndpointStats)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFromStats(UpstreamEndpointStats other) {
      // Merging the default instance would change nothing, so it returns early, before any
      // onChanged notification.
      if (other == UpstreamEndpointStats.getDefaultInstance()) return this;
      if (other.hasAddress()) {
        mergeAddress(other.getAddress());
      }
      if (other.hasMetadata()) {
        mergeMetadata(other.getMetadata());
      }
      // A nonzero value in other overwrites this builder's counter; zero leaves it alone. For
      // example, 7 merged with 0 stays 7, and 7 merged with 3 becomes 3.
      if (other.getTotalSuccessfulRequests() != 0L) {
        setTotalSuccessfulRequests(other.getTotalSuccessfulRequests());
      }
      if (other.getTotalErrorRequests() != 0L) {
        setTotalErrorRequests(other.getTotalErrorRequests());
      }
      if (other.getTotalRequestsInProgress() != 0L) {
        setTotalRequestsInProgress(other.getTotalRequestsInProgress());
      }
      if (other.getTotalIssuedRequests() != 0L) {
        setTotalIssuedRequests(other.getTotalIssuedRequests());
      }
      if (loadMetricStatsBuilder_ == null) {
        if (!other.loadMetricStats_.isEmpty()) {
          if (loadMetricStats_.isEmpty()) {
            // Rather than copying, the builder adopts other's immutable list and clears 0x40, so a
            // later add copies it first. For example, an empty builder merging two stats holds
            // other's list; adding a third triggers the copy.
            loadMetricStats_ = other.loadMetricStats_;
            bitField0_ = (bitField0_ & ~0x00000040);
          } else {
            ensureLoadMetricStatsIsMutable();
            loadMetricStats_.addAll(other.loadMetricStats_);
          }
          onChanged();
        }
      } else {
        if (!other.loadMetricStats_.isEmpty()) {
          if (loadMetricStatsBuilder_.isEmpty()) {
            // An empty repeated builder is discarded so other's list can be adopted without
            // copying. It is recreated right away only when alwaysUseFieldBuilders is set.
            loadMetricStatsBuilder_.dispose();
            loadMetricStatsBuilder_ = null;
            loadMetricStats_ = other.loadMetricStats_;
            bitField0_ = (bitField0_ & ~0x00000040);
            loadMetricStatsBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getLoadMetricStatsFieldBuilder() : null;
          } else {
            loadMetricStatsBuilder_.addAllMessages(other.loadMetricStats_);
          }
        }
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Unlike most callers of the library, this method requires a non-null registry; use
      // ExtensionRegistryLite.getEmptyRegistry() when there are no extensions.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag is (field number << 3) | wire type. For example, 10 is field 1 with
          // length-delimited type 2, 16 is field 2 as a varint, and 42 is field 5 as
          // length-delimited. A tag of 0 means the input has ended.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // A repeated address record merges into the existing address instead of replacing
              // it, following the protobuf rule for embedded messages.
              input.readMessage(
                  getAddressFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 16: {
              totalSuccessfulRequests_ = input.readUInt64();
              bitField0_ |= 0x00000004;
              break;
            } // case 16
            case 24: {
              totalErrorRequests_ = input.readUInt64();
              bitField0_ |= 0x00000008;
              break;
            } // case 24
            case 32: {
              totalRequestsInProgress_ = input.readUInt64();
              bitField0_ |= 0x00000010;
              break;
            } // case 32
            case 42: {
              // Each field-5 record parses one whole element and appends it, so repeated records
              // build up the list in wire order.
              EndpointLoadMetricStats m =
                  (EndpointLoadMetricStats) input.readMessage(
                      EndpointLoadMetricStats.parser(),
                      extensionRegistry);
              if (loadMetricStatsBuilder_ == null) {
                ensureLoadMetricStatsIsMutable();
                loadMetricStats_.add(m);
              } else {
                loadMetricStatsBuilder_.addMessage(m);
              }
              break;
            } // case 42
            case 50: {
              input.readMessage(
                  getMetadataFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } // case 50
            case 56: {
              totalIssuedRequests_ = input.readUInt64();
              bitField0_ |= 0x00000020;
              break;
            } // case 56
            default: {
              // Unrecognized tags are kept as unknown fields. A false return means an end-group
              // tag was reached, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // unwrapIOException lets an underlying stream IOException reach the caller as itself
        // instead of wrapped in the protobuf exception.
        throw e.unwrapIOException();
      } finally {
        // This runs even when parsing fails, so parents see the fields that were already merged.
        onChanged();
      } // finally
      return this;
    }
    // Bits 0x01-0x20 mark the fields that were set; 0x40 marks loadMetricStats_ as a private mutable copy.
    private int bitField0_;

    private Address address_;
    private SingleFieldBuilderV3 addressBuilder_;
    /**
     * @return The address, or the default instance if unset.
     */
    public Address getAddress() {
      if (addressBuilder_ == null) {
        return address_ == null ? Address.getDefaultInstance() : address_;
      } else {
        return (Address) addressBuilder_.getMessage();
      }
    }
    public Builder mergeAddress(Address value) {
      if (addressBuilder_ == null) {
        // The value is merged field by field only if a non-default address is already set;
        // otherwise it replaces the reference, which avoids building a copy.
        if (((bitField0_ & 0x00000001) != 0)
          && address_ != null
          && address_ != Address.getDefaultInstance()) {
          getAddressBuilder().mergeFrom(value);
        } else {
          address_ = value;
        }
      } else {
        addressBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    public Address.Builder getAddressBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      // Returning the nested builder marks the field present at once, so a message built from it
      // has an address even if nothing is set on that builder.
      return (Address.Builder) getAddressFieldBuilder().getBuilder();
    }
    private SingleFieldBuilderV3
        getAddressFieldBuilder() {
      if (addressBuilder_ == null) {
        addressBuilder_ = new SingleFieldBuilderV3(
                getAddress(),
                getParentForChildren(),
                isClean());
        // Once the field builder owns the value, address_ is cleared so there is a single source,
        // and getAddress reads from the builder.
        address_ = null;
      }
      return addressBuilder_;
    }

    private Struct metadata_;
    private SingleFieldBuilderV3 metadataBuilder_;
    /**
     * @return The metadata, or the default instance if unset.
     */
    public Struct getMetadata() {
      if (metadataBuilder_ == null) {
        return metadata_ == null ? Struct.getDefaultInstance() : metadata_;
      } else {
        return (Struct) metadataBuilder_.getMessage();
      }
    }
    public Builder mergeMetadata(Struct value) {
      if (metadataBuilder_ == null) {
        // Uses the same rule as mergeAddress: merge into an existing non-default Struct, otherwise
        // replace the reference.
        if (((bitField0_ & 0x00000002) != 0)
          && metadata_ != null
          && metadata_ != Struct.getDefaultInstance()) {
          getMetadataBuilder().mergeFrom(value);
        } else {
          metadata_ = value;
        }
      } else {
        metadataBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    public Struct.Builder getMetadataBuilder() {
      bitField0_ |= 0x00000002;
      onChanged();
      return (Struct.Builder) getMetadataFieldBuilder().getBuilder();
    }
    private SingleFieldBuilderV3
        getMetadataFieldBuilder() {
      if (metadataBuilder_ == null) {
        metadataBuilder_ = new SingleFieldBuilderV3(
                getMetadata(),
                getParentForChildren(),
                isClean());
        // The field builder now owns the metadata, so reads must go through metadataBuilder_.
        metadata_ = null;
      }
      return metadataBuilder_;
    }

    private long totalSuccessfulRequests_ ;
    /**
     * @param value The totalSuccessfulRequests to set.
     * @return This builder for chaining.
     */
    public Builder setTotalSuccessfulRequests(long value) {

      totalSuccessfulRequests_ = value;
      // The bit is set even for 0, but buildPartial0 copying a 0 is indistinguishable from leaving
      // the field unset.
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }

    private long totalErrorRequests_ ;
    /**
     * @param value The totalErrorRequests to set.
     * @return This builder for chaining.
     */
    public Builder setTotalErrorRequests(long value) {

      totalErrorRequests_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }

    private long totalRequestsInProgress_ ;
    /**
     * @param value The totalRequestsInProgress to set.
     * @return This builder for chaining.
     */
    public Builder setTotalRequestsInProgress(long value) {

      totalRequestsInProgress_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }

    private long totalIssuedRequests_ ;
    /**
     * @param value The totalIssuedRequests to set.
     * @return This builder for chaining.
     */
    public Builder setTotalIssuedRequests(long value) {

      totalIssuedRequests_ = value;
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }

    private List<EndpointLoadMetricStats> loadMetricStats_ =
      java.util.Collections.emptyList();
    private void ensureLoadMetricStatsIsMutable() {
      // Copy-on-write: a list that is shared or the immutable empty list gets copied into a new
      // ArrayList once, and 0x40 records that the builder owns the copy.
      if (!((bitField0_ & 0x00000040) != 0)) {
        loadMetricStats_ = new ArrayList<EndpointLoadMetricStats>(loadMetricStats_);
        bitField0_ |= 0x00000040;
       }
    }

    private RepeatedFieldBuilderV3 loadMetricStatsBuilder_;

    private RepeatedFieldBuilderV3
        getLoadMetricStatsFieldBuilder() {
      if (loadMetricStatsBuilder_ == null) {
        // The builder is told whether the current list is privately owned, so it can copy a shared
        // list before changing it. The list field is then nulled, since the builder alone holds
        // the elements.
        loadMetricStatsBuilder_ = new RepeatedFieldBuilderV3(
                loadMetricStats_,
                ((bitField0_ & 0x00000040) != 0),
                getParentForChildren(),
                isClean());
        loadMetricStats_ = null;
      }
      return loadMetricStatsBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  private static final UpstreamEndpointStats DEFAULT_INSTANCE;
  static {
    // The shared empty message; newBuilder and toBuilder compare against it by reference.
    DEFAULT_INSTANCE = new UpstreamEndpointStats();
  }

  public static UpstreamEndpointStats getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<UpstreamEndpointStats>
      PARSER = new AbstractParser<UpstreamEndpointStats>() {
    @Override
    public UpstreamEndpointStats parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Each failure carries the partially parsed message, so callers can inspect the fields
        // read before the error.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(
            builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static Parser<UpstreamEndpointStats> parser() {
    return PARSER;
  }

  @Override
  public Parser<UpstreamEndpointStats> getParserForType() {
    return PARSER;
  }

  @Override
  public UpstreamEndpointStats getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
