/*
 * Protobuf message with a report interval (a Duration, field 1) and a list of metric names
 * (strings, field 2), plus a Builder that assembles it and a parser that reads it from the wire.
 * Parsing goes through the Builder: PARSER creates a builder, mergeFrom reads tags into it, and
 * buildPartial copies the fields marked in the builder's bit mask into a new message. The name
 * list is made immutable and handed to the message rather than copied. The serialized size and
 * hash code are computed once and cached on the message.
 */
package io.grpc.xds.shaded.com.github.xds.service.orca.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class OrcaLoadReportRequest extends GeneratedMessageV3 implements OrcaLoadReportRequestOrBuilder {
    private static final OrcaLoadReportRequest DEFAULT_INSTANCE;
    private static final Parser<OrcaLoadReportRequest> PARSER;
    private static final long serialVersionUID = 0;
    /**
     * Null means the field was never set; getReportInterval then returns the default Duration and
     * hasReportInterval returns false.
     */
    private Duration reportInterval_;
    private LazyStringArrayList metricNames_;
    /**
     * Cached result of isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized;

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OrcaLoadReportRequestOrBuilder {
        /**
         * Bit 1 marks the report interval as set and bit 2 marks the name list as touched;
         * buildPartial0 copies only the fields whose bit is on.
         */
        private int bitField0;
        /**
         * Once this exists it holds the interval and reportInterval_ stays null; before that,
         * reportInterval_ holds it, so readers check this first.
         */
        private SingleFieldBuilderV3 reportIntervalBuilder_;
        private Duration reportInterval_;
        private LazyStringArrayList metricNames_ = LazyStringArrayList.emptyList();

        private void buildPartial0(OrcaLoadReportRequest orcaLoadReportRequest) {
            int bits = this.bitField0;
            if ((bits & 1) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV3 = this.reportIntervalBuilder_;
                // Takes the value from whichever holder is active; build() on the field builder
                // gives its current message.
                orcaLoadReportRequest.reportInterval_ = singleFieldBuilderV3 == null ? this.reportInterval_ : (Duration) singleFieldBuilderV3.build();
            }
            if ((bits & 2) != 0) {
                // Freezing before sharing means the builder's next edit copies the list first (see
                // ensureMetricNamesIsMutable), so later builder edits do not reach this message.
                this.metricNames_.makeImmutable();
                orcaLoadReportRequest.metricNames_ = this.metricNames_;
            }
        }

        /**
         * Copy-on-write guard: swaps a frozen or shared list for a private copy, and sets bit 2 so
         * buildPartial0 carries the list over.
         */
        private void ensureMetricNamesIsMutable() {
            if (!this.metricNames_.isModifiable()) {
                this.metricNames_ = new LazyStringArrayList(this.metricNames_);
            }
            this.bitField0 |= 2;
        }

        private SingleFieldBuilderV3 getReportIntervalFieldBuilder() {
            if (this.reportIntervalBuilder_ == null) {
                // Seeds the field builder with the current value and the parent link; clearing the
                // plain field afterwards leaves one owner of the value.
                this.reportIntervalBuilder_ = new SingleFieldBuilderV3(getReportInterval(), getParentForChildren(), isClean());
                this.reportInterval_ = null;
            }
            return this.reportIntervalBuilder_;
        }

        @Override
        public OrcaLoadReportRequest build() {
            OrcaLoadReportRequest orcaLoadReportRequestBuildPartial = buildPartial();
            if (orcaLoadReportRequestBuildPartial.isInitialized()) {
                return orcaLoadReportRequestBuildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(orcaLoadReportRequestBuildPartial);
        }

        @Override
        public OrcaLoadReportRequest buildPartial() {
            OrcaLoadReportRequest orcaLoadReportRequest = new OrcaLoadReportRequest(this);
            if (this.bitField0 != 0) {
                buildPartial0(orcaLoadReportRequest);
            }
            onBuilt();
            return orcaLoadReportRequest;
        }

        @Override
        public Builder clear() {
            super.clear();
            this.bitField0 = 0;
            this.reportInterval_ = null;
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.reportIntervalBuilder_;
            if (singleFieldBuilderV3 != null) {
                singleFieldBuilderV3.dispose();
                this.reportIntervalBuilder_ = null;
            }
            this.metricNames_ = LazyStringArrayList.emptyList();
            return this;
        }

        @Override
        public OrcaLoadReportRequest getDefaultInstanceForType() {
            return OrcaLoadReportRequest.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return OrcaProto.orcaLoadReportRequestDescriptor;
        }

        /**
         * Reads through the field builder when one exists, otherwise returns the stored Duration,
         * or the default instance when it is unset; never null.
         */
        public Duration getReportInterval() {
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.reportIntervalBuilder_;
            if (singleFieldBuilderV3 != null) {
                return (Duration) singleFieldBuilderV3.getMessage();
            }
            Duration duration = this.reportInterval_;
            return duration == null ? Duration.getDefaultInstance() : duration;
        }

        /**
         * Marks the interval as set even if the caller then edits nothing, so the built message
         * reports hasReportInterval true, perhaps with a zero Duration.
         */
        public Duration.Builder getReportIntervalBuilder() {
            this.bitField0 |= 1;
            onChanged();
            return (Duration.Builder) getReportIntervalFieldBuilder().getBuilder();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OrcaProto.orcaLoadReportRequestFieldAccessorTable.ensureFieldAccessorsInitialized(OrcaLoadReportRequest.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return (Builder) super.mergeUnknownFields(unknownFieldSet);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return (Builder) super.setUnknownFields(unknownFieldSet);
        }

        private Builder() {
        }

        /**
         * Reads fields until the input ends. Repeated occurrences of field 1 merge into the same
         * Duration, and each field-2 occurrence appends one name.
         */
        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Throws NullPointerException for a null registry before any input is read.
            extensionRegistryLite.getClass();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            codedInputStream.readMessage(getReportIntervalFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.bitField0 |= 1;
                        } else if (tag == 18) {
                            String stringRequireUtf8 = codedInputStream.readStringRequireUtf8();
                            ensureMetricNamesIsMutable();
                            this.metricNames_.add(stringRequireUtf8);
                        } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrows the underlying IOException when the protobuf exception wraps
                        // one.
                        throw e.unwrapIOException();
                    }
                }
            } finally {
                // Runs even when reading fails, so a parent builder learns of the fields already
                // merged.
                onChanged();
            }
            return this;
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
        }

        @Override
        public Builder mergeFrom(Message message) {
            // A message of the same type takes the field-by-field path; any other message goes
            // through the base class's reflective merge.
            if (message instanceof OrcaLoadReportRequest) {
                return mergeFrom((OrcaLoadReportRequest) message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder mergeFrom(OrcaLoadReportRequest orcaLoadReportRequest) {
            if (orcaLoadReportRequest == OrcaLoadReportRequest.getDefaultInstance()) {
                return this;
            }
            if (orcaLoadReportRequest.hasReportInterval()) {
                mergeReportInterval(orcaLoadReportRequest.getReportInterval());
            }
            if (!orcaLoadReportRequest.metricNames_.isEmpty()) {
                // An empty builder list takes the other message's list without copying, and a
                // later add copies it first. Example: merging [a] into [] shares [a]; merging [b]
                // into [a] gives [a, b].
                if (this.metricNames_.isEmpty()) {
                    this.metricNames_ = orcaLoadReportRequest.metricNames_;
                    this.bitField0 |= 2;
                } else {
                    ensureMetricNamesIsMutable();
                    this.metricNames_.addAll(orcaLoadReportRequest.metricNames_);
                }
                onChanged();
            }
            mergeUnknownFields(orcaLoadReportRequest.getUnknownFields());
            onChanged();
            return this;
        }

        public Builder mergeReportInterval(Duration duration) {
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.reportIntervalBuilder_;
            if (singleFieldBuilderV3 == null) {
                Duration current;
                // Replaces the value outright when nothing is set yet or the current value is the
                // default instance. Otherwise merges field by field: current seconds=5 merged with
                // incoming nanos=10 gives seconds=5, nanos=10.
                if ((this.bitField0 & 1) == 0 || (current = this.reportInterval_) == null || current == Duration.getDefaultInstance()) {
                    this.reportInterval_ = duration;
                } else {
                    // getReportIntervalBuilder creates the field builder and moves the current
                    // value into it before the merge.
                    getReportIntervalBuilder().mergeFrom(duration);
                }
            } else {
                singleFieldBuilderV3.mergeFrom(duration);
            }
            this.bitField0 |= 1;
            onChanged();
            return this;
        }

        public Builder setReportInterval(Duration duration) {
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.reportIntervalBuilder_;
            if (singleFieldBuilderV3 == null) {
                duration.getClass();
                this.reportInterval_ = duration;
            } else {
                singleFieldBuilderV3.setMessage(duration);
            }
            this.bitField0 |= 1;
            onChanged();
            return this;
        }
    }

    static {
        // The default instance comes from the no-arg constructor, so it has no interval and no
        // names; newBuilder starts from it.
        OrcaLoadReportRequest orcaLoadReportRequest = new OrcaLoadReportRequest();
        DEFAULT_INSTANCE = orcaLoadReportRequest;
        PARSER = new AbstractParser<OrcaLoadReportRequest>() {
            @Override
            public OrcaLoadReportRequest parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder builder = OrcaLoadReportRequest.newBuilder();
                try {
                    builder.mergeFrom(codedInputStream, extensionRegistryLite);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
    }

    /**
     * Starts with an empty name list and an uncomputed initialization state; buildPartial0 then
     * overwrites the fields whose bits are set.
     */
    private OrcaLoadReportRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.metricNames_ = LazyStringArrayList.emptyList();
        this.memoizedIsInitialized = (byte) -1;
    }

    public static OrcaLoadReportRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return OrcaProto.orcaLoadReportRequestDescriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public OrcaLoadReportRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Duration getReportInterval() {
        Duration duration = this.reportInterval_;
        return duration == null ? Duration.getDefaultInstance() : duration;
    }

    @Override
    public Parser<OrcaLoadReportRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the first result is cached, so the fields must not change
        // after building.
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        // The interval counts whenever the reference is non-null, even if it equals the default
        // Duration; computeMessageSize includes the tag and the length prefix.
        int messageSize = this.reportInterval_ != null ? CodedOutputStream.computeMessageSize(1, getReportInterval()) + 0 : 0;
        int metricNamesSize = 0;
        for (int i = 0; i < this.metricNames_.size(); i++) {
            metricNamesSize += GeneratedMessageV3.computeStringSizeNoTag(this.metricNames_.getRaw(i));
        }
        // Each name adds one tag byte, because tag 18 fits in one byte. Example: no interval and
        // names [cpu] gives 1 length byte + 3 bytes + 1 tag byte = 5, plus unknown fields.
        int size = messageSize + metricNamesSize + (getMetricNamesList().size() * 1) + getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public boolean hasReportInterval() {
        // Presence is judged by reference, so an explicitly set zero Duration still counts as
        // present.
        return this.reportInterval_ != null;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return OrcaProto.orcaLoadReportRequestFieldAccessorTable.ensureFieldAccessorsInitialized(OrcaLoadReportRequest.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields, the first call stores 1 and every call returns true.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The default instance gets a fresh builder; any other message is copied in through
        // mergeFrom.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes the fields in number order and then the unknown fields, matching the bytes
        // counted in getSerializedSize.
        if (this.reportInterval_ != null) {
            codedOutputStream.writeMessage(1, getReportInterval());
        }
        for (int i = 0; i < this.metricNames_.size(); i++) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.metricNames_.getRaw(i));
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new OrcaLoadReportRequest();
    }

    public ProtocolStringList getMetricNamesList() {
        return this.metricNames_;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrcaLoadReportRequest)) {
            return super.equals(obj);
        }
        OrcaLoadReportRequest orcaLoadReportRequest = (OrcaLoadReportRequest) obj;
        // Presence is compared first, so a message with an explicit zero interval differs from one
        // with none.
        if (hasReportInterval() != orcaLoadReportRequest.hasReportInterval()) {
            return false;
        }
        // Name lists are compared in order, so [a, b] and [b, a] are unequal.
        return (!hasReportInterval() || getReportInterval().equals(orcaLoadReportRequest.getReportInterval())) && getMetricNamesList().equals(orcaLoadReportRequest.getMetricNamesList()) && getUnknownFields().equals(orcaLoadReportRequest.getUnknownFields());
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    public int getMetricNamesCount() {
        return this.metricNames_.size();
    }

    @Override
    public int hashCode() {
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Each present field folds in its field number before its value, as (h * 37 + number) * 53
        // + value hash, so the same value in different fields hashes differently; unknown fields
        // are folded in last with a factor of 29.
        int iHashCode = getDescriptor().hashCode() + 779;
        if (hasReportInterval()) {
            iHashCode = getReportInterval().hashCode() + ((iHashCode * 37 + 1) * 53);
        }
        if (getMetricNamesCount() > 0) {
            iHashCode = getMetricNamesList().hashCode() + ((iHashCode * 37 + 2) * 53);
        }
        int hash = getUnknownFields().hashCode() + (iHashCode * 29);
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Called only to create the default instance and from newInstance.
     */
    private OrcaLoadReportRequest() {
        this.metricNames_ = LazyStringArrayList.emptyList();
        this.memoizedIsInitialized = (byte) -1;
    }
}
