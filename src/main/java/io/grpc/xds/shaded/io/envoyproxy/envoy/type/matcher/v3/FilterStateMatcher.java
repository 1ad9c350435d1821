/*
 * Holds a protobuf message with a string key and an optional StringMatcher kept in a oneof, along
 * with parsing, serialization, equality and a mutable Builder. Bytes enter through PARSER, which
 * feeds Builder.mergeFrom from the wire stream and then calls buildPartial, and buildPartial
 * copies the builder state into a new message. matcherCase_ records which oneof member is set (0
 * for none, 2 for string_match), and matcher_ holds that member's value. A Builder can instead
 * hold the value in a nested field builder that is created the first time it is needed. Serialized
 * size and hash code are computed once and cached, and the descriptors and accessor table come
 * from FilterStateProto.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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

import java.io.IOException;

public final class FilterStateMatcher extends GeneratedMessageV3 implements FilterStateMatcherOrBuilder {
    private static final long serialVersionUID = 0;
    private static final FilterStateMatcher defaultInstance = new FilterStateMatcher();
    /**
     * Each failure path attaches whatever buildPartial produced so far, so a caller can inspect
     * the partial message; an IOException that is not already a protobuf exception is wrapped in
     * one.
     */
    private static final Parser<FilterStateMatcher> PARSER = new AbstractParser<FilterStateMatcher>() {

        @Override
        public FilterStateMatcher parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = FilterStateMatcher.newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
                return builder.buildPartial();
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e2) {
                throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e3) {
                throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };
    /**
     * 0 means no matcher is set and 2 matches the string_match field number; matcher_ is
     * meaningful only while this is 2.
     */
    private int matcherCase_ = 0;
    private Object matcher_;
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Holds either a String or the raw UTF-8 ByteString read from the wire; getKey converts the
     * bytes once and stores the String back, and volatile makes that stored value visible to other
     * threads.
     */
    private volatile Object key_ = "";

    public enum MatcherCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        STRING_MATCH(2),
        MATCHER_NOT_SET(0);
        
        private final int value;

        MatcherCase(int value) {
            this.value = value;
        }

        /**
         * Only 0 and 2 are known; any other number, for example 1, returns null.
         */
        public static MatcherCase forNumber(int value) {
            if (value == 0) {
                return MATCHER_NOT_SET;
            }
            if (value != 2) {
                return null;
            }
            return STRING_MATCH;
        }

        @Deprecated
        public static MatcherCase valueOf(int value) {
            return forNumber(value);
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    private FilterStateMatcher(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private FilterStateMatcher() {
        this.key_ = "";
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new FilterStateMatcher();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return FilterStateProto.filterStateMatcherDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return FilterStateProto.fieldAccessorTable.ensureFieldAccessorsInitialized(FilterStateMatcher.class, Builder.class);
    }

    public MatcherCase getMatcherCase() {
        return MatcherCase.forNumber(this.matcherCase_);
    }

    /**
     * The first call on a ByteString-backed key decodes it as UTF-8 and replaces key_ with the
     * String, so later calls return directly without decoding.
     */
    public String getKey() {
        Object ref = this.key_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.key_ = s;
        return s;
    }

    /**
     * When no matcher is set this returns the shared default StringMatcher rather than null, so an
     * unset matcher can only be told apart from an empty one through getMatcherCase.
     */
    public StringMatcher getStringMatch() {
        if (this.matcherCase_ == 2) {
            return (StringMatcher) this.matcher_;
        }
        return StringMatcher.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Under proto3 rules an empty key is not written at all; fields go out in ascending number
        // order, followed by any unknown fields kept from parsing.
        if (!GeneratedMessageV3.isStringEmpty(this.key_)) {
            GeneratedMessageV3.writeString(output, 1, this.key_);
        }
        if (this.matcherCase_ == 2) {
            output.writeMessage(2, (StringMatcher) this.matcher_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. For example, key "ab" costs 1 tag byte, 1
        // length byte and 2 data bytes, so 4 bytes, plus the string_match size when it is set.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!GeneratedMessageV3.isStringEmpty(this.key_)) {
            size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.key_);
        }
        if (this.matcherCase_ == 2) {
            size2 += CodedOutputStream.computeMessageSize(2, (StringMatcher) this.matcher_);
        }
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FilterStateMatcher)) {
            return super.equals(obj);
        }
        FilterStateMatcher other = (FilterStateMatcher) obj;
        // The key and the oneof case must both match first; the StringMatcher is compared only
        // when case 2 is set, and the unknown fields must also match.
        if (!getKey().equals(other.getKey()) || !getMatcherCase().equals(other.getMatcherCase())) {
            return false;
        }
        if (this.matcherCase_ != 2 || getStringMatch().equals(other.getStringMatch())) {
            return getUnknownFields().equals(other.getUnknownFields());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash;
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // The hash mixes in the descriptor, then field number 1 with the key, then field number 2
        // with the StringMatcher only when it is set. A cached 0 counts as not yet computed, so a
        // hash that really is 0 is recomputed on every call.
        int hash2 = (53 * ((37 * (779 + getDescriptor().hashCode())) + 1)) + getKey().hashCode();
        if (this.matcherCase_ == 2) {
            hash = (53 * ((37 * hash2) + 2)) + getStringMatch().hashCode();
        } else {
            hash = hash2;
        }
        int hash3 = (29 * hash) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash3;
        return hash3;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(FilterStateMatcher prototype) {
        // Starts from an empty builder and merges the prototype into it, so empty keys and unset
        // matchers in the prototype add nothing.
        return defaultInstance.toBuilder().mergeFromFilterState(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        return this == defaultInstance ? new Builder() : new Builder().mergeFromFilterState(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static FilterStateMatcher getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Parser<FilterStateMatcher> getParserForType() {
        return PARSER;
    }

    @Override
    public FilterStateMatcher getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * bit 1 of bitField0_ marks that the key was assigned, and only then does buildPartial copy
     * key_; otherwise the new message keeps its initial "" key.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FilterStateMatcherOrBuilder {
        private int bitField0_;
        private int matcherCase_ = 0;
        private Object matcher_;
        private Object key_ = "";
        private SingleFieldBuilderV3<StringMatcher, StringMatcher.Builder, StringMatcherOrBuilder> stringMatchBuilder;

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FilterStateProto.fieldAccessorTable.ensureFieldAccessorsInitialized(FilterStateMatcher.class, Builder.class);
        }

        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.key_ = "";
            if (this.stringMatchBuilder != null) {
                this.stringMatchBuilder.clear();
            }
            this.matcherCase_ = 0;
            this.matcher_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return FilterStateProto.filterStateMatcherDescriptor;
        }

        @Override
        public FilterStateMatcher getDefaultInstanceForType() {
            return FilterStateMatcher.getDefaultInstance();
        }

        @Override
        public FilterStateMatcher build() {
            // Adds the initialization check on top of buildPartial and throws
            // UninitializedMessageException if that check fails.
            FilterStateMatcher result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
        }

        @Override
        public FilterStateMatcher buildPartial() {
            // Scalar fields are copied only when some bit is set, but the oneof is always copied.
            FilterStateMatcher result = new FilterStateMatcher(this);
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            buildPartialOneofs(result);
            onBuilt();
            return result;
        }

        private void buildPartial0(FilterStateMatcher result) {
            if ((this.bitField0_ & 1) != 0) {
                result.key_ = this.key_;
            }
        }

        private void buildPartialOneofs(FilterStateMatcher result) {
            result.matcherCase_ = this.matcherCase_;
            result.matcher_ = this.matcher_;
            // After getStringMatchFieldBuilder has run, matcher_ is null, so the value must come
            // from the nested builder instead.
            if (this.matcherCase_ == 2 && this.stringMatchBuilder != null) {
                result.matcher_ = this.stringMatchBuilder.build();
            }
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof FilterStateMatcher) {
                return mergeFromFilterState((FilterStateMatcher) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * A non-empty key from other overwrites this one, while an empty key leaves it unchanged.
         * A set string_match is merged field by field into any existing value rather than
         * replacing it.
         */
        public Builder mergeFromFilterState(FilterStateMatcher other) {
            if (other == FilterStateMatcher.getDefaultInstance()) {
                return this;
            }
            if (!other.getKey().isEmpty()) {
                this.key_ = other.key_;
                this.bitField0_ |= 1;
                onChanged();
            }
            switch (other.getMatcherCase()) {
                case STRING_MATCH:
                    mergeStringMatch(other.getStringMatch());
                    break;
                default:
                    break;
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks the end of input. Tag 10 is field 1 with length-delimited
                        // wire type ((1<<3)|2), and tag 18 is field 2 ((2<<3)|2). Any other tag is
                        // stored as an unknown field, and a false return from parseUnknownField,
                        // such as on an end-group tag, stops the loop.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // field 1: key
                            this.key_ = input.readStringRequireUtf8();
                            this.bitField0_ |= 1;
                        } else if (tag == 18) {
                            // field 2: string_match
                            input.readMessage(getStringMatchFieldBuilder().getBuilder(), extensionRegistry);
                            this.matcherCase_ = 2;
                        } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrows the underlying IOException if this protobuf exception wraps
                        // one.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Listeners are notified even on failure, because fields merged before the
                    // error remain in the builder.
                    onChanged();
                    throw th;
                }
            }
            onChanged();
            return this;
        }

        /**
         * Without a nested builder, the value is stored directly if no string_match is set yet or
         * only the default is held; otherwise it is merged into a copy of the existing value. With
         * a nested builder, it is merged if case 2 is already set and replaces the content
         * otherwise. In every path the oneof ends up set to string_match.
         */
        public Builder mergeStringMatch(StringMatcher value) {
            SingleFieldBuilderV3<StringMatcher, StringMatcher.Builder, StringMatcherOrBuilder> singleFieldBuilderV3 = this.stringMatchBuilder;
            if (singleFieldBuilderV3 == null) {
                if (this.matcherCase_ != 2 || this.matcher_ == StringMatcher.getDefaultInstance()) {
                    this.matcher_ = value;
                } else {
                    this.matcher_ = StringMatcher.newBuilder((StringMatcher) this.matcher_).mergeFrom(value).buildPartial();
                }
                onChanged();
            } else if (this.matcherCase_ == 2) {
                singleFieldBuilderV3.mergeFrom(value);
            } else {
                singleFieldBuilderV3.setMessage(value);
            }
            this.matcherCase_ = 2;
            return this;
        }

        /**
         * On the first call the current value (or the default if another or no case is set) moves
         * into a new SingleFieldBuilderV3 and matcher_ is cleared. Every call selects
         * string_match, so merely obtaining the builder marks the matcher as set.
         */
        private SingleFieldBuilderV3<StringMatcher, StringMatcher.Builder, StringMatcherOrBuilder> getStringMatchFieldBuilder() {
            if (this.stringMatchBuilder == null) {
                if (this.matcherCase_ != 2) {
                    this.matcher_ = StringMatcher.getDefaultInstance();
                }
                this.stringMatchBuilder = new SingleFieldBuilderV3<>((StringMatcher) this.matcher_, getParentForChildren(), isClean());
                this.matcher_ = null;
            }
            this.matcherCase_ = 2;
            onChanged();
            return this.stringMatchBuilder;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            // Narrows the return type to Builder so calls can be chained.
            return (Builder) super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }
    }
}
