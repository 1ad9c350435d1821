/*
 * Defines the HealthCheck protocol-buffer message and its nested message types. Each type follows
 * the same pattern: an immutable message with one shared default instance and one parser, plus a
 * mutable Builder that collects values, records in a bitmask which fields were set, and copies
 * them into a fresh message in buildPartial. Parsing runs parser, then a new Builder, then
 * mergeFrom(CodedInputStream) reading tag by tag, then buildPartial. Serialization runs
 * getSerializedSize and writeTo, which emit only present or non-default fields in ascending field
 * number. Oneof groups are stored as an int case number plus one Object slot. Messages memoize
 * their size and hash code, so a built message is never changed afterwards.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.CodecClientType;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.Int64Range;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.StringMatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message whose plain fields hold these wire fields: c=1, d=2, f=3, h=4, i=5, j=6, k=7, l=12,
 * m=14, n=15, o=16, p=17 (string), g=18 (uint32), r=19 (bool), e=20, s=21, q=22. The oneof is held
 * in a and b, with case 8, 9, 11 or 13. A null sub-message field means absent; the has-methods
 * test that and nothing else.
 */
public final class HealthCheck extends GeneratedMessageV3 implements HealthCheckOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance. Getters of other messages return it for an absent field, toBuilder
     * special-cases it, and the merge method e0(HealthCheck) skips it by identity because it
     * carries nothing to merge.
     */
    private static final HealthCheck u = new HealthCheck();
    /**
     * Parser returned by parser() and getParserForType(). Every parse builds the message through a
     * fresh Builder, so parsing and building share one code path.
     */
    private static final Parser v = new AbstractParser<HealthCheck>() {
        @Override
        public HealthCheck parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            // Starts from the default instance's builder, which is an empty Builder with no fields
            // set.
            HealthCheck.Builder builder = HealthCheck.e0();
            try {
                builder.mergeFrom(stream, lite);
            } catch (InvalidProtocolBufferException e) {
                // Attaches everything read before the failure to the exception, so a caller can
                // still inspect the partial message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Converts the uninitialized-message failure into the protocol exception type that
                // parsePartialFrom declares, keeping the partial result attached.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other I/O failure is wrapped the same way, so callers see only
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            // Uses buildPartial rather than build, so the isInitialized check that build adds is
            // skipped for partial parsing.
            return builder.buildPartial();
        }
    };
    /**
     * Oneof slot whose runtime type follows a: HttpHealthCheck for 8, TcpHealthCheck for 9,
     * GrpcHealthCheck for 11, CustomHealthCheck for 13. Its content is ignored when a is 0.
     */
    private Object b;
    /**
     * Optional sub-message fields. Null means the field is absent, which is what
     * getSerializedSize, writeTo, equals and hashCode test before touching the value.
     */
    private Duration c;
    private Duration d;
    private Duration e;
    private Duration f;
    private UInt32Value h;
    private UInt32Value i;
    private UInt32Value j;
    private BoolValue k;
    private Duration l;
    private Duration m;
    private Duration n;
    private Duration o;
    private EventServiceConfig q;
    private TlsOptions s;
    /**
     * Active oneof case number; 0 means no branch is set. It decides how b is cast everywhere.
     */
    private int a = 0;
    /**
     * Field 18 as an unsigned 32-bit value stored in an int. Zero is the proto3 default, so it is
     * not written to the wire.
     */
    private int g = 0;
    /**
     * Field 17, held either as a String or as a ByteString. It is volatile so the String cached by
     * z() is seen by other threads reading the same message.
     */
    private volatile Object p = "";
    /**
     * Field 19. Only true is written to the wire, since false is the default.
     */
    private boolean r = false;
    /**
     * Memo for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte t = -1;

    /**
     * Goes through toBuilder on the default instance, which returns a plain new Builder without
     * running a merge.
     */
    public static HealthCheck.Builder e0() {
        return u.toBuilder();
    }

    /**
     * Descriptor of this message type, used by hashCode and by reflection-based access.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return HealthCheckProto.a;
    }

    public static Parser parser() {
        return v;
    }

    /**
     * Returns the shared default instance, the same object that absent HealthCheck fields
     * elsewhere resolve to.
     */
    public static HealthCheck x() {
        return u;
    }

    /**
     * Returns field 22, falling back to EventServiceConfig's default accessor when absent. Use S()
     * to tell an absent field from an explicitly empty one.
     */
    public EventServiceConfig A() {
        EventServiceConfig q = this.q;
        return q == null ? EventServiceConfig.d() : q;
    }

    /**
     * Returns the oneof value only while the case is 11; any other case yields GrpcHealthCheck's
     * default instance. Callers must consult C() to know which branch actually holds data.
     */
    public GrpcHealthCheck B() {
        if (a == 11) {
            return (GrpcHealthCheck) b;
        }
        return GrpcHealthCheck.f();
    }

    /**
     * Maps the stored case number to the enum. 0 gives HEALTHCHECKER_NOT_SET, and only 0, 8, 9, 11
     * and 13 are ever stored by the builder.
     */
    public HealthCheckerCase C() {
        return HealthCheckerCase.forNumber(a);
    }

    /**
     * Field 16, or Duration's default instance when absent; T() reports presence.
     */
    public Duration D() {
        Duration o = this.o;
        return o == null ? Duration.getDefaultInstance() : o;
    }

    /**
     * Field 5, or UInt32Value's default instance when absent; U() reports presence.
     */
    public UInt32Value E() {
        UInt32Value i = this.i;
        return i == null ? UInt32Value.getDefaultInstance() : i;
    }

    /**
     * Returns the HttpHealthCheck branch while the case is 8, and its default instance for any
     * other case.
     */
    public HttpHealthCheck F() {
        if (a == 8) {
            return (HttpHealthCheck) b;
        }
        return HttpHealthCheck.t();
    }

    /**
     * Field 20, or the default Duration when absent; V() reports presence.
     */
    public Duration G() {
        Duration e = this.e;
        return e == null ? Duration.getDefaultInstance() : e;
    }

    /**
     * Field 2, or the default Duration when absent; W() reports presence.
     */
    public Duration H() {
        Duration d = this.d;
        return d == null ? Duration.getDefaultInstance() : d;
    }

    /**
     * Field 3, or the default Duration when absent; X() reports presence.
     */
    public Duration I() {
        Duration f = this.f;
        return f == null ? Duration.getDefaultInstance() : f;
    }

    /**
     * Field 18 as a raw int. Zero means unset, as proto3 scalars carry no separate presence.
     */
    public int J() {
        return g;
    }

    /**
     * Field 12, or the default Duration when absent; Y() reports presence.
     */
    public Duration K() {
        Duration l = this.l;
        return l == null ? Duration.getDefaultInstance() : l;
    }

    /**
     * Field 7, or BoolValue's default instance when absent. That default wraps false, so Z() is
     * needed to distinguish absent from an explicit false.
     */
    public BoolValue L() {
        BoolValue k = this.k;
        return k == null ? BoolValue.getDefaultInstance() : k;
    }

    /**
     * Returns the TcpHealthCheck branch while the case is 9, and its default instance otherwise.
     */
    public TcpHealthCheck M() {
        if (a == 9) {
            return (TcpHealthCheck) b;
        }
        return TcpHealthCheck.d();
    }

    /**
     * Field 21, or TlsOptions' default instance when absent; a0() reports presence.
     */
    public TlsOptions N() {
        TlsOptions s = this.s;
        return s == null ? TlsOptions.e() : s;
    }

    /**
     * Field 15, or the default Duration when absent; b0() reports presence.
     */
    public Duration O() {
        Duration n = this.n;
        return n == null ? Duration.getDefaultInstance() : n;
    }

    /**
     * Field 14, or the default Duration when absent; c0() reports presence.
     */
    public Duration P() {
        Duration m = this.m;
        return m == null ? Duration.getDefaultInstance() : m;
    }

    /**
     * Field 4, or UInt32Value's default instance when absent; d0() reports presence.
     */
    public UInt32Value Q() {
        UInt32Value h = this.h;
        return h == null ? UInt32Value.getDefaultInstance() : h;
    }

    /**
     * Presence of field 6. Unlike u(), it separates an absent field from an explicitly set
     * zero-valued wrapper.
     */
    public boolean R() {
        return j != null;
    }

    /**
     * Presence of field 22, tested by null rather than by comparing against a default.
     */
    public boolean S() {
        return q != null;
    }

    /**
     * Presence of field 16.
     */
    public boolean T() {
        return o != null;
    }

    /**
     * Presence of field 5.
     */
    public boolean U() {
        return i != null;
    }

    /**
     * Presence of field 20.
     */
    public boolean V() {
        return e != null;
    }

    /**
     * Presence of field 2.
     */
    public boolean W() {
        return d != null;
    }

    /**
     * Presence of field 3.
     */
    public boolean X() {
        return f != null;
    }

    /**
     * Presence of field 12.
     */
    public boolean Y() {
        return l != null;
    }

    /**
     * Presence of field 7.
     */
    public boolean Z() {
        return k != null;
    }

    /**
     * Presence of field 21.
     */
    public boolean a0() {
        return s != null;
    }

    /**
     * Presence of field 15.
     */
    public boolean b0() {
        return n != null;
    }

    /**
     * Presence of field 14.
     */
    public boolean c0() {
        return m != null;
    }

    /**
     * Presence of field 4.
     */
    public boolean d0() {
        return h != null;
    }

    /**
     * Compares each optional sub-message by presence first and value second, so an absent field
     * never equals an explicitly empty one. Fields 17, 18 and 19 are compared by plain value. Then
     * the oneof case is compared and, after it, only the active branch, and finally the unknown
     * fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any other kind of object is left to the base class comparison.
        if (!(o instanceof HealthCheck)) {
            return super.equals(o);
        }
        HealthCheck check = (HealthCheck) o;
        // A presence mismatch decides the answer at once; values are compared only when both sides
        // have the field.
        if (hasTimeout() != check.hasTimeout()) {
            return false;
        }
        if (hasTimeout() && !getTimeout().equals(check.getTimeout())) {
            return false;
        }
        if (W() != check.W()) {
            return false;
        }
        if (W() && !H().equals(check.H())) {
            return false;
        }
        if (V() != check.V()) {
            return false;
        }
        if (V() && !G().equals(check.G())) {
            return false;
        }
        if (X() != check.X()) {
            return false;
        }
        if (X() && !I().equals(check.I())) {
            return false;
        }
        if (J() != check.J()) {
            return false;
        }
        if (d0() != check.d0()) {
            return false;
        }
        if (d0() && !Q().equals(check.Q())) {
            return false;
        }
        if (U() != check.U()) {
            return false;
        }
        if (U() && !E().equals(check.E())) {
            return false;
        }
        if (R() != check.R()) {
            return false;
        }
        if (R() && !u().equals(check.u())) {
            return false;
        }
        if (Z() != check.Z()) {
            return false;
        }
        if (Z() && !L().equals(check.L())) {
            return false;
        }
        if (Y() != check.Y()) {
            return false;
        }
        if (Y() && !K().equals(check.K())) {
            return false;
        }
        if (c0() != check.c0()) {
            return false;
        }
        if (c0() && !P().equals(check.P())) {
            return false;
        }
        if (b0() != check.b0()) {
            return false;
        }
        if (b0() && !O().equals(check.O())) {
            return false;
        }
        if (T() != check.T()) {
            return false;
        }
        if (T() && !D().equals(check.D())) {
            return false;
        }
        // The string field has no presence, so an empty string and an unset field compare equal.
        if (!z().equals(check.z())) {
            return false;
        }
        if (S() != check.S()) {
            return false;
        }
        if (S() && !A().equals(check.A())) {
            return false;
        }
        if (v() != check.v()) {
            return false;
        }
        if (a0() != check.a0()) {
            return false;
        }
        if (a0() && !N().equals(check.N())) {
            return false;
        }
        // The case must match before a branch is compared. Otherwise B() on one side and a default
        // on the other could be compared as if they were the same branch.
        if (!C().equals(check.C())) {
            return false;
        }
        // Only the active branch is compared. With case 0 nothing more is checked, since neither
        // side holds a branch value.
        int a = this.a;
        if (a != 8) {
            if (a != 9) {
                if (a != 11) {
                    if (a == 13 && !w().equals(check.w())) {
                        return false;
                    }
                } else if (!B().equals(check.B())) {
                    return false;
                }
            } else if (!M().equals(check.M())) {
                return false;
            }
        } else if (!F().equals(check.F())) {
            return false;
        }
        // Unknown fields kept from parsing also take part, so two messages with identical known
        // fields but different unknown bytes are unequal.
        if (!getUnknownFields().equals(check.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public HealthCheck.Builder newBuilderForType() {
        return e0();
    }

    /**
     * Creates a builder attached to a parent, so that edits to it notify the enclosing builder
     * that holds this message as a nested field.
     */
    @Override
    protected HealthCheck.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new HealthCheck.Builder(parent);
    }

    @Override
    public Parser getParserForType() {
        return v;
    }

    /**
     * Sums the encoded size of each present field under the same conditions and in the same order
     * as writeTo. The two must agree, or a length-prefixed embedding of this message would be
     * misframed. The result is cached in memoizedSize, where -1 means not yet computed.
     */
    @Override
    public int getSerializedSize() {
        int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        Duration c = this.c;
        int size = 0;
        if (c != null) {
            // Each message field costs tag, length varint and body. For example, a Duration of 1
            // second has a 2-byte body (tag 0x08 and value 0x01), so field 1 costs 1 + 1 + 2 = 4
            // bytes.
            size = 0 + CodedOutputStream.computeMessageSize(1, getTimeout());
        }
        if (d != null) {
            size += CodedOutputStream.computeMessageSize(2, H());
        }
        if (f != null) {
            size += CodedOutputStream.computeMessageSize(3, I());
        }
        if (h != null) {
            size += CodedOutputStream.computeMessageSize(4, Q());
        }
        if (this.i != null) {
            size += CodedOutputStream.computeMessageSize(5, E());
        }
        if (j != null) {
            size += CodedOutputStream.computeMessageSize(6, u());
        }
        if (k != null) {
            size += CodedOutputStream.computeMessageSize(7, L());
        }
        // At most one of the four oneof branches adds bytes, because a holds a single case number.
        if (a == 8) {
            size += CodedOutputStream.computeMessageSize(8, (HttpHealthCheck) b);
        }
        if (a == 9) {
            size += CodedOutputStream.computeMessageSize(9, (TcpHealthCheck) b);
        }
        if (a == 11) {
            size += CodedOutputStream.computeMessageSize(11, (GrpcHealthCheck) b);
        }
        if (l != null) {
            size += CodedOutputStream.computeMessageSize(12, K());
        }
        if (a == 13) {
            size += CodedOutputStream.computeMessageSize(13, (CustomHealthCheck) b);
        }
        if (m != null) {
            size += CodedOutputStream.computeMessageSize(14, P());
        }
        if (n != null) {
            size += CodedOutputStream.computeMessageSize(15, O());
        }
        if (o != null) {
            size += CodedOutputStream.computeMessageSize(16, D());
        }
        // isStringEmpty handles both the String and the ByteString form of p, so an empty field 17
        // costs nothing.
        if (!GeneratedMessageV3.isStringEmpty(p)) {
            size += GeneratedMessageV3.computeStringSize(17, p);
        }
        // Zero is skipped. Example: g = 300 costs a 2-byte tag (18 << 3 = 144, which is above 127)
        // plus a 2-byte varint, 4 bytes in all.
        int g = this.g;
        if (g != 0) {
            size += CodedOutputStream.computeUInt32Size(18, g);
        }
        // Only true is counted: tag 152 takes 2 bytes and the value 1 byte, 3 bytes total.
        boolean r = this.r;
        if (r) {
            size += CodedOutputStream.computeBoolSize(19, r);
        }
        // Field 20 is counted after 19 to keep ascending field-number order, matching writeTo.
        if (e != null) {
            size += CodedOutputStream.computeMessageSize(20, G());
        }
        if (s != null) {
            size += CodedOutputStream.computeMessageSize(21, N());
        }
        // Field 22 is added last among the known fields, then the unknown fields. The assignment
        // stores the memo and returns it in one step.
        return this.memoizedSize = (q != null ? size + CodedOutputStream.computeMessageSize(22, A()) : size)
                + getUnknownFields().getSerializedSize();
    }

    /**
     * Field 1 (timeout), or the default Duration when absent; hasTimeout() reports presence.
     */
    public Duration getTimeout() {
        Duration c = this.c;
        return c == null ? Duration.getDefaultInstance() : c;
    }

    /**
     * The default instance gets a fresh builder directly, since merging an empty message would add
     * nothing. Any other instance is copied in through e0(HealthCheck).
     */
    @Override
    public HealthCheck.Builder toBuilder() {
        return this == u ? new HealthCheck.Builder() : new HealthCheck.Builder().e0(this);
    }

    /**
     * Presence of field 1, tested by null.
     */
    public boolean hasTimeout() {
        return c != null;
    }

    /**
     * Starts from the descriptor hash and folds in each present field as (hash * 37 + fieldNumber)
     * * 53 + valueHash. Using the field number means the same value in different fields hashes
     * differently. Fields 17, 18 and 19 are folded in even at their defaults, which matches equals
     * comparing them unconditionally. The result is memoized in memoizedHashCode, so a message
     * whose true hash is 0 recomputes it on every call.
     */
    @Override
    public int hashCode() {
        int memoizedHashCode = this.memoizedHashCode;
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // 779 is the fixed seed, combined with the descriptor hash so different message types with
        // equal contents tend to differ.
        int hash = 779 + getDescriptor().hashCode();
        if (hasTimeout()) {
            hash = (hash * 37 + 1) * 53 + getTimeout().hashCode();
        }
        if (W()) {
            hash = (hash * 37 + 2) * 53 + H().hashCode();
        }
        if (V()) {
            hash = (hash * 37 + 20) * 53 + G().hashCode();
        }
        // Folds field 3 if present, then field 18 unconditionally. Example: with hash = 1 and J()
        // = 5, the field-18 step gives (1 * 37 + 18) * 53 + 5 = 2920, with int arithmetic wrapping
        // on overflow.
        hash = ((X() ? (hash * 37 + 3) * 53 + I().hashCode() : hash) * 37 + 18) * 53 + J();
        if (d0()) {
            hash = (hash * 37 + 4) * 53 + Q().hashCode();
        }
        if (U()) {
            hash = (hash * 37 + 5) * 53 + E().hashCode();
        }
        if (R()) {
            hash = (hash * 37 + 6) * 53 + u().hashCode();
        }
        if (Z()) {
            hash = (hash * 37 + 7) * 53 + L().hashCode();
        }
        if (Y()) {
            hash = (hash * 37 + 12) * 53 + K().hashCode();
        }
        if (c0()) {
            hash = (hash * 37 + 14) * 53 + P().hashCode();
        }
        if (b0()) {
            hash = (hash * 37 + 15) * 53 + O().hashCode();
        }
        // Folds field 16 if present, then field 17's String hash unconditionally. An empty string
        // contributes "".hashCode(), which is 0.
        hash = ((T() ? (hash * 37 + 16) * 53 + D().hashCode() : hash) * 37 + 17) * 53 + z().hashCode();
        // Folds field 22 if present, then field 19 via hashBoolean, which gives 1231 for true and
        // 1237 for false as Boolean.hashCode does.
        hash = ((S() ? (hash * 37 + 22) * 53 + A().hashCode() : hash) * 37 + 19) * 53 + Internal.hashBoolean(v());
        if (a0()) {
            hash = (hash * 37 + 21) * 53 + N().hashCode();
        }
        // Only the active oneof branch is folded, keyed by its case number; case 0 adds nothing.
        int a = this.a;
        if (a != 8) {
            if (a != 9) {
                if (a != 11) {
                    if (a == 13) {
                        hash = (hash * 37 + 13) * 53 + w().hashCode();
                    }
                } else {
                    hash = (hash * 37 + 11) * 53 + B().hashCode();
                }
            } else {
                hash = (hash * 37 + 9) * 53 + M().hashCode();
            }
        } else {
            hash = (hash * 37 + 8) * 53 + F().hashCode();
        }
        // The unknown fields are folded in last with multiplier 29, and the memo is stored.
        return this.memoizedHashCode = hash * 29 + getUnknownFields().hashCode();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflection accessors to this class and its
        // builder the first time they are needed.
        return HealthCheckProto.b.ensureFieldAccessorsInitialized(HealthCheck.class, HealthCheck.Builder.class);
    }

    /**
     * Reads the memo first. This message has no required fields, so the check costs nothing beyond
     * the first call.
     */
    @Override
    public final boolean isInitialized() {
        byte t = this.t;
        if (t == 1) {
            return true;
        }
        if (t == 0) {
            return false;
        }
        // No code in this class stores 0, so the first call records true and every later call
        // returns it from the memo.
        this.t = 1;
        return true;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
        return new HealthCheck();
    }

    /**
     * Field 6, or UInt32Value's default instance when absent; R() reports presence.
     */
    public UInt32Value u() {
        UInt32Value j = this.j;
        return j == null ? UInt32Value.getDefaultInstance() : j;
    }

    /**
     * Field 19; false both when unset and when explicitly false.
     */
    public boolean v() {
        return r;
    }

    /**
     * Returns the CustomHealthCheck branch while the case is 13, and its default instance
     * otherwise.
     */
    public CustomHealthCheck w() {
        if (a == 13) {
            return (CustomHealthCheck) b;
        }
        return CustomHealthCheck.g();
    }

    /**
     * Writes present fields in ascending field number, then the unknown fields. Each condition
     * mirrors getSerializedSize, so the byte count written matches the size reported.
     */
    @Override
    public void writeTo(CodedOutputStream stream) throws IOException {
        if (c != null) {
            stream.writeMessage(1, getTimeout());
        }
        if (d != null) {
            stream.writeMessage(2, H());
        }
        if (f != null) {
            stream.writeMessage(3, I());
        }
        if (h != null) {
            stream.writeMessage(4, Q());
        }
        if (i != null) {
            stream.writeMessage(5, E());
        }
        if (j != null) {
            stream.writeMessage(6, u());
        }
        if (k != null) {
            stream.writeMessage(7, L());
        }
        // The cast matches the type stored for case 8 by the builder's setters and by the parser.
        if (a == 8) {
            stream.writeMessage(8, (HttpHealthCheck) b);
        }
        if (a == 9) {
            stream.writeMessage(9, (TcpHealthCheck) b);
        }
        if (a == 11) {
            stream.writeMessage(11, (GrpcHealthCheck) b);
        }
        if (l != null) {
            stream.writeMessage(12, K());
        }
        if (a == 13) {
            stream.writeMessage(13, (CustomHealthCheck) b);
        }
        if (m != null) {
            stream.writeMessage(14, P());
        }
        if (n != null) {
            stream.writeMessage(15, O());
        }
        if (o != null) {
            stream.writeMessage(16, D());
        }
        // Writes the stored form of p directly, so a ByteString is written without being decoded.
        if (!GeneratedMessageV3.isStringEmpty(p)) {
            GeneratedMessageV3.writeString(stream, 17, p);
        }
        int g = this.g;
        // Written as an unsigned varint, so a negative int such as -1 goes out as 4294967295,
        // taking 5 bytes.
        if (g != 0) {
            stream.writeUInt32(18, g);
        }
        boolean r = this.r;
        if (r) {
            stream.writeBool(19, r);
        }
        if (e != null) {
            stream.writeMessage(20, G());
        }
        if (s != null) {
            stream.writeMessage(21, N());
        }
        if (q != null) {
            stream.writeMessage(22, A());
        }
        // Unknown fields go last, so parse-then-write keeps fields that this code does not
        // recognise.
        getUnknownFields().writeTo(stream);
    }

    @Override
    public HealthCheck getDefaultInstanceForType() {
        return u;
    }

    /**
     * Field 17. A ByteString is decoded as UTF-8 on first access and the String is cached back
     * into p, so later calls return the cached String without decoding again.
     */
    public String z() {
        Object p = this.p;
        if (p instanceof String) {
            return (String) p;
        }
        String s = ((ByteString) p).toStringUtf8();
        this.p = s;
        return s;
    }

    /**
     * The base constructor takes the builder's unknown fields. The builder's c() and d() then fill
     * in the known fields.
     */
    private HealthCheck(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Used only for the default instance: all sub-messages stay null, the case stays 0 and p is
     * the empty string.
     */
    private HealthCheck() {
        p = "";
    }

    /**
     * Builder fields come in pairs of a plain value and a lazily created SingleFieldBuilderV3:
     * d/e=1, f/g=2, j/k=3, m/n=4, o/p=5, q/r=6, s/t=7, y/z=12, A/B=14, C/D=15, E/F=16, h/i=20,
     * K/L=21, H/I=22. Scalars are l=18, G=17 and J=19. a/b hold the oneof, with sub-builders u
     * (8), v (9), w (11) and x (13). Creating a sub-builder moves the plain value into it and
     * nulls the plain field, so exactly one of each pair is live.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<HealthCheck.Builder>
            implements HealthCheckOrBuilder {
        private Duration A;
        private SingleFieldBuilderV3 B;
        private Duration C;
        private SingleFieldBuilderV3 D;
        private Duration E;
        private SingleFieldBuilderV3 F;
        private EventServiceConfig H;
        private SingleFieldBuilderV3 I;
        private boolean J;
        private TlsOptions K;
        private SingleFieldBuilderV3 L;
        private Object b;
        private int c;
        private Duration d;
        private SingleFieldBuilderV3 e;
        private Duration f;
        private SingleFieldBuilderV3 g;
        private Duration h;
        private SingleFieldBuilderV3 i;
        private Duration j;
        private SingleFieldBuilderV3 k;
        private int l;
        private UInt32Value m;
        private SingleFieldBuilderV3 n;
        private UInt32Value o;
        private SingleFieldBuilderV3 p;
        private UInt32Value q;
        private SingleFieldBuilderV3 r;
        private BoolValue s;
        private SingleFieldBuilderV3 t;
        private SingleFieldBuilderV3 u;
        private SingleFieldBuilderV3 v;
        private SingleFieldBuilderV3 w;
        private SingleFieldBuilderV3 x;
        private Duration y;
        private SingleFieldBuilderV3 z;
        private int a = 0;
        private Object G = "";

        /**
         * Creates the field-2 sub-builder on first use, seeded with the current value from z(),
         * then nulls f so the sub-builder is the only copy. Later reads and c() use g.
         */
        private SingleFieldBuilderV3 B() {
            if (g == null) {
                g = new SingleFieldBuilderV3<>(z(), getParentForChildren(), isClean());
                f = null;
            }
            return g;
        }

        /**
         * Same lazy creation for field 3: seeded from C(), then j is nulled.
         */
        private SingleFieldBuilderV3 E() {
            if (k == null) {
                k = new SingleFieldBuilderV3<>(C(), getParentForChildren(), isClean());
                j = null;
            }
            return k;
        }

        /**
         * Same lazy creation for field 12: seeded from F(), then y is nulled.
         */
        private SingleFieldBuilderV3 H() {
            if (z == null) {
                z = new SingleFieldBuilderV3<>(F(), getParentForChildren(), isClean());
                y = null;
            }
            return z;
        }

        /**
         * Same lazy creation for field 7: seeded from I(), then s is nulled.
         */
        private SingleFieldBuilderV3 K() {
            if (t == null) {
                t = new SingleFieldBuilderV3<>(I(), getParentForChildren(), isClean());
                s = null;
            }
            return t;
        }

        /**
         * Creates the case-9 sub-builder on first use. If another case was active, b is replaced
         * with TcpHealthCheck's default first so the cast cannot fail; that drops the other
         * branch's plain value. Every call also switches the case to 9 and reports a change, even
         * when the sub-builder already existed.
         */
        private SingleFieldBuilderV3 L() {
            if (v == null) {
                if (a != 9) {
                    b = TcpHealthCheck.d();
                }
                v = new SingleFieldBuilderV3<>((TcpHealthCheck) b, getParentForChildren(), isClean());
                b = null;
            }
            a = 9;
            onChanged();
            return v;
        }

        /**
         * Lazy sub-builder for field 21, seeded from M(); K is then nulled.
         */
        private SingleFieldBuilderV3 O() {
            if (L == null) {
                L = new SingleFieldBuilderV3<>(M(), getParentForChildren(), isClean());
                K = null;
            }
            return L;
        }

        /**
         * Lazy sub-builder for field 15, seeded from P(); C is then nulled.
         */
        private SingleFieldBuilderV3 R() {
            if (D == null) {
                D = new SingleFieldBuilderV3<>(P(), getParentForChildren(), isClean());
                C = null;
            }
            return D;
        }

        /**
         * Lazy sub-builder for field 14, seeded from S(); A is then nulled.
         */
        private SingleFieldBuilderV3 U() {
            if (B == null) {
                B = new SingleFieldBuilderV3<>(S(), getParentForChildren(), isClean());
                A = null;
            }
            return B;
        }

        /**
         * Lazy sub-builder for field 4, seeded from V(); m is then nulled.
         */
        private SingleFieldBuilderV3 X() {
            if (n == null) {
                n = new SingleFieldBuilderV3<>(V(), getParentForChildren(), isClean());
                m = null;
            }
            return n;
        }

        /**
         * Copies each field whose bit in c is set, taking the sub-builder's build() when one
         * exists and the plain field otherwise. Unset bits leave the message's null or zero
         * defaults. Bits: 1=field 1, 2=2, 4=20, 8=3, 0x10=18, 0x20=4, 0x40=5, 0x80=6, 0x100=7,
         * 0x2000=12, 0x4000=14, 0x8000=15, 0x10000=16, 0x20000=17, 0x40000=22, 0x80000=19,
         * 0x100000=21.
         */
        private void c(HealthCheck check) {
            int c = this.c;
            if ((c & 1) != 0) {
                SingleFieldBuilderV3 e = this.e;
                // A null sub-builder means the value lives in d. That value may itself be null,
                // leaving field 1 absent even with the bit set.
                check.c = e == null ? d : (Duration) e.build();
            }
            if ((c & 2) != 0) {
                SingleFieldBuilderV3 g = this.g;
                check.d = g == null ? f : (Duration) g.build();
            }
            if ((c & 4) != 0) {
                SingleFieldBuilderV3 i = this.i;
                check.e = i == null ? h : (Duration) i.build();
            }
            if ((c & 8) != 0) {
                SingleFieldBuilderV3 k = this.k;
                check.f = k == null ? j : (Duration) k.build();
            }
            if ((c & 0x10) != 0) {
                check.g = l;
            }
            if ((c & 0x20) != 0) {
                SingleFieldBuilderV3 n = this.n;
                check.h = n == null ? m : (UInt32Value) n.build();
            }
            if ((c & 0x40) != 0) {
                SingleFieldBuilderV3 p = this.p;
                check.i = p == null ? this.o : (UInt32Value) p.build();
            }
            if ((c & 0x80) != 0) {
                SingleFieldBuilderV3 r = this.r;
                check.j = r == null ? q : (UInt32Value) r.build();
            }
            if ((c & 0x100) != 0) {
                SingleFieldBuilderV3 t = this.t;
                check.k = t == null ? s : (BoolValue) t.build();
            }
            if ((c & 0x2000) != 0) {
                SingleFieldBuilderV3 z = this.z;
                check.l = z == null ? y : (Duration) z.build();
            }
            if ((c & 0x4000) != 0) {
                SingleFieldBuilderV3 builder = B;
                check.m = builder == null ? A : (Duration) builder.build();
            }
            if ((0x8000 & c) != 0) {
                SingleFieldBuilderV3 builder = D;
                check.n = builder == null ? C : (Duration) builder.build();
            }
            if ((0x10000 & c) != 0) {
                SingleFieldBuilderV3 builder = F;
                check.o = builder == null ? E : (Duration) builder.build();
            }
            if ((0x20000 & c) != 0) {
                // Hands over the raw String or ByteString without decoding it.
                check.p = G;
            }
            if ((0x40000 & c) != 0) {
                SingleFieldBuilderV3 builder = I;
                check.q = builder == null ? H : (EventServiceConfig) builder.build();
            }
            if ((0x80000 & c) != 0) {
                check.r = J;
            }
            if ((c & 0x100000) != 0) {
                SingleFieldBuilderV3 builder = L;
                check.s = builder == null ? K : (TlsOptions) builder.build();
            }
        }

        /**
         * Copies the case number and slot. When the active case has a sub-builder, b is null
         * because the sub-builder took the value, so that sub-builder's build() supplies it.
         * Sub-builders of inactive cases are left untouched and never reach the message.
         */
        private void d(HealthCheck check) {
            check.a = a;
            check.b = b;
            if (a == 8) {
                SingleFieldBuilderV3 u = this.u;
                if (u != null) {
                    check.b = u.build();
                }
            }
            if (a == 9) {
                SingleFieldBuilderV3 v = this.v;
                if (v != null) {
                    check.b = v.build();
                }
            }
            if (a == 11) {
                SingleFieldBuilderV3 w = this.w;
                if (w != null) {
                    check.b = w.build();
                }
            }
            if (a == 13) {
                SingleFieldBuilderV3 x = this.x;
                if (x != null) {
                    check.b = x.build();
                }
            }
        }

        /**
         * Lazy sub-builder for field 1, seeded from getTimeout(); d is then nulled so the
         * sub-builder alone holds the value.
         */
        private SingleFieldBuilderV3 getTimeoutFieldBuilder() {
            if (e == null) {
                e = new SingleFieldBuilderV3<>(getTimeout(), getParentForChildren(), isClean());
                d = null;
            }
            return e;
        }

        /**
         * Lazy sub-builder for field 6, seeded from f(); q is then nulled.
         */
        private SingleFieldBuilderV3 h() {
            if (r == null) {
                r = new SingleFieldBuilderV3<>(f(), getParentForChildren(), isClean());
                q = null;
            }
            return r;
        }

        /**
         * Creates the case-13 sub-builder, replacing a plain value of another branch with
         * CustomHealthCheck's default first. Like the other oneof sub-builder methods, each call
         * sets the case to 13 and reports a change.
         */
        private SingleFieldBuilderV3 i() {
            if (x == null) {
                if (a != 13) {
                    b = CustomHealthCheck.g();
                }
                x = new SingleFieldBuilderV3<>((CustomHealthCheck) b, getParentForChildren(), isClean());
                b = null;
            }
            a = 13;
            onChanged();
            return x;
        }

        /**
         * Lazy sub-builder for field 22, seeded from l(); H is then nulled.
         */
        private SingleFieldBuilderV3 n() {
            if (I == null) {
                I = new SingleFieldBuilderV3<>(l(), getParentForChildren(), isClean());
                H = null;
            }
            return I;
        }

        /**
         * Creates the case-11 sub-builder, first resetting b to GrpcHealthCheck's default if
         * another case was active. Each call sets the case to 11.
         */
        private SingleFieldBuilderV3 o() {
            if (w == null) {
                if (a != 11) {
                    b = GrpcHealthCheck.f();
                }
                w = new SingleFieldBuilderV3<>((GrpcHealthCheck) b, getParentForChildren(), isClean());
                b = null;
            }
            a = 11;
            onChanged();
            return w;
        }

        /**
         * Lazy sub-builder for field 16, seeded from p(); E is then nulled.
         */
        private SingleFieldBuilderV3 r() {
            if (F == null) {
                F = new SingleFieldBuilderV3<>(p(), getParentForChildren(), isClean());
                E = null;
            }
            return F;
        }

        /**
         * Lazy sub-builder for field 5, seeded from s(); o is then nulled.
         */
        private SingleFieldBuilderV3 u() {
            if (p == null) {
                p = new SingleFieldBuilderV3<>(s(), getParentForChildren(), isClean());
                o = null;
            }
            return p;
        }

        /**
         * Creates the case-8 sub-builder, first resetting b to HttpHealthCheck's default if
         * another case was active. Each call sets the case to 8.
         */
        private SingleFieldBuilderV3 v() {
            if (u == null) {
                if (a != 8) {
                    b = HttpHealthCheck.t();
                }
                u = new SingleFieldBuilderV3<>((HttpHealthCheck) b, getParentForChildren(), isClean());
                b = null;
            }
            a = 8;
            onChanged();
            return u;
        }

        /**
         * Lazy sub-builder for field 20, seeded from w(); h is then nulled.
         */
        private SingleFieldBuilderV3 y() {
            if (i == null) {
                i = new SingleFieldBuilderV3<>(w(), getParentForChildren(), isClean());
                h = null;
            }
            return i;
        }

        /**
         * Marks field 2 present before handing out its nested builder. Even if the caller sets
         * nothing, the built message therefore has an explicit empty Duration there, and W()
         * returns true.
         */
        public Duration.Builder A() {
            c |= 2;
            onChanged();
            return (Duration.Builder) B().getBuilder();
        }

        /**
         * Reads from the sub-builder when one exists, else the plain field, else the default
         * Duration. This is the value c() would copy for field 3.
         */
        public Duration C() {
            SingleFieldBuilderV3 k = this.k;
            if (k == null) {
                Duration j = this.j;
                return j == null ? Duration.getDefaultInstance() : j;
            }
            return (Duration) k.getMessage();
        }

        /**
         * Marks field 3 present and returns its nested builder, creating the sub-builder if
         * needed.
         */
        public Duration.Builder D() {
            c |= 8;
            onChanged();
            return (Duration.Builder) E().getBuilder();
        }

        /**
         * Current field-12 value, taken from the sub-builder first, then the plain field, then the
         * default.
         */
        public Duration F() {
            SingleFieldBuilderV3 z = this.z;
            if (z == null) {
                Duration y = this.y;
                return y == null ? Duration.getDefaultInstance() : y;
            }
            return (Duration) z.getMessage();
        }

        /**
         * Marks field 12 present and returns its nested builder.
         */
        public Duration.Builder G() {
            c |= 0x2000;
            onChanged();
            return (Duration.Builder) H().getBuilder();
        }

        /**
         * Current field-7 value. The default BoolValue wraps false, so this cannot show whether
         * the field is set.
         */
        public BoolValue I() {
            SingleFieldBuilderV3 t = this.t;
            if (t == null) {
                BoolValue s = this.s;
                return s == null ? BoolValue.getDefaultInstance() : s;
            }
            return (BoolValue) t.getMessage();
        }

        /**
         * Marks field 7 present and returns its nested builder.
         */
        public BoolValue.Builder J() {
            c |= 0x100;
            onChanged();
            return (BoolValue.Builder) K().getBuilder();
        }

        /**
         * Current field-21 value, taken from the sub-builder, the plain field, or TlsOptions'
         * default instance.
         */
        public TlsOptions M() {
            SingleFieldBuilderV3 builder = L;
            if (builder == null) {
                TlsOptions options = K;
                return options == null ? TlsOptions.e() : options;
            }
            return (TlsOptions) builder.getMessage();
        }

        /**
         * Marks field 21 present and returns its nested TlsOptions builder.
         */
        public TlsOptions.Builder N() {
            c |= 0x100000;
            onChanged();
            return (TlsOptions.Builder) O().getBuilder();
        }

        /**
         * Current field-15 value, taken from the sub-builder, the plain field, or the default.
         */
        public Duration P() {
            SingleFieldBuilderV3 builder = D;
            if (builder == null) {
                Duration duration = C;
                return duration == null ? Duration.getDefaultInstance() : duration;
            }
            return (Duration) builder.getMessage();
        }

        /**
         * Marks field 15 present and returns its nested builder.
         */
        public Duration.Builder Q() {
            c |= 0x8000;
            onChanged();
            return (Duration.Builder) R().getBuilder();
        }

        /**
         * Current field-14 value, taken from the sub-builder, the plain field, or the default.
         */
        public Duration S() {
            SingleFieldBuilderV3 builder = B;
            if (builder == null) {
                Duration duration = A;
                return duration == null ? Duration.getDefaultInstance() : duration;
            }
            return (Duration) builder.getMessage();
        }

        /**
         * Marks field 14 present and returns its nested builder.
         */
        public Duration.Builder T() {
            c |= 0x4000;
            onChanged();
            return (Duration.Builder) U().getBuilder();
        }

        /**
         * Current field-4 value, taken from the sub-builder, the plain field, or the default.
         */
        public UInt32Value V() {
            SingleFieldBuilderV3 n = this.n;
            if (n == null) {
                UInt32Value m = this.m;
                return m == null ? UInt32Value.getDefaultInstance() : m;
            }
            return (UInt32Value) n.getMessage();
        }

        /**
         * Marks field 4 present and returns its nested builder.
         */
        public UInt32Value.Builder W() {
            c |= 0x20;
            onChanged();
            return (UInt32Value.Builder) X().getBuilder();
        }

        /**
         * Merges a UInt32Value into field 6. Without a sub-builder, a present non-default current
         * value is merged through g(), which creates the sub-builder. An absent or default current
         * value is simply replaced, which gives the same result as merging without a copy. With a
         * sub-builder, its mergeFrom merges. In every path the field ends up marked present.
         */
        public HealthCheck.Builder Y(UInt32Value q) {
            SingleFieldBuilderV3 r = this.r;
            if (r == null) {
                if ((c & 0x80) != 0) {
                    UInt32Value current = this.q;
                    if (current != null && current != UInt32Value.getDefaultInstance()) {
                        g().mergeFrom(q);
                    } else {
                        this.q = q;
                    }
                } else {
                    this.q = q;
                }
            } else {
                r.mergeFrom(q);
            }
            c |= 0x80;
            onChanged();
            return this;
        }

        /**
         * buildPartial plus the initialization check. No required fields exist, so the check
         * passes and build never throws here.
         */
        @Override
        public HealthCheck build() {
            HealthCheck check = buildPartial();
            if (!check.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(check);
            }
            return check;
        }

        /**
         * Merges into the case-13 branch. Without a sub-builder, an existing non-default case-13
         * value is combined with b through CustomHealthCheck.k(...).l(b) into a new message;
         * otherwise b replaces the slot, dropping any other branch. With a sub-builder, b is
         * merged when the case is already 13 and replaces the content via setMessage when it is
         * not.
         */
        public HealthCheck.Builder a0(CustomHealthCheck b) {
            SingleFieldBuilderV3 x = this.x;
            if (x == null) {
                if (a == 13 && this.b != CustomHealthCheck.g()) {
                    this.b = CustomHealthCheck.k((CustomHealthCheck) this.b).l(b).buildPartial();
                } else {
                    this.b = b;
                }
                onChanged();
            } else if (a == 13) {
                x.mergeFrom(b);
            } else {
                x.setMessage(b);
            }
            a = 13;
            return this;
        }

        /**
         * c() runs only when some bit is set, because with c == 0 every field would keep the
         * message's default anyway. d() always runs, because the oneof is tracked by a rather than
         * by bits in c.
         */
        @Override
        public HealthCheck buildPartial() {
            HealthCheck check = new HealthCheck(this);
            if (c != 0) {
                c(check);
            }
            d(check);
            onBuilt();
            return check;
        }

        /**
         * Same merge-or-replace rule as the other message setters, for field 22. The merge of a
         * present non-default value goes through m(), which marks the field and creates its
         * sub-builder.
         */
        public HealthCheck.Builder b0(EventServiceConfig config) {
            SingleFieldBuilderV3 builder = I;
            if (builder == null) {
                if ((c & 0x40000) != 0) {
                    EventServiceConfig current = H;
                    if (current != null && current != EventServiceConfig.d()) {
                        m().k(config);
                    } else {
                        H = config;
                    }
                } else {
                    H = config;
                }
            } else {
                builder.mergeFrom(config);
            }
            c |= 0x40000;
            onChanged();
            return this;
        }

        /**
         * Reads tags until end of input or until the base class rejects an end-group tag,
         * dispatching each known tag to its field. A tag is (field << 3) | wireType: 10 is field 1
         * length-delimited, 144 is field 18 varint, 178 is field 22 length-delimited. Message
         * fields are read into their sub-builder, so a repeated occurrence merges with the earlier
         * one; scalars are overwritten.
         */
        @Override
        public HealthCheck.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
            // Rejects a null registry before any input is consumed.
            if (lite == null) {
                throw new NullPointerException();
            }
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = stream.readTag();
                        switch (readTag) {
                            // Tag 0 means the input is exhausted; break leaves the switch and sets
                            // done.
                            case 0:
                                break;
                            case 10:
                                // readMessage merges the length-delimited body into the
                                // sub-builder, then the bit is set so c() copies it.
                                stream.readMessage(getTimeoutFieldBuilder().getBuilder(), lite);
                                this.c |= 1;
                                continue;
                            case 18:
                                stream.readMessage(B().getBuilder(), lite);
                                this.c |= 2;
                                continue;
                            case 26:
                                stream.readMessage(E().getBuilder(), lite);
                                this.c |= 8;
                                continue;
                            case 34:
                                stream.readMessage(X().getBuilder(), lite);
                                this.c |= 0x20;
                                continue;
                            case 42:
                                stream.readMessage(u().getBuilder(), lite);
                                this.c |= 0x40;
                                continue;
                            case 50:
                                stream.readMessage(h().getBuilder(), lite);
                                this.c |= 0x80;
                                continue;
                            case 58:
                                stream.readMessage(K().getBuilder(), lite);
                                this.c |= 0x100;
                                continue;
                            // v() switches the case to 8 and drops a plain value of another branch
                            // before the body is merged into the HTTP sub-builder. The same holds
                            // for tags 74, 90 and 106 with their cases.
                            case 66:
                                stream.readMessage(v().getBuilder(), lite);
                                a = 8;
                                continue;
                            case 74:
                                stream.readMessage(L().getBuilder(), lite);
                                a = 9;
                                continue;
                            case 90:
                                stream.readMessage(o().getBuilder(), lite);
                                a = 11;
                                continue;
                            case 98:
                                stream.readMessage(H().getBuilder(), lite);
                                this.c |= 0x2000;
                                continue;
                            case 106:
                                stream.readMessage(i().getBuilder(), lite);
                                a = 13;
                                continue;
                            case 114:
                                stream.readMessage(U().getBuilder(), lite);
                                this.c |= 0x4000;
                                continue;
                            case 122:
                                stream.readMessage(R().getBuilder(), lite);
                                this.c |= 0x8000;
                                continue;
                            case 130:
                                stream.readMessage(r().getBuilder(), lite);
                                this.c |= 0x10000;
                                continue;
                            // Field 17 is read with UTF-8 validation, so malformed bytes fail the
                            // parse instead of being stored.
                            case 138:
                                G = stream.readStringRequireUtf8();
                                this.c |= 0x20000;
                                continue;
                            // Field 18 is a varint; the unsigned 32-bit value lands in a signed
                            // int.
                            case 144:
                                l = stream.readUInt32();
                                this.c |= 0x10;
                                continue;
                            // Field 19 is a varint read as a boolean; any non-zero value gives
                            // true.
                            case 152:
                                J = stream.readBool();
                                this.c |= 0x80000;
                                continue;
                            // Tag 162 is field 20 (20 << 3 | 2), which needs a two-byte tag on the
                            // wire.
                            case 162:
                                stream.readMessage(y().getBuilder(), lite);
                                this.c |= 4;
                                continue;
                            case 170:
                                stream.readMessage(O().getBuilder(), lite);
                                this.c |= 0x100000;
                                continue;
                            case 178:
                                stream.readMessage(n().getBuilder(), lite);
                                this.c |= 0x40000;
                                continue;
                            // Unrecognised tags are stored in the unknown-field set. A false
                            // return means an end-group tag, which ends this message.
                            default:
                                if (!super.parseUnknownField(stream, lite, readTag)) {
                                    break;
                                }
                                continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // unwrapIOException rethrows the underlying IOException when the protocol
                        // exception wraps one, so callers see the original I/O failure.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // Reports a change even on failure, because fields read before the error have
                    // already been applied to the builder.
                    onChanged();
                    throw e;
                }
            }
            onChanged();
            return this;
        }

        /**
         * Takes the typed merge when given a HealthCheck, avoiding the reflective field-by-field
         * merge the base class does for other message types.
         */
        @Override
        public HealthCheck.Builder mergeFrom(Message message) {
            if (message instanceof HealthCheck) {
                return e0((HealthCheck) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Resets every field, bit and the oneof. Single-field sub-builders are disposed and
         * dropped. The four oneof sub-builders are only cleared and kept for reuse, and they are
         * ignored afterwards because a is reset to 0 and b to null.
         */
        @Override
        public HealthCheck.Builder clear() {
            super.clear();
            c = 0;
            d = null;
            SingleFieldBuilderV3 e = this.e;
            if (e != null) {
                e.dispose();
                this.e = null;
            }
            f = null;
            SingleFieldBuilderV3 g = this.g;
            if (g != null) {
                g.dispose();
                this.g = null;
            }
            h = null;
            SingleFieldBuilderV3 i = this.i;
            if (i != null) {
                i.dispose();
                this.i = null;
            }
            j = null;
            SingleFieldBuilderV3 k = this.k;
            if (k != null) {
                k.dispose();
                this.k = null;
            }
            l = 0;
            m = null;
            SingleFieldBuilderV3 n = this.n;
            if (n != null) {
                n.dispose();
                this.n = null;
            }
            o = null;
            SingleFieldBuilderV3 p = this.p;
            if (p != null) {
                p.dispose();
                this.p = null;
            }
            q = null;
            SingleFieldBuilderV3 r = this.r;
            if (r != null) {
                r.dispose();
                this.r = null;
            }
            s = null;
            SingleFieldBuilderV3 t = this.t;
            if (t != null) {
                t.dispose();
                this.t = null;
            }
            SingleFieldBuilderV3 u = this.u;
            if (u != null) {
                u.clear();
            }
            SingleFieldBuilderV3 v = this.v;
            if (v != null) {
                v.clear();
            }
            SingleFieldBuilderV3 w = this.w;
            if (w != null) {
                w.clear();
            }
            SingleFieldBuilderV3 x = this.x;
            if (x != null) {
                x.clear();
            }
            y = null;
            SingleFieldBuilderV3 z = this.z;
            if (z != null) {
                z.dispose();
                this.z = null;
            }
            A = null;
            if (B != null) {
                B.dispose();
                B = null;
            }
            C = null;
            if (D != null) {
                D.dispose();
                D = null;
            }
            E = null;
            if (F != null) {
                F.dispose();
                F = null;
            }
            G = "";
            H = null;
            if (I != null) {
                I.dispose();
                I = null;
            }
            J = false;
            K = null;
            if (L != null) {
                L.dispose();
                L = null;
            }
            a = 0;
            b = null;
            return this;
        }

        /**
         * Merges another message into this builder. Each present sub-message is merged through its
         * setter. Scalars and the string are copied only when non-default, since proto3 gives them
         * no presence; a zero or empty source value therefore never overwrites. The oneof branch
         * is merged only for the source's active case, and unknown fields are appended. The
         * default instance is skipped by identity.
         */
        public HealthCheck.Builder e0(HealthCheck check) {
            if (check == HealthCheck.x()) {
                return this;
            }
            if (check.hasTimeout()) {
                q0(check.getTimeout());
            }
            if (check.W()) {
                l0(check.H());
            }
            if (check.V()) {
                k0(check.G());
            }
            if (check.X()) {
                m0(check.I());
            }
            // Example: a source with field 18 equal to 0 leaves this builder's value unchanged
            // even if it was 7, because zero is treated as unset.
            if (check.J() != 0) {
                x0(check.J());
            }
            if (check.d0()) {
                u0(check.Q());
            }
            if (check.U()) {
                h0(check.E());
            }
            if (check.R()) {
                Y(check.u());
            }
            if (check.Z()) {
                o0(check.L());
            }
            if (check.Y()) {
                n0(check.K());
            }
            if (check.c0()) {
                t0(check.P());
            }
            if (check.b0()) {
                s0(check.O());
            }
            if (check.T()) {
                g0(check.D());
            }
            // Calling z() on the source decodes and caches field 17 first, so the p copied here is
            // already a String.
            if (!check.z().isEmpty()) {
                G = check.p;
                c |= 0x20000;
                onChanged();
            }
            if (check.S()) {
                b0(check.A());
            }
            // Only a true value is copied; a false in the source cannot clear a true in this
            // builder.
            if (check.v()) {
                w0(check.v());
            }
            if (check.a0()) {
                r0(check.N());
            }
            // C() returns HEALTHCHECKER_NOT_SET for case 0, which falls to default and merges no
            // branch.
            switch (check.C()) {
                case HTTP_HEALTH_CHECK:
                    {
                        i0(check.F());
                        break;
                    }
                case TCP_HEALTH_CHECK:
                    {
                        p0(check.M());
                        break;
                    }
                case GRPC_HEALTH_CHECK:
                    {
                        f0(check.B());
                        break;
                    }
                case CUSTOM_HEALTH_CHECK:
                    {
                        a0(check.w());
                        break;
                    }
                default:
                    break;
            }
            // Unknown fields are appended to this builder's set rather than replacing it.
            mergeUnknownFields(check.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * Current field-6 value, taken from the sub-builder, the plain field, or UInt32Value's
         * default.
         */
        public UInt32Value f() {
            SingleFieldBuilderV3 r = this.r;
            if (r == null) {
                UInt32Value q = this.q;
                return q == null ? UInt32Value.getDefaultInstance() : q;
            }
            return (UInt32Value) r.getMessage();
        }

        /**
         * Merges into the case-11 branch. An existing non-default case-11 value is combined via
         * GrpcHealthCheck.i(...).h(b); otherwise b replaces the slot. With a sub-builder, b is
         * merged when the case is already 11 and set via setMessage when it is not.
         */
        public HealthCheck.Builder f0(GrpcHealthCheck b) {
            SingleFieldBuilderV3 w = this.w;
            if (w == null) {
                if (a == 11 && this.b != GrpcHealthCheck.f()) {
                    this.b = GrpcHealthCheck.i((GrpcHealthCheck) this.b).h(b).buildPartial();
                } else {
                    this.b = b;
                }
                onChanged();
            } else if (a == 11) {
                w.mergeFrom(b);
            } else {
                w.setMessage(b);
            }
            a = 11;
            return this;
        }

        /**
         * Marks field 6 present and returns its nested builder; Y() uses this to merge into an
         * existing value.
         */
        public UInt32Value.Builder g() {
            c |= 0x80;
            onChanged();
            return (UInt32Value.Builder) h().getBuilder();
        }

        /**
         * Merge-or-replace for field 16. A present non-default value is merged through q();
         * otherwise it is replaced. The field is marked present afterwards.
         */
        public HealthCheck.Builder g0(Duration duration) {
            SingleFieldBuilderV3 builder = F;
            if (builder == null) {
                if ((c & 0x10000) != 0) {
                    Duration current = E;
                    if (current != null && current != Duration.getDefaultInstance()) {
                        q().mergeFrom(duration);
                    } else {
                        E = duration;
                    }
                } else {
                    E = duration;
                }
            } else {
                builder.mergeFrom(duration);
            }
            c |= 0x10000;
            onChanged();
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return HealthCheckProto.a;
        }

        /**
         * Current field-1 value, taken from the sub-builder, the plain field, or the default
         * Duration.
         */
        public Duration getTimeout() {
            SingleFieldBuilderV3 e = this.e;
            if (e == null) {
                Duration d = this.d;
                return d == null ? Duration.getDefaultInstance() : d;
            }
            return (Duration) e.getMessage();
        }

        /**
         * Marks field 1 present and returns its nested builder. Editing through it yields a
         * timeout even if nothing is set on it.
         */
        public Duration.Builder getTimeoutBuilder() {
            c |= 1;
            onChanged();
            return (Duration.Builder) getTimeoutFieldBuilder().getBuilder();
        }

        /**
         * Merge-or-replace for field 5. A present non-default value is merged through t(); an
         * absent or default one is replaced.
         */
        public HealthCheck.Builder h0(UInt32Value o) {
            SingleFieldBuilderV3 p = this.p;
            if (p == null) {
                if ((c & 0x40) != 0) {
                    UInt32Value current = this.o;
                    if (current != null && current != UInt32Value.getDefaultInstance()) {
                        t().mergeFrom(o);
                    } else {
                        this.o = o;
                    }
                } else {
                    this.o = o;
                }
            } else {
                p.mergeFrom(o);
            }
            c |= 0x40;
            onChanged();
            return this;
        }

        /**
         * Merges into the case-8 branch. An existing non-default case-8 value is combined via
         * HttpHealthCheck.J(...).x(b); otherwise b replaces the slot and any other branch is
         * dropped. With a sub-builder, b is merged or set depending on whether the case was
         * already 8.
         */
        public HealthCheck.Builder i0(HttpHealthCheck b) {
            SingleFieldBuilderV3 u = this.u;
            if (u == null) {
                if (a == 8 && this.b != HttpHealthCheck.t()) {
                    this.b = HttpHealthCheck.J((HttpHealthCheck) this.b).x(b).buildPartial();
                } else {
                    this.b = b;
                }
                onChanged();
            } else if (a == 8) {
                u.mergeFrom(b);
            } else {
                u.setMessage(b);
            }
            a = 8;
            return this;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HealthCheckProto.b.ensureFieldAccessorsInitialized(HealthCheck.class, HealthCheck.Builder.class);
        }

        @Override
        public HealthCheck getDefaultInstanceForType() {
            return HealthCheck.x();
        }

        /**
         * Merge-or-replace for field 20. A present non-default value is merged through x();
         * otherwise it is replaced. The bit is set afterwards.
         */
        public HealthCheck.Builder k0(Duration h) {
            SingleFieldBuilderV3 i = this.i;
            if (i == null) {
                if ((c & 4) != 0) {
                    Duration current = this.h;
                    if (current != null && current != Duration.getDefaultInstance()) {
                        x().mergeFrom(h);
                    } else {
                        this.h = h;
                    }
                } else {
                    this.h = h;
                }
            } else {
                i.mergeFrom(h);
            }
            c |= 4;
            onChanged();
            return this;
        }

        /**
         * Current field-22 value, taken from the sub-builder, the plain field, or
         * EventServiceConfig's default accessor.
         */
        public EventServiceConfig l() {
            SingleFieldBuilderV3 builder = I;
            if (builder == null) {
                EventServiceConfig config = H;
                return config == null ? EventServiceConfig.d() : config;
            }
            return (EventServiceConfig) builder.getMessage();
        }

        /**
         * Merge-or-replace for field 2, merging through A() when a non-default value is already
         * present.
         */
        public HealthCheck.Builder l0(Duration f) {
            SingleFieldBuilderV3 g = this.g;
            if (g == null) {
                if ((c & 2) != 0) {
                    Duration current = this.f;
                    if (current != null && current != Duration.getDefaultInstance()) {
                        A().mergeFrom(f);
                    } else {
                        this.f = f;
                    }
                } else {
                    this.f = f;
                }
            } else {
                g.mergeFrom(f);
            }
            c |= 2;
            onChanged();
            return this;
        }

        /**
         * Marks field 22 present and returns its nested builder.
         */
        public EventServiceConfig.Builder m() {
            c |= 0x40000;
            onChanged();
            return (EventServiceConfig.Builder) n().getBuilder();
        }

        /**
         * Merge-or-replace for field 3, merging through D() when a non-default value is already
         * present.
         */
        public HealthCheck.Builder m0(Duration j) {
            SingleFieldBuilderV3 k = this.k;
            if (k == null) {
                if ((c & 8) != 0) {
                    Duration current = this.j;
                    if (current != null && current != Duration.getDefaultInstance()) {
                        D().mergeFrom(j);
                    } else {
                        this.j = j;
                    }
                } else {
                    this.j = j;
                }
            } else {
                k.mergeFrom(j);
            }
            c |= 8;
            onChanged();
            return this;
        }

        /**
         * Merge-or-replace for field 12, merging through G() when a non-default value is already
         * present.
         */
        public HealthCheck.Builder n0(Duration y) {
            SingleFieldBuilderV3 z = this.z;
            if (z == null) {
                if ((c & 0x2000) != 0) {
                    Duration current = this.y;
                    if (current != null && current != Duration.getDefaultInstance()) {
                        G().mergeFrom(y);
                    } else {
                        this.y = y;
                    }
                } else {
                    this.y = y;
                }
            } else {
                z.mergeFrom(y);
            }
            c |= 0x2000;
            onChanged();
            return this;
        }

        /**
         * Merge-or-replace for field 7, merging through J() when a non-default value is already
         * present.
         */
        public HealthCheck.Builder o0(BoolValue s) {
            SingleFieldBuilderV3 t = this.t;
            if (t == null) {
                if ((c & 0x100) != 0) {
                    BoolValue current = this.s;
                    if (current != null && current != BoolValue.getDefaultInstance()) {
                        J().mergeFrom(s);
                    } else {
                        this.s = s;
                    }
                } else {
                    this.s = s;
                }
            } else {
                t.mergeFrom(s);
            }
            c |= 0x100;
            onChanged();
            return this;
        }

        /**
         * Current field-16 value, taken from the sub-builder, the plain field, or the default.
         */
        public Duration p() {
            SingleFieldBuilderV3 builder = F;
            if (builder == null) {
                Duration duration = E;
                return duration == null ? Duration.getDefaultInstance() : duration;
            }
            return (Duration) builder.getMessage();
        }

        /**
         * Merges into the case-9 branch. An existing non-default case-9 value is combined via
         * TcpHealthCheck.k(...).o(b); otherwise b replaces the slot. With a sub-builder, b is
         * merged or set depending on whether the case was already 9.
         */
        public HealthCheck.Builder p0(TcpHealthCheck b) {
            SingleFieldBuilderV3 v = this.v;
            if (v == null) {
                if (a == 9 && this.b != TcpHealthCheck.d()) {
                    this.b = TcpHealthCheck.k((TcpHealthCheck) this.b).o(b).buildPartial();
                } else {
                    this.b = b;
                }
                onChanged();
            } else if (a == 9) {
                v.mergeFrom(b);
            } else {
                v.setMessage(b);
            }
            a = 9;
            return this;
        }

        /**
         * Marks field 16 present and returns its nested builder.
         */
        public Duration.Builder q() {
            c |= 0x10000;
            onChanged();
            return (Duration.Builder) r().getBuilder();
        }

        /**
         * Merge-or-replace for field 1. An existing non-default timeout is merged through
         * getTimeoutBuilder(); otherwise d is simply replaced.
         */
        public HealthCheck.Builder q0(Duration d) {
            SingleFieldBuilderV3 e = this.e;
            if (e == null) {
                if ((c & 1) != 0) {
                    Duration current = this.d;
                    if (current != null && current != Duration.getDefaultInstance()) {
                        getTimeoutBuilder().mergeFrom(d);
                    } else {
                        this.d = d;
                    }
                } else {
                    this.d = d;
                }
            } else {
                e.mergeFrom(d);
            }
            c |= 1;
            onChanged();
            return this;
        }

        /**
         * Merge-or-replace for field 21. An existing non-default value is merged through N() and
         * TlsOptions.Builder.i, which appends the incoming strings.
         */
        public HealthCheck.Builder r0(TlsOptions options) {
            SingleFieldBuilderV3 builder = L;
            if (builder == null) {
                if ((c & 0x100000) != 0) {
                    TlsOptions current = K;
                    if (current != null && current != TlsOptions.e()) {
                        N().i(options);
                    } else {
                        K = options;
                    }
                } else {
                    K = options;
                }
            } else {
                builder.mergeFrom(options);
            }
            c |= 0x100000;
            onChanged();
            return this;
        }

        /**
         * Current field-5 value, taken from the sub-builder, the plain field, or the default.
         */
        public UInt32Value s() {
            SingleFieldBuilderV3 p = this.p;
            if (p == null) {
                UInt32Value o = this.o;
                return o == null ? UInt32Value.getDefaultInstance() : o;
            }
            return (UInt32Value) p.getMessage();
        }

        /**
         * Merge-or-replace for field 15, merging through Q() when a non-default value is already
         * present.
         */
        public HealthCheck.Builder s0(Duration duration) {
            SingleFieldBuilderV3 builder = D;
            if (builder == null) {
                if ((c & 0x8000) != 0) {
                    Duration current = C;
                    if (current != null && current != Duration.getDefaultInstance()) {
                        Q().mergeFrom(duration);
                    } else {
                        C = duration;
                    }
                } else {
                    C = duration;
                }
            } else {
                builder.mergeFrom(duration);
            }
            c |= 0x8000;
            onChanged();
            return this;
        }

        /**
         * Marks field 5 present and returns its nested builder.
         */
        public UInt32Value.Builder t() {
            c |= 0x40;
            onChanged();
            return (UInt32Value.Builder) u().getBuilder();
        }

        /**
         * Merge-or-replace for field 14, merging through T() when a non-default value is already
         * present.
         */
        public HealthCheck.Builder t0(Duration duration) {
            SingleFieldBuilderV3 builder = B;
            if (builder == null) {
                if ((c & 0x4000) != 0) {
                    Duration current = A;
                    if (current != null && current != Duration.getDefaultInstance()) {
                        T().mergeFrom(duration);
                    } else {
                        A = duration;
                    }
                } else {
                    A = duration;
                }
            } else {
                builder.mergeFrom(duration);
            }
            c |= 0x4000;
            onChanged();
            return this;
        }

        /**
         * Merge-or-replace for field 4, merging through W() when a non-default value is already
         * present.
         */
        public HealthCheck.Builder u0(UInt32Value m) {
            SingleFieldBuilderV3 n = this.n;
            if (n == null) {
                if ((c & 0x20) != 0) {
                    UInt32Value current = this.m;
                    if (current != null && current != UInt32Value.getDefaultInstance()) {
                        W().mergeFrom(m);
                    } else {
                        this.m = m;
                    }
                } else {
                    this.m = m;
                }
            } else {
                n.mergeFrom(m);
            }
            c |= 0x20;
            onChanged();
            return this;
        }

        /**
         * Delegates to the base class; final so subclasses cannot change how unknown fields merge.
         */
        @Override
        public final HealthCheck.Builder mergeUnknownFields(UnknownFieldSet set) {
            return super.mergeUnknownFields(set);
        }

        /**
         * Current field-20 value, taken from the sub-builder, the plain field, or the default.
         */
        public Duration w() {
            SingleFieldBuilderV3 i = this.i;
            if (i == null) {
                Duration h = this.h;
                return h == null ? Duration.getDefaultInstance() : h;
            }
            return (Duration) i.getMessage();
        }

        /**
         * Sets field 19 and marks it. Setting false still sets the bit, but the built message
         * omits false on the wire.
         */
        public HealthCheck.Builder w0(boolean value) {
            J = value;
            c |= 0x80000;
            onChanged();
            return this;
        }

        /**
         * Marks field 20 present and returns its nested builder.
         */
        public Duration.Builder x() {
            c |= 4;
            onChanged();
            return (Duration.Builder) y().getBuilder();
        }

        /**
         * Sets field 18 with no range check. Any int is accepted, and negatives are later written
         * as large unsigned values.
         */
        public HealthCheck.Builder x0(int l) {
            this.l = l;
            c |= 0x10;
            onChanged();
            return this;
        }

        @Override
        public final HealthCheck.Builder setUnknownFields(UnknownFieldSet set) {
            return super.setUnknownFields(set);
        }

        /**
         * Current field-2 value, taken from the sub-builder, the plain field, or the default.
         */
        public Duration z() {
            SingleFieldBuilderV3 g = this.g;
            if (g == null) {
                Duration f = this.f;
                return f == null ? Duration.getDefaultInstance() : f;
            }
            return (Duration) g.getMessage();
        }

        private Builder() {}

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /**
         * No required fields exist, so the builder always reports itself initialized.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }
    }

    /**
     * Names for the HealthCheck oneof case numbers. forNumber returns null for any number other
     * than 0, 8, 9, 11 and 13.
     */
    public enum HealthCheckerCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        HTTP_HEALTH_CHECK(8),
        TCP_HEALTH_CHECK(9),
        GRPC_HEALTH_CHECK(11),
        CUSTOM_HEALTH_CHECK(13),
        HEALTHCHECKER_NOT_SET(0);

        private final int value;

        HealthCheckerCase(int value) {
            this.value = value;
        }

        /**
         * Example: forNumber(11) gives GRPC_HEALTH_CHECK, while forNumber(10) gives null.
         */
        public static HealthCheckerCase forNumber(int number) {
            if (number != 0) {
                if (number != 11) {
                    if (number != 13) {
                        if (number != 8) {
                            if (number != 9) {
                                return null;
                            }
                            return TCP_HEALTH_CHECK;
                        }
                        return HTTP_HEALTH_CHECK;
                    }
                    return CUSTOM_HEALTH_CHECK;
                }
                return GRPC_HEALTH_CHECK;
            }
            return HEALTHCHECKER_NOT_SET;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /**
         * Older alias kept for compatibility; it returns the same result as forNumber.
         */
        @Deprecated
        public static HealthCheckerCase valueOf(int number) {
            return forNumber(number);
        }
    }

    /**
     * Message with one repeated string field, number 1, held in a LazyStringArrayList. A built
     * message's list is frozen, which lets later builders share it until they need to add.
     */
    public static final class TlsOptions extends GeneratedMessageV3 implements TlsOptionsOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final TlsOptions c = new TlsOptions();
        private static final Parser d = new AbstractParser<TlsOptions>() {
            @Override
            public TlsOptions parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                TlsOptions.Builder builder = TlsOptions.g();
                try {
                    builder.mergeFrom(stream, lite);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        /**
         * Field-1 strings in wire order; an empty list means the field is absent.
         */
        private LazyStringArrayList a = LazyStringArrayList.emptyList();
        private byte b = -1;

        public static TlsOptions e() {
            return c;
        }

        public static TlsOptions.Builder g() {
            return c.toBuilder();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return HealthCheckProto.o;
        }

        /**
         * Number of strings in field 1.
         */
        public int c() {
            return a.size();
        }

        /**
         * The field-1 list itself; the built message's list has been made immutable by its
         * builder.
         */
        public ProtocolStringList d() {
            return a;
        }

        /**
         * Two instances are equal when their string lists match element by element and their
         * unknown fields match.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof TlsOptions)) {
                return super.equals(o);
            }
            TlsOptions options = (TlsOptions) o;
            if (!d().equals(options.d())) {
                return false;
            }
            if (!getUnknownFields().equals(options.getUnknownFields())) {
                return false;
            }
            return true;
        }

        @Override
        public TlsOptions getDefaultInstanceForType() {
            return c;
        }

        @Override
        public Parser getParserForType() {
            return d;
        }

        /**
         * Counts each element's string body without its tag, then adds one tag byte per element.
         * The result is memoized like the other messages' sizes.
         */
        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int dataSize = 0;
            for (int index = 0; index < a.size(); index++) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(a.getRaw(index));
            }
            // The * 1 is one tag byte per element, since tag 10 fits in a byte. Example: ["a",
            // "bc"] gives (1+1) + (1+2) = 5 data bytes plus 2 tag bytes, 7 bytes.
            return this.memoizedSize = 0 + dataSize + d().size() * 1 + getUnknownFields().getSerializedSize();
        }

        @Override
        public TlsOptions.Builder newBuilderForType() {
            return g();
        }

        /**
         * The list is folded in only when non-empty, which is consistent with equals because empty
         * lists compare equal.
         */
        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            return this.memoizedHashCode = (c() > 0 ? (hash * 37 + 1) * 53 + d().hashCode() : hash) * 29
                    + getUnknownFields().hashCode();
        }

        @Override
        protected TlsOptions.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new TlsOptions.Builder(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HealthCheckProto.p.ensureFieldAccessorsInitialized(TlsOptions.class, TlsOptions.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.b;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.b = 1;
            return true;
        }

        /**
         * The default instance gets a fresh builder; any other instance is merged into a new one
         * through i(TlsOptions).
         */
        @Override
        public TlsOptions.Builder toBuilder() {
            return this == c ? new TlsOptions.Builder() : new TlsOptions.Builder().i(this);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new TlsOptions();
        }

        /**
         * getRaw writes each element in its stored form, so a ByteString element is not decoded to
         * a String first.
         */
        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            for (int index = 0; index < a.size(); index++) {
                GeneratedMessageV3.writeString(stream, 1, a.getRaw(index));
            }
            getUnknownFields().writeTo(stream);
        }

        private TlsOptions(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        private TlsOptions() {
            a = LazyStringArrayList.emptyList();
        }

        /**
         * Bit 1 of a means the list b must be copied into the message at build time.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<TlsOptions.Builder>
                implements TlsOptionsOrBuilder {
            private int a;
            private LazyStringArrayList b = LazyStringArrayList.emptyList();

            /**
             * Freezes the list before handing it to the message, so message and builder can share
             * it safely. A later add in this builder goes through e(), which copies it first.
             */
            private void c(TlsOptions options) {
                if ((a & 1) != 0) {
                    b.makeImmutable();
                    options.a = b;
                }
            }

            /**
             * Copy-on-write: if the current list is frozen or shared, a private modifiable copy
             * replaces it, and the list is marked for copying into the message.
             */
            private void e() {
                if (!b.isModifiable()) {
                    b = new LazyStringArrayList(b);
                }
                a |= 1;
            }

            @Override
            public TlsOptions build() {
                TlsOptions options = buildPartial();
                if (!options.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(options);
                }
                return options;
            }

            @Override
            public TlsOptions buildPartial() {
                TlsOptions options = new TlsOptions(this);
                if (a != 0) {
                    c(options);
                }
                onBuilt();
                return options;
            }

            /**
             * Resets to the shared empty list, which is not modifiable, so the next add copies it
             * through e().
             */
            @Override
            public TlsOptions.Builder clear() {
                super.clear();
                a = 0;
                b = LazyStringArrayList.emptyList();
                return this;
            }

            @Override
            public TlsOptions getDefaultInstanceForType() {
                return TlsOptions.e();
            }

            /**
             * Tag 10 appends one validated UTF-8 string per occurrence. Duplicates are kept, in
             * input order.
             */
            @Override
            public TlsOptions.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
                if (lite == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = stream.readTag();
                            if (readTag != 0) {
                                if (readTag == 10) {
                                    String s = stream.readStringRequireUtf8();
                                    e();
                                    b.add(s);
                                    continue;
                                }
                                if (super.parseUnknownField(stream, lite, readTag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        onChanged();
                        throw e;
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return HealthCheckProto.o;
            }

            @Override
            public TlsOptions.Builder mergeFrom(Message message) {
                if (message instanceof TlsOptions) {
                    return i((TlsOptions) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Merges another TlsOptions by appending its strings after this builder's. An empty
             * builder list adopts the source list by reference instead, which works because built
             * lists are frozen, and e() copies it before any later add.
             */
            public TlsOptions.Builder i(TlsOptions options) {
                if (options == TlsOptions.e()) {
                    return this;
                }
                if (!options.a.isEmpty()) {
                    if (b.isEmpty()) {
                        b = options.a;
                        a |= 1;
                    } else {
                        e();
                        b.addAll(options.a);
                    }
                    onChanged();
                }
                mergeUnknownFields(options.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return HealthCheckProto.p.ensureFieldAccessorsInitialized(TlsOptions.class, TlsOptions.Builder.class);
            }

            @Override
            public final TlsOptions.Builder mergeUnknownFields(UnknownFieldSet set) {
                return super.mergeUnknownFields(set);
            }

            @Override
            public final TlsOptions.Builder setUnknownFields(UnknownFieldSet set) {
                return super.setUnknownFields(set);
            }

            private Builder() {}

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public interface TlsOptionsOrBuilder extends MessageOrBuilder {}

    /**
     * Message with a string field 1 (name) in c and a oneof in a/b: case 2 holds a Struct, case 3
     * holds an Any, and case 0 means neither is set.
     */
    public static final class CustomHealthCheck extends GeneratedMessageV3 implements CustomHealthCheckOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final CustomHealthCheck e = new CustomHealthCheck();
        private static final Parser f = new AbstractParser<CustomHealthCheck>() {
            @Override
            public CustomHealthCheck parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                CustomHealthCheck.Builder builder = CustomHealthCheck.j();
                try {
                    builder.mergeFrom(stream, lite);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        /**
         * Oneof slot holding a Struct for case 2 or an Any for case 3.
         */
        private Object b;
        private int a = 0;
        /**
         * Field 1, held as a String or ByteString and decoded lazily by getName(). It is volatile
         * so the cached String is visible to other threads.
         */
        private volatile Object c = "";
        private byte d = -1;

        public static CustomHealthCheck g() {
            return e;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return HealthCheckProto.m;
        }

        public static CustomHealthCheck.Builder j() {
            return e.toBuilder();
        }

        /**
         * Returns a builder already holding a copy of check. The outer builder's a0 uses it to
         * merge two case-13 values into a new message.
         */
        public static CustomHealthCheck.Builder k(CustomHealthCheck check) {
            return e.toBuilder().l(check);
        }

        /**
         * Returns the Struct branch while the case is 2, and Struct's default instance otherwise.
         */
        public Struct e() {
            if (a == 2) {
                return (Struct) b;
            }
            return Struct.getDefaultInstance();
        }

        /**
         * Compares name, oneof case, the active branch only, then unknown fields.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof CustomHealthCheck)) {
                return super.equals(o);
            }
            CustomHealthCheck check = (CustomHealthCheck) o;
            if (!getName().equals(check.getName())) {
                return false;
            }
            if (!f().equals(check.f())) {
                return false;
            }
            int a = this.a;
            if (a != 2) {
                if (a == 3 && !i().equals(check.i())) {
                    return false;
                }
            } else if (!e().equals(check.e())) {
                return false;
            }
            if (!getUnknownFields().equals(check.getUnknownFields())) {
                return false;
            }
            return true;
        }

        /**
         * Maps the stored case number to the ConfigTypeCase enum.
         */
        public ConfigTypeCase f() {
            return ConfigTypeCase.forNumber(a);
        }

        /**
         * Decodes a ByteString name once and caches the String for later calls.
         */
        public String getName() {
            Object c = this.c;
            if (c instanceof String) {
                return (String) c;
            }
            String s = ((ByteString) c).toStringUtf8();
            this.c = s;
            return s;
        }

        @Override
        public Parser getParserForType() {
            return f;
        }

        /**
         * Name is counted only when non-empty; then exactly one branch, if any, is added by case
         * number.
         */
        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            boolean stringEmpty = GeneratedMessageV3.isStringEmpty(c);
            int size = 0;
            if (!stringEmpty) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, c);
            }
            if (a == 2) {
                size += CodedOutputStream.computeMessageSize(2, (Struct) b);
            }
            return this.memoizedSize = (a == 3 ? size + CodedOutputStream.computeMessageSize(3, (Any) b) : size)
                    + getUnknownFields().getSerializedSize();
        }

        @Override
        public CustomHealthCheck getDefaultInstanceForType() {
            return e;
        }

        /**
         * Name is always folded in, even when empty, matching equals, which compares it
         * unconditionally.
         */
        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = ((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getName().hashCode();
            int a = this.a;
            if (a != 2) {
                if (a == 3) {
                    hash = (hash * 37 + 3) * 53 + i().hashCode();
                }
            } else {
                hash = (hash * 37 + 2) * 53 + e().hashCode();
            }
            return this.memoizedHashCode = hash * 29 + getUnknownFields().hashCode();
        }

        /**
         * Returns the Any branch while the case is 3, and Any's default instance otherwise.
         */
        public Any i() {
            if (a == 3) {
                return (Any) b;
            }
            return Any.getDefaultInstance();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HealthCheckProto.n.ensureFieldAccessorsInitialized(CustomHealthCheck.class,
                    CustomHealthCheck.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte d = this.d;
            if (d == 1) {
                return true;
            }
            if (d == 0) {
                return false;
            }
            this.d = 1;
            return true;
        }

        @Override
        public CustomHealthCheck.Builder newBuilderForType() {
            return j();
        }

        @Override
        protected CustomHealthCheck.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new CustomHealthCheck.Builder(parent);
        }

        @Override
        public CustomHealthCheck.Builder toBuilder() {
            // The default instance gets a fresh builder; others are merged into a new one through
            // l(CustomHealthCheck).
            return this == e ? new CustomHealthCheck.Builder() : new CustomHealthCheck.Builder().l(this);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new CustomHealthCheck();
        }

        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(c)) {
                GeneratedMessageV3.writeString(stream, 1, c);
            }
            if (a == 2) {
                stream.writeMessage(2, (Struct) b);
            }
            if (a == 3) {
                stream.writeMessage(3, (Any) b);
            }
            getUnknownFields().writeTo(stream);
        }

        private CustomHealthCheck(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        private CustomHealthCheck() {
            c = "";
        }

        /**
         * Builder with bit 1 in c marking the name held in d, and the oneof in a/b with lazily
         * created sub-builders: e for the Struct in case 2, f for the Any in case 3.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<CustomHealthCheck.Builder>
                implements CustomHealthCheckOrBuilder {
            private Object b;
            private int c;
            private SingleFieldBuilderV3 e;
            private SingleFieldBuilderV3 f;
            private int a = 0;
            private Object d = "";

            /**
             * Copies the name only when its bit is set; otherwise the message keeps its
             * empty-string default.
             */
            private void c(CustomHealthCheck check) {
                if ((c & 1) != 0) {
                    check.c = d;
                }
            }

            /**
             * Copies the case and slot. When the active case has a sub-builder, b is null, so that
             * sub-builder's build() supplies the value.
             */
            private void d(CustomHealthCheck check) {
                check.a = a;
                check.b = b;
                if (a == 2) {
                    SingleFieldBuilderV3 e = this.e;
                    if (e != null) {
                        check.b = e.build();
                    }
                }
                if (a == 3) {
                    SingleFieldBuilderV3 f = this.f;
                    if (f != null) {
                        check.b = f.build();
                    }
                }
            }

            /**
             * Creates the Any sub-builder, resetting b to Any's default first if another case was
             * active so the cast holds. Each call sets the case to 3.
             */
            private SingleFieldBuilderV3 g() {
                if (f == null) {
                    if (a != 3) {
                        b = Any.getDefaultInstance();
                    }
                    f = new SingleFieldBuilderV3<>((Any) b, getParentForChildren(), isClean());
                    b = null;
                }
                a = 3;
                onChanged();
                return f;
            }

            /**
             * Creates the Struct sub-builder, resetting b to Struct's default first if another
             * case was active. Each call sets the case to 2.
             */
            private SingleFieldBuilderV3 getConfigFieldBuilder() {
                if (e == null) {
                    if (a != 2) {
                        b = Struct.getDefaultInstance();
                    }
                    e = new SingleFieldBuilderV3<>((Struct) b, getParentForChildren(), isClean());
                    b = null;
                }
                a = 2;
                onChanged();
                return e;
            }

            @Override
            public CustomHealthCheck build() {
                CustomHealthCheck check = buildPartial();
                if (!check.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(check);
                }
                return check;
            }

            /**
             * The name is copied only when bit 1 is set; the oneof is always copied through d().
             */
            @Override
            public CustomHealthCheck buildPartial() {
                CustomHealthCheck check = new CustomHealthCheck(this);
                if (c != 0) {
                    c(check);
                }
                d(check);
                onBuilt();
                return check;
            }

            /**
             * Clears both oneof sub-builders but keeps them. The reset of a to 0 means d() ignores
             * them until a case is chosen again.
             */
            @Override
            public CustomHealthCheck.Builder clear() {
                super.clear();
                c = 0;
                d = "";
                SingleFieldBuilderV3 e = this.e;
                if (e != null) {
                    e.clear();
                }
                SingleFieldBuilderV3 f = this.f;
                if (f != null) {
                    f.clear();
                }
                a = 0;
                b = null;
                return this;
            }

            @Override
            public CustomHealthCheck getDefaultInstanceForType() {
                return CustomHealthCheck.g();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return HealthCheckProto.m;
            }

            /**
             * Merges a Struct into case 2. An existing non-default Struct is combined with b
             * through Struct's builder, where protobuf map merging lets b's entries overwrite
             * same-named keys. Otherwise b replaces the slot, dropping an Any in case 3.
             */
            public CustomHealthCheck.Builder h(Struct b) {
                SingleFieldBuilderV3 e = this.e;
                if (e == null) {
                    if (a == 2 && this.b != Struct.getDefaultInstance()) {
                        this.b = Struct.newBuilder((Struct) this.b).mergeFrom(b).buildPartial();
                    } else {
                        this.b = b;
                    }
                    onChanged();
                } else if (a == 2) {
                    e.mergeFrom(b);
                } else {
                    e.setMessage(b);
                }
                a = 2;
                return this;
            }

            /**
             * Tag 10 reads the name, tag 18 merges a Struct into case 2 and tag 26 merges an Any
             * into case 3. If both 18 and 26 occur, the later one decides the case.
             */
            @Override
            public CustomHealthCheck.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws IOException {
                if (lite == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = stream.readTag();
                            if (readTag != 0) {
                                if (readTag == 10) {
                                    d = stream.readStringRequireUtf8();
                                    this.c |= 1;
                                    continue;
                                }
                                if (readTag == 18) {
                                    stream.readMessage(getConfigFieldBuilder().getBuilder(), lite);
                                    a = 2;
                                    continue;
                                }
                                if (readTag == 26) {
                                    stream.readMessage(g().getBuilder(), lite);
                                    a = 3;
                                    continue;
                                }
                                if (super.parseUnknownField(stream, lite, readTag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        onChanged();
                        throw e;
                    }
                }
                onChanged();
                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return HealthCheckProto.n.ensureFieldAccessorsInitialized(CustomHealthCheck.class,
                        CustomHealthCheck.Builder.class);
            }

            @Override
            public CustomHealthCheck.Builder mergeFrom(Message message) {
                if (message instanceof CustomHealthCheck) {
                    return l((CustomHealthCheck) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Copies a non-empty name and merges the active branch of the source by its case.
             * CONFIGTYPE_NOT_SET falls to default and merges nothing.
             */
            public CustomHealthCheck.Builder l(CustomHealthCheck check) {
                if (check == CustomHealthCheck.g()) {
                    return this;
                }
                if (!check.getName().isEmpty()) {
                    d = check.c;
                    c |= 1;
                    onChanged();
                }
                switch (check.f()) {
                    case CONFIG:
                        {
                            h(check.e());
                            break;
                        }
                    case TYPED_CONFIG:
                        {
                            m(check.i());
                            break;
                        }
                    default:
                        break;
                }
                mergeUnknownFields(check.getUnknownFields());
                onChanged();
                return this;
            }

            /**
             * Merges an Any into case 3. An existing non-default Any is combined through Any's
             * builder; otherwise b replaces the slot. With a sub-builder, b is merged or set
             * depending on whether the case was already 3.
             */
            public CustomHealthCheck.Builder m(Any b) {
                SingleFieldBuilderV3 f = this.f;
                if (f == null) {
                    if (a == 3 && this.b != Any.getDefaultInstance()) {
                        this.b = Any.newBuilder((Any) this.b).mergeFrom(b).buildPartial();
                    } else {
                        this.b = b;
                    }
                    onChanged();
                } else if (a == 3) {
                    f.mergeFrom(b);
                } else {
                    f.setMessage(b);
                }
                a = 3;
                return this;
            }

            @Override
            public final CustomHealthCheck.Builder mergeUnknownFields(UnknownFieldSet set) {
                return super.mergeUnknownFields(set);
            }

            @Override
            public final CustomHealthCheck.Builder setUnknownFields(UnknownFieldSet set) {
                return super.setUnknownFields(set);
            }

            private Builder() {}

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        /**
         * Names for CustomHealthCheck's oneof case numbers. forNumber returns null for anything
         * but 0, 2 and 3.
         */
        public enum ConfigTypeCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
            @Deprecated CONFIG(2),
            TYPED_CONFIG(3),
            CONFIGTYPE_NOT_SET(0);

            private final int value;

            ConfigTypeCase(int value) {
                this.value = value;
            }

            public static ConfigTypeCase forNumber(int number) {
                if (number != 0) {
                    if (number != 2) {
                        if (number != 3) {
                            return null;
                        }
                        return TYPED_CONFIG;
                    }
                    return CONFIG;
                }
                return CONFIGTYPE_NOT_SET;
            }

            @Override
            public int getNumber() {
                return value;
            }

            @Deprecated
            public static ConfigTypeCase valueOf(int number) {
                return forNumber(number);
            }
        }
    }

    public interface CustomHealthCheckOrBuilder extends MessageOrBuilder {}

    /**
     * Message with two string fields: number 1 in a, read by getServiceName(), and number 2 in b,
     * read by e(). Both are decoded lazily from ByteString and cached.
     */
    public static final class GrpcHealthCheck extends GeneratedMessageV3 implements GrpcHealthCheckOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final GrpcHealthCheck d = new GrpcHealthCheck();
        private static final Parser e = new AbstractParser<GrpcHealthCheck>() {
            @Override
            public GrpcHealthCheck parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                GrpcHealthCheck.Builder builder = GrpcHealthCheck.h();
                try {
                    builder.mergeFrom(stream, lite);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private volatile Object a = "";
        private volatile Object b = "";
        private byte c = -1;

        public static GrpcHealthCheck f() {
            return d;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return HealthCheckProto.k;
        }

        public static GrpcHealthCheck.Builder h() {
            return d.toBuilder();
        }

        /**
         * Returns a builder already holding a copy of check. The outer builder's f0 uses it to
         * merge two case-11 values.
         */
        public static GrpcHealthCheck.Builder i(GrpcHealthCheck check) {
            return d.toBuilder().h(check);
        }

        /**
         * Field 2, decoded once from ByteString and cached as a String.
         */
        public String e() {
            Object b = this.b;
            if (b instanceof String) {
                return (String) b;
            }
            String s = ((ByteString) b).toStringUtf8();
            this.b = s;
            return s;
        }

        /**
         * Compares both strings and the unknown fields. An empty string equals an unset field, as
         * these fields have no presence.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof GrpcHealthCheck)) {
                return super.equals(o);
            }
            GrpcHealthCheck check = (GrpcHealthCheck) o;
            if (!getServiceName().equals(check.getServiceName())) {
                return false;
            }
            if (!e().equals(check.e())) {
                return false;
            }
            if (!getUnknownFields().equals(check.getUnknownFields())) {
                return false;
            }
            return true;
        }

        @Override
        public GrpcHealthCheck getDefaultInstanceForType() {
            return d;
        }

        @Override
        public Parser getParserForType() {
            return e;
        }

        /**
         * Each string is counted only when non-empty. A 1-byte tag, a length varint and the UTF-8
         * bytes make up each entry.
         */
        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            boolean stringEmpty = GeneratedMessageV3.isStringEmpty(a);
            int size = 0;
            if (!stringEmpty) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, a);
            }
            return this.memoizedSize = (!GeneratedMessageV3.isStringEmpty(b)
                    ? size + GeneratedMessageV3.computeStringSize(2, b) : size) + getUnknownFields().getSerializedSize();
        }

        public String getServiceName() {
            Object a = this.a;
            if (a instanceof String) {
                return (String) a;
            }
            String s = ((ByteString) a).toStringUtf8();
            this.a = s;
            return s;
        }

        /**
         * Both strings are folded in unconditionally under field numbers 1 and 2, then the unknown
         * fields.
         */
        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            return this.memoizedHashCode = (((((779 + getDescriptor().hashCode()) * 37 + 1) * 53
                    + getServiceName().hashCode()) * 37 + 2) * 53 + e().hashCode()) * 29 + getUnknownFields().hashCode();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HealthCheckProto.l.ensureFieldAccessorsInitialized(GrpcHealthCheck.class,
                    GrpcHealthCheck.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte c = this.c;
            if (c == 1) {
                return true;
            }
            if (c == 0) {
                return false;
            }
            this.c = 1;
            return true;
        }

        @Override
        public GrpcHealthCheck.Builder newBuilderForType() {
            return h();
        }

        @Override
        protected GrpcHealthCheck.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new GrpcHealthCheck.Builder(parent);
        }

        @Override
        public GrpcHealthCheck.Builder toBuilder() {
            return this == d ? new GrpcHealthCheck.Builder() : new GrpcHealthCheck.Builder().h(this);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new GrpcHealthCheck();
        }

        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(a)) {
                GeneratedMessageV3.writeString(stream, 1, a);
            }
            if (!GeneratedMessageV3.isStringEmpty(b)) {
                GeneratedMessageV3.writeString(stream, 2, b);
            }
            getUnknownFields().writeTo(stream);
        }

        private GrpcHealthCheck(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        private GrpcHealthCheck() {
            a = "";
            b = "";
        }

        /**
         * Builder with bits in a: 1 for field 1 in b, 2 for field 2 in c.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<GrpcHealthCheck.Builder>
                implements GrpcHealthCheckOrBuilder {
            private int a;
            private Object b = "";
            private Object c = "";

            /**
             * Copies each string only when its bit is set, leaving the message's empty default
             * otherwise.
             */
            private void c(GrpcHealthCheck check) {
                int a = this.a;
                if ((a & 1) != 0) {
                    check.a = b;
                }
                if ((a & 2) != 0) {
                    check.b = c;
                }
            }

            @Override
            public GrpcHealthCheck build() {
                GrpcHealthCheck check = buildPartial();
                if (!check.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(check);
                }
                return check;
            }

            @Override
            public GrpcHealthCheck buildPartial() {
                GrpcHealthCheck check = new GrpcHealthCheck(this);
                if (a != 0) {
                    c(check);
                }
                onBuilt();
                return check;
            }

            @Override
            public GrpcHealthCheck.Builder clear() {
                super.clear();
                a = 0;
                b = "";
                c = "";
                return this;
            }

            @Override
            public GrpcHealthCheck getDefaultInstanceForType() {
                return GrpcHealthCheck.f();
            }

            /**
             * Tag 10 reads field 1 and tag 18 reads field 2, both UTF-8 validated. A repeated tag
             * overwrites the earlier value.
             */
            @Override
            public GrpcHealthCheck.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws IOException {
                if (lite == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = stream.readTag();
                            if (readTag != 0) {
                                if (readTag == 10) {
                                    b = stream.readStringRequireUtf8();
                                    a |= 1;
                                    continue;
                                }
                                if (readTag == 18) {
                                    this.c = stream.readStringRequireUtf8();
                                    a |= 2;
                                    continue;
                                }
                                if (super.parseUnknownField(stream, lite, readTag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        onChanged();
                        throw e;
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public GrpcHealthCheck.Builder mergeFrom(Message message) {
                if (message instanceof GrpcHealthCheck) {
                    return h((GrpcHealthCheck) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return HealthCheckProto.k;
            }

            /**
             * Copies each string only when non-empty in the source, so an empty source value never
             * clears this builder's value. getServiceName() and e() on the source decode and cache
             * first, so String forms are copied.
             */
            public GrpcHealthCheck.Builder h(GrpcHealthCheck check) {
                if (check == GrpcHealthCheck.f()) {
                    return this;
                }
                if (!check.getServiceName().isEmpty()) {
                    b = check.a;
                    a |= 1;
                    onChanged();
                }
                if (!check.e().isEmpty()) {
                    c = check.b;
                    a |= 2;
                    onChanged();
                }
                mergeUnknownFields(check.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final GrpcHealthCheck.Builder mergeUnknownFields(UnknownFieldSet set) {
                return super.mergeUnknownFields(set);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return HealthCheckProto.l.ensureFieldAccessorsInitialized(GrpcHealthCheck.class,
                        GrpcHealthCheck.Builder.class);
            }

            @Override
            public final GrpcHealthCheck.Builder setUnknownFields(UnknownFieldSet set) {
                return super.setUnknownFields(set);
            }

            private Builder() {}

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public interface GrpcHealthCheckOrBuilder extends MessageOrBuilder {}

    /**
     * Message with one string field, number 1, in a, read through getKey().
     */
    public static final class RedisHealthCheck extends GeneratedMessageV3 implements RedisHealthCheckOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final RedisHealthCheck c = new RedisHealthCheck();
        private static final Parser d = new AbstractParser<RedisHealthCheck>() {
            @Override
            public RedisHealthCheck parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                RedisHealthCheck.Builder builder = RedisHealthCheck.e();
                try {
                    builder.mergeFrom(stream, lite);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private volatile Object a = "";
        private byte b = -1;

        public static RedisHealthCheck c() {
            return c;
        }

        public static RedisHealthCheck.Builder e() {
            return c.toBuilder();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return HealthCheckProto.i;
        }

        @Override
        public RedisHealthCheck getDefaultInstanceForType() {
            return c;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof RedisHealthCheck)) {
                return super.equals(o);
            }
            RedisHealthCheck check = (RedisHealthCheck) o;
            if (!getKey().equals(check.getKey())) {
                return false;
            }
            if (!getUnknownFields().equals(check.getUnknownFields())) {
                return false;
            }
            return true;
        }

        @Override
        public RedisHealthCheck.Builder newBuilderForType() {
            return e();
        }

        @Override
        protected RedisHealthCheck.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RedisHealthCheck.Builder(parent);
        }

        /**
         * Decodes a ByteString key once and caches the String.
         */
        public String getKey() {
            Object a = this.a;
            if (a instanceof String) {
                return (String) a;
            }
            String s = ((ByteString) a).toStringUtf8();
            this.a = s;
            return s;
        }

        @Override
        public Parser getParserForType() {
            return d;
        }

        /**
         * Counts the key only when non-empty, then adds the unknown fields; memoized like the
         * other sizes.
         */
        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            return this.memoizedSize = (!GeneratedMessageV3.isStringEmpty(a)
                    ? 0 + GeneratedMessageV3.computeStringSize(1, a) : 0) + getUnknownFields().getSerializedSize();
        }

        @Override
        public RedisHealthCheck.Builder toBuilder() {
            return this == c ? new RedisHealthCheck.Builder() : new RedisHealthCheck.Builder().h(this);
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The key is always folded in, even when empty, consistent with equals comparing it
            // unconditionally.
            return this.memoizedHashCode = (((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getKey().hashCode())
                    * 29 + getUnknownFields().hashCode();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HealthCheckProto.j.ensureFieldAccessorsInitialized(RedisHealthCheck.class,
                    RedisHealthCheck.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.b;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.b = 1;
            return true;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new RedisHealthCheck();
        }

        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(a)) {
                GeneratedMessageV3.writeString(stream, 1, a);
            }
            getUnknownFields().writeTo(stream);
        }

        private RedisHealthCheck(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        private RedisHealthCheck() {
            a = "";
        }

        /**
         * Builder where bit 1 of a marks the key held in b.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<RedisHealthCheck.Builder>
                implements RedisHealthCheckOrBuilder {
            private int a;
            private Object b = "";

            private void c(RedisHealthCheck check) {
                if ((a & 1) != 0) {
                    check.a = b;
                }
            }

            @Override
            public RedisHealthCheck build() {
                RedisHealthCheck check = buildPartial();
                if (!check.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(check);
                }
                return check;
            }

            @Override
            public RedisHealthCheck buildPartial() {
                RedisHealthCheck check = new RedisHealthCheck(this);
                if (a != 0) {
                    c(check);
                }
                onBuilt();
                return check;
            }

            @Override
            public RedisHealthCheck.Builder clear() {
                super.clear();
                a = 0;
                b = "";
                return this;
            }

            @Override
            public RedisHealthCheck getDefaultInstanceForType() {
                return RedisHealthCheck.c();
            }

            /**
             * Tag 10 reads the key with UTF-8 validation; a later occurrence overwrites an earlier
             * one.
             */
            @Override
            public RedisHealthCheck.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws IOException {
                if (lite == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = stream.readTag();
                            if (readTag != 0) {
                                if (readTag == 10) {
                                    b = stream.readStringRequireUtf8();
                                    a |= 1;
                                    continue;
                                }
                                if (super.parseUnknownField(stream, lite, readTag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        onChanged();
                        throw e;
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public RedisHealthCheck.Builder mergeFrom(Message message) {
                if (message instanceof RedisHealthCheck) {
                    return h((RedisHealthCheck) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return HealthCheckProto.i;
            }

            /**
             * Copies the key only when the source's key is non-empty, so merging never clears an
             * existing key.
             */
            public RedisHealthCheck.Builder h(RedisHealthCheck check) {
                if (check == RedisHealthCheck.c()) {
                    return this;
                }
                if (!check.getKey().isEmpty()) {
                    b = check.a;
                    a |= 1;
                    onChanged();
                }
                mergeUnknownFields(check.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final RedisHealthCheck.Builder mergeUnknownFields(UnknownFieldSet set) {
                return super.mergeUnknownFields(set);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return HealthCheckProto.j.ensureFieldAccessorsInitialized(RedisHealthCheck.class,
                        RedisHealthCheck.Builder.class);
            }

            @Override
            public final RedisHealthCheck.Builder setUnknownFields(UnknownFieldSet set) {
                return super.setUnknownFields(set);
            }

            private Builder() {}

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public interface RedisHealthCheckOrBuilder extends MessageOrBuilder {}

    /**
     * Message with an optional Payload in field 1 (a; null means absent) and a repeated Payload
     * list in field 2 (b).
     */
    public static final class TcpHealthCheck extends GeneratedMessageV3 implements TcpHealthCheckOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final TcpHealthCheck d = new TcpHealthCheck();
        private static final Parser e = new AbstractParser<TcpHealthCheck>() {
            @Override
            public TcpHealthCheck parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                TcpHealthCheck.Builder builder = TcpHealthCheck.j();
                try {
                    builder.mergeFrom(stream, lite);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private Payload a;
        private byte c = -1;
        /**
         * Field-2 elements in wire order. It is set to an empty list by the no-arg constructor and
         * replaced by the builder's list on build.
         */
        private List b;

        public static TcpHealthCheck d() {
            return d;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return HealthCheckProto.g;
        }

        public static TcpHealthCheck.Builder j() {
            return d.toBuilder();
        }

        /**
         * Returns a builder holding a copy of check. The outer builder's p0 uses it to merge two
         * case-9 values.
         */
        public static TcpHealthCheck.Builder k(TcpHealthCheck check) {
            return d.toBuilder().o(check);
        }

        @Override
        public TcpHealthCheck getDefaultInstanceForType() {
            return d;
        }

        /**
         * Field 1 is compared by presence then value, field 2 element by element, then the unknown
         * fields.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof TcpHealthCheck)) {
                return super.equals(o);
            }
            TcpHealthCheck check = (TcpHealthCheck) o;
            if (i() != check.i()) {
                return false;
            }
            if (i() && !h().equals(check.h())) {
                return false;
            }
            if (!g().equals(check.g())) {
                return false;
            }
            if (!getUnknownFields().equals(check.getUnknownFields())) {
                return false;
            }
            return true;
        }

        /**
         * Number of field-2 elements.
         */
        public int f() {
            return b.size();
        }

        public List g() {
            return b;
        }

        @Override
        public Parser getParserForType() {
            return e;
        }

        /**
         * Field 1 is counted only when present; each field-2 element adds a 1-byte tag, a length
         * varint and its body.
         */
        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            Payload a = this.a;
            int size;
            if (a != null) {
                size = CodedOutputStream.computeMessageSize(1, h()) + 0;
            } else {
                size = 0;
            }
            for (int index = 0; index < b.size(); index++) {
                size += CodedOutputStream.computeMessageSize(2, (MessageLite) b.get(index));
            }
            return this.memoizedSize = size + getUnknownFields().getSerializedSize();
        }

        /**
         * Field 1, or Payload's default instance when absent; i() reports presence.
         */
        public Payload h() {
            Payload a = this.a;
            return a == null ? Payload.e() : a;
        }

        /**
         * Field 1 is folded in only when present and field 2 only when non-empty, matching what
         * equals can distinguish.
         */
        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (i()) {
                hash = (hash * 37 + 1) * 53 + h().hashCode();
            }
            return this.memoizedHashCode = (f() > 0 ? (hash * 37 + 2) * 53 + g().hashCode() : hash) * 29
                    + getUnknownFields().hashCode();
        }

        /**
         * Presence of field 1.
         */
        public boolean i() {
            return a != null;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HealthCheckProto.h.ensureFieldAccessorsInitialized(TcpHealthCheck.class,
                    TcpHealthCheck.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte c = this.c;
            if (c == 1) {
                return true;
            }
            if (c == 0) {
                return false;
            }
            this.c = 1;
            return true;
        }

        @Override
        public TcpHealthCheck.Builder newBuilderForType() {
            return j();
        }

        @Override
        protected TcpHealthCheck.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new TcpHealthCheck.Builder(parent);
        }

        @Override
        public TcpHealthCheck.Builder toBuilder() {
            return this == d ? new TcpHealthCheck.Builder() : new TcpHealthCheck.Builder().o(this);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new TcpHealthCheck();
        }

        /**
         * Writes field 1, then each list element under tag 2, then unknown fields, in the same
         * order getSerializedSize counts them.
         */
        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            if (a != null) {
                stream.writeMessage(1, h());
            }
            for (int index = 0; index < b.size(); index++) {
                stream.writeMessage(2, (MessageLite) b.get(index));
            }
            getUnknownFields().writeTo(stream);
        }

        private TcpHealthCheck(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        private TcpHealthCheck() {
            b = Collections.emptyList();
        }

        /**
         * Builder where bit 1 of a marks field 1 present and bit 2 means the list d is a private
         * ArrayList this builder may mutate. Without bit 2, d may be shared with a built message
         * or a source message and must be copied before any add.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<TcpHealthCheck.Builder>
                implements TcpHealthCheckOrBuilder {
            private int a;
            private Payload b;
            private SingleFieldBuilderV3 c;
            private RepeatedFieldBuilderV3 e;
            private List d = Collections.emptyList();

            /**
             * Copies field 1 only when bit 1 is set, using the sub-builder if one exists.
             */
            private void c(TcpHealthCheck check) {
                if ((a & 1) != 0) {
                    SingleFieldBuilderV3 c = this.c;
                    check.a = c == null ? b : (Payload) c.build();
                }
            }

            /**
             * Hands the list to the message. An owned list is wrapped unmodifiable and bit 2 is
             * cleared, so the next add copies instead of mutating what the message now holds. A
             * repeated sub-builder, when present, builds the list instead.
             */
            private void d(TcpHealthCheck check) {
                RepeatedFieldBuilderV3 e = this.e;
                if (e == null) {
                    if ((a & 2) != 0) {
                        d = Collections.unmodifiableList(d);
                        a &= ~2;
                    }
                    check.b = d;
                } else {
                    check.b = e.build();
                }
            }

            /**
             * Copy-on-write: makes d a private ArrayList once, and sets bit 2 so later adds reuse
             * it.
             */
            private void f() {
                if ((a & 2) == 0) {
                    d = new ArrayList<>(d);
                    a |= 2;
                }
            }

            /**
             * Creates the repeated sub-builder from d, telling it whether d is already privately
             * owned, then nulls d because the sub-builder takes over the list.
             */
            private RepeatedFieldBuilderV3 h() {
                if (e == null) {
                    e = new RepeatedFieldBuilderV3<>(d, (a & 2) != 0, getParentForChildren(), isClean());
                    d = null;
                }
                return e;
            }

            /**
             * Lazy sub-builder for field 1, seeded from i(); b is then nulled.
             */
            private SingleFieldBuilderV3 l() {
                if (c == null) {
                    c = new SingleFieldBuilderV3<>(i(), getParentForChildren(), isClean());
                    b = null;
                }
                return c;
            }

            @Override
            public TcpHealthCheck build() {
                TcpHealthCheck check = buildPartial();
                if (!check.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(check);
                }
                return check;
            }

            /**
             * d() runs first and always, since the list has no presence bit; c() runs only when
             * some bit remains set in a.
             */
            @Override
            public TcpHealthCheck buildPartial() {
                TcpHealthCheck check = new TcpHealthCheck(this);
                d(check);
                if (a != 0) {
                    c(check);
                }
                onBuilt();
                return check;
            }

            /**
             * Drops the field-1 sub-builder and empties the list, clearing the repeated
             * sub-builder in place if one exists.
             */
            @Override
            public TcpHealthCheck.Builder clear() {
                super.clear();
                a = 0;
                b = null;
                SingleFieldBuilderV3 c = this.c;
                if (c != null) {
                    c.dispose();
                    this.c = null;
                }
                RepeatedFieldBuilderV3 e = this.e;
                if (e == null) {
                    d = Collections.emptyList();
                } else {
                    d = null;
                    e.clear();
                }
                a &= ~2;
                return this;
            }

            @Override
            public TcpHealthCheck getDefaultInstanceForType() {
                return TcpHealthCheck.d();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return HealthCheckProto.g;
            }

            /**
             * Current field-1 value, taken from the sub-builder, the plain field, or Payload's
             * default.
             */
            public Payload i() {
                SingleFieldBuilderV3 c = this.c;
                if (c == null) {
                    Payload b = this.b;
                    return b == null ? Payload.e() : b;
                }
                return (Payload) c.getMessage();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return HealthCheckProto.h.ensureFieldAccessorsInitialized(TcpHealthCheck.class,
                        TcpHealthCheck.Builder.class);
            }

            /**
             * Marks field 1 present and returns its nested Payload builder.
             */
            public Payload.Builder k() {
                a |= 1;
                onChanged();
                return (Payload.Builder) l().getBuilder();
            }

            /**
             * Tag 10 merges into field 1's sub-builder, so repeated occurrences combine. Tag 18
             * parses one complete Payload and appends it, so elements accumulate in input order.
             */
            @Override
            public TcpHealthCheck.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws IOException {
                if (lite == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = stream.readTag();
                            if (readTag != 0) {
                                if (readTag == 10) {
                                    stream.readMessage(l().getBuilder(), lite);
                                    a |= 1;
                                    continue;
                                }
                                if (readTag == 18) {
                                    Payload payload = (Payload) stream.readMessage(Payload.parser(), lite);
                                    RepeatedFieldBuilderV3 e = this.e;
                                    if (e == null) {
                                        f();
                                        d.add(payload);
                                        continue;
                                    }
                                    e.addMessage(payload);
                                    continue;
                                }
                                if (super.parseUnknownField(stream, lite, readTag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        onChanged();
                        throw e;
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public TcpHealthCheck.Builder mergeFrom(Message message) {
                if (message instanceof TcpHealthCheck) {
                    return o((TcpHealthCheck) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Merges field 1 through p when present in the source, then appends the source's list.
             * An empty builder list adopts the source's list by reference and gives up ownership,
             * so a later add copies it.
             */
            public TcpHealthCheck.Builder o(TcpHealthCheck check) {
                if (check == TcpHealthCheck.d()) {
                    return this;
                }
                if (check.i()) {
                    p(check.h());
                }
                if (e == null) {
                    if (!check.b.isEmpty()) {
                        if (d.isEmpty()) {
                            d = check.b;
                            a &= ~2;
                        } else {
                            f();
                            d.addAll(check.b);
                        }
                        onChanged();
                    }
                } else if (!check.b.isEmpty()) {
                    if (e.isEmpty()) {
                        e.dispose();
                        e = null;
                        d = check.b;
                        a &= ~2;
                        // Recreates the repeated sub-builder only when the library is configured
                        // to always use field builders; otherwise the adopted plain list stays in
                        // use.
                        e = GeneratedMessageV3.alwaysUseFieldBuilders ? h() : null;
                    } else {
                        e.addAllMessages(check.b);
                    }
                }
                mergeUnknownFields(check.getUnknownFields());
                onChanged();
                return this;
            }

            /**
             * Merge-or-replace for field 1. A present non-default Payload is merged through k()
             * and Payload.Builder.i; otherwise b is replaced. The bit is set afterwards.
             */
            public TcpHealthCheck.Builder p(Payload b) {
                SingleFieldBuilderV3 c = this.c;
                if (c == null) {
                    if ((a & 1) != 0) {
                        Payload current = this.b;
                        if (current != null && current != Payload.e()) {
                            k().i(b);
                        } else {
                            this.b = b;
                        }
                    } else {
                        this.b = b;
                    }
                } else {
                    c.mergeFrom(b);
                }
                a |= 1;
                onChanged();
                return this;
            }

            @Override
            public final TcpHealthCheck.Builder mergeUnknownFields(UnknownFieldSet set) {
                return super.mergeUnknownFields(set);
            }

            @Override
            public final TcpHealthCheck.Builder setUnknownFields(UnknownFieldSet set) {
                return super.setUnknownFields(set);
            }

            private Builder() {}

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public interface TcpHealthCheckOrBuilder extends MessageOrBuilder {}

    /**
     * Message with fields 1 (a) and 2 (b) and 5 (e) as strings, 3 (c) and 4 (d) as optional
     * Payloads, 6 (f) as a repeated HeaderValueOption list, 7 (h) as a bool, 8 (g) as a repeated
     * string list, 9 (i) as a repeated Int64Range list, 10 (j) as a raw enum number and 11 (k) as
     * an optional StringMatcher.
     */
    public static final class HttpHealthCheck extends GeneratedMessageV3 implements HttpHealthCheckOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final HttpHealthCheck m = new HttpHealthCheck();
        private static final Parser n = new AbstractParser<HttpHealthCheck>() {
            @Override
            public HttpHealthCheck parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                HttpHealthCheck.Builder builder = HttpHealthCheck.I();
                try {
                    builder.mergeFrom(stream, lite);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private Payload c;
        private Payload d;
        private StringMatcher k;
        private volatile Object a = "";
        private volatile Object b = "";
        private volatile Object e = "";
        private LazyStringArrayList g = LazyStringArrayList.emptyList();
        private boolean h = false;
        /**
         * Field 10 stored as a raw number, so values outside CodecClientType survive a parse and
         * write.
         */
        private int j = 0;
        private byte l = -1;
        private List f;
        private List i;

        public static HttpHealthCheck.Builder I() {
            return m.toBuilder();
        }

        /**
         * Returns a builder holding a copy of check. The outer builder's i0 uses it to merge two
         * case-8 values.
         */
        public static HttpHealthCheck.Builder J(HttpHealthCheck check) {
            return m.toBuilder().x(check);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return HealthCheckProto.e;
        }

        public static HttpHealthCheck t() {
            return m;
        }

        /**
         * Number of strings in field 8.
         */
        public int A() {
            return g.size();
        }

        /**
         * The field-8 string list, frozen by the builder when it was set at build time.
         */
        public ProtocolStringList B() {
            return g;
        }

        /**
         * Field 3, or Payload's default when absent; G() reports presence.
         */
        public Payload C() {
            Payload c = this.c;
            return c == null ? Payload.e() : c;
        }

        /**
         * Field 11, or StringMatcher's default accessor when absent; H() reports presence.
         */
        public StringMatcher D() {
            StringMatcher k = this.k;
            return k == null ? StringMatcher.e() : k;
        }

        /**
         * Field 7; false both when unset and when explicitly false.
         */
        public boolean E() {
            return h;
        }

        /**
         * Presence of field 4.
         */
        public boolean F() {
            return d != null;
        }

        /**
         * Presence of field 3.
         */
        public boolean G() {
            return c != null;
        }

        /**
         * Presence of field 11.
         */
        public boolean H() {
            return k != null;
        }

        @Override
        public HttpHealthCheck.Builder newBuilderForType() {
            return I();
        }

        @Override
        protected HttpHealthCheck.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new HttpHealthCheck.Builder(parent);
        }

        @Override
        public HttpHealthCheck.Builder toBuilder() {
            return this == m ? new HttpHealthCheck.Builder() : new HttpHealthCheck.Builder().x(this);
        }

        /**
         * Compares strings by value, optional messages by presence then value, lists element by
         * element, and field 10 by raw number, then the unknown fields.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof HttpHealthCheck)) {
                return super.equals(o);
            }
            HttpHealthCheck check = (HttpHealthCheck) o;
            if (!getHost().equals(check.getHost())) {
                return false;
            }
            if (!getPath().equals(check.getPath())) {
                return false;
            }
            if (G() != check.G()) {
                return false;
            }
            if (G() && !C().equals(check.C())) {
                return false;
            }
            if (F() != check.F()) {
                return false;
            }
            if (F() && !x().equals(check.x())) {
                return false;
            }
            if (!getServiceName().equals(check.getServiceName())) {
                return false;
            }
            if (!z().equals(check.z())) {
                return false;
            }
            if (!B().equals(check.B())) {
                return false;
            }
            if (E() != check.E()) {
                return false;
            }
            if (!w().equals(check.w())) {
                return false;
            }
            if (j != check.j) {
                return false;
            }
            if (H() != check.H()) {
                return false;
            }
            if (H() && !D().equals(check.D())) {
                return false;
            }
            if (!getUnknownFields().equals(check.getUnknownFields())) {
                return false;
            }
            return true;
        }

        /**
         * Field 1, decoded once from ByteString and cached as a String.
         */
        public String getHost() {
            Object a = this.a;
            if (a instanceof String) {
                return (String) a;
            }
            String s = ((ByteString) a).toStringUtf8();
            this.a = s;
            return s;
        }

        @Override
        public Parser getParserForType() {
            return n;
        }

        /**
         * Field 2, decoded once from ByteString and cached as a String.
         */
        public String getPath() {
            Object b = this.b;
            if (b instanceof String) {
                return (String) b;
            }
            String s = ((ByteString) b).toStringUtf8();
            this.b = s;
            return s;
        }

        /**
         * Counts fields in ascending number, under the same conditions writeTo uses, and memoizes
         * the total.
         */
        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            boolean stringEmpty = GeneratedMessageV3.isStringEmpty(a);
            int size;
            if (!stringEmpty) {
                size = GeneratedMessageV3.computeStringSize(1, a) + 0;
            } else {
                size = 0;
            }
            if (!GeneratedMessageV3.isStringEmpty(b)) {
                size += GeneratedMessageV3.computeStringSize(2, b);
            }
            if (c != null) {
                size += CodedOutputStream.computeMessageSize(3, C());
            }
            if (d != null) {
                size += CodedOutputStream.computeMessageSize(4, x());
            }
            if (!GeneratedMessageV3.isStringEmpty(e)) {
                size += GeneratedMessageV3.computeStringSize(5, e);
            }
            for (int index = 0; index < f.size(); index++) {
                size += CodedOutputStream.computeMessageSize(6, (MessageLite) f.get(index));
            }
            boolean h = this.h;
            if (h) {
                size += CodedOutputStream.computeBoolSize(7, h);
            }
            int dataSize = 0;
            for (int index = 0; index < g.size(); index++) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(g.getRaw(index));
            }
            // Field-8 strings add their bodies plus one tag byte each, since tag 66 fits in one
            // byte. Example: two strings of 3 and 4 bytes add (1+3) + (1+4) + 2 = 11 bytes.
            size = size + dataSize + B().size() * 1;
            for (int index = 0; index < this.i.size(); index++) {
                size += CodedOutputStream.computeMessageSize(9, (MessageLite) this.i.get(index));
            }
            // Field 10 is omitted when it equals CodecClientType.HTTP1's number, and otherwise
            // counted as an enum varint.
            if (j != CodecClientType.HTTP1.getNumber()) {
                size += CodedOutputStream.computeEnumSize(10, j);
            }
            return this.memoizedSize = (k != null ? size + CodedOutputStream.computeMessageSize(11, D()) : size)
                    + getUnknownFields().getSerializedSize();
        }

        /**
         * Field 5, decoded once from ByteString and cached as a String.
         */
        public String getServiceName() {
            Object e = this.e;
            if (e instanceof String) {
                return (String) e;
            }
            String s = ((ByteString) e).toStringUtf8();
            this.e = s;
            return s;
        }

        /**
         * Fields 1, 2, 5, 7 and 10 are folded in unconditionally, and optional messages and lists
         * only when present or non-empty. Field 8 is folded before field 7, a fixed order that
         * keeps hashes consistent across instances.
         */
        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = ((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getHost().hashCode()) * 37 + 2) * 53
                    + getPath().hashCode();
            if (G()) {
                hash = (hash * 37 + 3) * 53 + C().hashCode();
            }
            hash = ((F() ? (hash * 37 + 4) * 53 + x().hashCode() : hash) * 37 + 5) * 53 + getServiceName().hashCode();
            if (y() > 0) {
                hash = (hash * 37 + 6) * 53 + z().hashCode();
            }
            hash = ((A() > 0 ? (hash * 37 + 8) * 53 + B().hashCode() : hash) * 37 + 7) * 53 + Internal.hashBoolean(E());
            hash = ((v() > 0 ? (hash * 37 + 9) * 53 + w().hashCode() : hash) * 37 + 10) * 53 + j;
            return this.memoizedHashCode = (H() ? (hash * 37 + 11) * 53 + D().hashCode() : hash) * 29
                    + getUnknownFields().hashCode();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HealthCheckProto.f.ensureFieldAccessorsInitialized(HttpHealthCheck.class,
                    HttpHealthCheck.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte l = this.l;
            if (l == 1) {
                return true;
            }
            if (l == 0) {
                return false;
            }
            this.l = 1;
            return true;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new HttpHealthCheck();
        }

        /**
         * Field 10 as the raw enum number.
         */
        public int s() {
            return j;
        }

        @Override
        public HttpHealthCheck getDefaultInstanceForType() {
            return m;
        }

        /**
         * Number of field-9 elements.
         */
        public int v() {
            return i.size();
        }

        /**
         * The field-9 list of Int64Range elements.
         */
        public List w() {
            return i;
        }

        /**
         * Writes fields 1 through 11 in ascending order under the same conditions as
         * getSerializedSize, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(a)) {
                GeneratedMessageV3.writeString(stream, 1, a);
            }
            if (!GeneratedMessageV3.isStringEmpty(b)) {
                GeneratedMessageV3.writeString(stream, 2, b);
            }
            if (c != null) {
                stream.writeMessage(3, C());
            }
            if (d != null) {
                stream.writeMessage(4, x());
            }
            if (!GeneratedMessageV3.isStringEmpty(e)) {
                GeneratedMessageV3.writeString(stream, 5, e);
            }
            for (int index = 0; index < f.size(); index++) {
                stream.writeMessage(6, (MessageLite) f.get(index));
            }
            boolean h = this.h;
            if (h) {
                stream.writeBool(7, h);
            }
            for (int index = 0; index < g.size(); index++) {
                GeneratedMessageV3.writeString(stream, 8, g.getRaw(index));
            }
            for (int index = 0; index < this.i.size(); index++) {
                stream.writeMessage(9, (MessageLite) this.i.get(index));
            }
            if (j != CodecClientType.HTTP1.getNumber()) {
                stream.writeEnum(10, j);
            }
            if (k != null) {
                stream.writeMessage(11, D());
            }
            getUnknownFields().writeTo(stream);
        }

        /**
         * Field 4, or Payload's default when absent; F() reports presence.
         */
        public Payload x() {
            Payload d = this.d;
            return d == null ? Payload.e() : d;
        }

        /**
         * Number of field-6 elements.
         */
        public int y() {
            return f.size();
        }

        /**
         * The field-6 list of HeaderValueOption elements.
         */
        public List z() {
            return f;
        }

        private HttpHealthCheck(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * Default instance state: empty strings and lists, and 0 for field 10.
         */
        private HttpHealthCheck() {
            a = "";
            b = "";
            e = "";
            f = Collections.emptyList();
            g = LazyStringArrayList.emptyList();
            i = Collections.emptyList();
            j = 0;
        }

        /**
         * Builder bits in a: 1=field 1, 2=field 2, 4=field 3, 8=field 4, 0x10=field 5, 0x40=field
         * 8 list, 0x80=field 7, 0x200=field 10, 0x400=field 11. Bits 0x20 and 0x100 instead mean
         * the field-6 list i and the field-9 list m are private copies this builder may mutate.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<HttpHealthCheck.Builder>
                implements HttpHealthCheckOrBuilder {
            private int a;
            private Payload d;
            private SingleFieldBuilderV3 e;
            private Payload f;
            private SingleFieldBuilderV3 g;
            private RepeatedFieldBuilderV3 j;
            private boolean l;
            private RepeatedFieldBuilderV3 n;
            private StringMatcher p;
            private SingleFieldBuilderV3 q;
            private Object b = "";
            private Object c = "";
            private Object h = "";
            private List i = Collections.emptyList();
            private LazyStringArrayList k = LazyStringArrayList.emptyList();
            private List m = Collections.emptyList();
            private int o = 0;

            /**
             * Copies each field whose presence bit is set. The field-8 list is frozen before
             * sharing, so a later add in this builder goes through h() and copies it.
             */
            private void c(HttpHealthCheck check) {
                int a = this.a;
                if ((a & 1) != 0) {
                    check.a = b;
                }
                if ((a & 2) != 0) {
                    check.b = c;
                }
                if ((a & 4) != 0) {
                    SingleFieldBuilderV3 e = this.e;
                    check.c = e == null ? d : (Payload) e.build();
                }
                if ((a & 8) != 0) {
                    SingleFieldBuilderV3 g = this.g;
                    check.d = g == null ? f : (Payload) g.build();
                }
                if ((a & 0x10) != 0) {
                    check.e = h;
                }
                if ((a & 0x40) != 0) {
                    k.makeImmutable();
                    check.g = k;
                }
                if ((a & 0x80) != 0) {
                    check.h = l;
                }
                if ((a & 0x200) != 0) {
                    check.j = this.o;
                }
                if ((a & 0x400) != 0) {
                    SingleFieldBuilderV3 q = this.q;
                    check.k = q == null ? p : (StringMatcher) q.build();
                }
            }

            /**
             * Hands both message lists to the message. An owned list is wrapped unmodifiable and
             * its ownership bit cleared; a repeated sub-builder, when present, builds its list
             * instead.
             */
            private void d(HttpHealthCheck check) {
                RepeatedFieldBuilderV3 j = this.j;
                if (j == null) {
                    if ((a & 0x20) != 0) {
                        i = Collections.unmodifiableList(i);
                        a &= ~0x20;
                    }
                    check.f = i;
                } else {
                    check.f = j.build();
                }
                RepeatedFieldBuilderV3 n = this.n;
                if (n == null) {
                    if ((a & 0x100) != 0) {
                        m = Collections.unmodifiableList(m);
                        a &= ~0x100;
                    }
                    check.i = m;
                } else {
                    check.i = n.build();
                }
            }

            /**
             * Copy-on-write for the field-9 list: copies m into a private ArrayList once and sets
             * bit 0x100.
             */
            private void f() {
                if ((a & 0x100) == 0) {
                    m = new ArrayList<>(m);
                    a |= 0x100;
                }
            }

            /**
             * Copy-on-write for the field-6 list: copies i into a private ArrayList once and sets
             * bit 0x20.
             */
            private void g() {
                if ((a & 0x20) == 0) {
                    i = new ArrayList<>(i);
                    a |= 0x20;
                }
            }

            /**
             * Copy-on-write for the field-8 strings: copies k if it is not modifiable, and marks
             * the list for copying into the message.
             */
            private void h() {
                if (!k.isModifiable()) {
                    k = new LazyStringArrayList(k);
                }
                a |= 0x40;
            }

            /**
             * Creates the field-9 repeated sub-builder from m, passing whether m is privately
             * owned, then nulls m.
             */
            private RepeatedFieldBuilderV3 k() {
                if (n == null) {
                    n = new RepeatedFieldBuilderV3<>(m, (a & 0x100) != 0, getParentForChildren(), isClean());
                    m = null;
                }
                return n;
            }

            /**
             * Lazy sub-builder for field 4, seeded from l(); f is then nulled.
             */
            private SingleFieldBuilderV3 n() {
                if (g == null) {
                    g = new SingleFieldBuilderV3<>(l(), getParentForChildren(), isClean());
                    f = null;
                }
                return g;
            }

            /**
             * Creates the field-6 repeated sub-builder from i, passing whether i is privately
             * owned, then nulls i.
             */
            private RepeatedFieldBuilderV3 o() {
                if (j == null) {
                    j = new RepeatedFieldBuilderV3<>(i, (a & 0x20) != 0, getParentForChildren(), isClean());
                    i = null;
                }
                return j;
            }

            /**
             * Lazy sub-builder for field 3, seeded from p(); d is then nulled.
             */
            private SingleFieldBuilderV3 r() {
                if (e == null) {
                    e = new SingleFieldBuilderV3<>(p(), getParentForChildren(), isClean());
                    d = null;
                }
                return e;
            }

            /**
             * Lazy sub-builder for field 11, seeded from s(); p is then nulled.
             */
            private SingleFieldBuilderV3 u() {
                if (q == null) {
                    q = new SingleFieldBuilderV3<>(s(), getParentForChildren(), isClean());
                    p = null;
                }
                return q;
            }

            /**
             * Merge-or-replace for field 11. A present non-default value goes through t()'s
             * builder; an absent or default one is replaced. The bit is set afterwards.
             */
            public HttpHealthCheck.Builder A(StringMatcher p) {
                SingleFieldBuilderV3 q = this.q;
                if (q == null) {
                    if ((a & 0x400) != 0) {
                        StringMatcher current = this.p;
                        if (current != null && current != StringMatcher.e()) {
                            t().k(p);
                        } else {
                            this.p = p;
                        }
                    } else {
                        this.p = p;
                    }
                } else {
                    q.mergeFrom(p);
                }
                a |= 0x400;
                onChanged();
                return this;
            }

            @Override
            public final HttpHealthCheck.Builder mergeUnknownFields(UnknownFieldSet set) {
                return super.mergeUnknownFields(set);
            }

            /**
             * Sets field 10 to any raw number with no check against CodecClientType.
             */
            public HttpHealthCheck.Builder C(int o) {
                this.o = o;
                a |= 0x200;
                onChanged();
                return this;
            }

            @Override
            public final HttpHealthCheck.Builder setUnknownFields(UnknownFieldSet set) {
                return super.setUnknownFields(set);
            }

            /**
             * Sets field 7 and marks it. A false value is still marked but is omitted on the wire.
             */
            public HttpHealthCheck.Builder E(boolean l) {
                this.l = l;
                a |= 0x80;
                onChanged();
                return this;
            }

            @Override
            public HttpHealthCheck build() {
                HttpHealthCheck check = buildPartial();
                if (!check.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(check);
                }
                return check;
            }

            /**
             * d() runs first and always, since the lists carry no presence bits; c() then copies
             * the other fields when any bit is set.
             */
            @Override
            public HttpHealthCheck buildPartial() {
                HttpHealthCheck check = new HttpHealthCheck(this);
                d(check);
                if (a != 0) {
                    c(check);
                }
                onBuilt();
                return check;
            }

            /**
             * Resets every field. Message sub-builders are disposed and dropped, and repeated
             * sub-builders are cleared in place. The ownership bits are cleared so the next add
             * copies the shared empty lists.
             */
            @Override
            public HttpHealthCheck.Builder clear() {
                super.clear();
                a = 0;
                b = "";
                c = "";
                d = null;
                SingleFieldBuilderV3 e = this.e;
                if (e != null) {
                    e.dispose();
                    this.e = null;
                }
                f = null;
                SingleFieldBuilderV3 g = this.g;
                if (g != null) {
                    g.dispose();
                    this.g = null;
                }
                h = "";
                RepeatedFieldBuilderV3 j = this.j;
                if (j == null) {
                    i = Collections.emptyList();
                } else {
                    i = null;
                    j.clear();
                }
                a &= ~0x20;
                k = LazyStringArrayList.emptyList();
                l = false;
                RepeatedFieldBuilderV3 n = this.n;
                if (n == null) {
                    m = Collections.emptyList();
                } else {
                    m = null;
                    n.clear();
                }
                a &= ~0x100;
                o = 0;
                p = null;
                SingleFieldBuilderV3 q = this.q;
                if (q != null) {
                    q.dispose();
                    this.q = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return HealthCheckProto.e;
            }

            @Override
            public HttpHealthCheck getDefaultInstanceForType() {
                return HttpHealthCheck.t();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return HealthCheckProto.f.ensureFieldAccessorsInitialized(HttpHealthCheck.class,
                        HttpHealthCheck.Builder.class);
            }

            /**
             * Current field-4 value, taken from the sub-builder, the plain field, or Payload's
             * default.
             */
            public Payload l() {
                SingleFieldBuilderV3 g = this.g;
                if (g == null) {
                    Payload f = this.f;
                    return f == null ? Payload.e() : f;
                }
                return (Payload) g.getMessage();
            }

            /**
             * Marks field 4 present and returns its nested Payload builder.
             */
            public Payload.Builder m() {
                a |= 8;
                onChanged();
                return (Payload.Builder) n().getBuilder();
            }

            /**
             * Current field-3 value, taken from the sub-builder, the plain field, or Payload's
             * default.
             */
            public Payload p() {
                SingleFieldBuilderV3 e = this.e;
                if (e == null) {
                    Payload d = this.d;
                    return d == null ? Payload.e() : d;
                }
                return (Payload) e.getMessage();
            }

            /**
             * Marks field 3 present and returns its nested Payload builder.
             */
            public Payload.Builder q() {
                a |= 4;
                onChanged();
                return (Payload.Builder) r().getBuilder();
            }

            /**
             * Current field-11 value, taken from the sub-builder, the plain field, or
             * StringMatcher's default.
             */
            public StringMatcher s() {
                SingleFieldBuilderV3 q = this.q;
                if (q == null) {
                    StringMatcher p = this.p;
                    return p == null ? StringMatcher.e() : p;
                }
                return (StringMatcher) q.getMessage();
            }

            /**
             * Marks field 11 present and returns its nested builder.
             */
            public StringMatcher.Builder t() {
                a |= 0x400;
                onChanged();
                return (StringMatcher.Builder) u().getBuilder();
            }

            /**
             * Dispatches tags for fields 1 through 11. Strings and scalars overwrite earlier
             * values, optional messages merge into their sub-builder, and repeated fields append
             * one element per occurrence.
             */
            @Override
            public HttpHealthCheck.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws IOException {
                if (lite == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = stream.readTag();
                            switch (readTag) {
                                case 0:
                                    break;
                                case 10:
                                    b = stream.readStringRequireUtf8();
                                    a |= 1;
                                    continue;
                                case 18:
                                    this.c = stream.readStringRequireUtf8();
                                    a |= 2;
                                    continue;
                                case 26:
                                    stream.readMessage(r().getBuilder(), lite);
                                    a |= 4;
                                    continue;
                                case 34:
                                    stream.readMessage(n().getBuilder(), lite);
                                    a |= 8;
                                    continue;
                                case 42:
                                    h = stream.readStringRequireUtf8();
                                    a |= 0x10;
                                    continue;
                                // Field 6 parses one complete HeaderValueOption and appends it,
                                // either to the owned plain list after g() or to the repeated
                                // sub-builder.
                                case 50:
                                    {
                                        HeaderValueOption option = (HeaderValueOption) stream.readMessage(HeaderValueOption.parser(),
                                                lite);
                                        RepeatedFieldBuilderV3 j = this.j;
                                        if (j == null) {
                                            g();
                                            this.i.add(option);
                                            continue;
                                        }
                                        j.addMessage(option);
                                        continue;
                                    }
                                case 56:
                                    l = stream.readBool();
                                    a |= 0x80;
                                    continue;
                                // Field 8 appends one validated UTF-8 string, copying the list
                                // first through h() if it is shared.
                                case 66:
                                    {
                                        String s = stream.readStringRequireUtf8();
                                        h();
                                        k.add(s);
                                        continue;
                                    }
                                // Field 9 parses one Int64Range and appends it, to the owned list
                                // after f() or to the repeated sub-builder.
                                case 74:
                                    {
                                        Int64Range range = (Int64Range) stream.readMessage(Int64Range.parser(), lite);
                                        RepeatedFieldBuilderV3 n = this.n;
                                        if (n == null) {
                                            f();
                                            m.add(range);
                                            continue;
                                        }
                                        n.addMessage(range);
                                        continue;
                                    }
                                // Stores the raw enum number without checking it against
                                // CodecClientType, so unrecognised values are preserved.
                                case 80:
                                    o = stream.readEnum();
                                    a |= 0x200;
                                    continue;
                                case 90:
                                    stream.readMessage(u().getBuilder(), lite);
                                    a |= 0x400;
                                    continue;
                                default:
                                    if (!super.parseUnknownField(stream, lite, readTag)) {
                                        break;
                                    }
                                    continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        onChanged();
                        throw e;
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public HttpHealthCheck.Builder mergeFrom(Message message) {
                if (message instanceof HttpHealthCheck) {
                    return x((HttpHealthCheck) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Copies non-empty strings, merges present Payloads and StringMatcher through their
             * setters, and appends the source's lists. An empty builder list adopts the source
             * list by reference and clears its ownership bit. Field 7 is copied only when true and
             * field 10 only when non-zero, so default source values never overwrite.
             */
            public HttpHealthCheck.Builder x(HttpHealthCheck check) {
                if (check == HttpHealthCheck.t()) {
                    return this;
                }
                if (!check.getHost().isEmpty()) {
                    b = check.a;
                    a |= 1;
                    onChanged();
                }
                if (!check.getPath().isEmpty()) {
                    c = check.b;
                    a |= 2;
                    onChanged();
                }
                if (check.G()) {
                    z(check.C());
                }
                if (check.F()) {
                    y(check.x());
                }
                if (!check.getServiceName().isEmpty()) {
                    h = check.e;
                    a |= 0x10;
                    onChanged();
                }
                RepeatedFieldBuilderV3 j = this.j;
                if (j == null) {
                    if (!check.f.isEmpty()) {
                        if (i.isEmpty()) {
                            i = check.f;
                            a &= ~0x20;
                        } else {
                            g();
                            i.addAll(check.f);
                        }
                        onChanged();
                    }
                } else if (!check.f.isEmpty()) {
                    if (this.j.isEmpty()) {
                        this.j.dispose();
                        this.j = null;
                        i = check.f;
                        a &= ~0x20;
                        // Recreates the field-6 repeated sub-builder only when the library is set
                        // to always use field builders.
                        this.j = GeneratedMessageV3.alwaysUseFieldBuilders ? o() : null;
                    } else {
                        this.j.addAllMessages(check.f);
                    }
                }
                // Field 8 has no ownership bit: adopting the source's frozen list is enough, and
                // h() copies it before any later add.
                if (!check.g.isEmpty()) {
                    if (k.isEmpty()) {
                        k = check.g;
                        a |= 0x40;
                    } else {
                        h();
                        k.addAll(check.g);
                    }
                    onChanged();
                }
                if (check.E()) {
                    E(check.E());
                }
                if (n == null) {
                    if (!check.i.isEmpty()) {
                        if (m.isEmpty()) {
                            m = check.i;
                            a &= ~0x100;
                        } else {
                            f();
                            m.addAll(check.i);
                        }
                        onChanged();
                    }
                } else if (!check.i.isEmpty()) {
                    if (n.isEmpty()) {
                        n.dispose();
                        n = null;
                        m = check.i;
                        a &= ~0x100;
                        n = GeneratedMessageV3.alwaysUseFieldBuilders ? k() : null;
                    } else {
                        n.addAllMessages(check.i);
                    }
                }
                // A zero field 10 in the source is treated as unset and not copied.
                if (check.j != 0) {
                    C(check.s());
                }
                if (check.H()) {
                    A(check.D());
                }
                mergeUnknownFields(check.getUnknownFields());
                onChanged();
                return this;
            }

            /**
             * Merge-or-replace for field 4. A present non-default value is merged through m() and
             * Payload.Builder.i; otherwise it is replaced.
             */
            public HttpHealthCheck.Builder y(Payload f) {
                SingleFieldBuilderV3 g = this.g;
                if (g == null) {
                    if ((a & 8) != 0) {
                        Payload current = this.f;
                        if (current != null && current != Payload.e()) {
                            m().i(f);
                        } else {
                            this.f = f;
                        }
                    } else {
                        this.f = f;
                    }
                } else {
                    g.mergeFrom(f);
                }
                a |= 8;
                onChanged();
                return this;
            }

            /**
             * Merge-or-replace for field 3. A present non-default value is merged through q() and
             * Payload.Builder.i; otherwise it is replaced.
             */
            public HttpHealthCheck.Builder z(Payload d) {
                SingleFieldBuilderV3 e = this.e;
                if (e == null) {
                    if ((a & 4) != 0) {
                        Payload current = this.d;
                        if (current != null && current != Payload.e()) {
                            q().i(d);
                        } else {
                            this.d = d;
                        }
                    } else {
                        this.d = d;
                    }
                } else {
                    e.mergeFrom(d);
                }
                a |= 4;
                onChanged();
                return this;
            }

            private Builder() {}

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public interface HttpHealthCheckOrBuilder extends MessageOrBuilder {}

    /**
     * Message that is a single oneof in a/b: case 1 holds text as a String or ByteString, case 2
     * holds binary as a ByteString, and case 0 means neither is set.
     */
    public static final class Payload extends GeneratedMessageV3 implements PayloadOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Payload d = new Payload();
        private static final Parser e = new AbstractParser<Payload>() {
            @Override
            public Payload parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                Payload.Builder builder = Payload.h();
                try {
                    builder.mergeFrom(stream, lite);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private Object b;
        private int a = 0;
        private byte c = -1;

        public static Payload e() {
            return d;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return HealthCheckProto.c;
        }

        public static Payload.Builder h() {
            return d.toBuilder();
        }

        public static Parser parser() {
            return e;
        }

        /**
         * Binary branch while the case is 2; otherwise the empty ByteString.
         */
        public ByteString d() {
            if (a == 2) {
                return (ByteString) b;
            }
            return ByteString.EMPTY;
        }

        /**
         * Compares the case first, then only the active branch, then unknown fields. Text and
         * binary holding the same bytes are unequal because their cases differ.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Payload)) {
                return super.equals(o);
            }
            Payload payload = (Payload) o;
            if (!g().equals(payload.g())) {
                return false;
            }
            int a = this.a;
            if (a != 1) {
                if (a == 2 && !d().equals(payload.d())) {
                    return false;
                }
            } else if (!getText().equals(payload.getText())) {
                return false;
            }
            if (!getUnknownFields().equals(payload.getUnknownFields())) {
                return false;
            }
            return true;
        }

        @Override
        public Payload getDefaultInstanceForType() {
            return d;
        }

        /**
         * Maps the stored case number to the PayloadCase enum.
         */
        public PayloadCase g() {
            return PayloadCase.forNumber(a);
        }

        @Override
        public Parser getParserForType() {
            return e;
        }

        /**
         * Case 1 costs tag, length and UTF-8 bytes; case 2 costs tag, length and raw bytes.
         * Example: text "ok" takes 1 + 1 + 2 = 4 bytes.
         */
        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int a = this.a;
            int size = 0;
            if (a == 1) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, b);
            }
            return this.memoizedSize = (this.a == 2 ? size + CodedOutputStream.computeBytesSize(2, (ByteString) b) : size)
                    + getUnknownFields().getSerializedSize();
        }

        /**
         * Returns "" unless the case is 1. A ByteString text is decoded and cached only while the
         * case is 1, so a binary value is never overwritten by the cache.
         */
        public String getText() {
            Object b;
            if (a == 1) {
                b = this.b;
            } else {
                b = "";
            }
            if (b instanceof String) {
                return (String) b;
            }
            String s = ((ByteString) b).toStringUtf8();
            if (a == 1) {
                this.b = s;
            }
            return s;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            int a = this.a;
            if (a != 1) {
                if (a == 2) {
                    hash = (hash * 37 + 2) * 53 + d().hashCode();
                }
            } else {
                hash = (hash * 37 + 1) * 53 + getText().hashCode();
            }
            return this.memoizedHashCode = hash * 29 + getUnknownFields().hashCode();
        }

        @Override
        public Payload.Builder newBuilderForType() {
            return h();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HealthCheckProto.d.ensureFieldAccessorsInitialized(Payload.class, Payload.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte c = this.c;
            if (c == 1) {
                return true;
            }
            if (c == 0) {
                return false;
            }
            this.c = 1;
            return true;
        }

        @Override
        protected Payload.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Payload.Builder(parent);
        }

        @Override
        public Payload.Builder toBuilder() {
            return this == d ? new Payload.Builder() : new Payload.Builder().i(this);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new Payload();
        }

        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            if (a == 1) {
                GeneratedMessageV3.writeString(stream, 1, b);
            }
            if (a == 2) {
                stream.writeBytes(2, (ByteString) b);
            }
            getUnknownFields().writeTo(stream);
        }

        private Payload(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        private Payload() {}

        /**
         * Builder holding the oneof in a/b.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Payload.Builder>
                implements PayloadOrBuilder {
            private Object b;
            private int c;
            private int a = 0;

            private void c(Payload payload) {}

            /**
             * Copies the case and slot as they stand, with no sub-builders to consult.
             */
            private void d(Payload payload) {
                payload.a = a;
                payload.b = b;
            }

            @Override
            public Payload build() {
                Payload payload = buildPartial();
                if (!payload.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(payload);
                }
                return payload;
            }

            @Override
            public Payload buildPartial() {
                Payload payload = new Payload(this);
                if (c != 0) {
                    c(payload);
                }
                d(payload);
                onBuilt();
                return payload;
            }

            @Override
            public Payload.Builder clear() {
                super.clear();
                c = 0;
                a = 0;
                b = null;
                return this;
            }

            @Override
            public Payload getDefaultInstanceForType() {
                return Payload.e();
            }

            /**
             * Tag 10 stores validated text and sets case 1; tag 18 stores raw bytes and sets case
             * 2. The last of these in the input decides the case.
             */
            @Override
            public Payload.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
                if (lite == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = stream.readTag();
                            if (readTag != 0) {
                                if (readTag == 10) {
                                    String s = stream.readStringRequireUtf8();
                                    a = 1;
                                    b = s;
                                    continue;
                                }
                                if (readTag == 18) {
                                    b = stream.readBytes();
                                    a = 2;
                                    continue;
                                }
                                if (super.parseUnknownField(stream, lite, readTag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        onChanged();
                        throw e;
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return HealthCheckProto.c;
            }

            @Override
            public Payload.Builder mergeFrom(Message message) {
                if (message instanceof Payload) {
                    return i((Payload) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Copies the source's active branch. TEXT copies the raw slot without decoding, BINARY
             * goes through l(), and PAYLOAD_NOT_SET merges nothing.
             */
            public Payload.Builder i(Payload payload) {
                if (payload == Payload.e()) {
                    return this;
                }
                switch (payload.g()) {
                    case TEXT:
                        a = 1;
                        b = payload.b;
                        onChanged();
                        break;
                    case BINARY:
                        {
                            l(payload.d());
                            break;
                        }
                    default:
                        break;
                }
                mergeUnknownFields(payload.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return HealthCheckProto.d.ensureFieldAccessorsInitialized(Payload.class, Payload.Builder.class);
            }

            @Override
            public final Payload.Builder mergeUnknownFields(UnknownFieldSet set) {
                return super.mergeUnknownFields(set);
            }

            /**
             * Sets the binary branch, switching the case to 2 and replacing any text. A null value
             * is rejected before the builder changes.
             */
            public Payload.Builder l(ByteString b) {
                if (b == null) {
                    throw new NullPointerException();
                }
                a = 2;
                this.b = b;
                onChanged();
                return this;
            }

            @Override
            public final Payload.Builder setUnknownFields(UnknownFieldSet set) {
                return super.setUnknownFields(set);
            }

            private Builder() {}

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        /**
         * Names for Payload's oneof case numbers. forNumber returns null for anything but 0, 1 and
         * 2.
         */
        public enum PayloadCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
            TEXT(1),
            BINARY(2),
            PAYLOAD_NOT_SET(0);

            private final int value;

            PayloadCase(int value) {
                this.value = value;
            }

            public static PayloadCase forNumber(int number) {
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            return null;
                        }
                        return BINARY;
                    }
                    return TEXT;
                }
                return PAYLOAD_NOT_SET;
            }

            @Override
            public int getNumber() {
                return value;
            }

            @Deprecated
            public static PayloadCase valueOf(int number) {
                return forNumber(number);
            }
        }
    }

    public interface PayloadOrBuilder extends MessageOrBuilder {}
}
