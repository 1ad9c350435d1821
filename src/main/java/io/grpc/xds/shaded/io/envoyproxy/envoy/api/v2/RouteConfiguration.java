/*
 * Holds an immutable route configuration message (a name, lists of virtual hosts, header-value
 * options to add and header names to remove on requests and responses, two optional sub-messages
 * and one boolean flag) and converts it to and from the protobuf wire format. Data enters through
 * the nested Builder, either by merging another message or by the stream parser, and leaves
 * through buildPartial, which hands the builder's lists and values to a new message. The Builder
 * tracks per-field presence and list ownership in one int of bit flags. It copies a shared list
 * before its first edit, so a built message's lists are not changed by later builder edits. The
 * message memoizes its serialized size and hash code, which is sound only because nothing changes
 * it after construction.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOption;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.VirtualHost;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Read-only message whose fields are filled at build time by the Builder or the parser; any field
 * the builder never set keeps the empty default from the field initializers or the no-argument
 * constructor.
 */
public final class RouteConfiguration extends GeneratedMessageV3 implements RouteConfigurationOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used only by Builder.buildPartial, which then copies the builder's fields into the new
     * instance; super(builder) carries over the builder's unknown fields.
     */
    private RouteConfiguration(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Builds the empty state: every string and list field starts empty, both sub-messages stay
     * null (absent) and the flag is false; DEFAULT_INSTANCE is made this way.
     */
    private RouteConfiguration() {
        name_ = "";
        virtualHosts_ = Collections.emptyList();
        internalOnlyHeaders_ = LazyStringArrayList.emptyList();
        responseHeadersToAdd_ = Collections.emptyList();
        responseHeadersToRemove_ = LazyStringArrayList.emptyList();
        requestHeadersToAdd_ = Collections.emptyList();
        requestHeadersToRemove_ = LazyStringArrayList.emptyList();
    }

    /**
     * Returns a new empty message when the base class asks for one; the unused parameter only
     * restricts who can make the call.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new RouteConfiguration();
    }

    /**
     * Static descriptor of this message type, also returned by the builder's getDescriptorForType
     * so both sides report the same type.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return RouteProto.a;
    }

    /**
     * Binds this class and its Builder into the field accessor table on first use so the base
     * class can reach fields by descriptor; later calls reuse the initialized table.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return RouteProto.b
                .ensureFieldAccessorsInitialized(
                        RouteConfiguration.class, Builder.class);
    }

    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; getName replaces a ByteString with its decoded
     * String, and volatile publishes that cached String to other threads.
     */
    @SuppressWarnings("serial")
    private volatile Object name_ = "";

    /**
     * Decodes lazily: a ByteString value is decoded as UTF-8 once and cached back into name_, so
     * later calls take the String branch. Two threads decoding at once both store equal strings,
     * so the race does no harm.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            name_ = s;
            return s;
        }
    }

    public static final int VIRTUAL_HOSTS_FIELD_NUMBER = 2;
    /**
     * Never null on a built message, since buildPartialRepeatedFields always assigns it, either an
     * unmodifiable list or the list produced by the field builder.
     */
    @SuppressWarnings("serial")
    private List virtualHosts_;

    public List getVirtualHostsList() {
        return virtualHosts_;
    }

    public int getVirtualHostsCount() {
        return virtualHosts_.size();
    }

    public static final int VHDS_FIELD_NUMBER = 9;

    /**
     * Null means absent; hasVhds reports that, and getVhds substitutes the default instance so
     * callers never receive null.
     */
    private Vhds vhds_;

    public boolean hasVhds() {
        return vhds_ != null;
    }

    public Vhds getVhds() {
        return vhds_ == null ? Vhds.getDefaultInstance() : vhds_;
    }

    public static final int INTERNAL_ONLY_HEADERS_FIELD_NUMBER = 3;
    /**
     * Either the shared empty list or a builder list frozen with makeImmutable, which is why the
     * getter can hand it out directly without a copy.
     */
    @SuppressWarnings("serial")
    private LazyStringArrayList internalOnlyHeaders_ = LazyStringArrayList.emptyList();

    public ProtocolStringList
    getInternalOnlyHeadersList() {
        return internalOnlyHeaders_;
    }

    public int getInternalOnlyHeadersCount() {
        return internalOnlyHeaders_.size();
    }

    public static final int RESPONSE_HEADERS_TO_ADD_FIELD_NUMBER = 4;
    /**
     * Elements are HeaderValueOption messages, as the parser's field-4 case shows; the list is
     * unmodifiable once built.
     */
    @SuppressWarnings("serial")
    private List responseHeadersToAdd_;

    public List getResponseHeadersToAddList() {
        return responseHeadersToAdd_;
    }

    public int getResponseHeadersToAddCount() {
        return responseHeadersToAdd_.size();
    }

    public static final int RESPONSE_HEADERS_TO_REMOVE_FIELD_NUMBER = 5;

    /**
     * Same ownership rule as the internal-only header list: empty or frozen, never edited after
     * build.
     */
    @SuppressWarnings("serial")
    private LazyStringArrayList responseHeadersToRemove_ = LazyStringArrayList.emptyList();

    public ProtocolStringList
    getResponseHeadersToRemoveList() {
        return responseHeadersToRemove_;
    }

    public int getResponseHeadersToRemoveCount() {
        return responseHeadersToRemove_.size();
    }

    public static final int REQUEST_HEADERS_TO_ADD_FIELD_NUMBER = 6;
    /**
     * Field 6 list of HeaderValueOption messages, handled exactly like the field-4 list.
     */
    @SuppressWarnings("serial")
    private List requestHeadersToAdd_;

    public List getRequestHeadersToAddList() {
        return requestHeadersToAdd_;
    }

    public int getRequestHeadersToAddCount() {
        return requestHeadersToAdd_.size();
    }

    public static final int VALIDATE_CLUSTERS_FIELD_NUMBER = 7;

    /**
     * Null means absent, which is not the same as a present BoolValue holding false: writeTo emits
     * field 7 only when present and equals compares presence before value.
     */
    private BoolValue validateClusters_;

    public boolean hasValidateClusters() {
        return validateClusters_ != null;
    }

    public BoolValue getValidateClusters() {
        return validateClusters_ == null ? BoolValue.getDefaultInstance() : validateClusters_;
    }

    public static final int REQUEST_HEADERS_TO_REMOVE_FIELD_NUMBER = 8;
    /**
     * Field 8 string list, frozen before it reaches a built message, like the other two string
     * lists.
     */
    @SuppressWarnings("serial")
    private LazyStringArrayList requestHeadersToRemove_ = LazyStringArrayList.emptyList();

    public ProtocolStringList
    getRequestHeadersToRemoveList() {
        return requestHeadersToRemove_;
    }

    public int getRequestHeadersToRemoveCount() {
        return requestHeadersToRemove_.size();
    }

    public static final int MOST_SPECIFIC_HEADER_MUTATIONS_WINS_FIELD_NUMBER = 10;
    /**
     * Plain scalar without presence tracking; false is the default and is never written to the
     * wire.
     */
    private boolean mostSpecificHeaderMutationsWins_ = false;

    public boolean getMostSpecificHeaderMutationsWins() {
        return mostSpecificHeaderMutationsWins_;
    }

    /**
     * Tri-state memo for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * No checks run here, so the first call stores 1 and every call returns true.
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

    /**
     * Writes fields in ascending field-number order, then any unknown fields kept from parsing.
     * Scalars at their default (empty name, false flag) and absent sub-messages are skipped; each
     * list element is written with its own tag, so an empty list writes nothing. String lists use
     * getRaw so stored bytes or strings are written without forcing a decode.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!GeneratedMessageV3.isStringEmpty(name_)) {
            GeneratedMessageV3.writeString(output, 1, name_);
        }
        for (int i = 0; i < virtualHosts_.size(); i++) {
            output.writeMessage(2, (MessageLite) virtualHosts_.get(i));
        }
        for (int i = 0; i < internalOnlyHeaders_.size(); i++) {
            GeneratedMessageV3.writeString(output, 3, internalOnlyHeaders_.getRaw(i));
        }
        for (int i = 0; i < responseHeadersToAdd_.size(); i++) {
            output.writeMessage(4, (MessageLite) responseHeadersToAdd_.get(i));
        }
        for (int i = 0; i < responseHeadersToRemove_.size(); i++) {
            GeneratedMessageV3.writeString(output, 5, responseHeadersToRemove_.getRaw(i));
        }
        for (int i = 0; i < requestHeadersToAdd_.size(); i++) {
            output.writeMessage(6, (MessageLite) requestHeadersToAdd_.get(i));
        }
        if (validateClusters_ != null) {
            output.writeMessage(7, getValidateClusters());
        }
        for (int i = 0; i < requestHeadersToRemove_.size(); i++) {
            GeneratedMessageV3.writeString(output, 8, requestHeadersToRemove_.getRaw(i));
        }
        if (vhds_ != null) {
            output.writeMessage(9, getVhds());
        }
        if (mostSpecificHeaderMutationsWins_ != false) {
            output.writeBool(10, mostSpecificHeaderMutationsWins_);
        }
        // Unknown fields go last so data from fields this class does not know survives a parse and
        // re-serialize round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * Memoized in memoizedSize, where -1 means not yet computed; the cache stays valid because the
     * message never changes after construction. Sums the same fields under the same skip rules as
     * writeTo, so the result matches the bytes writeTo produces.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(name_)) {
            size += GeneratedMessageV3.computeStringSize(1, name_);
        }
        for (int i = 0; i < virtualHosts_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, (MessageLite) virtualHosts_.get(i));
        }
        {
            // Repeated strings are sized as payloads plus one tag byte each, since field 3 with
            // wire type 2 encodes as the single byte 26. Example: ["a","bc"] gives data
            // (1+1)+(1+2)=5 including length prefixes, plus 2 tag bytes, so 7 bytes.
            int dataSize = 0;
            for (int i = 0; i < internalOnlyHeaders_.size(); i++) {
                dataSize += computeStringSizeNoTag(internalOnlyHeaders_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getInternalOnlyHeadersList().size();
        }
        for (int i = 0; i < responseHeadersToAdd_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, (MessageLite) responseHeadersToAdd_.get(i));
        }
        {
            // Same sizing for field 5, whose tag is also a single byte (42).
            int dataSize = 0;
            for (int i = 0; i < responseHeadersToRemove_.size(); i++) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(responseHeadersToRemove_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getResponseHeadersToRemoveList().size();
        }
        for (int i = 0; i < requestHeadersToAdd_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(6, (MessageLite) requestHeadersToAdd_.get(i));
        }
        if (validateClusters_ != null) {
            size += CodedOutputStream.computeMessageSize(7, getValidateClusters());
        }
        {
            // Same sizing for field 8, whose tag is the single byte 66.
            int dataSize = 0;
            for (int i = 0; i < requestHeadersToRemove_.size(); i++) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(requestHeadersToRemove_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getRequestHeadersToRemoveList().size();
        }
        if (vhds_ != null) {
            size += CodedOutputStream.computeMessageSize(9, getVhds());
        }
        if (mostSpecificHeaderMutationsWins_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(10, mostSpecificHeaderMutationsWins_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field and stops at the first difference. For the two optional
     * sub-messages, presence is compared before value, so an absent Vhds does not equal a present
     * default Vhds. Unknown fields take part too, so messages with equal known fields but
     * different unknown data are unequal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of any other class are handed to the superclass comparison instead of returning
        // false directly.
        if (!(obj instanceof RouteConfiguration)) {
            return super.equals(obj);
        }
        RouteConfiguration other = (RouteConfiguration) obj;

        if (!getName()
                .equals(other.getName())) {
            return false;
        }
        if (!getVirtualHostsList()
                .equals(other.getVirtualHostsList())) {
            return false;
        }
        if (hasVhds() != other.hasVhds()) {
            return false;
        }
        if (hasVhds()) {
            if (!getVhds()
                    .equals(other.getVhds())) {
                return false;
            }
        }
        if (!getInternalOnlyHeadersList()
                .equals(other.getInternalOnlyHeadersList())) {
            return false;
        }
        if (!getResponseHeadersToAddList()
                .equals(other.getResponseHeadersToAddList())) {
            return false;
        }
        if (!getResponseHeadersToRemoveList()
                .equals(other.getResponseHeadersToRemoveList())) {
            return false;
        }
        if (!getRequestHeadersToAddList()
                .equals(other.getRequestHeadersToAddList())) {
            return false;
        }
        if (!getRequestHeadersToRemoveList()
                .equals(other.getRequestHeadersToRemoveList())) {
            return false;
        }
        if (getMostSpecificHeaderMutationsWins() != other.getMostSpecificHeaderMutationsWins()) {
            return false;
        }
        if (hasValidateClusters() != other.hasValidateClusters()) {
            return false;
        }
        if (hasValidateClusters()) {
            if (!getValidateClusters()
                    .equals(other.getValidateClusters())) {
                return false;
            }
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    /**
     * Memoized in memoizedHashCode, with 0 meaning not computed, so a hash that really comes out
     * as 0 is recomputed on each call but stays correct. Each present field mixes in its field
     * number (times 37) and then its value (times 53), so equal values in different fields hash
     * differently; lists count only when non-empty and sub-messages only when present, in line
     * with equals.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        if (getVirtualHostsCount() > 0) {
            hash = (37 * hash) + VIRTUAL_HOSTS_FIELD_NUMBER;
            hash = (53 * hash) + getVirtualHostsList().hashCode();
        }
        if (hasVhds()) {
            hash = (37 * hash) + VHDS_FIELD_NUMBER;
            hash = (53 * hash) + getVhds().hashCode();
        }
        if (getInternalOnlyHeadersCount() > 0) {
            hash = (37 * hash) + INTERNAL_ONLY_HEADERS_FIELD_NUMBER;
            hash = (53 * hash) + getInternalOnlyHeadersList().hashCode();
        }
        if (getResponseHeadersToAddCount() > 0) {
            hash = (37 * hash) + RESPONSE_HEADERS_TO_ADD_FIELD_NUMBER;
            hash = (53 * hash) + getResponseHeadersToAddList().hashCode();
        }
        if (getResponseHeadersToRemoveCount() > 0) {
            hash = (37 * hash) + RESPONSE_HEADERS_TO_REMOVE_FIELD_NUMBER;
            hash = (53 * hash) + getResponseHeadersToRemoveList().hashCode();
        }
        if (getRequestHeadersToAddCount() > 0) {
            hash = (37 * hash) + REQUEST_HEADERS_TO_ADD_FIELD_NUMBER;
            hash = (53 * hash) + getRequestHeadersToAddList().hashCode();
        }
        if (getRequestHeadersToRemoveCount() > 0) {
            hash = (37 * hash) + REQUEST_HEADERS_TO_REMOVE_FIELD_NUMBER;
            hash = (53 * hash) + getRequestHeadersToRemoveList().hashCode();
        }
        // The boolean is mixed in unconditionally, unlike the other fields; since equals also
        // compares it unconditionally, equal messages still get equal hashes.
        hash = (37 * hash) + MOST_SPECIFIC_HEADER_MUTATIONS_WINS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getMostSpecificHeaderMutationsWins());
        if (hasValidateClusters()) {
            hash = (37 * hash) + VALIDATE_CLUSTERS_FIELD_NUMBER;
            hash = (53 * hash) + getValidateClusters().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, whose toBuilder returns a fresh empty Builder without any
     * merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype into a fresh builder through mergeFrom, so the prototype's lists are
     * shared until the builder first edits them.
     */
    public static Builder newBuilder(RouteConfiguration prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Skips the merge for the default instance because there is nothing to copy.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent builder, which then receives the change notifications
     * this builder sends through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Single shared empty instance, created once when the class loads and returned for every
     * default-instance request.
     */
    private static final RouteConfiguration DEFAULT_INSTANCE = new RouteConfiguration();

    public static RouteConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses into a new builder and returns buildPartial, so no initialization check runs here.
     */
    private static final Parser
            PARSER = new AbstractParser<RouteConfiguration>() {
        @Override
        public RouteConfiguration parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On any failure the partial message parsed so far is attached to the thrown
                // exception: protocol errors keep their type, uninitialized-message errors are
                // converted, and other IO errors are wrapped.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    @Override
    public RouteConfiguration getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart that collects fields before build. In bitField0_, bits 0x1 name, 0x4
     * vhds, 0x8 internal-only headers, 0x20 response headers to remove, 0x80 request headers to
     * remove, 0x100 the boolean and 0x200 validateClusters mark a field as set. Bits 0x2, 0x10 and
     * 0x40 instead mark the virtual host, response-add and request-add lists as private mutable
     * copies. The three message lists and two sub-messages can switch to field builders, after
     * which the plain field is null and the field builder owns the value.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements RouteConfigurationOrBuilder {

        /**
         * Always true, matching the message, so build never throws for missing fields.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * May hold a String or, after merging from a message whose name is still raw, a
         * ByteString; buildPartial0 passes either form on unchanged.
         */
        private Object name_ = "";
        private List virtualHosts_ = Collections.emptyList();
        /**
         * Null until a field builder is requested; while null, virtualHosts_ holds the data, and
         * once set, virtualHosts_ is null.
         */
        private RepeatedFieldBuilderV3 virtualHostsBuilder;
        private Vhds vhds_;
        private SingleFieldBuilderV3 vhdsBuilder;
        private LazyStringArrayList internalOnlyHeaders_ = LazyStringArrayList.emptyList();
        private List responseHeadersToAdd_ = Collections.emptyList();
        private RepeatedFieldBuilderV3 responseHeadersToAddBuilder;
        private LazyStringArrayList responseHeadersToRemove_ = LazyStringArrayList.emptyList();
        private List requestHeadersToAdd_ = Collections.emptyList();
        private RepeatedFieldBuilderV3 requestHeadersToAddBuilder;
        private BoolValue validateClusters_;
        private SingleFieldBuilderV3 validateClustersBuilder;
        private LazyStringArrayList requestHeadersToRemove_ = LazyStringArrayList.emptyList();
        private boolean mostSpecificHeaderMutationsWins_;

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RouteProto.b
                    .ensureFieldAccessorsInitialized(
                            RouteConfiguration.class, Builder.class);
        }

        private Builder() {
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /**
         * Resets every field to its empty state. Message lists that already have a field builder
         * keep it and clear it, leaving the plain list null because the field builder still owns
         * the data; sub-message field builders are disposed and dropped. With all mutability bits
         * cleared, the next edit copies the shared empty list first.
         */
        @Override
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            name_ = "";
            if (virtualHostsBuilder == null) {
                virtualHosts_ = Collections.emptyList();
            } else {
                virtualHosts_ = null;
                virtualHostsBuilder.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000002);
            vhds_ = null;
            if (vhdsBuilder != null) {
                vhdsBuilder.dispose();
                vhdsBuilder = null;
            }
            internalOnlyHeaders_ = LazyStringArrayList.emptyList();
            if (responseHeadersToAddBuilder == null) {
                responseHeadersToAdd_ = Collections.emptyList();
            } else {
                responseHeadersToAdd_ = null;
                responseHeadersToAddBuilder.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000010);
            responseHeadersToRemove_ = LazyStringArrayList.emptyList();
            if (requestHeadersToAddBuilder == null) {
                requestHeadersToAdd_ = Collections.emptyList();
            } else {
                requestHeadersToAdd_ = null;
                requestHeadersToAddBuilder.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000040);
            requestHeadersToRemove_ = LazyStringArrayList.emptyList();
            mostSpecificHeaderMutationsWins_ = false;
            validateClusters_ = null;
            if (validateClustersBuilder != null) {
                validateClustersBuilder.dispose();
                validateClustersBuilder = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return RouteProto.a;
        }

        @Override
        public RouteConfiguration getDefaultInstanceForType() {
            return RouteConfiguration.getDefaultInstance();
        }

        /**
         * Runs buildPartial and then the initialization check; because the check always passes,
         * build and buildPartial give the same result.
         */
        @Override
        public RouteConfiguration build() {
            RouteConfiguration result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Message lists are always handed over, while other fields are copied only when at least
         * one bit is set. A builder with no bits set therefore yields a message whose remaining
         * fields keep their empty defaults.
         */
        @Override
        public RouteConfiguration buildPartial() {
            RouteConfiguration result = new RouteConfiguration(this);
            buildPartialRepeatedFields(result);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * Wraps each plain message list in an unmodifiable view and clears its mutability bit, so
         * the built message and the builder share the list but the builder's next edit copies it.
         * Example: after two hosts are parsed (bit 0x2 set), build wraps the list and clears 0x2;
         * a third host then goes into a new ArrayList, and the built message still has two.
         */
        private void buildPartialRepeatedFields(
                RouteConfiguration result) {
            if (virtualHostsBuilder == null) {
                if (((bitField0_ & 0x00000002) != 0)) {
                    virtualHosts_ = Collections.unmodifiableList(virtualHosts_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.virtualHosts_ = virtualHosts_;
            } else {
                result.virtualHosts_ = virtualHostsBuilder.build();
            }
            if (responseHeadersToAddBuilder == null) {
                if (((bitField0_ & 0x00000010) != 0)) {
                    responseHeadersToAdd_ = Collections.unmodifiableList(responseHeadersToAdd_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.responseHeadersToAdd_ = responseHeadersToAdd_;
            } else {
                result.responseHeadersToAdd_ = responseHeadersToAddBuilder.build();
            }
            if (requestHeadersToAddBuilder == null) {
                if (((bitField0_ & 0x00000040) != 0)) {
                    requestHeadersToAdd_ = Collections.unmodifiableList(requestHeadersToAdd_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.requestHeadersToAdd_ = requestHeadersToAdd_;
            } else {
                result.requestHeadersToAdd_ = requestHeadersToAddBuilder.build();
            }
        }

        /**
         * Copies only the fields whose set bit is on. Sub-messages come from their field builder
         * when one exists, otherwise from the plain field.
         */
        private void buildPartial0(
                RouteConfiguration result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.name_ = name_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.vhds_ = vhdsBuilder == null
                        ? vhds_
                        : (Vhds) vhdsBuilder.build();
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                // Freezing before sharing matters: the ensure methods test isModifiable, so the
                // next builder add copies this list instead of changing the built message.
                internalOnlyHeaders_.makeImmutable();
                result.internalOnlyHeaders_ = internalOnlyHeaders_;
            }
            if (((from_bitField0_ & 0x00000020) != 0)) {
                responseHeadersToRemove_.makeImmutable();
                result.responseHeadersToRemove_ = responseHeadersToRemove_;
            }
            if (((from_bitField0_ & 0x00000080) != 0)) {
                requestHeadersToRemove_.makeImmutable();
                result.requestHeadersToRemove_ = requestHeadersToRemove_;
            }
            if (((from_bitField0_ & 0x00000100) != 0)) {
                result.mostSpecificHeaderMutationsWins_ = mostSpecificHeaderMutationsWins_;
            }
            if (((from_bitField0_ & 0x00000200) != 0)) {
                result.validateClusters_ = validateClustersBuilder == null
                        ? validateClusters_
                        : (BoolValue) validateClustersBuilder.build();
            }
        }

        /**
         * Uses the typed merge for this class and the superclass's generic merge for any other
         * message type.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof RouteConfiguration) {
                return mergeFrom((RouteConfiguration) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merge rules: a non-empty name replaces the current one, lists are appended in order,
         * sub-messages are merged field by field, and the boolean is copied only when true.
         * Unknown fields are merged last.
         */
        public Builder mergeFrom(RouteConfiguration other) {
            // Merging the default instance changes nothing, so it returns at once without
            // notifying a parent.
            if (other == RouteConfiguration.getDefaultInstance())
                return this;
            // An empty name in the other message counts as unset and leaves the current name in
            // place.
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                bitField0_ |= 0x00000001;
                onChanged();
            }
            // When the own list is empty it adopts the other's unmodifiable list without copying
            // and clears the mutability bit, so a later add copies it; otherwise it makes its list
            // mutable and appends. Example: own [] with other [h1,h2] shares the other list; own
            // [h0] becomes a new list [h0,h1,h2].
            if (virtualHostsBuilder == null) {
                if (!other.virtualHosts_.isEmpty()) {
                    if (virtualHosts_.isEmpty()) {
                        virtualHosts_ = other.virtualHosts_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureVirtualHostsIsMutable();
                        virtualHosts_.addAll(other.virtualHosts_);
                    }
                    onChanged();
                }
            } else {
                // With a field builder in place, an empty one is dropped so the other list can be
                // adopted as is; a new field builder is created right away only when
                // alwaysUseFieldBuilders is set, otherwise the plain list serves until one is
                // requested.
                if (!other.virtualHosts_.isEmpty()) {
                    if (virtualHostsBuilder.isEmpty()) {
                        virtualHostsBuilder.dispose();
                        virtualHostsBuilder = null;
                        virtualHosts_ = other.virtualHosts_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        virtualHostsBuilder =
                                GeneratedMessageV3.alwaysUseFieldBuilders ? getVirtualHostsFieldBuilder() : null;
                    } else {
                        virtualHostsBuilder.addAllMessages(other.virtualHosts_);
                    }
                }
            }
            if (other.hasVhds()) {
                mergeVhds(other.getVhds());
            }
            // String lists are also adopted when empty, but their bit means set, so it is turned
            // on. The adopted list is frozen, so the next add copies it through
            // ensureInternalOnlyHeadersIsMutable.
            if (!other.internalOnlyHeaders_.isEmpty()) {
                if (internalOnlyHeaders_.isEmpty()) {
                    internalOnlyHeaders_ = other.internalOnlyHeaders_;
                    bitField0_ |= 0x00000008;
                } else {
                    ensureInternalOnlyHeadersIsMutable();
                    internalOnlyHeaders_.addAll(other.internalOnlyHeaders_);
                }
                onChanged();
            }
            // Same adopt-or-append scheme as the virtual hosts, for the field-4 list and its 0x10
            // bit.
            if (responseHeadersToAddBuilder == null) {
                if (!other.responseHeadersToAdd_.isEmpty()) {
                    if (responseHeadersToAdd_.isEmpty()) {
                        responseHeadersToAdd_ = other.responseHeadersToAdd_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureResponseHeadersToAddIsMutable();
                        responseHeadersToAdd_.addAll(other.responseHeadersToAdd_);
                    }
                    onChanged();
                }
            } else {
                if (!other.responseHeadersToAdd_.isEmpty()) {
                    if (responseHeadersToAddBuilder.isEmpty()) {
                        responseHeadersToAddBuilder.dispose();
                        responseHeadersToAddBuilder = null;
                        responseHeadersToAdd_ = other.responseHeadersToAdd_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                        responseHeadersToAddBuilder =
                                GeneratedMessageV3.alwaysUseFieldBuilders ? getResponseHeadersToAddFieldBuilder() : null;
                    } else {
                        responseHeadersToAddBuilder.addAllMessages(other.responseHeadersToAdd_);
                    }
                }
            }
            // Same adopt-or-append scheme as the internal-only headers, for field 5 and bit 0x20.
            if (!other.responseHeadersToRemove_.isEmpty()) {
                if (responseHeadersToRemove_.isEmpty()) {
                    responseHeadersToRemove_ = other.responseHeadersToRemove_;
                    bitField0_ |= 0x00000020;
                } else {
                    ensureResponseHeadersToRemoveIsMutable();
                    responseHeadersToRemove_.addAll(other.responseHeadersToRemove_);
                }
                onChanged();
            }
            // Same adopt-or-append scheme as the virtual hosts, for the field-6 list and its 0x40
            // bit.
            if (requestHeadersToAddBuilder == null) {
                if (!other.requestHeadersToAdd_.isEmpty()) {
                    if (requestHeadersToAdd_.isEmpty()) {
                        requestHeadersToAdd_ = other.requestHeadersToAdd_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureRequestHeadersToAddIsMutable();
                        requestHeadersToAdd_.addAll(other.requestHeadersToAdd_);
                    }
                    onChanged();
                }
            } else {
                if (!other.requestHeadersToAdd_.isEmpty()) {
                    if (requestHeadersToAddBuilder.isEmpty()) {
                        requestHeadersToAddBuilder.dispose();
                        requestHeadersToAddBuilder = null;
                        requestHeadersToAdd_ = other.requestHeadersToAdd_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                        requestHeadersToAddBuilder =
                                GeneratedMessageV3.alwaysUseFieldBuilders ? getRequestHeadersToAddFieldBuilder() : null;
                    } else {
                        requestHeadersToAddBuilder.addAllMessages(other.requestHeadersToAdd_);
                    }
                }
            }
            // Same adopt-or-append scheme as the internal-only headers, for field 8 and bit 0x80.
            if (!other.requestHeadersToRemove_.isEmpty()) {
                if (requestHeadersToRemove_.isEmpty()) {
                    requestHeadersToRemove_ = other.requestHeadersToRemove_;
                    bitField0_ |= 0x00000080;
                } else {
                    ensureRequestHeadersToRemoveIsMutable();
                    requestHeadersToRemove_.addAll(other.requestHeadersToRemove_);
                }
                onChanged();
            }
            // Only true is copied: false is the default and would otherwise overwrite a true set
            // earlier.
            if (other.getMostSpecificHeaderMutationsWins() != false) {
                setMostSpecificHeaderMutationsWins(other.getMostSpecificHeaderMutationsWins());
            }
            if (other.hasValidateClusters()) {
                mergeValidateClusters(other.getValidateClusters());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * Reads tag by tag until tag 0, which marks the end of input. Each tag is the field number
         * shifted left three bits plus the wire type; for example, 10 is field 1 length-delimited
         * and 80 is field 10 as a varint. Repeated fields append one element per occurrence, and a
         * later name or flag overwrites an earlier one. Unrecognized tags are kept as unknown
         * fields.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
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
                            // readStringRequireUtf8 rejects invalid UTF-8, so after parsing name_
                            // holds a String.
                            name_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        // Each field-2 record is a full VirtualHost; it goes to the field builder
                        // if one exists, otherwise into the plain list after a one-time copy.
                        case 18: {
                            io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.VirtualHost m =
                                    (VirtualHost) input.readMessage(
                                            VirtualHost.parser(),
                                            extensionRegistry);
                            if (virtualHostsBuilder == null) {
                                ensureVirtualHostsIsMutable();
                                virtualHosts_.add(m);
                            } else {
                                virtualHostsBuilder.addMessage(m);
                            }
                            break;
                        } // case 18
                        // Each field-3 record adds one header name; the ensure call copies a
                        // frozen or shared list before the first add.
                        case 26: {
                            String s = input.readStringRequireUtf8();
                            ensureInternalOnlyHeadersIsMutable();
                            internalOnlyHeaders_.add(s);
                            break;
                        } // case 26
                        case 34: {
                            io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOption m =
                                    (HeaderValueOption) input.readMessage(
                                            HeaderValueOption.parser(),
                                            extensionRegistry);
                            if (responseHeadersToAddBuilder == null) {
                                ensureResponseHeadersToAddIsMutable();
                                responseHeadersToAdd_.add(m);
                            } else {
                                responseHeadersToAddBuilder.addMessage(m);
                            }
                            break;
                        } // case 34
                        case 42: {
                            String s = input.readStringRequireUtf8();
                            ensureResponseHeadersToRemoveIsMutable();
                            responseHeadersToRemove_.add(s);
                            break;
                        } // case 42
                        case 50: {
                            io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOption m =
                                    (HeaderValueOption) input.readMessage(
                                            HeaderValueOption.parser(),
                                            extensionRegistry);
                            if (requestHeadersToAddBuilder == null) {
                                ensureRequestHeadersToAddIsMutable();
                                requestHeadersToAdd_.add(m);
                            } else {
                                requestHeadersToAddBuilder.addMessage(m);
                            }
                            break;
                        } // case 50
                        // Reading into the existing nested builder merges a second field-7 record
                        // into the first rather than replacing it; the set bit is marked after the
                        // read.
                        case 58: {
                            input.readMessage(
                                    getValidateClustersFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000200;
                            break;
                        } // case 58
                        case 66: {
                            String s = input.readStringRequireUtf8();
                            ensureRequestHeadersToRemoveIsMutable();
                            requestHeadersToRemove_.add(s);
                            break;
                        } // case 66
                        // Field 9 works the same way: repeated records merge into one Vhds value
                        // held by its field builder.
                        case 74: {
                            input.readMessage(
                                    getVhdsFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 74
                        // A later field-10 record overwrites an earlier one; the set bit is marked
                        // so buildPartial0 copies the value even when it is false.
                        case 80: {
                            mostSpecificHeaderMutationsWins_ = input.readBool();
                            bitField0_ |= 0x00000100;
                            break;
                        } // case 80
                        // parseUnknownField stores the field and returns true; it returns false
                        // only for an end-group tag, which ends this message's loop.
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException surfaces an IOException that the protocol exception wrapped,
                // so callers see the underlying IO failure.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails partway, so a parent builder is notified, and
                // fields read before the error stay in this builder.
                onChanged();
            } // finally
            return this;
        }

        // Bits mark fields that were set and lists that are already mutable copies.
        private int bitField0_;

        /**
         * Copies into a private ArrayList only once; bit 0x2 records that the copy exists, so
         * later adds skip it. Without the copy, an add would hit the shared empty or unmodifiable
         * list and fail.
         */
        private void ensureVirtualHostsIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                virtualHosts_ = new ArrayList(virtualHosts_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * Reads through the field builder when one exists, because vhds_ is null then; otherwise
         * substitutes the default instance for an absent value.
         */
        public Vhds getVhds() {
            if (vhdsBuilder == null) {
                return vhds_ == null ? Vhds.getDefaultInstance() : vhds_;
            } else {
                return (Vhds) vhdsBuilder.getMessage();
            }
        }

        /**
         * Marks the field set and switches it to field-builder mode, so edits made on the returned
         * builder appear in the next build.
         */
        public Vhds.Builder getVhdsBuilder() {
            bitField0_ |= 0x00000004;
            onChanged();
            return (Vhds.Builder) getVhdsFieldBuilder().getBuilder();
        }

        /**
         * When a non-default value is already set, merges field by field through the nested
         * builder. When the field is unset or holds the default instance, the incoming value is
         * stored as is, which gives the same result without a merge. Either way the field ends up
         * marked set.
         */
        public RouteConfiguration.Builder mergeVhds(Vhds value) {
            if (vhdsBuilder == null) {
                if (((bitField0_ & 0x00000004) != 0) &&
                        vhds_ != null &&
                        vhds_ != Vhds.getDefaultInstance()) {
                    getVhdsBuilder().mergeFrom(value);
                } else {
                    vhds_ = value;
                }
            } else {
                vhdsBuilder.mergeFrom(value);
            }
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * Unlike the message lists, mutability is read from the list itself with isModifiable, so
         * the bit is free to mean the field is set and is turned on each time.
         */
        private void ensureInternalOnlyHeadersIsMutable() {
            if (!internalOnlyHeaders_.isModifiable()) {
                internalOnlyHeaders_ = new LazyStringArrayList(internalOnlyHeaders_);
            }
            bitField0_ |= 0x00000008;
        }

        /**
         * Same one-time copy as the virtual hosts, tracked by bit 0x10.
         */
        private void ensureResponseHeadersToAddIsMutable() {
            if (!((bitField0_ & 0x00000010) != 0)) {
                responseHeadersToAdd_ = new ArrayList(responseHeadersToAdd_);
                bitField0_ |= 0x00000010;
            }
        }

        /**
         * Same isModifiable test as the internal-only headers; bit 0x20 then marks the field set.
         */
        private void ensureResponseHeadersToRemoveIsMutable() {
            if (!responseHeadersToRemove_.isModifiable()) {
                responseHeadersToRemove_ = new LazyStringArrayList(responseHeadersToRemove_);
            }
            bitField0_ |= 0x00000020;
        }

        /**
         * Same one-time copy as the virtual hosts, tracked by bit 0x40.
         */
        private void ensureRequestHeadersToAddIsMutable() {
            if (!((bitField0_ & 0x00000040) != 0)) {
                requestHeadersToAdd_ = new ArrayList(requestHeadersToAdd_);
                bitField0_ |= 0x00000040;
            }
        }

        /**
         * Same isModifiable test as the internal-only headers; bit 0x80 then marks the field set.
         */
        private void ensureRequestHeadersToRemoveIsMutable() {
            if (!requestHeadersToRemove_.isModifiable()) {
                requestHeadersToRemove_ = new LazyStringArrayList(requestHeadersToRemove_);
            }
            bitField0_ |= 0x00000080;
        }

        /**
         * Same lookup order as getVhds: the field builder first, then the plain value or the
         * BoolValue default.
         */
        public BoolValue getValidateClusters() {
            if (validateClustersBuilder == null) {
                return validateClusters_ == null ? BoolValue.getDefaultInstance() : validateClusters_;
            } else {
                return (BoolValue) validateClustersBuilder.getMessage();
            }
        }

        /**
         * Marks field 7 set and moves it into field-builder mode; the parser uses the same path
         * for each field-7 record.
         */
        public BoolValue.Builder getValidateClustersBuilder() {
            bitField0_ |= 0x00000200;
            onChanged();
            return (BoolValue.Builder) getValidateClustersFieldBuilder().getBuilder();
        }

        /**
         * Same merge rule as mergeVhds: a set, non-default BoolValue is merged through its
         * builder, otherwise the incoming value replaces it.
         */
        public RouteConfiguration.Builder mergeValidateClusters(BoolValue value) {
            if (validateClustersBuilder == null) {
                if (((bitField0_ & 0x00000200) != 0) &&
                        validateClusters_ != null &&
                        validateClusters_ != BoolValue.getDefaultInstance()) {
                    getValidateClustersBuilder().mergeFrom(value);
                } else {
                    validateClusters_ = value;
                }
            } else {
                validateClustersBuilder.mergeFrom(value);
            }
            bitField0_ |= 0x00000200;
            onChanged();
            return this;
        }

        /**
         * Marks the field set even for false, so buildPartial0 copies the value and a merged true
         * can be reset to false.
         */
        public RouteConfiguration.Builder setMostSpecificHeaderMutationsWins(boolean value) {

            mostSpecificHeaderMutationsWins_ = value;
            bitField0_ |= 0x00000100;
            onChanged();
            return this;
        }

        /**
         * Declared final here; the superclass does the work and returns this Builder for chaining.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Also final; the merge itself is done by the superclass, and mergeFrom relies on it for
         * the other message's unknown fields.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Creates the repeated field builder on first request. It hands over the current list
         * together with whether that list is already a private mutable copy, so the field builder
         * knows if it may edit it in place. virtualHosts_ is then nulled because the field builder
         * owns the elements from now on.
         */
        private RepeatedFieldBuilderV3 getVirtualHostsFieldBuilder() {
            if (virtualHostsBuilder == null) {
                virtualHostsBuilder =
                        new RepeatedFieldBuilderV3(
                                virtualHosts_,
                                ((bitField0_ & 0x00000002) != 0),
                                getParentForChildren(),
                                isClean());
                virtualHosts_ = null;
            }
            return virtualHostsBuilder;
        }
        /**
         * Seeds the single field builder with the current value, or the default instance when
         * absent, then nulls vhds_ so only the field builder holds the value.
         */
        private SingleFieldBuilderV3
        getVhdsFieldBuilder() {
            if (vhdsBuilder == null) {
                vhdsBuilder = new SingleFieldBuilderV3(
                        getVhds(),
                        getParentForChildren(),
                        isClean());
                vhds_ = null;
            }
            return vhdsBuilder;
        }

        /**
         * Same hand-over as the virtual hosts, using bit 0x10 to tell whether the field-4 list is
         * already a private copy.
         */
        private RepeatedFieldBuilderV3 getResponseHeadersToAddFieldBuilder() {
            if (responseHeadersToAddBuilder == null) {
                responseHeadersToAddBuilder =
                        new RepeatedFieldBuilderV3(
                                responseHeadersToAdd_,
                                ((bitField0_ & 0x00000010) != 0),
                                getParentForChildren(),
                                isClean());
                responseHeadersToAdd_ = null;
            }
            return responseHeadersToAddBuilder;
        }

        /**
         * Same hand-over for the field-6 list, using bit 0x40.
         */
        private RepeatedFieldBuilderV3 getRequestHeadersToAddFieldBuilder() {
            if (requestHeadersToAddBuilder == null) {
                requestHeadersToAddBuilder =
                        new RepeatedFieldBuilderV3(
                                requestHeadersToAdd_,
                                ((bitField0_ & 0x00000040) != 0),
                                getParentForChildren(),
                                isClean());
                requestHeadersToAdd_ = null;
            }
            return requestHeadersToAddBuilder;
        }

        /**
         * Same seeding as the vhds field builder; validateClusters_ is nulled once the field
         * builder holds the value.
         */
        private SingleFieldBuilderV3
        getValidateClustersFieldBuilder() {
            if (validateClustersBuilder == null) {
                validateClustersBuilder = new SingleFieldBuilderV3(
                        getValidateClusters(),
                        getParentForChildren(),
                        isClean());
                validateClusters_ = null;
            }
            return validateClustersBuilder;
        }

    }

}
