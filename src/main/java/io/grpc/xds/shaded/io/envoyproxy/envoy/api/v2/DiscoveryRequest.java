/*
 * Holds an immutable protobuf message of six fields (a version string, a node message, a repeated
 * list of resource names, a type URL, a response nonce and a status error detail) and a mutable
 * Builder that produces it. Data enters either through PARSER, which feeds wire bytes into a fresh
 * Builder's mergeFrom and then takes buildPartial, or through the Builder's merge methods and
 * nested builders. buildPartial copies into a new message only the fields whose bits are set in
 * bitField0_. String fields are stored as Object so they can hold a String or a raw ByteString,
 * and the getters decode once and cache the String. writeTo and getSerializedSize must skip the
 * same empty or unset fields, and size and hash are memoized on the message.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.rpc.Status;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Node;

import java.io.IOException;

public final class DiscoveryRequest extends
        com.google.protobuf.GeneratedMessageV3
        implements DiscoveryRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message, built by the no-arg constructor; toBuilder and mergeFrom compare
     * against it by identity to skip needless work.
     */
    private static final DiscoveryRequest DEFAULT_INSTANCE = new DiscoveryRequest();
    /**
     * Parses by merging the input into a new Builder; on failure the exception carries whatever
     * was read so far via buildPartial, so callers can still inspect the partial message.
     */
    private static final Parser<DiscoveryRequest> PARSER = new AbstractParser<DiscoveryRequest>() {
        @Override
        public DiscoveryRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            DiscoveryRequest.Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain IO failures are wrapped so they too surface as
                // InvalidProtocolBufferException carrying the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial rather than build, so no initialization check runs here; for this type
            // that check would pass anyway.
            return builder.buildPartial();
        }
    };
    /**
     * Holds either a String or a ByteString; getVersionInfo replaces a ByteString with its decoded
     * String, and volatile makes that cached value visible to other threads.
     */
    private volatile Object versionInfo_ = "";
    /**
     * Null means unset: getNode then returns Node's default instance and hasNode reports false.
     */
    private Node node_;
    /**
     * A builder freezes its list before handing it over, so the message may share that same list
     * with the builder that produced it.
     */
    private com.google.protobuf.LazyStringArrayList resourceNames_ =
            com.google.protobuf.LazyStringArrayList.emptyList();
    private volatile Object typeUrl_ = "";
    private volatile Object responseNonce_ = "";
    /**
     * Null means unset, in the same way as node_.
     */
    private Status errorDetail_;
    /**
     * -1 means not yet computed, 1 means true and 0 false; only 1 is ever stored here.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Fields start at their declared defaults; Builder.buildPartial0 then copies in each field
     * whose bit is set.
     */
    private DiscoveryRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and newInstance: every string is empty, the list is empty and both
     * message fields stay null.
     */
    private DiscoveryRequest() {
        versionInfo_ = "";
        resourceNames_ = com.google.protobuf.LazyStringArrayList.emptyList();
        typeUrl_ = "";
        responseNonce_ = "";
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return DiscoveryProto.a;
    }

    public static DiscoveryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through toBuilder, which returns a fresh Builder for the default instance without
     * merging anything.
     */
    public static DiscoveryRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Compares field by field; a set message field differs from an unset one even if its value
     * equals the default, and objects of other types go to the base class comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiscoveryRequest)) {
            return super.equals(obj);
        }
        DiscoveryRequest other = (DiscoveryRequest) obj;

        if (!getVersionInfo()
                .equals(other.getVersionInfo())) {
            return false;
        }
        if (hasNode() != other.hasNode()) {
            return false;
        }
        if (hasNode()) {
            if (!getNode()
                    .equals(other.getNode())) {
                return false;
            }
        }
        if (!getResourceNamesList()
                .equals(other.getResourceNamesList())) {
            return false;
        }
        if (!getTypeUrl()
                .equals(other.getTypeUrl())) {
            return false;
        }
        if (!getResponseNonce()
                .equals(other.getResponseNonce())) {
            return false;
        }
        if (hasErrorDetail() != other.hasErrorDetail()) {
            return false;
        }
        if (hasErrorDetail()) {
            if (!getErrorDetail()
                    .equals(other.getErrorDetail())) {
                return false;
            }
        }
        // Unknown fields kept from parsing count too, so requests with equal known fields but
        // different unread data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public Parser<DiscoveryRequest> getParserForType() {
        return PARSER;
    }

    /**
     * Computes the wire length once and caches it in memoizedSize, where -1 means not yet
     * computed.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Empty strings are proto3 defaults and are not written, matching the same test in
        // writeTo.
        if (!GeneratedMessageV3.isStringEmpty(versionInfo_)) {
            size += GeneratedMessageV3.computeStringSize(1, versionInfo_);
        }
        if (node_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getNode());
        }
        {
            // Each name costs its length varint plus its bytes, and each element needs one tag
            // byte because tag 26 (field 3, length-delimited) fits in one byte; names "a" and "bc"
            // give dataSize 2 + 3 = 5 and a total of 5 + 2 = 7.
            int dataSize = 0;
            for (int i = 0; i < resourceNames_.size(); i++) {
                dataSize += computeStringSizeNoTag(resourceNames_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getResourceNamesList().size();
        }
        if (!GeneratedMessageV3.isStringEmpty(typeUrl_)) {
            size += GeneratedMessageV3.computeStringSize(4, typeUrl_);
        }
        if (!GeneratedMessageV3.isStringEmpty(responseNonce_)) {
            size += GeneratedMessageV3.computeStringSize(5, responseNonce_);
        }
        if (errorDetail_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, getErrorDetail());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Decodes the ByteString form as UTF-8 on first call and stores the String back into typeUrl_,
     * so later calls return it directly.
     */
    public String getTypeUrl() {
        Object ref = typeUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            typeUrl_ = s;
            return s;
        }
    }

    /**
     * Mixes in the descriptor, then each field number followed by its value's hash, using distinct
     * primes; the result is cached in memoizedHashCode, where 0 means not computed, so a real hash
     * of 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getVersionInfo().hashCode();
        // Message and repeated fields are mixed in only when present, in step with equals, while
        // the three strings are always mixed in.
        if (hasNode()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getNode().hashCode();
        }
        if (getResourceNamesCount() > 0) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getResourceNamesList().hashCode();
        }
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getTypeUrl().hashCode();
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getResponseNonce().hashCode();
        if (hasErrorDetail()) {
            hash = (37 * hash) + 6;
            hash = (53 * hash) + getErrorDetail().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return DiscoveryProto.b
                .ensureFieldAccessorsInitialized(
                        DiscoveryRequest.class, DiscoveryRequest.Builder.class);
    }

    /**
     * There are no required fields, so the check always ends true; the byte cache only
     * short-circuits repeated calls.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public DiscoveryRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Never returns null: an unset field reads as Status's default instance, so use hasErrorDetail
     * to tell unset from set-but-empty.
     */
    public Status getErrorDetail() {
        return errorDetail_ == null ? Status.getDefaultInstance() : errorDetail_;
    }

    public Node getNode() {
        return node_ == null ? Node.getDefaultInstance() : node_;
    }

    /**
     * Called by the protobuf runtime to make a blank instance through the no-arg constructor.
     */
    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new DiscoveryRequest();
    }

    public int getResourceNamesCount() {
        return resourceNames_.size();
    }

    /**
     * Returns the stored list itself, without copying it.
     */
    public com.google.protobuf.ProtocolStringList getResourceNamesList() {
        return resourceNames_;
    }

    public String getResponseNonce() {
        Object ref = responseNonce_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            responseNonce_ = s;
            return s;
        }
    }

    /**
     * Same lazy decode-and-cache as getTypeUrl.
     */
    public String getVersionInfo() {
        Object ref = versionInfo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            versionInfo_ = s;
            return s;
        }
    }

    public boolean hasErrorDetail() {
        return errorDetail_ != null;
    }

    public boolean hasNode() {
        return node_ != null;
    }

    @Override
    public DiscoveryRequest.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The builder is attached to a parent builder, so changes made through it notify that parent.
     */
    @Override
    protected DiscoveryRequest.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        DiscoveryRequest.Builder builder = new DiscoveryRequest.Builder(parent);
        return builder;
    }

    /**
     * Writes fields in ascending field-number order and skips exactly what getSerializedSize
     * skips, so the two stay in step; each resource name gets its own field-3 entry and unknown
     * fields go last.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        if (!GeneratedMessageV3.isStringEmpty(versionInfo_)) {
            GeneratedMessageV3.writeString(output, 1, versionInfo_);
        }
        if (node_ != null) {
            output.writeMessage(2, getNode());
        }
        for (int i = 0; i < resourceNames_.size(); i++) {
            GeneratedMessageV3.writeString(output, 3, resourceNames_.getRaw(i));
        }
        if (!GeneratedMessageV3.isStringEmpty(typeUrl_)) {
            GeneratedMessageV3.writeString(output, 4, typeUrl_);
        }
        if (!GeneratedMessageV3.isStringEmpty(responseNonce_)) {
            GeneratedMessageV3.writeString(output, 5, responseNonce_);
        }
        if (errorDetail_ != null) {
            output.writeMessage(6, getErrorDetail());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * The default instance has nothing to copy, so a fresh builder is returned instead of merging.
     */
    @Override
    public DiscoveryRequest.Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new DiscoveryRequest.Builder() : new DiscoveryRequest.Builder().mergeFrom(this);
    }

    /**
     * Mutable counterpart that gathers field values, records in bitField0_ which were touched, and
     * may hold nested builders for the two message fields.
     */
    public static final class Builder
            extends GeneratedMessageV3.Builder<DiscoveryRequest.Builder>
            implements DiscoveryRequestOrBuilder {

        /**
         * Presence bits: 0x1 versionInfo, 0x2 node, 0x4 resourceNames, 0x8 typeUrl, 0x10
         * responseNonce, 0x20 errorDetail; only fields with a set bit are copied into a built
         * message.
         */
        private int bitField0_;
        private Object versionInfo_ = "";
        private Node node_;
        /**
         * When non-null, this nested builder holds the node value and node_ is null;
         * getNodeFieldBuilder makes that switch.
         */
        private com.google.protobuf.SingleFieldBuilderV3 nodeBuilder_;
        private com.google.protobuf.LazyStringArrayList resourceNames_
                = com.google.protobuf.LazyStringArrayList.emptyList();
        private Object typeUrl_ = "";
        private Object responseNonce_ = "";
        private Status errorDetail_;
        private com.google.protobuf.SingleFieldBuilderV3 errorDetailBuilder_;

        private Builder() {

        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);

        }

        /**
         * Copies the marked fields into result; for the node and the error detail, a nested
         * builder, if there is one, is built so its current edits are included.
         */
        private void buildPartial0(DiscoveryRequest result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.versionInfo_ = versionInfo_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.node_ = nodeBuilder_ == null
                        ? node_ : (Node) nodeBuilder_.build();
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                // Freezing the list lets the message share it without copying; any later change in
                // this builder goes through ensureResourceNamesIsMutable, which copies the frozen
                // list first, so the built message is never altered.
                resourceNames_.makeImmutable();
                result.resourceNames_ = resourceNames_;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                result.typeUrl_ = typeUrl_;
            }
            if (((from_bitField0_ & 0x00000010) != 0)) {
                result.responseNonce_ = responseNonce_;
            }
            if (((from_bitField0_ & 0x00000020) != 0)) {
                result.errorDetail_ = errorDetailBuilder_ == null
                        ? errorDetail_ : (Status) errorDetailBuilder_.build();
            }
        }

        /**
         * Also sets the resourceNames bit, so any caller about to change the list marks the field
         * as touched.
         */
        private void ensureResourceNamesIsMutable() {
            if (!resourceNames_.isModifiable()) {
                resourceNames_ = new com.google.protobuf.LazyStringArrayList(resourceNames_);
            }
            bitField0_ |= 0x00000004;
        }

        /**
         * On first use moves the current error detail, or its default, into a nested builder and
         * clears errorDetail_, so from then on the nested builder is the only holder of the value.
         */
        private com.google.protobuf.SingleFieldBuilderV3 getErrorDetailFieldBuilder() {
            if (errorDetailBuilder_ == null) {
                errorDetailBuilder_
                        = new com.google.protobuf.SingleFieldBuilderV3<>(
                        getErrorDetail(),
                        getParentForChildren(),
                        isClean());
                errorDetail_ = null;
            }
            return errorDetailBuilder_;
        }

        private com.google.protobuf.SingleFieldBuilderV3 getNodeFieldBuilder() {
            if (nodeBuilder_ == null) {
                nodeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                        getNode(),
                        getParentForChildren(),
                        isClean());
                node_ = null;
            }
            return nodeBuilder_;
        }

        /**
         * Same as buildPartial plus the initialization check, which cannot fail here because
         * isInitialized always returns true.
         */
        @Override
        public DiscoveryRequest build() {
            DiscoveryRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DiscoveryRequest buildPartial() {
            // Skips the copy when no bit is set, leaving every field at its default.
            DiscoveryRequest result = new DiscoveryRequest(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * Resets every field and bit, and disposes nested builders so they are no longer linked to
         * this builder.
         */
        @Override
        public DiscoveryRequest.Builder clear() {
            super.clear();
            bitField0_ = 0;
            versionInfo_ = "";
            node_ = null;
            if (nodeBuilder_ != null) {
                nodeBuilder_.dispose();
                nodeBuilder_ = null;
            }
            resourceNames_ = com.google.protobuf.LazyStringArrayList.emptyList();
            typeUrl_ = "";
            responseNonce_ = "";
            errorDetail_ = null;
            if (errorDetailBuilder_ != null) {
                errorDetailBuilder_.dispose();
                errorDetailBuilder_ = null;
            }
            return this;
        }

        @Override
        public DiscoveryRequest getDefaultInstanceForType() {
            return DiscoveryRequest.getDefaultInstance();
        }

        /**
         * Reads from the nested builder once one exists, since errorDetail_ is then null.
         */
        public Status getErrorDetail() {
            if (errorDetailBuilder_ == null) {
                return errorDetail_ == null ? Status.getDefaultInstance() : errorDetail_;
            } else {
                return (Status) errorDetailBuilder_.getMessage();
            }
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return DiscoveryProto.a;
        }

        /**
         * Marks the field as set and switches to the nested builder, so edits made through the
         * returned builder appear in later builds.
         */
        public Status.Builder getErrorDetailBuilder() {
            bitField0_ |= 0x00000020;
            onChanged();
            return (Status.Builder) getErrorDetailFieldBuilder().getBuilder();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DiscoveryProto.b
                    .ensureFieldAccessorsInitialized(
                            DiscoveryRequest.class, DiscoveryRequest.Builder.class);
        }

        /**
         * Reads from the nested builder once one exists, since node_ is then null.
         */
        public Node getNode() {
            if (nodeBuilder_ == null) {
                return node_ == null ? Node.getDefaultInstance() : node_;
            } else {
                return (Node) nodeBuilder_.getMessage();
            }
        }

        public Node.Builder getNodeBuilder() {
            bitField0_ |= 0x00000002;
            onChanged();
            return (Node.Builder) getNodeFieldBuilder().getBuilder();
        }

        /**
         * If a non-default error detail is already set, the new value is merged into it field by
         * field through the nested builder; otherwise value replaces it, so merging into an unset
         * field simply stores value as given.
         */
        public DiscoveryRequest.Builder mergeErrorDetail(Status value) {
            if (errorDetailBuilder_ == null) {
                if (((bitField0_ & 0x00000020) != 0)
                        && errorDetail_ != null
                        && errorDetail_ != Status.getDefaultInstance()) {
                    getErrorDetailBuilder().mergeFrom(value);
                } else {
                    errorDetail_ = value;
                }
            } else {
                errorDetailBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
         * Reads tags until input ends; a tag is field number times 8 plus wire type 2, so 10, 18,
         * 26, 34, 42 and 50 are fields 1 to 6. Other tags are kept as unknown fields, and a tag
         * the base class declines ends the loop.
         */
        @Override
        public DiscoveryRequest.Builder mergeFrom(
                final com.google.protobuf.CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input is used up.
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            versionInfo_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        case 18: {
                            // Reads into the nested builder, so a repeated node entry merges into
                            // the earlier one instead of replacing it.
                            input.readMessage(
                                    getNodeFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        case 26: {
                            String s = input.readStringRequireUtf8();
                            // Each field-3 entry appends one name; duplicates are kept.
                            ensureResourceNamesIsMutable();
                            resourceNames_.add(s);
                            break;
                        } // case 26
                        case 34: {
                            typeUrl_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 34
                        case 42: {
                            responseNonce_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000010;
                            break;
                        } // case 42
                        // Like case 18, reads into the nested error-detail builder, so repeats
                        // merge.
                        case 50: {
                            input.readMessage(
                                    getErrorDetailFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000020;
                            break;
                        } // case 50
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        } // default:
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the underlying IOException when the parse error wraps one, otherwise
                // the parse error itself.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so a parent builder hears about fields read before the
                // error.
                onChanged();
            }
            return this;
        }

        @Override
        public DiscoveryRequest.Builder mergeFrom(final com.google.protobuf.Message other) {
            // Uses the typed merge for this class; any other message goes through the base class
            // merge.
            if (other instanceof DiscoveryRequest) {
                return mergeFrom((DiscoveryRequest) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Follows proto3 merge rules: non-empty strings overwrite, set message fields merge,
         * resource names append, and unknown fields merge.
         */
        public DiscoveryRequest.Builder mergeFrom(DiscoveryRequest other) {
            // The default instance holds nothing to merge.
            if (other == DiscoveryRequest.getDefaultInstance()) {
                return this;
            }
            if (!other.getVersionInfo().isEmpty()) {
                versionInfo_ = other.versionInfo_;
                bitField0_ |= 0x00000001;
                onChanged();
            }
            if (other.hasNode()) {
                mergeNode(other.getNode());
            }
            if (!other.resourceNames_.isEmpty()) {
                // An empty list here can simply take other's list; ensureResourceNamesIsMutable
                // copies it first, when it isn't modifiable, before any later change.
                if (resourceNames_.isEmpty()) {
                    resourceNames_ = other.resourceNames_;
                    bitField0_ |= 0x00000004;
                } else {
                    // Sets the bit and copies a frozen list before appending all of other's names.
                    ensureResourceNamesIsMutable();
                    resourceNames_.addAll(other.resourceNames_);
                }
                onChanged();
            }
            if (!other.getTypeUrl().isEmpty()) {
                typeUrl_ = other.typeUrl_;
                bitField0_ |= 0x00000008;
                onChanged();
            }
            if (!other.getResponseNonce().isEmpty()) {
                responseNonce_ = other.responseNonce_;
                bitField0_ |= 0x00000010;
                onChanged();
            }
            if (other.hasErrorDetail()) {
                mergeErrorDetail(other.getErrorDetail());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * Same rule as mergeErrorDetail: merge into a non-default existing node, otherwise replace
         * it with value.
         */
        public DiscoveryRequest.Builder mergeNode(Node value) {
            if (nodeBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0)
                        && node_ != null
                        && node_ != Node.getDefaultInstance()) {
                    getNodeBuilder().mergeFrom(value);
                } else {
                    node_ = value;
                }
            } else {
                nodeBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        @Override
        public final DiscoveryRequest.Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final DiscoveryRequest.Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * No required fields, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }
    }
}
