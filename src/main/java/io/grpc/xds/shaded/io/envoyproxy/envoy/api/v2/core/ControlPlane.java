/*
 * Defines an immutable protobuf message with a single string field, number 1, together with the
 * Builder that assembles it. Parsing through parser d runs Builder.mergeFrom and then
 * buildPartial. Serialization writes field 1 only when it is non-empty, followed by any unknown
 * fields. The field is held as an Object; e() decodes a ByteString to UTF-8 once and caches the
 * String. Serialized size, hash code and the initialization check are each memoized on the
 * instance after their first computation.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ControlPlane extends GeneratedMessageV3 implements ControlPlaneOrBuilder {

    /**
     * Shared default instance: toBuilder compares against it by identity, and Builder.h treats
     * merging it as a no-op.
     */
    private static final ControlPlane c = new ControlPlane();
    private static final long serialVersionUID = 0L;

    /**
     * Value of field 1; volatile so that the String cached by e() is visible to other threads
     * reading the same instance.
     */
    private volatile Object a = "";
    /**
     * Memo for isInitialized: -1 means not yet computed, 1 means initialized and 0 means not
     * initialized.
     */
    private byte b = -1;
    /**
     * Each failure path attaches buildPartial's result to the thrown exception, so a caller can
     * still inspect whatever fields were read before the error.
     */
    private static final Parser<ControlPlane> d = new AbstractParser<ControlPlane>() {

        public ControlPlane parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = ControlPlane.f();

            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            // buildPartial skips the initialization check; Builder.isInitialized always returns
            // true here, so nothing would be rejected by it anyway.
            return builder.buildPartial();
        }
    };

    private ControlPlane(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private ControlPlane() {
        this.a = "";
    }

    public static ControlPlane c() {
        return c;
    }

    /**
     * Starts from the default instance, so toBuilder returns an empty Builder without copying
     * anything.
     */
    public static Builder f() {
        return c.toBuilder();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BaseProto.K;
    }

    public ControlPlane getDefaultInstanceForType() {
        return c;
    }

    // The field may hold raw bytes; decode once and cache the String.
    public String e() {
        Object ref = this.a;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Replaces the bytes with the decoded String, so later calls, hashCode and equals
            // return it directly.
            this.a = s;
            return s;
        }
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ControlPlane)) {
            // Non-ControlPlane objects fall back to the superclass comparison.
            return super.equals(obj);
        } else {
            ControlPlane other = (ControlPlane) obj;

            // Compares decoded text, so a String-backed and a ByteString-backed instance holding
            // the same characters are equal.
            if (!this.e().equals(other.e())) {
                return false;
            } else if (!this.getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            } else {
                return true;
            }
        }
    }

    public Builder newBuilderForType() {
        return f();
    }

    public Parser<ControlPlane> getParserForType() {
        return d;
    }

    public int getSerializedSize() {
        // -1 marks the size as not yet computed; the message is immutable, so the cached value
        // stays valid.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // An empty string is the default value and is omitted from the output; for "abc" this
            // adds a 1-byte tag, a 1-byte length and 3 bytes, giving 5.
            if (!GeneratedMessageV3.isStringEmpty(this.a)) {
                size += GeneratedMessageV3.computeStringSize(1, this.a);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    public int hashCode() {
        int hash = this.memoizedHashCode;
        // Zero marks the hash as not yet computed, so a hash that really comes out as 0 is
        // recomputed on every call.
        if (hash != 0) {
            return hash;
        } else {
            hash = 779;
            hash = hash + getDescriptor().hashCode();
            // Mixes in the field number 1 before the field's value, then the unknown fields.
            hash = 37 * hash + 1;
            hash = 53 * hash + this.e().hashCode();
            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public Builder toBuilder() {
        return this == c ? new Builder() : (new Builder()).h(this);
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BaseProto.L.ensureFieldAccessorsInitialized(ControlPlane.class, Builder.class);
    }

    public final boolean isInitialized() {
        // There are no required fields, so the first check records 1 and returns true.
        byte isInitialized = this.b;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.b = 1;
            return true;
        }
    }

    protected Object newInstance(UnusedPrivateParameter unused) {
        return new ControlPlane();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Same empty-string skip as getSerializedSize, so the written length matches the computed
        // size.
        if (!GeneratedMessageV3.isStringEmpty(this.a)) {
            GeneratedMessageV3.writeString(output, 1, this.a);
        }

        this.getUnknownFields().writeTo(output);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements ControlPlaneOrBuilder {

        /**
         * b holds the pending field value; bit 1 of a records that it was assigned.
         */
        private Object b = "";
        private int a;

        /**
         * Copies only the fields whose presence bit is set; unset fields keep the constructor
         * default "".
         */
        private void c(ControlPlane result) {
            int from_bitField0_ = this.a;
            if ((from_bitField0_ & 1) != 0) {
                result.a = this.b;
            }

        }

        public ControlPlane build() {
            ControlPlane result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        public ControlPlane buildPartial() {
            ControlPlane result = new ControlPlane(this);
            // When no bit is set there is nothing to copy, and the result keeps its empty string.
            if (this.a != 0) {
                this.c(result);
            }

            this.onBuilt();
            return result;
        }

        public Builder clear() {
            super.clear();
            // Clears the presence bit along with the value, so a later buildPartial copies
            // nothing.
            this.a = 0;
            this.b = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return BaseProto.K;
        }

        public ControlPlane getDefaultInstanceForType() {
            return ControlPlane.c();
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry is rejected up front, before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                boolean done = false;

                while (!done) {
                    try {
                        int tag;

                        try {
                            tag = input.readTag();
                            // A tag of 0 means end of input, which ends the loop.
                            if (tag != 0) {
                                // tag 10: field 1, length-delimited string
                                if (tag == 10) {
                                    this.b = input.readStringRequireUtf8();
                                    this.a |= 1;
                                    continue;
                                }

                                // parseUnknownField returns false on an end-group tag, which also
                                // stops the loop.
                                if (super.parseUnknownField(input, extensionRegistry, tag)) {
                                    continue;
                                }
                            }

                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Rethrows the underlying IOException when the protobuf exception only
                            // wraps one.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        // Signals a change even on failure, because fields read before the error
                        // remain in the builder.
                        this.onChanged();
                        throw e;
                    }
                }

                this.onChanged();
                return this;
            }
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof ControlPlane) {
                return this.h((ControlPlane) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder h(ControlPlane other) {
            if (other == ControlPlane.c()) {
                return this;
            } else {
                // An empty string in other leaves the current value alone; a builder holding "x"
                // merged with an empty other keeps "x".
                if (!other.e().isEmpty()) {
                    // Copies other's raw field object, which may be a String or a ByteString.
                    this.b = other.a;
                    this.a |= 1;
                    this.onChanged();
                }

                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return BaseProto.L.ensureFieldAccessorsInitialized(ControlPlane.class, Builder.class);
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.setUnknownFields(unknownFields);
        }

        public final boolean isInitialized() {
            // The message has no required fields, so a build from this Builder never fails the
            // initialization check.
            return true;
        }

        private Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }
    }
}
