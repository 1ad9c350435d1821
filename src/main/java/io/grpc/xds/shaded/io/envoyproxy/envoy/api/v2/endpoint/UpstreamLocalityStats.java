/*
 * Message holding load figures for one upstream locality: a locality, four 64-bit request
 * counters, a priority, and two repeated lists of EndpointLoadMetricStats and
 * UpstreamEndpointStats elements. Instances come from the nested Builder. The Builder records set
 * fields in a bit mask, parses wire input tag by tag in mergeFrom, and hands its state to a new
 * message in buildPartial. The message writes fields in ascending field-number order, skipping
 * zero scalars, a null locality and empty lists, and it caches its size and hash after the first
 * computation. A shared blank DEFAULT_INSTANCE backs getDefaultInstance, newBuilder and the
 * parser.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint;

import com.google.protobuf.MessageLite;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Locality;

import java.util.List;

/**
 * Per-locality upstream load statistics message.
 */
public final class UpstreamLocalityStats extends
        com.google.protobuf.GeneratedMessageV3 implements
        UpstreamLocalityStatsOrBuilder {
private static final long serialVersionUID = 0L;
    // Use UpstreamLocalityStats.newBuilder() to construct.
    private UpstreamLocalityStats(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Scalar and message fields keep their defaults here; buildPartial assigns the set ones
        // and the lists right after this constructor returns.
        super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE and newInstance; both lists start as the shared empty list so
     * size() and iteration never meet null.
     */
    private UpstreamLocalityStats() {
        loadMetricStats_ = java.util.Collections.emptyList();
        upstreamEndpointStats_ = java.util.Collections.emptyList();
    }

    /**
     * Library hook for creating a blank instance; it returns a fresh empty message, not the shared
     * default.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new UpstreamLocalityStats();
    }

    /**
     * The same descriptor is mixed into hashCode, so messages of other types with equal field
     * values still hash differently.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return LoadReportProto.internal_static_envoy_api_v2_endpoint_UpstreamLocalityStats_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return LoadReportProto.internal_static_envoy_api_v2_endpoint_UpstreamLocalityStats_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        UpstreamLocalityStats.class, Builder.class);
    }

    /**
     * Null means the locality is absent; getLocality substitutes Locality's default instance so
     * callers never receive null, and hasLocality is the only way to tell absent from
     * present-but-default.
     */
    private Locality locality_;

    public boolean hasLocality() {
        return locality_ != null;
    }

    public Locality getLocality() {
        return locality_ == null ? Locality.getDefaultInstance() : locality_;
    }

    /**
     * Zero doubles as "not set" for every counter: writeTo and getSerializedSize skip a 0, and
     * mergeFromStats never copies one.
     */
    private long totalSuccessfulRequests_ = 0L;

    public long getTotalSuccessfulRequests() {
        return totalSuccessfulRequests_;
    }

    private long totalRequestsInProgress_ = 0L;

    public long getTotalRequestsInProgress() {
        return totalRequestsInProgress_;
    }

    private long totalErrorRequests_ = 0L;

    public long getTotalErrorRequests() {
        return totalErrorRequests_;
    }

    private long totalIssuedRequests_ = 0L;

    public long getTotalIssuedRequests() {
        return totalIssuedRequests_;
    }

    /**
     * Holds EndpointLoadMetricStats elements (field 5) and is returned as held, not copied; when
     * the Builder owned a mutable copy, buildPartialRepeatedFields wraps it unmodifiable before
     * handing it over.
     */
    private List loadMetricStats_;

    public List getLoadMetricStatsList() {
        return loadMetricStats_;
    }

    public int getLoadMetricStatsCount() {
        return loadMetricStats_.size();
    }

    /**
     * Holds UpstreamEndpointStats elements (field 7), handed over by the Builder the same way as
     * loadMetricStats_.
     */
    private List upstreamEndpointStats_;

    public List getUpstreamEndpointStatsList() {
        return upstreamEndpointStats_;
    }

    public int getUpstreamEndpointStatsCount() {
        return upstreamEndpointStats_.size();
    }

    /**
     * Kept as a Java int but written as uint32, so a negative value goes on the wire as its
     * unsigned 32-bit form.
     */
    private int priority_ = 0;

    public int getPriority() {
        return priority_;
    }

    /**
     * -1 means not yet checked, 1 true, 0 false; nothing here ever stores 0, so the first call
     * stores 1 and every call returns true.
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

    /**
     * Fields go out in ascending number order 1 to 8, each list element as its own
     * length-delimited entry under the same number, and fields parsed but not recognized are
     * appended last.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (locality_ != null) {
            output.writeMessage(1, getLocality());
        }
        if (totalSuccessfulRequests_ != 0L) {
            output.writeUInt64(2, totalSuccessfulRequests_);
        }
        if (totalRequestsInProgress_ != 0L) {
            output.writeUInt64(3, totalRequestsInProgress_);
        }
        if (totalErrorRequests_ != 0L) {
            output.writeUInt64(4, totalErrorRequests_);
        }
        for (int i = 0; i < loadMetricStats_.size(); i++) {
            // The cast lets writeMessage accept elements of the untyped list; each element must be
            // a protobuf message.
            output.writeMessage(5, (MessageLite) loadMetricStats_.get(i));
        }
        if (priority_ != 0) {
            output.writeUInt32(6, priority_);
        }
        for (int i = 0; i < upstreamEndpointStats_.size(); i++) {
            output.writeMessage(7, (MessageLite) upstreamEndpointStats_.get(i));
        }
        if (totalIssuedRequests_ != 0L) {
            output.writeUInt64(8, totalIssuedRequests_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Applies exactly the same skip rules as writeTo so the cached size matches the bytes written;
     * memoizedSize starts at -1. Example: totalSuccessfulRequests_ = 300 adds 3 bytes, one for tag
     * 16 and two for the varint 300.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (locality_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getLocality());
        }
        if (totalSuccessfulRequests_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt64Size(2, totalSuccessfulRequests_);
        }
        if (totalRequestsInProgress_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt64Size(3, totalRequestsInProgress_);
        }
        if (totalErrorRequests_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt64Size(4, totalErrorRequests_);
        }
        for (int i = 0; i < loadMetricStats_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, (MessageLite) loadMetricStats_.get(i));
        }
        if (priority_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(6, priority_);
        }
        for (int i = 0; i < upstreamEndpointStats_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(7, (MessageLite) upstreamEndpointStats_.get(i));
        }
        if (totalIssuedRequests_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt64Size(8, totalIssuedRequests_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Locality is compared by presence first, so an absent locality differs from a present default
     * one; counters and priority compare by value, the lists by List.equals, and unknown fields
     * must match too.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UpstreamLocalityStats)) {
            // A different type is left to the superclass comparison.
            return super.equals(obj);
        }
        UpstreamLocalityStats other = (UpstreamLocalityStats) obj;

        if (hasLocality() != other.hasLocality()) return false;
        if (hasLocality()) {
            if (!getLocality()
                    .equals(other.getLocality())) return false;
        }
        if (getTotalSuccessfulRequests()
                != other.getTotalSuccessfulRequests()) return false;
        if (getTotalRequestsInProgress()
                != other.getTotalRequestsInProgress()) return false;
        if (getTotalErrorRequests()
                != other.getTotalErrorRequests()) return false;
        if (getTotalIssuedRequests()
                != other.getTotalIssuedRequests()) return false;
        if (!getLoadMetricStatsList()
                .equals(other.getLoadMetricStatsList())) return false;
        if (!getUpstreamEndpointStatsList()
                .equals(other.getUpstreamEndpointStatsList())) return false;
        if (getPriority()
                != other.getPriority()) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks "not computed", so a hash that happens to equal 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its number (multiplier 37) and then its value (53); locality and
        // lists only contribute when present or non-empty, matching equals, while the counters and
        // priority always contribute.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasLocality()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getLocality().hashCode();
        }
        hash = (37 * hash) + 2;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getTotalSuccessfulRequests());
        hash = (37 * hash) + 3;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getTotalRequestsInProgress());
        hash = (37 * hash) + 4;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getTotalErrorRequests());
        hash = (37 * hash) + 8;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getTotalIssuedRequests());
        if (getLoadMetricStatsCount() > 0) {
            hash = (37 * hash) + 5;
            hash = (53 * hash) + getLoadMetricStatsList().hashCode();
        }
        if (getUpstreamEndpointStatsCount() > 0) {
            hash = (37 * hash) + 7;
            hash = (53 * hash) + getUpstreamEndpointStatsList().hashCode();
        }
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getPriority();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    public static Builder newBuilder() {
        // The default instance's toBuilder yields a blank Builder, so every new builder starts
        // empty.
        return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public Builder toBuilder() {
        // The default instance is skipped by identity; any other message is merged into a fresh
        // builder, copying its locality, non-zero scalars, lists and unknown fields.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFromStats(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent is nested inside an enclosing builder and reports its changes
        // upward through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * bitField0_ bits 0x01, 0x02, 0x04, 0x08, 0x10 and 0x80 mark locality, the four counters and
     * priority as set, while 0x20 and 0x40 mean the builder owns a mutable copy of the matching
     * list. Each list lives either in its plain field or, once created, in its
     * RepeatedFieldBuilderV3, in which case the plain field is null.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            UpstreamLocalityStatsOrBuilder {

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LoadReportProto.internal_static_envoy_api_v2_endpoint_UpstreamLocalityStats_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UpstreamLocalityStats.class, Builder.class);
        }

        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);

        }
        @Override
        public Builder clear() {
            // Returns to the blank state: all bits off, counters 0, locality dropped and its
            // nested builder disposed.
            super.clear();
            bitField0_ = 0;
            locality_ = null;
            if (localityBuilder_ != null) {
                localityBuilder_.dispose();
                localityBuilder_ = null;
            }
            totalSuccessfulRequests_ = 0L;
            totalRequestsInProgress_ = 0L;
            totalErrorRequests_ = 0L;
            totalIssuedRequests_ = 0L;
            // An existing field builder is emptied and kept, and the plain field stays null;
            // otherwise the list goes back to the shared empty list.
            if (loadMetricStatsBuilder_ == null) {
                loadMetricStats_ = java.util.Collections.emptyList();
            } else {
                loadMetricStats_ = null;
                loadMetricStatsBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000020);
            if (upstreamEndpointStatsBuilder_ == null) {
                upstreamEndpointStats_ = java.util.Collections.emptyList();
            } else {
                upstreamEndpointStats_ = null;
                upstreamEndpointStatsBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000040);
            priority_ = 0;
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return LoadReportProto.internal_static_envoy_api_v2_endpoint_UpstreamLocalityStats_descriptor;
        }

        @Override
        public UpstreamLocalityStats getDefaultInstanceForType() {
            return UpstreamLocalityStats.getDefaultInstance();
        }

        @Override
        public UpstreamLocalityStats build() {
            UpstreamLocalityStats result = buildPartial();
            // isInitialized on this message always returns true, so this check never throws and
            // build gives the same result as buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public UpstreamLocalityStats buildPartial() {
            // Lists are handed over unconditionally; scalar and message fields are copied only
            // when at least one bit is set.
            UpstreamLocalityStats result = new UpstreamLocalityStats(this);
            buildPartialRepeatedFields(result);
            if (bitField0_ != 0) { buildPartial0(result); }
            onBuilt();
            return result;
        }

        /**
         * When the builder owns its list (bit set), it wraps it unmodifiable and clears the bit,
         * so the next edit copies it again instead of changing the list now inside the built
         * message. Example: after two adds bit 0x20 is set; building wraps the list, clears the
         * bit, and a third add starts a new ArrayList.
         */
        private void buildPartialRepeatedFields(UpstreamLocalityStats result) {
            if (loadMetricStatsBuilder_ == null) {
                if (((bitField0_ & 0x00000020) != 0)) {
                    loadMetricStats_ = java.util.Collections.unmodifiableList(loadMetricStats_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.loadMetricStats_ = loadMetricStats_;
            } else {
                result.loadMetricStats_ = loadMetricStatsBuilder_.build();
            }
            if (upstreamEndpointStatsBuilder_ == null) {
                if (((bitField0_ & 0x00000040) != 0)) {
                    upstreamEndpointStats_ = java.util.Collections.unmodifiableList(upstreamEndpointStats_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.upstreamEndpointStats_ = upstreamEndpointStats_;
            } else {
                result.upstreamEndpointStats_ = upstreamEndpointStatsBuilder_.build();
            }
        }

        // Copies only the scalar and message fields whose bits are set.
        private void buildPartial0(UpstreamLocalityStats result) {
            // Unset fields keep the constructor defaults (0 and a null locality), so an unset
            // counter and one set to 0 build the same message.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // Once a nested builder exists it holds the current value and locality_ is null,
                // so the builder must be built instead.
                result.locality_ = localityBuilder_ == null
                        ? locality_
                        : (Locality) localityBuilder_.build();
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.totalSuccessfulRequests_ = totalSuccessfulRequests_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.totalRequestsInProgress_ = totalRequestsInProgress_;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                result.totalErrorRequests_ = totalErrorRequests_;
            }
            if (((from_bitField0_ & 0x00000010) != 0)) {
                result.totalIssuedRequests_ = totalIssuedRequests_;
            }
            if (((from_bitField0_ & 0x00000080) != 0)) {
                result.priority_ = priority_;
            }
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // Same-type messages take the field-wise path below; other message types go through
            // the superclass's descriptor-driven merge.
            if (other instanceof UpstreamLocalityStats) {
                return mergeFromStats((UpstreamLocalityStats)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFromStats(UpstreamLocalityStats other) {
            // The default instance has nothing to merge, so it is skipped by identity.
            if (other == UpstreamLocalityStats.getDefaultInstance())
                return this;
            // A present locality is merged field by field, non-zero scalars overwrite, zero
            // scalars leave the current value, and lists are appended.
            if (other.hasLocality()) {
                mergeLocality(other.getLocality());
            }
            if (other.getTotalSuccessfulRequests() != 0L) {
                setTotalSuccessfulRequests(other.getTotalSuccessfulRequests());
            }
            if (other.getTotalRequestsInProgress() != 0L) {
                setTotalRequestsInProgress(other.getTotalRequestsInProgress());
            }
            if (other.getTotalErrorRequests() != 0L) {
                setTotalErrorRequests(other.getTotalErrorRequests());
            }
            if (other.getTotalIssuedRequests() != 0L) {
                setTotalIssuedRequests(other.getTotalIssuedRequests());
            }
            if (loadMetricStatsBuilder_ == null) {
                if (!other.loadMetricStats_.isEmpty()) {
                    // With an empty local list, the other message's list is shared rather than
                    // copied and bit 0x20 is cleared, so a later add copies it first; otherwise
                    // the local list is made mutable and extended.
                    if (loadMetricStats_.isEmpty()) {
                        loadMetricStats_ = other.loadMetricStats_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureLoadMetricStatsIsMutable();
                        loadMetricStats_.addAll(other.loadMetricStats_);
                    }
                    onChanged();
                }
            } else {
                if (!other.loadMetricStats_.isEmpty()) {
                    // An empty field builder is discarded so the other list can be shared the same
                    // way; a new one is created at once only when alwaysUseFieldBuilders is on.
                    if (loadMetricStatsBuilder_.isEmpty()) {
                        loadMetricStatsBuilder_.dispose();
                        loadMetricStatsBuilder_ = null;
                        loadMetricStats_ = other.loadMetricStats_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                        loadMetricStatsBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getLoadMetricStatsFieldBuilder() : null;
                    } else {
                        loadMetricStatsBuilder_.addAllMessages(other.loadMetricStats_);
                    }
                }
            }
            if (upstreamEndpointStatsBuilder_ == null) {
                if (!other.upstreamEndpointStats_.isEmpty()) {
                    if (upstreamEndpointStats_.isEmpty()) {
                        upstreamEndpointStats_ = other.upstreamEndpointStats_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureUpstreamEndpointStatsIsMutable();
                        upstreamEndpointStats_.addAll(other.upstreamEndpointStats_);
                    }
                    onChanged();
                }
            } else {
                if (!other.upstreamEndpointStats_.isEmpty()) {
                    if (upstreamEndpointStatsBuilder_.isEmpty()) {
                        upstreamEndpointStatsBuilder_.dispose();
                        upstreamEndpointStatsBuilder_ = null;
                        upstreamEndpointStats_ = other.upstreamEndpointStats_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                        upstreamEndpointStatsBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getUpstreamEndpointStatsFieldBuilder() : null;
                    } else {
                        upstreamEndpointStatsBuilder_.addAllMessages(other.upstreamEndpointStats_);
                    }
                }
            }
            if (other.getPriority() != 0) {
                setPriority(other.getPriority());
            }
            // Unknown fields from the other message are kept alongside this builder's own.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tags until end of input (tag 0) or an end-group tag. A tag is the field number
         * times 8 plus the wire type: field 1 length-delimited is 1*8+2 = 10, field 2 varint is
         * 16, field 5 is 5*8+2 = 42. A repeated scalar overwrites, a repeated locality merges, a
         * list element appends.
         */
        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // A null registry is rejected before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Reads directly into the nested locality builder, so a second
                            // occurrence of field 1 merges into the first.
                            input.readMessage(
                                    getLocalityFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        case 16: {
                            totalSuccessfulRequests_ = input.readUInt64();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        case 24: {
                            totalRequestsInProgress_ = input.readUInt64();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 24
                        case 32: {
                            totalErrorRequests_ = input.readUInt64();
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 32
                        case 42: {
                            // Each occurrence of field 5 is one element, parsed with its own
                            // parser and appended to whichever holder is active.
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
                        case 48: {
                            priority_ = input.readUInt32();
                            bitField0_ |= 0x00000080;
                            break;
                        } // case 48
                        case 58: {
                            UpstreamEndpointStats m =
                                    (UpstreamEndpointStats) input.readMessage(
                                            UpstreamEndpointStats.parser(),
                                            extensionRegistry);
                            if (upstreamEndpointStatsBuilder_ == null) {
                                ensureUpstreamEndpointStatsIsMutable();
                                upstreamEndpointStats_.add(m);
                            } else {
                                upstreamEndpointStatsBuilder_.addMessage(m);
                            }
                            break;
                        } // case 58
                        case 64: {
                            totalIssuedRequests_ = input.readUInt64();
                            bitField0_ |= 0x00000010;
                            break;
                        } // case 64
                        default: {
                            // Unrecognized fields are stored as unknown fields; false is returned
                            // only for an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // An IOException that was wrapped inside the protobuf exception is rethrown as
                // itself; otherwise the protobuf exception is rethrown.
                throw e.unwrapIOException();
            } finally {
                // Runs on failure too, so fields read before the error stay in the builder and the
                // change is still reported.
                onChanged();
            } // finally
            return this;
        }
        private int bitField0_;

        private Locality locality_;
        private com.google.protobuf.SingleFieldBuilderV3 localityBuilder_;

        /**
         * Reads from whichever holder is active: the nested builder once created, else locality_,
         * with Locality's default instance standing in for null.
         */
        public Locality getLocality() {
            if (localityBuilder_ == null) {
                return locality_ == null ? Locality.getDefaultInstance() : locality_;
            } else {
                return (Locality) localityBuilder_.getMessage();
            }
        }

        /**
         * The value is merged field-wise only when a non-default locality is already set;
         * otherwise it simply replaces the field. Either way the locality is then marked present.
         */
        public Builder mergeLocality(Locality value) {
            if (localityBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)
                        && locality_ != null
                        && locality_ != Locality.getDefaultInstance()) {
                    getLocalityBuilder().mergeFrom(value);
                } else {
                    locality_ = value;
                }
            } else {
                localityBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        public Locality.Builder getLocalityBuilder() {
            // The presence bit is set before the builder is returned, so even an untouched nested
            // builder gives the built message a non-null locality.
            bitField0_ |= 0x00000001;
            onChanged();
            return (Locality.Builder) getLocalityFieldBuilder().getBuilder();
        }

        private com.google.protobuf.SingleFieldBuilderV3
        getLocalityFieldBuilder() {
            // Created lazily from the current locality; locality_ is then nulled, and from here on
            // all access must go through localityBuilder_.
            if (localityBuilder_ == null) {
                localityBuilder_ = new com.google.protobuf.SingleFieldBuilderV3(
                        getLocality(),
                        getParentForChildren(),
                        isClean());
                locality_ = null;
            }
            return localityBuilder_;
        }

        private long totalSuccessfulRequests_;

        /**
         * Any value, 0 included, sets the presence bit; buildPartial copies it, though writeTo
         * still omits a 0. The other counter setters and setPriority follow the same pattern.
         */
        public Builder setTotalSuccessfulRequests(long value) {

            totalSuccessfulRequests_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        private long totalRequestsInProgress_;

        public Builder setTotalRequestsInProgress(long value) {

            totalRequestsInProgress_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        private long totalErrorRequests_;

        public Builder setTotalErrorRequests(long value) {

            totalErrorRequests_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        private long totalIssuedRequests_;

        public Builder setTotalIssuedRequests(long value) {

            totalIssuedRequests_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list; any add must first call
         * ensureLoadMetricStatsIsMutable.
         */
        private List loadMetricStats_ =
                java.util.Collections.emptyList();
        // Bit 0x20 marks the list as a private, mutable copy.
        private void ensureLoadMetricStatsIsMutable() {
            // Without the bit the list may be the empty list or one shared with a built or merged
            // message, so it is copied before any change.
            if (!((bitField0_ & 0x00000020) != 0)) {
                loadMetricStats_ = new java.util.ArrayList(loadMetricStats_);
                bitField0_ |= 0x00000020;
            }
        }

        private com.google.protobuf.RepeatedFieldBuilderV3 loadMetricStatsBuilder_;

        private com.google.protobuf.RepeatedFieldBuilderV3
        getLoadMetricStatsFieldBuilder() {
            // Hands over the current list together with the ownership bit, which tells the field
            // builder whether it may change that list in place; the plain field is then nulled, so
            // every later access must use the field builder.
            if (loadMetricStatsBuilder_ == null) {
                loadMetricStatsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3(
                        loadMetricStats_,
                        ((bitField0_ & 0x00000020) != 0),
                        getParentForChildren(),
                        isClean());
                loadMetricStats_ = null;
            }
            return loadMetricStatsBuilder_;
        }

        /**
         * Same ownership scheme as loadMetricStats_, using bit 0x40 instead of 0x20.
         */
        private List upstreamEndpointStats_ =
                java.util.Collections.emptyList();
        // Bit 0x40 marks the list as a private, mutable copy.
        private void ensureUpstreamEndpointStatsIsMutable() {
            if (!((bitField0_ & 0x00000040) != 0)) {
                upstreamEndpointStats_ = new java.util.ArrayList(upstreamEndpointStats_);
                bitField0_ |= 0x00000040;
            }
        }

        private com.google.protobuf.RepeatedFieldBuilderV3 upstreamEndpointStatsBuilder_;

        private com.google.protobuf.RepeatedFieldBuilderV3
        getUpstreamEndpointStatsFieldBuilder() {
            // Mirrors getLoadMetricStatsFieldBuilder for the endpoint list and bit 0x40.
            if (upstreamEndpointStatsBuilder_ == null) {
                upstreamEndpointStatsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3(
                        upstreamEndpointStats_,
                        ((bitField0_ & 0x00000040) != 0),
                        getParentForChildren(),
                        isClean());
                upstreamEndpointStats_ = null;
            }
            return upstreamEndpointStatsBuilder_;
        }

        private int priority_;

        public Builder setPriority(int value) {

            priority_ = value;
            bitField0_ |= 0x00000080;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Delegates to the superclass; the override only returns this Builder type for call
            // chaining.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Blank message with null locality, zero counters and empty lists; toBuilder and
     * mergeFromStats detect it by identity.
     */
    private static final UpstreamLocalityStats DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UpstreamLocalityStats();
    }

    public static UpstreamLocalityStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<UpstreamLocalityStats>
            PARSER = new com.google.protobuf.AbstractParser<UpstreamLocalityStats>() {
        @Override
        public UpstreamLocalityStats parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parsing merges into a fresh blank builder and finishes with buildPartial, so no
            // initialization check runs.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // On any failure the thrown InvalidProtocolBufferException carries the partially
                // built message, letting callers see what was read before the error.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped so callers only need to handle
                // InvalidProtocolBufferException.
                throw new com.google.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    public static com.google.protobuf.Parser<UpstreamLocalityStats> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<UpstreamLocalityStats> getParserForType() {
        return PARSER;
    }

    @Override
    public UpstreamLocalityStats getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
