/*
 * Defines the RetryPolicy protocol buffer message together with its Builder and three nested
 * messages: RetryBackOff, RetryHostPredicate and RetryPriority. Each of the four messages can
 * parse itself from the wire format, serialize, compare and hash. Data comes in through a
 * Builder's setters and merge methods, or through a static parser that feeds a CodedInputStream
 * into Builder.mergeFrom and then calls buildPartial, which moves the builder's state into a new
 * message. Builders track set singular fields and owned lists in an int bit field, and they share
 * lists with merged messages until a write forces a copy. Messages cache their serialized size and
 * hash code after the first computation. RetryPolicy.writeTo depends on getSerializedSize having
 * stored the packed length of field 7.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds wire fields 1 to 10: a string (1), three optional sub-messages (2 UInt32Value, 3 Duration,
 * 4 RetryPriority), a list the parser fills with RetryHostPredicate (5), a 64-bit integer (6), a
 * packed uint32 list (7), an optional RetryBackOff (8), and two lists the parser fills with
 * HeaderMatcher (9 and 10).
 */
public final class RetryPolicy extends GeneratedMessageV3 implements RetryPolicyOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared instance with every field unset. toBuilder and Builder.C compare against it by
     * identity, so it has to stay the single object that s() and getDefaultInstanceForType return.
     */
    private static final RetryPolicy m = new RetryPolicy();
    /**
     * Parses by driving a fresh Builder through mergeFrom. On any failure, the thrown exception
     * carries whatever was read up to that point, built with buildPartial.
     */
    private static final Parser n = new AbstractParser<RetryPolicy>() {
        @Override
        public RetryPolicy parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Calling M() on the default instance gives a new empty Builder, because toBuilder
            // special-cases m and skips the merge.
            RetryPolicy.Builder builder = RetryPolicy.M();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Converted so that parsePartialFrom only ever throws
                // InvalidProtocolBufferException, still with the partial message attached.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other read error is wrapped the same way, so callers handle a single
                // exception type.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial is used instead of build, so this parser runs no initialization check
            // of its own.
            return builder.buildPartial();
        }
    };
    /**
     * Field 2. Null means absent, which I() reports; v() substitutes the UInt32Value default so
     * readers never see null.
     */
    private UInt32Value b;
    /**
     * Field 3. Null means absent (J()); w() reads it with the Duration default in place of null.
     */
    private Duration c;
    /**
     * Field 4. Null means absent (L()); H() falls back to RetryPriority's default instance.
     */
    private RetryPriority d;
    /**
     * Field 8. Null means absent (K()); D() falls back to RetryBackOff's default instance.
     */
    private RetryBackOff i;
    /**
     * Field 1, held either as a String or as the raw ByteString read from the wire. G() replaces a
     * ByteString with its decoded String. Because the field is volatile, other threads reading it
     * see that stored-back String.
     */
    private volatile Object a = "";
    /**
     * Field 6. Zero counts as unset: it is neither written nor merged into a builder.
     */
    private long f = 0L;
    // serialized size of the packed field 7, computed in getSerializedSize and used by writeTo
    private int h = -1;
    /**
     * Memo for isInitialized. -1 means not yet computed; the first call stores 1.
     */
    private byte l = -1;
    /**
     * Field 5 entries, taken from the builder's list or from its repeated field builder when the
     * message is built.
     */
    private List e;
    /**
     * Field 7 values as an int list. They are serialized in packed form.
     */
    private Internal.IntList g;
    /**
     * Field 9 entries, written one per tag by writeTo.
     */
    private List j;
    /**
     * Field 10 entries, written one per tag after field 9.
     */
    private List k;

    /**
     * Used only by buildPartial. The fields declared in this class are filled in afterwards by the
     * builder's c and d methods.
     */
    private RetryPolicy(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Empty state for the default instance and for newInstance. Lists start as the shared
     * immutable empties, so an unset list never needs its own object.
     */
    private RetryPolicy() {
        this.a = "";
        this.e = Collections.emptyList();
        this.g = emptyIntList();
        this.j = Collections.emptyList();
        this.k = Collections.emptyList();
    }

    /**
     * Returns a new builder that starts empty, because m.toBuilder returns a bare Builder without
     * merging anything.
     */
    public static RetryPolicy.Builder M() {
        return m.toBuilder();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The same descriptor the Builder returns from getDescriptorForType.
        return RouteComponentsProto.W;
    }

    public static RetryPolicy s() {
        return m;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder. The Builder's override
        // returns the same table.
        return RouteComponentsProto.X.ensureFieldAccessorsInitialized(RetryPolicy.class, RetryPolicy.Builder.class);
    }

    /**
     * Returns the stored field-10 list itself rather than a copy.
     */
    public List A() {
        return this.k;
    }

    /**
     * Number of field-7 values. hashCode uses it to decide whether field 7 contributes.
     */
    public int B() {
        return this.g.size();
    }

    /**
     * Returns the stored int list. writeTo tests its size before writing the packed header.
     */
    public List C() {
        return this.g;
    }

    /**
     * Never returns null, because an absent field 8 reads as RetryBackOff's default instance. Use
     * K() to tell an absent field from one explicitly set to the default.
     */
    public RetryBackOff D() {
        return this.i == null ? RetryBackOff.d() : this.i;
    }

    public int E() {
        return this.e.size();
    }

    public List F() {
        return this.e;
    }

    /**
     * The first call on a ByteString name decodes it as UTF-8 and stores the String in a, so later
     * calls and equals skip the decoding.
     */
    public String G() {
        Object ref = this.a;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.a = s;
            return s;
        }
    }

    public RetryPriority H() {
        // An absent field 4 reads as RetryPriority's default instance. L() reports real presence.
        return this.d == null ? RetryPriority.g() : this.d;
    }

    /**
     * Presence of field 2. equals and hashCode test it before comparing or hashing the value.
     */
    public boolean I() {
        return this.b != null;
    }

    public boolean J() {
        return this.c != null;
    }

    public boolean K() {
        return this.i != null;
    }

    public boolean L() {
        return this.d != null;
    }

    /**
     * Returns field 6. A value of 0 also means the field was absent on the wire.
     */
    public long u() {
        return this.f;
    }

    /**
     * Reads field 2, returning the UInt32Value default when absent.
     */
    public UInt32Value v() {
        return this.b == null ? UInt32Value.getDefaultInstance() : this.b;
    }

    public Duration w() {
        return this.c == null ? Duration.getDefaultInstance() : this.c;
    }

    /**
     * Number of field-9 entries. hashCode skips field 9 when this is 0.
     */
    public int x() {
        return this.j.size();
    }

    public List y() {
        return this.j;
    }

    public int z() {
        return this.k.size();
    }

    /**
     * Caches its answer in l. No field of the message is inspected, so the first call stores 1 and
     * returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.l;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.l = 1;
            return true;
        }
    }

    /**
     * Writes present fields in field-number order, followed by the unknown fields kept from
     * parsing. It must stay in step with getSerializedSize, which sums the same fields under the
     * same conditions.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Must run before any field is written, because it stores the packed byte length of field
        // 7 in h. Without this call, a newly built message would still hold -1 in h when that
        // length prefix is written.
        this.getSerializedSize();
        // isStringEmpty accepts both the String and the ByteString form of a. An empty name is
        // left out of the output entirely.
        if (!isStringEmpty(this.a)) {
            writeString(output, 1, this.a);
        }

        // Sub-message fields are written only when present. A field set to its default instance is
        // present and still writes a tag and a zero length.
        if (this.b != null) {
            output.writeMessage(2, this.v());
        }

        if (this.c != null) {
            output.writeMessage(3, this.w());
        }

        if (this.d != null) {
            output.writeMessage(4, this.H());
        }

        int index;
        // Each list element is written as its own field-5 entry. An empty list writes nothing.
        for (index = 0; index < this.e.size(); ++index) {
            output.writeMessage(5, (MessageLite) this.e.get(index));
        }

        // Zero is the field-6 default and is omitted, so a reader cannot tell 0 from unset.
        if (this.f != 0L) {
            output.writeInt64(6, this.f);
        }

        // Field 7 is written packed. The tag is 58, which is (7 << 3) | 2 for wire type 2. It is
        // followed by the byte length h and then the raw varints. For values [1, 300] the bytes
        // are 58, 3, 0x01, 0xAC, 0x02.
        if (this.C().size() > 0) {
            output.writeUInt32NoTag(58);
            output.writeUInt32NoTag(this.h);
        }

        // Values are written without tags. Their combined length must match h, or readers would
        // misparse the fields that follow.
        for (index = 0; index < this.g.size(); ++index) {
            output.writeUInt32NoTag(this.g.getInt(index));
        }

        if (this.i != null) {
            output.writeMessage(8, this.D());
        }

        for (index = 0; index < this.j.size(); ++index) {
            output.writeMessage(9, (MessageLite) this.j.get(index));
        }

        for (index = 0; index < this.k.size(); ++index) {
            output.writeMessage(10, (MessageLite) this.k.get(index));
        }

        // Unknown fields go last, so they keep whatever field numbers they were read with.
        this.getUnknownFields().writeTo(output);
    }

    /**
     * Returns the cached size when memoizedSize is not -1. Otherwise it sums the tagged size of
     * each present field using the same conditions as writeTo, records the packed length of field
     * 7 in h, and caches the total.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!isStringEmpty(this.a)) {
                size += computeStringSize(1, this.a);
            }

            if (this.b != null) {
                size += CodedOutputStream.computeMessageSize(2, this.v());
            }

            if (this.c != null) {
                size += CodedOutputStream.computeMessageSize(3, this.w());
            }

            if (this.d != null) {
                size += CodedOutputStream.computeMessageSize(4, this.H());
            }

            int index;
            for (index = 0; index < this.e.size(); ++index) {
                size += CodedOutputStream.computeMessageSize(5, (MessageLite) this.e.get(index));
            }

            if (this.f != 0L) {
                size += CodedOutputStream.computeInt64Size(6, this.f);
            }

            // dataSize holds only the payload of packed field 7, without its tag or its length
            // prefix.
            int dataSize = 0;
            for (index = 0; index < this.g.size(); ++index) {
                dataSize += CodedOutputStream.computeUInt32SizeNoTag(this.g.getInt(index));
            }

            size += dataSize;
            // The tag 58 fits in one byte, while the length prefix takes as many bytes as its
            // varint needs. Example: values [1, 300] give dataSize 1 + 2 = 3, and adding 1 tag
            // byte and 1 length byte makes 5 in total.
            if (!this.C().isEmpty()) {
                size += 1;
                size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }

            // Stored even when the list is empty (h becomes 0), and before the total is cached, so
            // any cached size already has its matching h.
            this.h = dataSize;
            if (this.i != null) {
                size += CodedOutputStream.computeMessageSize(8, this.D());
            }

            for (index = 0; index < this.j.size(); ++index) {
                size += CodedOutputStream.computeMessageSize(9, (MessageLite) this.j.get(index));
            }

            for (index = 0; index < this.k.size(); ++index) {
                size += CodedOutputStream.computeMessageSize(10, (MessageLite) this.k.get(index));
            }

            // Unknown fields count toward the size because writeTo emits them after the known
            // fields.
            size += this.getUnknownFields().getSerializedSize();
            // Caching is sound because a built message does not change afterwards. A later call
            // returns this value directly.
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares fields in declaration order and returns at the first difference. For each optional
     * sub-message, presence must match before values are compared, so an absent field differs from
     * one set to its default. Objects of another type fall back to the superclass comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof RetryPolicy)) {
            return super.equals(obj);
        } else {
            RetryPolicy other = (RetryPolicy) obj;
            // G() compares decoded Strings, so a message holding a ByteString name equals one
            // holding the same text as a String.
            if (!this.G().equals(other.G())) {
                return false;
            } else if (this.I() != other.I()) {
                return false;
            } else if (this.I() && !this.v().equals(other.v())) {
                return false;
            } else if (this.J() != other.J()) {
                return false;
            } else if (this.J() && !this.w().equals(other.w())) {
                return false;
            } else if (this.L() != other.L()) {
                return false;
            } else if (this.L() && !this.H().equals(other.H())) {
                return false;
            } else if (!this.F().equals(other.F())) {
                return false;
            } else if (this.u() != other.u()) {
                return false;
            } else if (!this.C().equals(other.C())) {
                return false;
            } else if (this.K() != other.K()) {
                return false;
            } else if (this.K() && !this.D().equals(other.D())) {
                return false;
            } else if (!this.y().equals(other.y())) {
                return false;
            } else if (!this.A().equals(other.A())) {
                return false;
            } else {
                // Unknown fields take part, so two messages that differ only in unrecognized data
                // are not equal.
                return this.getUnknownFields().equals(other.getUnknownFields());
            }
        }
    }

    /**
     * Starts from 41 and mixes in the descriptor's hash times 19. For each contributing field it
     * multiplies by 37 and adds the field number, then multiplies by 53 and adds the value's hash.
     * It finishes with the unknown fields times 29. The result is cached in memoizedHashCode; a
     * hash that happens to be 0 looks uncached and is computed again on each call.
     */
    @Override
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            // Fields 1 and 6 always contribute, even when empty or 0. Sub-messages contribute only
            // when present, and lists only when non-empty.
            hash = 37 * hash + 1;
            hash = 53 * hash + this.G().hashCode();
            if (this.I()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.v().hashCode();
            }

            if (this.J()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.w().hashCode();
            }

            if (this.L()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.H().hashCode();
            }

            // Skipping an empty list keeps an empty field 5 hashing the same whether the list came
            // from parsing or from the default.
            if (this.E() > 0) {
                hash = 37 * hash + 5;
                hash = 53 * hash + this.F().hashCode();
            }

            hash = 37 * hash + 6;
            hash = 53 * hash + Internal.hashLong(this.u());
            if (this.B() > 0) {
                hash = 37 * hash + 7;
                hash = 53 * hash + this.C().hashCode();
            }

            if (this.K()) {
                hash = 37 * hash + 8;
                hash = 53 * hash + this.D().hashCode();
            }

            if (this.x() > 0) {
                hash = 37 * hash + 9;
                hash = 53 * hash + this.y().hashCode();
            }

            if (this.z() > 0) {
                hash = 37 * hash + 10;
                hash = 53 * hash + this.A().hashCode();
            }

            // Unknown fields are mixed in last, matching their place in equals.
            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    @Override
    public Parser getParserForType() {
        // The shared parser n, which returns partially built messages on failure.
        return n;
    }

    @Override
    public RetryPolicy.Builder newBuilderForType() {
        return M();
    }

    /**
     * The default instance gets a bare Builder. Any other message is merged into a new Builder
     * through C, which takes over this message's lists by reference until the builder writes to
     * them.
     */
    @Override
    public RetryPolicy.Builder toBuilder() {
        return this == m ? new RetryPolicy.Builder() : (new RetryPolicy.Builder()).C(this);
    }

    /**
     * Builder attached to a parent. Its onChanged calls notify that parent, which is how nested
     * builders report edits upward.
     */
    @Override
    protected RetryPolicy.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        RetryPolicy.Builder builder = new RetryPolicy.Builder(parent);
        return builder;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Gives an empty message with the immutable empty lists set by the no-argument
        // constructor.
        return new RetryPolicy();
    }

    @Override
    public RetryPolicy getDefaultInstanceForType() {
        return m;
    }

    /**
     * Mutable counterpart of RetryPolicy. Each singular sub-message is kept either as a plain
     * value or, once a nested builder is requested, inside a SingleFieldBuilderV3, with the plain
     * value then nulled. Each list likewise lives in a plain list or a RepeatedFieldBuilderV3. In
     * a, bit 1 marks the name, bits 2, 4 and 8 fields 2 to 4, 0x20 field 6 and 0x80 field 8. Bits
     * 0x10, 0x40, 0x100 and 0x200 mark the lists i, l, o and q as owned copies that may be written
     * to.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<RetryPolicy.Builder>
            implements RetryPolicyOrBuilder {
        /**
         * Bit field described on the class. After d hands the lists over, only singular-field bits
         * remain in it.
         */
        private int a;
        /**
         * Field 2 value, used only while d is null.
         */
        private UInt32Value c;
        /**
         * Nested builder for field 2. Once it exists, c is null and l() and c(result) read through
         * it.
         */
        private SingleFieldBuilderV3 d;
        /**
         * Field 3 value, used only while f is null.
         */
        private Duration e;
        /**
         * Nested builder for field 3. Once created, it holds the value and e is nulled.
         */
        private SingleFieldBuilderV3 f;
        /**
         * Field 4 value, used only while h is null.
         */
        private RetryPriority g;
        /**
         * Nested builder for field 4. Once created, it holds the value and g is nulled.
         */
        private SingleFieldBuilderV3 h;
        /**
         * Builder for the field-5 list. When non-null, i is null and all list operations go
         * through it.
         */
        private RepeatedFieldBuilderV3 j;
        /**
         * Field 6, copied into the message only when bit 0x20 is set.
         */
        private long k;
        /**
         * Field 8 value, used only while n is null.
         */
        private RetryBackOff m;
        /**
         * Nested builder for field 8. Once created, it holds the value and m is nulled.
         */
        private SingleFieldBuilderV3 n;
        /**
         * Builder for the field-9 list. When non-null, o is null.
         */
        private RepeatedFieldBuilderV3 p;
        /**
         * Builder for the field-10 list. When non-null, q is null.
         */
        private RepeatedFieldBuilderV3 r;
        /**
         * Name in either String or ByteString form, passed to the message unchanged.
         */
        private Object b = "";
        /**
         * Field-5 list. Until i() copies it, it may be another message's list or the immutable
         * empty list, so writes must go through i() first.
         */
        private List i = Collections.emptyList();
        /**
         * Field-7 values. The list may be shared or frozen until h() makes a writable copy.
         */
        private Internal.IntList l = GeneratedMessageV3.emptyIntList();
        /**
         * Field-9 list. It may be shared until f() copies it.
         */
        private List o = Collections.emptyList();
        /**
         * Field-10 list. It may be shared until g() copies it.
         */
        private List q = Collections.emptyList();

        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RouteComponentsProto.X.ensureFieldAccessorsInitialized(RetryPolicy.class, RetryPolicy.Builder.class);
        }

        // copies the singular fields marked in the bit field into the built message
        private void c(RetryPolicy result) {
            int fromBits = this.a;
            if ((fromBits & 1) != 0) {
                // The name is copied in whatever form it has; the message's G() decodes a
                // ByteString later.
                result.a = this.b;
            }

            if ((fromBits & 2) != 0) {
                // Takes the value built by the nested builder when one exists, and the plain value
                // otherwise.
                result.b = this.d == null ? this.c : (UInt32Value) this.d.build();
            }

            if ((fromBits & 4) != 0) {
                result.c = this.f == null ? this.e : (Duration) this.f.build();
            }

            if ((fromBits & 8) != 0) {
                result.d = this.h == null ? this.g : (RetryPriority) this.h.build();
            }

            // Field 6 has its own bit, so a builder value of 0 set through I() is still copied,
            // replacing nothing but itself.
            if ((fromBits & 0x20) != 0) {
                result.f = this.k;
            }

            if ((fromBits & 0x80) != 0) {
                result.i = this.n == null ? this.m : (RetryBackOff) this.n.build();
            }
        }

        // hands the repeated fields over to the built message, making them immutable
        private void d(RetryPolicy result) {
            if (this.j == null) {
                // Clearing 0x10 after wrapping gives up write ownership of i. The next add goes
                // through i(), which copies the list first, so the list held by the built message
                // never changes afterwards.
                if ((this.a & 0x10) != 0) {
                    this.i = Collections.unmodifiableList(this.i);
                    this.a &= ~0x10;
                }

                result.e = this.i;
            } else {
                // With a field builder present, its build() produces the list handed to the
                // message.
                result.e = this.j.build();
            }

            // The int list gets the same hand-over. It is frozen in place and its bit cleared, so
            // the next h() copies it instead of writing into the message's list.
            if ((this.a & 0x40) != 0) {
                this.l.makeImmutable();
                this.a &= ~0x40;
            }

            result.g = this.l;
            if (this.p == null) {
                // The field-9 list gets the same hand-over, guarded by bit 0x100.
                if ((this.a & 0x100) != 0) {
                    this.o = Collections.unmodifiableList(this.o);
                    this.a &= ~0x100;
                }

                result.j = this.o;
            } else {
                result.j = this.p.build();
            }

            if (this.r == null) {
                // The field-10 list gets the same hand-over, guarded by bit 0x200.
                if ((this.a & 0x200) != 0) {
                    this.q = Collections.unmodifiableList(this.q);
                    this.a &= ~0x200;
                }

                result.k = this.q;
            } else {
                result.k = this.r.build();
            }
        }

        @Override
        public RetryPolicy.Builder clear() {
            super.clear();
            this.a = 0;
            this.b = "";
            this.c = null;
            if (this.d != null) {
                this.d.dispose();
                this.d = null;
            }

            this.e = null;
            if (this.f != null) {
                this.f.dispose();
                this.f = null;
            }

            this.g = null;
            if (this.h != null) {
                this.h.dispose();
                this.h = null;
            }

            // Without a list builder, the plain list reverts to the shared immutable empty, which
            // i() will copy before any write.
            if (this.j == null) {
                this.i = Collections.emptyList();
            } else {
                this.i = null;
                this.j.clear();
            }

            this.a &= ~0x10;
            this.k = 0L;
            // A fresh shared empty int list. The ownership bit 0x40 is already cleared by the
            // reset of a, so h() will copy it.
            this.l = GeneratedMessageV3.emptyIntList();
            this.m = null;
            if (this.n != null) {
                this.n.dispose();
                this.n = null;
            }

            if (this.p == null) {
                this.o = Collections.emptyList();
            } else {
                this.o = null;
                this.p.clear();
            }

            this.a &= ~0x100;
            if (this.r == null) {
                this.q = Collections.emptyList();
            } else {
                this.q = null;
                this.r.clear();
            }

            this.a &= ~0x200;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return RouteComponentsProto.W;
        }

        @Override
        public RetryPolicy getDefaultInstanceForType() {
            return RetryPolicy.s();
        }

        @Override
        public RetryPolicy build() {
            RetryPolicy result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        @Override
        public RetryPolicy buildPartial() {
            RetryPolicy result = new RetryPolicy(this);
            // Lists go first because d clears the ownership bits 0x10, 0x40, 0x100 and 0x200.
            // Whatever stays in a is only singular-field bits, so c is skipped when none of those
            // fields was set.
            this.d(result);
            if (this.a != 0) {
                this.c(result);
            }

            this.onBuilt();
            return result;
        }

        @Override
        public RetryPolicy.Builder mergeFrom(Message other) {
            if (other instanceof RetryPolicy) {
                return this.C((RetryPolicy) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges other into this builder. A non-empty name and a non-zero field 6 overwrite;
         * present sub-messages are merged into existing ones through D, E, G and F; lists are
         * appended; unknown fields are merged. Merging the default instance returns at once with
         * no change.
         */
        public RetryPolicy.Builder C(RetryPolicy other) {
            if (other == RetryPolicy.s()) {
                return this;
            } else {
                if (!other.G().isEmpty()) {
                    // Takes other's stored form directly, possibly a ByteString, so no decoding
                    // happens during a merge.
                    this.b = other.a;
                    this.a |= 1;
                    this.onChanged();
                }

                if (other.I()) {
                    this.D(other.v());
                }

                if (other.J()) {
                    this.E(other.w());
                }

                if (other.L()) {
                    this.G(other.H());
                }

                // When this builder's list is empty, it adopts other's list by reference and
                // clears 0x10, so nothing is copied yet. Otherwise i() makes an owned copy and the
                // elements are appended. Example: an empty builder merging [p1] shares that list;
                // merging [p2] afterwards copies it and appends, giving [p1, p2].
                if (this.j == null) {
                    if (!other.e.isEmpty()) {
                        if (this.i.isEmpty()) {
                            this.i = other.e;
                            this.a &= ~0x10;
                        } else {
                            this.i();
                            this.i.addAll(other.e);
                        }

                        this.onChanged();
                    }
                } else if (!other.e.isEmpty()) {
                    // An empty field builder is discarded so the list can be shared the same way.
                    // It is recreated from the shared list only when alwaysUseFieldBuilders is
                    // set.
                    if (this.j.isEmpty()) {
                        this.j.dispose();
                        this.j = null;
                        this.i = other.e;
                        this.a &= ~0x10;
                        this.j = GeneratedMessageV3.alwaysUseFieldBuilders ? this.w() : null;
                    } else {
                        // A non-empty field builder appends the messages itself.
                        this.j.addAllMessages(other.e);
                    }
                }

                if (other.u() != 0L) {
                    // Only a non-zero value overwrites, so merging a message with field 6 unset
                    // keeps this builder's value.
                    this.I(other.u());
                }

                // The int list follows the same share-or-copy rule: an empty builder list adopts
                // other's, and a non-empty one is copied by h() and then extended.
                if (!other.g.isEmpty()) {
                    if (this.l.isEmpty()) {
                        this.l = other.g;
                        this.a &= ~0x40;
                    } else {
                        this.h();
                        this.l.addAll(other.g);
                    }

                    this.onChanged();
                }

                if (other.K()) {
                    this.F(other.D());
                }

                // The field-9 list is merged with the same sharing rule as field 5, using f(), r()
                // and bit 0x100.
                if (this.p == null) {
                    if (!other.j.isEmpty()) {
                        if (this.o.isEmpty()) {
                            this.o = other.j;
                            this.a &= ~0x100;
                        } else {
                            this.f();
                            this.o.addAll(other.j);
                        }

                        this.onChanged();
                    }
                } else if (!other.j.isEmpty()) {
                    if (this.p.isEmpty()) {
                        this.p.dispose();
                        this.p = null;
                        this.o = other.j;
                        this.a &= ~0x100;
                        this.p = GeneratedMessageV3.alwaysUseFieldBuilders ? this.r() : null;
                    } else {
                        this.p.addAllMessages(other.j);
                    }
                }

                // The field-10 list is merged with the same sharing rule, using g(), s() and bit
                // 0x200.
                if (this.r == null) {
                    if (!other.k.isEmpty()) {
                        if (this.q.isEmpty()) {
                            this.q = other.k;
                            this.a &= ~0x200;
                        } else {
                            this.g();
                            this.q.addAll(other.k);
                        }

                        this.onChanged();
                    }
                } else if (!other.k.isEmpty()) {
                    if (this.r.isEmpty()) {
                        this.r.dispose();
                        this.r = null;
                        this.q = other.k;
                        this.a &= ~0x200;
                        this.r = GeneratedMessageV3.alwaysUseFieldBuilders ? this.s() : null;
                    } else {
                        this.r.addAllMessages(other.k);
                    }
                }

                // Unknown fields of both sides are combined rather than replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public RetryPolicy.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry is rejected before anything is read, so no partial state is left
            // behind.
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
                        case 10:
                            // readStringRequireUtf8 throws on invalid UTF-8 instead of storing the
                            // bytes.
                            this.b = input.readStringRequireUtf8();
                            this.a |= 1;
                            break;
                        case 18:
                            // n() creates the nested builder seeded with any current value, so a
                            // second field-2 entry merges into the first instead of replacing it.
                            input.readMessage(this.n().getBuilder(), extensionRegistry);
                            this.a |= 2;
                            break;
                        case 26:
                            input.readMessage(this.q().getBuilder(), extensionRegistry);
                            this.a |= 4;
                            break;
                        case 34:
                            input.readMessage(this.z().getBuilder(), extensionRegistry);
                            this.a |= 8;
                            break;
                        case 42: {
                            // Each entry is parsed into a complete RetryHostPredicate and then
                            // appended. i() makes the plain list writable first.
                            RetryHostPredicate predicate = (RetryHostPredicate) input.readMessage(RetryHostPredicate.parser(), extensionRegistry);
                            if (this.j == null) {
                                this.i();
                                this.i.add(predicate);
                            } else {
                                this.j.addMessage(predicate);
                            }
                            break;
                        }
                        case 48:
                            this.k = input.readInt64();
                            this.a |= 0x20;
                            break;
                        // Unpacked form of field 7: one value per tag. h() makes the int list
                        // writable before the add.
                        case 56: {
                            int value = input.readUInt32();
                            this.h();
                            this.l.addInt(value);
                            break;
                        }
                        case 58: {
                            // Packed form of field 7: a byte length, then varints until that many
                            // bytes are used. pushLimit stops reads at that length and popLimit
                            // restores the outer limit. The payload 0x01, 0xAC, 0x02 with length 3
                            // adds 1 and then 300. Both forms append to the same list.
                            int limit = input.pushLimit(input.readRawVarint32());
                            this.h();

                            while (input.getBytesUntilLimit() > 0) {
                                this.l.addInt(input.readUInt32());
                            }

                            input.popLimit(limit);
                            break;
                        }
                        case 66:
                            input.readMessage(this.v().getBuilder(), extensionRegistry);
                            this.a |= 0x80;
                            break;
                        case 74: {
                            // Field-9 entries are parsed as HeaderMatcher and appended, either to
                            // the plain list via f() or to the field builder p.
                            HeaderMatcher matcher = (HeaderMatcher) input.readMessage(HeaderMatcher.parser(), extensionRegistry);
                            if (this.p == null) {
                                this.f();
                                this.o.add(matcher);
                            } else {
                                this.p.addMessage(matcher);
                            }
                            break;
                        }
                        case 82: {
                            // Field-10 entries use the same parsing, going into q or the field
                            // builder r.
                            HeaderMatcher matcher = (HeaderMatcher) input.readMessage(HeaderMatcher.parser(), extensionRegistry);
                            if (this.r == null) {
                                this.g();
                                this.q.add(matcher);
                            } else {
                                this.r.addMessage(matcher);
                            }
                            break;
                        }
                        default:
                            // Unrecognized fields are kept in the unknown field set. A false
                            // return means an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // If the parse error wraps an IOException, that underlying exception is rethrown
                // to match the declared throws clause.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder still learns about the fields
                // merged before the error.
                this.onChanged();
            }

            return this;
        }

        /**
         * Merges value into field 2. Without a nested builder, a set and non-default current value
         * is merged through m(), and otherwise value replaces it. With a nested builder, the merge
         * goes into that builder. In all cases bit 2 ends up set.
         */
        public RetryPolicy.Builder D(UInt32Value value) {
            if (this.d == null) {
                if ((this.a & 2) != 0 && this.c != null && this.c != UInt32Value.getDefaultInstance()) {
                    this.m().mergeFrom(value);
                } else {
                    this.c = value;
                }
            } else {
                this.d.mergeFrom(value);
            }

            this.a |= 2;
            this.onChanged();
            return this;
        }

        /**
         * Same merge rule as D, applied to field 3 and its builder f, setting bit 4.
         */
        public RetryPolicy.Builder E(Duration value) {
            if (this.f == null) {
                if ((this.a & 4) != 0 && this.e != null && this.e != Duration.getDefaultInstance()) {
                    this.p().mergeFrom(value);
                } else {
                    this.e = value;
                }
            } else {
                this.f.mergeFrom(value);
            }

            this.a |= 4;
            this.onChanged();
            return this;
        }

        /**
         * Same merge rule for field 8. The merge into an existing value goes through
         * RetryBackOff.Builder's p, and bit 0x80 is set.
         */
        public RetryPolicy.Builder F(RetryBackOff value) {
            if (this.n == null) {
                if ((this.a & 0x80) != 0 && this.m != null && this.m != RetryBackOff.d()) {
                    this.u().p(value);
                } else {
                    this.m = value;
                }
            } else {
                this.n.mergeFrom(value);
            }

            this.a |= 0x80;
            this.onChanged();
            return this;
        }

        /**
         * Same merge rule for field 4. The merge into an existing value goes through
         * RetryPriority.Builder's l, and bit 8 is set.
         */
        public RetryPolicy.Builder G(RetryPriority value) {
            if (this.h == null) {
                if ((this.a & 8) != 0 && this.g != null && this.g != RetryPriority.g()) {
                    this.y().l(value);
                } else {
                    this.g = value;
                }
            } else {
                this.h.mergeFrom(value);
            }

            this.a |= 8;
            this.onChanged();
            return this;
        }

        /**
         * Sets field 6 and bit 0x20 even for 0. The message still omits 0 on the wire.
         */
        public RetryPolicy.Builder I(long value) {
            this.k = value;
            this.a |= 0x20;
            this.onChanged();
            return this;
        }

        /**
         * Current field-2 value, never null: the nested builder's message when one exists,
         * otherwise the plain value or the default.
         */
        public UInt32Value l() {
            if (this.d == null) {
                return this.c == null ? UInt32Value.getDefaultInstance() : this.c;
            } else {
                return (UInt32Value) this.d.getMessage();
            }
        }

        /**
         * Marks field 2 as set before handing out the nested builder, so the field counts as
         * present even if the caller never edits it.
         */
        public UInt32Value.Builder m() {
            this.a |= 2;
            this.onChanged();
            return (UInt32Value.Builder) this.n().getBuilder();
        }

        /**
         * Created on first use from l(). c is then nulled because from this point the field
         * builder alone holds the value, which is what l() and c(result) check.
         */
        private SingleFieldBuilderV3 n() {
            if (this.d == null) {
                this.d = new SingleFieldBuilderV3(this.l(), this.getParentForChildren(), this.isClean());
                this.c = null;
            }

            return this.d;
        }

        /**
         * Current field-3 value. The nested builder takes priority over e.
         */
        public Duration o() {
            if (this.f == null) {
                return this.e == null ? Duration.getDefaultInstance() : this.e;
            } else {
                return (Duration) this.f.getMessage();
            }
        }

        /**
         * Sets bit 4 and returns the nested Duration builder, making field 3 present.
         */
        public Duration.Builder p() {
            this.a |= 4;
            this.onChanged();
            return (Duration.Builder) this.q().getBuilder();
        }

        /**
         * Creates the field-3 builder from o() on first use, then drops the plain value e.
         */
        private SingleFieldBuilderV3 q() {
            if (this.f == null) {
                this.f = new SingleFieldBuilderV3(this.o(), this.getParentForChildren(), this.isClean());
                this.e = null;
            }

            return this.f;
        }

        /**
         * Current field-4 value. The nested builder takes priority over g.
         */
        public RetryPriority x() {
            if (this.h == null) {
                return this.g == null ? RetryPriority.g() : this.g;
            } else {
                return (RetryPriority) this.h.getMessage();
            }
        }

        /**
         * Sets bit 8 and returns the nested RetryPriority builder. G uses it to merge into a
         * non-default value.
         */
        public RetryPriority.Builder y() {
            this.a |= 8;
            this.onChanged();
            return (RetryPriority.Builder) this.z().getBuilder();
        }

        /**
         * Creates the field-4 builder from x() on first use, then drops the plain value g.
         */
        private SingleFieldBuilderV3 z() {
            if (this.h == null) {
                this.h = new SingleFieldBuilderV3(this.x(), this.getParentForChildren(), this.isClean());
                this.g = null;
            }

            return this.h;
        }

        /**
         * Copy-on-write step. While bit 0x10 is clear, i may be another message's list or the
         * immutable empty list, so it is copied into an ArrayList before any write.
         */
        private void i() {
            if ((this.a & 0x10) == 0) {
                this.i = new ArrayList(this.i);
                this.a |= 0x10;
            }

        }

        /**
         * Moves the list into a RepeatedFieldBuilderV3, passing whether the list is owned so the
         * field builder knows whether it may write to it. Afterwards i is null.
         */
        private RepeatedFieldBuilderV3 w() {
            if (this.j == null) {
                this.j = new RepeatedFieldBuilderV3(this.i, (this.a & 0x10) != 0, this.getParentForChildren(), this.isClean());
                this.i = null;
            }

            return this.j;
        }

        /**
         * mutableCopy gives a writable copy of the int list, because l may be shared with a
         * message or frozen by d.
         */
        private void h() {
            if ((this.a & 0x40) == 0) {
                this.l = GeneratedMessageV3.mutableCopy(this.l);
                this.a |= 0x40;
            }

        }

        /**
         * Current field-8 value. The nested builder takes priority over m.
         */
        public RetryBackOff t() {
            if (this.n == null) {
                return this.m == null ? RetryBackOff.d() : this.m;
            } else {
                return (RetryBackOff) this.n.getMessage();
            }
        }

        /**
         * Sets bit 0x80 and returns the nested RetryBackOff builder. F merges through it.
         */
        public RetryBackOff.Builder u() {
            this.a |= 0x80;
            this.onChanged();
            return (RetryBackOff.Builder) this.v().getBuilder();
        }

        /**
         * Creates the field-8 builder from t() on first use, then drops the plain value m.
         */
        private SingleFieldBuilderV3 v() {
            if (this.n == null) {
                this.n = new SingleFieldBuilderV3(this.t(), this.getParentForChildren(), this.isClean());
                this.m = null;
            }

            return this.n;
        }

        /**
         * Copy-on-write for the field-9 list, guarded by bit 0x100.
         */
        private void f() {
            if ((this.a & 0x100) == 0) {
                this.o = new ArrayList(this.o);
                this.a |= 0x100;
            }

        }

        /**
         * Moves the field-9 list into a field builder, passing whether the list is owned, then
         * nulls o.
         */
        private RepeatedFieldBuilderV3 r() {
            if (this.p == null) {
                this.p = new RepeatedFieldBuilderV3(this.o, (this.a & 0x100) != 0, this.getParentForChildren(), this.isClean());
                this.o = null;
            }

            return this.p;
        }

        /**
         * Copy-on-write for the field-10 list, guarded by bit 0x200.
         */
        private void g() {
            if ((this.a & 0x200) == 0) {
                this.q = new ArrayList(this.q);
                this.a |= 0x200;
            }

        }

        /**
         * Moves the field-10 list into a field builder, passing whether the list is owned, then
         * nulls q.
         */
        private RepeatedFieldBuilderV3 s() {
            if (this.r == null) {
                this.r = new RepeatedFieldBuilderV3(this.q, (this.a & 0x200) != 0, this.getParentForChildren(), this.isClean());
                this.q = null;
            }

            return this.r;
        }

        @Override
        public final RetryPolicy.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            // Only narrows the return type to this Builder; the behaviour stays that of the base
            // class.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final RetryPolicy.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Message with two optional Duration fields, numbered 1 and 2, whose presence is tracked by
     * null. c() and f() read them with the Duration default when absent, and g() and h() report
     * presence.
     */
    public static final class RetryBackOff extends GeneratedMessageV3 implements RetryBackOffOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance. toBuilder and the builder's merge p compare against it by
         * identity.
         */
        private static final RetryBackOff d = new RetryBackOff();
        /**
         * Same parse pattern as RetryPolicy's parser: merge into a fresh builder, and attach the
         * partial message to any thrown exception.
         */
        private static final Parser e = new AbstractParser<RetryBackOff>() {
            @Override
            public RetryBackOff parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                RetryBackOff.Builder builder = RetryBackOff.i();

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
         * Field 1, null when absent.
         */
        private Duration a;
        /**
         * Field 2, null when absent.
         */
        private Duration b;
        /**
         * Memo for isInitialized. -1 means not yet computed.
         */
        private byte c = -1;

        private RetryBackOff(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        private RetryBackOff() {
        }

        public static RetryBackOff d() {
            return d;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RouteComponentsProto.c0;
        }

        public static RetryBackOff.Builder i() {
            return d.toBuilder();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RouteComponentsProto.d0.ensureFieldAccessorsInitialized(RetryBackOff.class, RetryBackOff.Builder.class);
        }

        public boolean g() {
            return this.a != null;
        }

        public Duration c() {
            return this.a == null ? Duration.getDefaultInstance() : this.a;
        }

        public boolean h() {
            return this.b != null;
        }

        public Duration f() {
            return this.b == null ? Duration.getDefaultInstance() : this.b;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.c;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.c = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.a != null) {
                output.writeMessage(1, this.c());
            }

            if (this.b != null) {
                output.writeMessage(2, this.f());
            }

            this.getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.a != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.c());
                }

                if (this.b != null) {
                    size += CodedOutputStream.computeMessageSize(2, this.f());
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RetryBackOff)) {
                return super.equals(obj);
            } else {
                RetryBackOff other = (RetryBackOff) obj;
                if (this.g() != other.g()) {
                    return false;
                } else if (this.g() && !this.c().equals(other.c())) {
                    return false;
                } else if (this.h() != other.h()) {
                    return false;
                } else if (this.h() && !this.f().equals(other.f())) {
                    return false;
                } else {
                    return this.getUnknownFields().equals(other.getUnknownFields());
                }
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.g()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.c().hashCode();
                }

                if (this.h()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.f().hashCode();
                }

                hash = 29 * hash + this.getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public Parser getParserForType() {
            return e;
        }

        @Override
        public RetryBackOff.Builder newBuilderForType() {
            return i();
        }

        @Override
        public RetryBackOff.Builder toBuilder() {
            return this == d ? new RetryBackOff.Builder() : (new RetryBackOff.Builder()).p(this);
        }

        @Override
        protected RetryBackOff.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            RetryBackOff.Builder builder = new RetryBackOff.Builder(parent);
            return builder;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new RetryBackOff();
        }

        @Override
        public RetryBackOff getDefaultInstanceForType() {
            return d;
        }

        /**
         * Bit 1 in a marks field 1, held in b or in builder c. Bit 2 marks field 2, held in d or
         * in builder e. Creating a nested builder nulls the matching plain value.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<RetryBackOff.Builder> implements RetryBackOffOrBuilder {
            private int a;
            private Duration b;
            private SingleFieldBuilderV3 c;
            private Duration d;
            private SingleFieldBuilderV3 e;

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RouteComponentsProto.d0.ensureFieldAccessorsInitialized(RetryBackOff.class, RetryBackOff.Builder.class);
            }

            // copies the fields marked in the bit field into the built message
            private void c(RetryBackOff result) {
                int fromBits = this.a;
                if ((fromBits & 1) != 0) {
                    // Takes the built value from the nested builder when one exists, and the plain
                    // value otherwise.
                    result.a = this.c == null ? this.b : (Duration) this.c.build();
                }

                if ((fromBits & 2) != 0) {
                    result.b = this.e == null ? this.d : (Duration) this.e.build();
                }
            }

            @Override
            public RetryBackOff.Builder clear() {
                super.clear();
                this.a = 0;
                this.b = null;
                if (this.c != null) {
                    this.c.dispose();
                    this.c = null;
                }

                this.d = null;
                if (this.e != null) {
                    this.e.dispose();
                    this.e = null;
                }

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RouteComponentsProto.c0;
            }

            @Override
            public RetryBackOff getDefaultInstanceForType() {
                return RetryBackOff.d();
            }

            @Override
            public RetryBackOff build() {
                RetryBackOff result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public RetryBackOff buildPartial() {
                RetryBackOff result = new RetryBackOff(this);
                if (this.a != 0) {
                    this.c(result);
                }

                this.onBuilt();
                return result;
            }

            @Override
            public RetryBackOff.Builder mergeFrom(Message other) {
                if (other instanceof RetryBackOff) {
                    return this.p((RetryBackOff) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges each present field of other through m or q. Merging the default instance
             * returns without change.
             */
            public RetryBackOff.Builder p(RetryBackOff other) {
                if (other == RetryBackOff.d()) {
                    return this;
                } else {
                    if (other.g()) {
                        this.m(other.c());
                    }

                    if (other.h()) {
                        this.q(other.f());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public RetryBackOff.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
                            case 10:
                                // g() seeds the nested builder with the current value, so the
                                // bytes read here merge with it.
                                input.readMessage(this.g().getBuilder(), extensionRegistry);
                                this.a |= 1;
                                break;
                            case 18:
                                input.readMessage(this.l().getBuilder(), extensionRegistry);
                                this.a |= 2;
                                break;
                            default:
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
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
             * Current field-1 value, never null. The nested builder takes priority.
             */
            public Duration e() {
                if (this.c == null) {
                    return this.b == null ? Duration.getDefaultInstance() : this.b;
                } else {
                    return (Duration) this.c.getMessage();
                }
            }

            /**
             * Merges value into field 1. A set, non-default current value is merged through f();
             * otherwise value replaces it. Bit 1 is set in every case.
             */
            public RetryBackOff.Builder m(Duration value) {
                if (this.c == null) {
                    if ((this.a & 1) != 0 && this.b != null && this.b != Duration.getDefaultInstance()) {
                        this.f().mergeFrom(value);
                    } else {
                        this.b = value;
                    }
                } else {
                    this.c.mergeFrom(value);
                }

                this.a |= 1;
                this.onChanged();
                return this;
            }

            /**
             * Sets bit 1 and returns the nested Duration builder, so field 1 counts as present.
             */
            public Duration.Builder f() {
                this.a |= 1;
                this.onChanged();
                return (Duration.Builder) this.g().getBuilder();
            }

            /**
             * Creates the field-1 builder from e() on first use, then nulls b.
             */
            private SingleFieldBuilderV3 g() {
                if (this.c == null) {
                    this.c = new SingleFieldBuilderV3(this.e(), this.getParentForChildren(), this.isClean());
                    this.b = null;
                }

                return this.c;
            }

            /**
             * Current field-2 value, never null. The nested builder takes priority.
             */
            public Duration i() {
                if (this.e == null) {
                    return this.d == null ? Duration.getDefaultInstance() : this.d;
                } else {
                    return (Duration) this.e.getMessage();
                }
            }

            /**
             * Same merge rule as m, applied to field 2, setting bit 2.
             */
            public RetryBackOff.Builder q(Duration value) {
                if (this.e == null) {
                    if ((this.a & 2) != 0 && this.d != null && this.d != Duration.getDefaultInstance()) {
                        this.k().mergeFrom(value);
                    } else {
                        this.d = value;
                    }
                } else {
                    this.e.mergeFrom(value);
                }

                this.a |= 2;
                this.onChanged();
                return this;
            }

            /**
             * Sets bit 2 and returns the nested builder for field 2.
             */
            public Duration.Builder k() {
                this.a |= 2;
                this.onChanged();
                return (Duration.Builder) this.l().getBuilder();
            }

            /**
             * Creates the field-2 builder from i() on first use, then nulls d.
             */
            private SingleFieldBuilderV3 l() {
                if (this.e == null) {
                    this.e = new SingleFieldBuilderV3(this.i(), this.getParentForChildren(), this.isClean());
                    this.d = null;
                }

                return this.e;
            }

            @Override
            public final RetryBackOff.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final RetryBackOff.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Declares no accessors of its own, so code typed against it reaches fields only through the
     * reflective MessageOrBuilder methods.
     */
    public interface RetryBackOffOrBuilder extends MessageOrBuilder {
    }

    /**
     * Message with a string name (field 1) and a oneof holding either a Struct (field 2) or an Any
     * (field 3). a holds the case number (0, 2 or 3) and b holds the value, so setting one member
     * replaces the other.
     */
    public static final class RetryHostPredicate extends GeneratedMessageV3 implements RetryHostPredicateOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance with case 0 and an empty name. Merges compare against it by
         * identity.
         */
        private static final RetryHostPredicate e = new RetryHostPredicate();
        /**
         * Same parse pattern as the other messages, driving the builder from j().
         */
        private static final Parser f = new AbstractParser<RetryHostPredicate>() {
            @Override
            public RetryHostPredicate parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                RetryHostPredicate.Builder builder = RetryHostPredicate.j();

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
         * Value of the active oneof member. It is cast by case: a Struct for case 2 and an Any for
         * case 3.
         */
        private Object b;
        /**
         * Oneof case. 0 means neither member is set.
         */
        private int a = 0;
        /**
         * Name as a String or ByteString. getName replaces a ByteString with its decoded String.
         */
        private volatile Object c = "";
        /**
         * Memo for isInitialized. -1 means not yet computed.
         */
        private byte d = -1;

        private RetryHostPredicate(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        private RetryHostPredicate() {
            this.c = "";
        }

        public static RetryHostPredicate g() {
            return e;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RouteComponentsProto.a0;
        }

        public static RetryHostPredicate.Builder j() {
            return e.toBuilder();
        }

        /**
         * Exposes the parser so RetryPolicy.Builder can read field-5 entries with readMessage.
         */
        public static Parser parser() {
            return f;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RouteComponentsProto.b0.ensureFieldAccessorsInitialized(RetryHostPredicate.class, RetryHostPredicate.Builder.class);
        }

        public String getName() {
            Object ref = this.c;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.c = s;
                return s;
            }
        }

        /**
         * Maps a to the enum. forNumber returns null for numbers other than 0, 2 and 3.
         */
        public ConfigTypeCase f() {
            return ConfigTypeCase.forNumber(this.a);
        }

        /**
         * Returns the Struct default when case 2 is not active, so reading the inactive member
         * never fails a cast.
         */
        public Struct e() {
            return this.a == 2 ? (Struct) this.b : Struct.getDefaultInstance();
        }

        /**
         * Returns the Any default when case 3 is not active.
         */
        public Any i() {
            return this.a == 3 ? (Any) this.b : Any.getDefaultInstance();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.d;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.d = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!isStringEmpty(this.c)) {
                writeString(output, 1, this.c);
            }

            if (this.a == 2) {
                output.writeMessage(2, (Struct) this.b);
            }

            if (this.a == 3) {
                output.writeMessage(3, (Any) this.b);
            }

            this.getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!isStringEmpty(this.c)) {
                    size += computeStringSize(1, this.c);
                }

                if (this.a == 2) {
                    size += CodedOutputStream.computeMessageSize(2, (Struct) this.b);
                }

                if (this.a == 3) {
                    size += CodedOutputStream.computeMessageSize(3, (Any) this.b);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RetryHostPredicate)) {
                return super.equals(obj);
            } else {
                RetryHostPredicate other = (RetryHostPredicate) obj;
                if (!this.getName().equals(other.getName())) {
                    return false;
                } else if (!this.f().equals(other.f())) {
                    return false;
                } else {
                    switch (this.a) {
                        case 2:
                            if (!this.e().equals(other.e())) {
                                return false;
                            }
                            break;
                        case 3:
                            if (!this.i().equals(other.i())) {
                                return false;
                            }
                            break;
                        default:
                            break;
                    }

                    return this.getUnknownFields().equals(other.getUnknownFields());
                }
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getName().hashCode();
                switch (this.a) {
                    case 2:
                        hash = 37 * hash + 2;
                        hash = 53 * hash + this.e().hashCode();
                        break;
                    case 3:
                        hash = 37 * hash + 3;
                        hash = 53 * hash + this.i().hashCode();
                        break;
                    default:
                        break;
                }

                hash = 29 * hash + this.getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public Parser getParserForType() {
            return f;
        }

        @Override
        public RetryHostPredicate.Builder newBuilderForType() {
            return j();
        }

        @Override
        public RetryHostPredicate.Builder toBuilder() {
            // The default instance yields a bare Builder. Any other instance is merged in through
            // l.
            return this == e ? new RetryHostPredicate.Builder() : (new RetryHostPredicate.Builder()).l(this);
        }

        @Override
        protected RetryHostPredicate.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            RetryHostPredicate.Builder builder = new RetryHostPredicate.Builder(parent);
            return builder;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new RetryHostPredicate();
        }

        @Override
        public RetryHostPredicate getDefaultInstanceForType() {
            return e;
        }

        /**
         * Bit 1 in c marks the name as set. a and b hold the oneof case and plain value; e
         * (Struct) or f (Any) holds the nested builder for a member once one has been requested,
         * and b is then null.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<RetryHostPredicate.Builder> implements RetryHostPredicateOrBuilder {
            private Object b;
            private int c;
            private SingleFieldBuilderV3 e;
            private SingleFieldBuilderV3 f;
            private int a = 0;
            private Object d = "";

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RouteComponentsProto.b0.ensureFieldAccessorsInitialized(RetryHostPredicate.class, RetryHostPredicate.Builder.class);
            }

            // copies the name into the built message when it was set
            private void c(RetryHostPredicate result) {
                if ((this.c & 1) != 0) {
                    result.c = this.d;
                }
            }

            // copies the config oneof into the built message
            private void d(RetryHostPredicate result) {
                result.a = this.a;
                result.b = this.b;
                // With a nested builder, b is null, so the value comes from the builder that
                // matches the case. A builder for the inactive member is not used.
                if (this.a == 2 && this.e != null) {
                    result.b = this.e.build();
                }

                if (this.a == 3 && this.f != null) {
                    result.b = this.f.build();
                }
            }

            @Override
            public RetryHostPredicate.Builder clear() {
                super.clear();
                this.c = 0;
                this.d = "";
                if (this.e != null) {
                    this.e.clear();
                }

                if (this.f != null) {
                    this.f.clear();
                }

                this.a = 0;
                this.b = null;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RouteComponentsProto.a0;
            }

            @Override
            public RetryHostPredicate getDefaultInstanceForType() {
                return RetryHostPredicate.g();
            }

            @Override
            public RetryHostPredicate build() {
                RetryHostPredicate result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public RetryHostPredicate buildPartial() {
                RetryHostPredicate result = new RetryHostPredicate(this);
                if (this.c != 0) {
                    this.c(result);
                }

                this.d(result);
                this.onBuilt();
                return result;
            }

            @Override
            public RetryHostPredicate.Builder mergeFrom(Message other) {
                if (other instanceof RetryHostPredicate) {
                    return this.l((RetryHostPredicate) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * The name overwrites only when non-empty. The active member of other is merged
             * through h or m, which switch this builder's case to match. Example: merging a
             * TYPED_CONFIG message into a builder on CONFIG replaces the Struct with the Any.
             */
            public RetryHostPredicate.Builder l(RetryHostPredicate other) {
                if (other == RetryHostPredicate.g()) {
                    return this;
                } else {
                    if (!other.getName().isEmpty()) {
                        this.d = other.c;
                        this.c |= 1;
                        this.onChanged();
                    }

                    switch (other.f()) {
                        case CONFIG:
                            this.h(other.e());
                            break;
                        case TYPED_CONFIG:
                            this.m(other.i());
                            break;
                        default:
                            break;
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public RetryHostPredicate.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
                            case 10:
                                this.d = input.readStringRequireUtf8();
                                this.c |= 1;
                                break;
                            case 18:
                                // getConfigFieldBuilder switches the case to 2 and returns the
                                // Struct builder that the bytes are read into.
                                input.readMessage(this.getConfigFieldBuilder().getBuilder(), extensionRegistry);
                                this.a = 2;
                                break;
                            case 26:
                                // g() switches the case to 3 and returns the Any builder that the
                                // bytes are read into.
                                input.readMessage(this.g().getBuilder(), extensionRegistry);
                                this.a = 3;
                                break;
                            default:
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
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
             * Sets the Struct member. Without a nested builder, it merges into a non-default
             * Struct already active under case 2 and otherwise replaces whatever member was held.
             * With a nested builder, it merges when case 2 is active and replaces the builder's
             * message otherwise. The case ends as 2.
             */
            public RetryHostPredicate.Builder h(Struct value) {
                if (this.e == null) {
                    if (this.a == 2 && this.b != Struct.getDefaultInstance()) {
                        this.b = Struct.newBuilder((Struct) this.b).mergeFrom(value).buildPartial();
                    } else {
                        this.b = value;
                    }

                    this.onChanged();
                } else if (this.a == 2) {
                    this.e.mergeFrom(value);
                } else {
                    this.e.setMessage(value);
                }

                this.a = 2;
                return this;
            }

            /**
             * Creates the Struct builder on first use, seeded with the current Struct only when
             * case 2 is active and with the default otherwise, then nulls b. It sets case 2 and
             * reports a change even when the builder already existed.
             */
            private SingleFieldBuilderV3 getConfigFieldBuilder() {
                if (this.e == null) {
                    if (this.a != 2) {
                        this.b = Struct.getDefaultInstance();
                    }

                    this.e = new SingleFieldBuilderV3((Struct) this.b, this.getParentForChildren(), this.isClean());
                    this.b = null;
                }

                this.a = 2;
                this.onChanged();
                return this.e;
            }

            /**
             * Same rules as h, applied to the Any member and its builder f; the case ends as 3.
             */
            public RetryHostPredicate.Builder m(Any value) {
                if (this.f == null) {
                    if (this.a == 3 && this.b != Any.getDefaultInstance()) {
                        this.b = Any.newBuilder((Any) this.b).mergeFrom(value).buildPartial();
                    } else {
                        this.b = value;
                    }

                    this.onChanged();
                } else if (this.a == 3) {
                    this.f.mergeFrom(value);
                } else {
                    this.f.setMessage(value);
                }

                this.a = 3;
                return this;
            }

            /**
             * Creates the Any builder on first use, seeded from b only under case 3, then nulls b
             * and sets case 3.
             */
            private SingleFieldBuilderV3 g() {
                if (this.f == null) {
                    if (this.a != 3) {
                        this.b = Any.getDefaultInstance();
                    }

                    this.f = new SingleFieldBuilderV3((Any) this.b, this.getParentForChildren(), this.isClean());
                    this.b = null;
                }

                this.a = 3;
                this.onChanged();
                return this.f;
            }

            @Override
            public final RetryHostPredicate.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final RetryHostPredicate.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Oneof case values. Each number equals the member's field number, and 0 means no member
         * is set.
         */
        public enum ConfigTypeCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
            @Deprecated
            CONFIG(2),
            TYPED_CONFIG(3),
            CONFIGTYPE_NOT_SET(0);

            private final int value;

            private ConfigTypeCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static ConfigTypeCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for any number other than 0, 2 and 3, so callers that switch on the
             * result must allow for null.
             */
            public static ConfigTypeCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return CONFIGTYPE_NOT_SET;
                    case 2:
                        return CONFIG;
                    case 3:
                        return TYPED_CONFIG;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }
    }

    /**
     * Declares no accessors, so code typed against it uses the reflective MessageOrBuilder
     * methods.
     */
    public interface RetryHostPredicateOrBuilder extends MessageOrBuilder {
    }

    /**
     * Same layout as RetryHostPredicate: a name on field 1 and a Struct/Any oneof on fields 2 and
     * 3, with its own descriptor, default instance and parser. Its builder follows the same case
     * rules.
     */
    public static final class RetryPriority extends GeneratedMessageV3 implements RetryPriorityOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance. RetryPolicy.H() returns it for an absent field 4.
         */
        private static final RetryPriority e = new RetryPriority();
        private static final Parser f = new AbstractParser<RetryPriority>() {
            @Override
            public RetryPriority parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                RetryPriority.Builder builder = RetryPriority.j();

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
         * Active member value, cast by case: a Struct for 2 and an Any for 3.
         */
        private Object b;
        /**
         * Oneof case. 0 means no member is set.
         */
        private int a = 0;
        /**
         * Name in String or ByteString form. The first getName call replaces a ByteString with its
         * decoded String.
         */
        private volatile Object c = "";
        private byte d = -1;

        private RetryPriority(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        private RetryPriority() {
            this.c = "";
        }

        public static RetryPriority g() {
            return e;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RouteComponentsProto.Y;
        }

        public static RetryPriority.Builder j() {
            return e.toBuilder();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RouteComponentsProto.Z.ensureFieldAccessorsInitialized(RetryPriority.class, RetryPriority.Builder.class);
        }

        public String getName() {
            Object ref = this.c;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.c = s;
                return s;
            }
        }

        /**
         * Maps the case number to the enum, giving null for numbers outside 0, 2 and 3.
         */
        public ConfigTypeCase f() {
            return ConfigTypeCase.forNumber(this.a);
        }

        /**
         * Returns the Struct default unless case 2 is active.
         */
        public Struct e() {
            return this.a == 2 ? (Struct) this.b : Struct.getDefaultInstance();
        }

        public Any i() {
            return this.a == 3 ? (Any) this.b : Any.getDefaultInstance();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.d;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.d = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!isStringEmpty(this.c)) {
                writeString(output, 1, this.c);
            }

            if (this.a == 2) {
                output.writeMessage(2, (Struct) this.b);
            }

            if (this.a == 3) {
                output.writeMessage(3, (Any) this.b);
            }

            this.getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!isStringEmpty(this.c)) {
                    size += computeStringSize(1, this.c);
                }

                if (this.a == 2) {
                    size += CodedOutputStream.computeMessageSize(2, (Struct) this.b);
                }

                if (this.a == 3) {
                    size += CodedOutputStream.computeMessageSize(3, (Any) this.b);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RetryPriority)) {
                return super.equals(obj);
            } else {
                RetryPriority other = (RetryPriority) obj;
                if (!this.getName().equals(other.getName())) {
                    return false;
                } else if (!this.f().equals(other.f())) {
                    return false;
                } else {
                    switch (this.a) {
                        case 2:
                            if (!this.e().equals(other.e())) {
                                return false;
                            }
                            break;
                        case 3:
                            if (!this.i().equals(other.i())) {
                                return false;
                            }
                            break;
                        default:
                            break;
                    }

                    return this.getUnknownFields().equals(other.getUnknownFields());
                }
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getName().hashCode();
                switch (this.a) {
                    case 2:
                        hash = 37 * hash + 2;
                        hash = 53 * hash + this.e().hashCode();
                        break;
                    case 3:
                        hash = 37 * hash + 3;
                        hash = 53 * hash + this.i().hashCode();
                        break;
                    default:
                        break;
                }

                hash = 29 * hash + this.getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public Parser getParserForType() {
            return f;
        }

        @Override
        public RetryPriority.Builder newBuilderForType() {
            return j();
        }

        @Override
        public RetryPriority.Builder toBuilder() {
            // A non-default instance is copied into a new builder through l.
            return this == e ? new RetryPriority.Builder() : (new RetryPriority.Builder()).l(this);
        }

        @Override
        protected RetryPriority.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            RetryPriority.Builder builder = new RetryPriority.Builder(parent);
            return builder;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new RetryPriority();
        }

        @Override
        public RetryPriority getDefaultInstanceForType() {
            return e;
        }

        /**
         * Same state as RetryHostPredicate.Builder: c bit 1 for the name, a and b for the oneof,
         * and e and f for the Struct and Any nested builders.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<RetryPriority.Builder> implements RetryPriorityOrBuilder {
            private Object b;
            private int c;
            private SingleFieldBuilderV3 e;
            private SingleFieldBuilderV3 f;
            private int a = 0;
            private Object d = "";

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RouteComponentsProto.Z.ensureFieldAccessorsInitialized(RetryPriority.class, RetryPriority.Builder.class);
            }

            // copies the name into the built message when it was set
            private void c(RetryPriority result) {
                if ((this.c & 1) != 0) {
                    result.c = this.d;
                }
            }

            // copies the config oneof into the built message
            private void d(RetryPriority result) {
                result.a = this.a;
                result.b = this.b;
                // With a nested builder, b is null, so the built value of the builder matching the
                // case replaces it.
                if (this.a == 2 && this.e != null) {
                    result.b = this.e.build();
                }

                if (this.a == 3 && this.f != null) {
                    result.b = this.f.build();
                }
            }

            @Override
            public RetryPriority.Builder clear() {
                super.clear();
                this.c = 0;
                this.d = "";
                if (this.e != null) {
                    this.e.clear();
                }

                if (this.f != null) {
                    this.f.clear();
                }

                this.a = 0;
                this.b = null;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RouteComponentsProto.Y;
            }

            @Override
            public RetryPriority getDefaultInstanceForType() {
                return RetryPriority.g();
            }

            @Override
            public RetryPriority build() {
                RetryPriority result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public RetryPriority buildPartial() {
                RetryPriority result = new RetryPriority(this);
                if (this.c != 0) {
                    this.c(result);
                }

                this.d(result);
                this.onBuilt();
                return result;
            }

            @Override
            public RetryPriority.Builder mergeFrom(Message other) {
                if (other instanceof RetryPriority) {
                    return this.l((RetryPriority) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges the name when non-empty and the other's active member through h or m. Other's
             * case then wins over this builder's.
             */
            public RetryPriority.Builder l(RetryPriority other) {
                if (other == RetryPriority.g()) {
                    return this;
                } else {
                    if (!other.getName().isEmpty()) {
                        this.d = other.c;
                        this.c |= 1;
                        this.onChanged();
                    }

                    switch (other.f()) {
                        case CONFIG:
                            this.h(other.e());
                            break;
                        case TYPED_CONFIG:
                            this.m(other.i());
                            break;
                        default:
                            break;
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public RetryPriority.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
                            case 10:
                                this.d = input.readStringRequireUtf8();
                                this.c |= 1;
                                break;
                            case 18:
                                input.readMessage(this.getConfigFieldBuilder().getBuilder(), extensionRegistry);
                                this.a = 2;
                                break;
                            case 26:
                                input.readMessage(this.g().getBuilder(), extensionRegistry);
                                this.a = 3;
                                break;
                            default:
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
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
             * Merges into a non-default Struct only when case 2 is already active; otherwise
             * replaces the held member. The case ends as 2.
             */
            public RetryPriority.Builder h(Struct value) {
                if (this.e == null) {
                    if (this.a == 2 && this.b != Struct.getDefaultInstance()) {
                        this.b = Struct.newBuilder((Struct) this.b).mergeFrom(value).buildPartial();
                    } else {
                        this.b = value;
                    }

                    this.onChanged();
                } else if (this.a == 2) {
                    this.e.mergeFrom(value);
                } else {
                    this.e.setMessage(value);
                }

                this.a = 2;
                return this;
            }

            /**
             * Creates or reuses the Struct builder, seeding a new one from b only under case 2. It
             * sets case 2 and reports a change.
             */
            private SingleFieldBuilderV3 getConfigFieldBuilder() {
                if (this.e == null) {
                    if (this.a != 2) {
                        this.b = Struct.getDefaultInstance();
                    }

                    this.e = new SingleFieldBuilderV3((Struct) this.b, this.getParentForChildren(), this.isClean());
                    this.b = null;
                }

                this.a = 2;
                this.onChanged();
                return this.e;
            }

            /**
             * Same as h for the Any member, ending with case 3.
             */
            public RetryPriority.Builder m(Any value) {
                if (this.f == null) {
                    if (this.a == 3 && this.b != Any.getDefaultInstance()) {
                        this.b = Any.newBuilder((Any) this.b).mergeFrom(value).buildPartial();
                    } else {
                        this.b = value;
                    }

                    this.onChanged();
                } else if (this.a == 3) {
                    this.f.mergeFrom(value);
                } else {
                    this.f.setMessage(value);
                }

                this.a = 3;
                return this;
            }

            /**
             * Creates or reuses the Any builder, seeding a new one from b only under case 3. It
             * sets case 3 and reports a change.
             */
            private SingleFieldBuilderV3 g() {
                if (this.f == null) {
                    if (this.a != 3) {
                        this.b = Any.getDefaultInstance();
                    }

                    this.f = new SingleFieldBuilderV3((Any) this.b, this.getParentForChildren(), this.isClean());
                    this.b = null;
                }

                this.a = 3;
                this.onChanged();
                return this.f;
            }

            @Override
            public final RetryPriority.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final RetryPriority.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Case values for this message's oneof. The numbers match the member field numbers, and 0
         * means unset.
         */
        public enum ConfigTypeCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
            @Deprecated
            CONFIG(2),
            TYPED_CONFIG(3),
            CONFIGTYPE_NOT_SET(0);

            private final int value;

            private ConfigTypeCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static ConfigTypeCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for numbers other than 0, 2 and 3.
             */
            public static ConfigTypeCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return CONFIGTYPE_NOT_SET;
                    case 2:
                        return CONFIG;
                    case 3:
                        return TYPED_CONFIG;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }
    }

    /**
     * Declares no accessors of its own beyond MessageOrBuilder.
     */
    public interface RetryPriorityOrBuilder extends MessageOrBuilder {
    }
}
