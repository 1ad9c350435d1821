/*
 * Holds a certificate validation configuration as an immutable protobuf message, with a mutable
 * Builder that assembles it and a parser that reads it from the wire. Data comes in through
 * Builder.mergeFrom (wire bytes) or mergeFromContext (another message) and leaves through
 * buildPartial, which hands the builder's values to a new message. The builder tracks which fields
 * it has touched in one bit mask, and buildPartial copies only those fields. Singular message
 * fields live either in a plain field or in a lazily created field builder, never in both, so
 * every getter checks the field builder first. The built message writes, sizes, compares and
 * hashes the same ten fields, skipping any that are unset or hold the proto3 default.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.StringMatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message; instances come only from the Builder, the parser or the shared default
 * instance, and their fields are not changed after buildPartial fills them.
 */
public final class CertificateValidationContext extends GeneratedMessageV3 implements CertificateValidationContextOrBuilder {

  private static final long serialVersionUID = 0L;

  /**
   * Null means the field was never set; hasTrustedCa reports that, because the getter below does
   * not return null even when it is unset.
   */
  private DataSource trustedCa_;

  public boolean hasTrustedCa() {
    return trustedCa_ != null;
  }

  public DataSource getTrustedCa() {
    // Returns DataSource.d() in place of null, so callers who must tell "unset" from "set to that
    // value" need hasTrustedCa.
    return trustedCa_ == null ? DataSource.d() : trustedCa_;
  }


  /**
   * Built messages take this list from the builder after makeImmutable, so a caller of the getter
   * below cannot change the message through it.
   */
  private LazyStringArrayList verifyCertificateSpkiList_ = LazyStringArrayList.emptyList();

  public ProtocolStringList getVerifyCertificateSpkiList() {
    return verifyCertificateSpkiList_;
  }

  public int getVerifyCertificateSpkiCount() {
    return verifyCertificateSpkiList_.size();
  }

  private LazyStringArrayList verifyCertificateHashList_ = LazyStringArrayList.emptyList();

  public ProtocolStringList getVerifyCertificateHashList() {
    return verifyCertificateHashList_;
  }

  public int getVerifyCertificateHashCount() {
    return verifyCertificateHashList_.size();
  }

  private LazyStringArrayList verifySubjectAltNameList_ = LazyStringArrayList.emptyList();

  public ProtocolStringList getVerifySubjectAltNameList() {
    return verifySubjectAltNameList_;
  }

  public int getVerifySubjectAltNameCount() {
    return verifySubjectAltNameList_.size();
  }

  /**
   * A wrapped bool rather than a plain one, so that "unset" can be told apart from false through
   * hasAllowExpiredCertificate.
   */
  private BoolValue allowExpiredCertificate_;

  public boolean hasAllowExpiredCertificate() {
    return allowExpiredCertificate_ != null;
  }

  public BoolValue getAllowExpiredCertificate() {
    return allowExpiredCertificate_ == null ? BoolValue.getDefaultInstance() : allowExpiredCertificate_;
  }


  private BoolValue strictCertificateCheck_;

  public boolean hasStrictCertificateCheck() {
    return strictCertificateCheck_ != null;
  }

  public BoolValue getStrictCertificateCheck() {
    return strictCertificateCheck_ == null ? BoolValue.getDefaultInstance() : strictCertificateCheck_;
  }


  private DataSource revocationList_;

  public boolean hasRevocationList() {
    return revocationList_ != null;
  }

  public DataSource getRevocationList() {
    return revocationList_ == null ? DataSource.d() : revocationList_;
  }


  /**
   * Plain proto3 bool: false is both the default and "unset", so it is not written to the wire
   * when false.
   */
  private boolean allowPartialChain_;

  public boolean isAllowPartialChain() {
    return allowPartialChain_;
  }


  /**
   * Raw list of StringMatcher messages; writeTo and getSerializedSize cast each element to
   * MessageLite, so the list must hold only messages.
   */
  private List matchSubjectAltNames_;


  public int getMatchSubjectAltNamesCount() {
    return matchSubjectAltNames_.size();
  }

  public List getMatchSubjectAltNamesList() {
    return matchSubjectAltNames_;
  }

  /**
   * Stored as the raw wire number, not the enum, so numbers the enum does not name survive a parse
   * and are written back unchanged.
   */
  private int trustChainVerificationValue_;

  public int getTrustChainVerificationValue() {
    return trustChainVerificationValue_;
  }

  /**
   * Three states: -1 not yet computed, 0 false, 1 true; this message has no required fields, so
   * the first call always settles on 1.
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
   * Writes fields in field-number order, except that lists 2, 3 and 4 come before message field 5;
   * unset message fields, a false bool and an enum of 0 are skipped, which is why
   * getSerializedSize must apply the same tests to stay in step.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws java.io.IOException {
    if (trustedCa_ != null) {
      output.writeMessage(1, getTrustedCa());
    }
    for (int i = 0; i < verifyCertificateHashList_.size(); i++) {
      GeneratedMessageV3.writeString(output, 2, verifyCertificateHashList_.getRaw(i));
    }
    for (int i = 0; i < verifyCertificateSpkiList_.size(); i++) {
      GeneratedMessageV3.writeString(output, 3, verifyCertificateSpkiList_.getRaw(i));
    }
    for (int i = 0; i < verifySubjectAltNameList_.size(); i++) {
      GeneratedMessageV3.writeString(output, 4, verifySubjectAltNameList_.getRaw(i));
    }
    if (allowExpiredCertificate_ != null) {
      output.writeMessage(5, getAllowExpiredCertificate());
    }
    if (strictCertificateCheck_ != null) {
      output.writeMessage(6, getStrictCertificateCheck());
    }
    if (revocationList_ != null) {
      output.writeMessage(7, getRevocationList());
    }
    // Proto3 omits defaults: a message with allowPartialChain false serializes to the same bytes
    // as one that never set it.
    if (allowPartialChain_ != false) {
      output.writeBool(8, allowPartialChain_);
    }
    for (int i = 0; i < matchSubjectAltNames_.size(); i++) {
      output.writeMessage(9, (MessageLite) matchSubjectAltNames_.get(i));
    }
    // VERIFY_TRUST_CHAIN has number 0, so the default trust mode costs no bytes on the wire.
    if (trustChainVerificationValue_ != TrustChainVerification.VERIFY_TRUST_CHAIN.getNumber()) {
      output.writeEnum(10, trustChainVerificationValue_);
    }
    // Unknown fields kept from parsing are written last, so fields this class does not know pass
    // through a parse and re-serialize.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call; caching is sound only because a built message does
    // not change afterwards.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (trustedCa_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getTrustedCa());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < verifyCertificateHashList_.size(); i++) {
        dataSize += computeStringSizeNoTag(verifyCertificateHashList_.getRaw(i));
      }
      size += dataSize;
      // Each element costs one tag byte because tags 18, 26 and 34 are all below 128; a 64-char
      // string costs 1 tag + 1 length byte + 64 = 66 bytes.
      size += 1 * getVerifyCertificateHashList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < verifyCertificateSpkiList_.size(); i++) {
        dataSize += computeStringSizeNoTag(verifyCertificateSpkiList_.getRaw(i));
      }
      size += dataSize;
      size += 1 * getVerifyCertificateSpkiList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < verifySubjectAltNameList_.size(); i++) {
        dataSize += computeStringSizeNoTag(verifySubjectAltNameList_.getRaw(i));
      }
      size += dataSize;
      size += 1 * getVerifySubjectAltNameList().size();
    }
    if (allowExpiredCertificate_ != null) {
      size += CodedOutputStream.computeMessageSize(5, getAllowExpiredCertificate());
    }
    if (strictCertificateCheck_ != null) {
      size += CodedOutputStream.computeMessageSize(6, getStrictCertificateCheck());
    }
    if (revocationList_ != null) {
      size += CodedOutputStream.computeMessageSize(7, getRevocationList());
    }
    if (allowPartialChain_ != false) {
      size += CodedOutputStream.computeBoolSize(8, allowPartialChain_);
    }
    // Each StringMatcher is sized with its own tag and length prefix, matching the per-element
    // writeMessage calls in writeTo.
    for (int i = 0; i < matchSubjectAltNames_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(9, (MessageLite) matchSubjectAltNames_.get(i));
    }
    // Same default test as writeTo, so an enum of 0 adds nothing here either.
    if (trustChainVerificationValue_ != TrustChainVerification.VERIFY_TRUST_CHAIN.getNumber()) {
      size += CodedOutputStream.computeEnumSize(10, trustChainVerificationValue_);
    }
    size += getUnknownFields().getSerializedSize();
    // Stored so the next call and any enclosing message sizing this one reuse the result.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Same reference short-circuits; a non-CertificateValidationContext argument is handed to the
    // superclass comparison instead of returning false.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CertificateValidationContext)) {
      return super.equals(obj);
    }
    CertificateValidationContext other = (CertificateValidationContext) obj;

    // Presence is compared before content, so an unset trustedCa does not equal one explicitly set
    // to the value the getter returns when unset.
    if (hasTrustedCa() != other.hasTrustedCa()) return false;
    if (hasTrustedCa()) {
      if (!getTrustedCa()
          .equals(other.getTrustedCa())) return false;
    }
    if (!getVerifyCertificateSpkiList()
        .equals(other.getVerifyCertificateSpkiList())) return false;
    if (!getVerifyCertificateHashList()
        .equals(other.getVerifyCertificateHashList())) return false;
    if (!getVerifySubjectAltNameList()
        .equals(other.getVerifySubjectAltNameList())) return false;
    if (!getMatchSubjectAltNamesList()
        .equals(other.getMatchSubjectAltNamesList())) return false;
    if (hasAllowExpiredCertificate() != other.hasAllowExpiredCertificate()) return false;
    if (hasAllowExpiredCertificate()) {
      if (!getAllowExpiredCertificate()
          .equals(other.getAllowExpiredCertificate())) return false;
    }
    if (hasStrictCertificateCheck() != other.hasStrictCertificateCheck()) return false;
    if (hasStrictCertificateCheck()) {
      if (!getStrictCertificateCheck()
          .equals(other.getStrictCertificateCheck())) return false;
    }
    if (hasRevocationList() != other.hasRevocationList()) return false;
    if (hasRevocationList()) {
      if (!getRevocationList()
          .equals(other.getRevocationList())) return false;
    }
    if (isAllowPartialChain()
        != other.isAllowPartialChain()) return false;
    // Compares the raw numbers, so two unrecognized values are equal only when their numbers
    // match.
    if (trustChainVerificationValue_ != other.trustChainVerificationValue_) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means "not computed"; a hash that really comes out as 0 is recomputed on every call,
    // which costs time but not correctness.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each present field mixes in its field number (times 37) and then its value (times 53), so
    // the same value in different fields hashes differently; fields skipped in equals for being
    // unset are skipped here too, keeping equal messages at equal hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasTrustedCa()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getTrustedCa().hashCode();
    }
    if (getVerifyCertificateSpkiCount() > 0) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getVerifyCertificateSpkiList().hashCode();
    }
    if (getVerifyCertificateHashCount() > 0) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getVerifyCertificateHashList().hashCode();
    }
    if (getVerifySubjectAltNameCount() > 0) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getVerifySubjectAltNameList().hashCode();
    }
    if (getMatchSubjectAltNamesCount() > 0) {
      hash = (37 * hash) + 9;
      hash = (53 * hash) + getMatchSubjectAltNamesList().hashCode();
    }
    if (hasAllowExpiredCertificate()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getAllowExpiredCertificate().hashCode();
    }
    if (hasStrictCertificateCheck()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getStrictCertificateCheck().hashCode();
    }
    if (hasRevocationList()) {
      hash = (37 * hash) + 7;
      hash = (53 * hash) + getRevocationList().hashCode();
    }
    // The bool and enum are mixed in even at their defaults, which is fine since equals also
    // compares them unconditionally.
    hash = (37 * hash) + 8;
    hash = (53 * hash) + Internal.hashBoolean(
        isAllowPartialChain());
    hash = (37 * hash) + 10;
    hash = (53 * hash) + trustChainVerificationValue_;
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  // Use CertificateValidationContext.newBuilder() to construct.
  private CertificateValidationContext(GeneratedMessageV3.Builder<?> builder) {
    // Called only from buildPartial, which fills fields afterwards; matchSubjectAltNames_ has no
    // initializer, so copyRepeatedFieldsTo must always run to keep it from staying null.
    super(builder);
  }
  /**
   * Builds the empty state used by DEFAULT_INSTANCE and newInstance: empty lists, no sub-messages,
   * enum number 0.
   */
  private CertificateValidationContext() {
    verifyCertificateSpkiList_ = LazyStringArrayList.emptyList();
    verifyCertificateHashList_ = LazyStringArrayList.emptyList();
    verifySubjectAltNameList_ = LazyStringArrayList.emptyList();
    matchSubjectAltNames_ = Collections.emptyList();
    trustChainVerificationValue_ = 0;
  }

  /**
   * Hook the protobuf runtime calls to get a fresh empty instance; it bypasses the builder.
   */
  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new CertificateValidationContext();
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    return CommonProto.i;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return CommonProto.j
        .ensureFieldAccessorsInitialized(
            CertificateValidationContext.class, Builder.class);
  }

  /**
   * Trust chain modes; the field keeps a raw int, so code that needs the enum must handle values
   * forNumber does not know.
   */
  public enum TrustChainVerification
      implements ProtocolMessageEnum {
    VERIFY_TRUST_CHAIN(0),
    ACCEPT_UNTRUSTED(1),
    /**
     * Stands for any number this enum does not define; it has no real number, so getNumber and
     * getValueDescriptor reject it.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int VERIFY_TRUST_CHAIN_VALUE = 0;
    public static final int ACCEPT_UNTRUSTED_VALUE = 1;


    /**
     * Throws for UNRECOGNIZED, so callers holding a raw value should read
     * getTrustChainVerificationValue instead.
     */
    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static TrustChainVerification valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for unknown numbers: forNumber(1) gives ACCEPT_UNTRUSTED,
     * forNumber(7) gives null.
     */
    public static TrustChainVerification forNumber(int value) {
      switch (value) {
        case 0: return VERIFY_TRUST_CHAIN;
        case 1: return ACCEPT_UNTRUSTED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<TrustChainVerification>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        TrustChainVerification> internalValueMap =
          new Internal.EnumLiteMap<TrustChainVerification>() {
            @Override
            public TrustChainVerification findValueByNumber(int number) {
              return TrustChainVerification.forNumber(number);
            }
          };

    @Override
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Indexes the descriptor's values by ordinal(), so the declaration order of the first two
      // constants must match the descriptor's order.
      return getDescriptor().getValues().get(ordinal());
    }
    @Override
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return CertificateValidationContext.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() makes a new array on each call.
     */
    private static final TrustChainVerification[] VALUES = values();

    public static TrustChainVerification valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks a value descriptor that stands for an unknown number, which maps to
      // UNRECOGNIZED instead of indexing the array.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private TrustChainVerification(int value) {
      this.value = value;
    }
  }

  @Override
  public CertificateValidationContext getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Shared empty message; toBuilder and mergeFromContext compare against it by reference to take
   * fast paths.
   */
  private static final CertificateValidationContext DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CertificateValidationContext();
  }

  public static CertificateValidationContext getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public CertificateValidationContext.Builder newBuilderForType() { return newBuilder(); }
  /**
   * Gives an empty builder, since toBuilder on DEFAULT_INSTANCE skips merging.
   */
  public static CertificateValidationContext.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts empty and merges prototype in; fields the prototype leaves at default stay at their
   * builder defaults.
   */
  public static CertificateValidationContext.Builder newBuilder(CertificateValidationContext prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFromContext(prototype);
  }
  @Override
  public CertificateValidationContext.Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a bare builder; any other message is
    // merged field by field into a new one.
    return this == DEFAULT_INSTANCE
        ? new CertificateValidationContext.Builder() : new CertificateValidationContext.Builder().mergeFromContext(this);
  }

  @Override
  protected CertificateValidationContext.Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Mutable counterpart of the message; not meant for concurrent use, and buildPartial hands over
   * its lists, so later edits go to copies.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      CertificateValidationContextOrBuilder {

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CommonProto.j
          .ensureFieldAccessorsInitialized(
              CertificateValidationContext.class, Builder.class);
    }

    private Builder() {
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
    }

    /**
     * Resets every field and releases any field builders so that old nested builders no longer
     * report changes here; the mask is zeroed first, so buildPartial afterwards copies nothing.
     */
    @Override
    public CertificateValidationContext.Builder clear() {
      super.clear();
      bitField0_ = 0;
      trustedCa_ = null;
      if (trustedCaBuilder_ != null) {
        trustedCaBuilder_.dispose();
        trustedCaBuilder_ = null;
      }
      verifyCertificateSpkiList_ = LazyStringArrayList.emptyList();
      verifyCertificateHashList_ = LazyStringArrayList.emptyList();
      verifySubjectAltNameList_ = LazyStringArrayList.emptyList();
      // A live repeated field builder is cleared in place rather than dropped, keeping any
      // references to it valid.
      if (matchSubjectAltNamesBuilder_ == null) {
        matchSubjectAltNames_ = Collections.emptyList();
      } else {
        matchSubjectAltNames_ = null;
        matchSubjectAltNamesBuilder_.clear();
      }
      // Bit 0x10 marks that this builder owns a private mutable list for matchSubjectAltNames_;
      // clearing it makes the next add copy first.
      bitField0_ = (bitField0_ & ~0x00000010);
      allowExpiredCertificate_ = null;
      if (allowExpiredCertificateBuilder_ != null) {
        allowExpiredCertificateBuilder_.dispose();
        allowExpiredCertificateBuilder_ = null;
      }
      strictCertificateCheck_ = null;
      if (strictCertificateCheckBuilder_ != null) {
        strictCertificateCheckBuilder_.dispose();
        strictCertificateCheckBuilder_ = null;
      }
      revocationList_ = null;
      if (revocationListBuilder_ != null) {
        revocationListBuilder_.dispose();
        revocationListBuilder_ = null;
      }
      allowPartialChain_ = false;

      trustChainVerificationValue_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return CommonProto.i;
    }

    @Override
    public CertificateValidationContext getDefaultInstanceForType() {
      return CertificateValidationContext.getDefaultInstance();
    }

    /**
     * No field here is required, so the check in build never fails in practice; build and
     * buildPartial give the same result.
     */
    @Override
    public CertificateValidationContext build() {
      CertificateValidationContext result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CertificateValidationContext buildPartial() {
      CertificateValidationContext result = new CertificateValidationContext(this);
      // Repeated message field is handed over unconditionally, even with an empty mask, because
      // the message's copy of it has no initializer.
      copyRepeatedFieldsTo(result);
      if (bitField0_ != 0) {
        copyFieldsTo(result);
      }
      onBuilt();
      return result;
    }

    // Hands the repeated message field to the built message, freezing the local list first.
    private void copyRepeatedFieldsTo(CertificateValidationContext result) {
      // Without a field builder the list is wrapped unmodifiable and the ownership bit cleared, so
      // the message and builder can share it and the builder copies before its next write.
      if (matchSubjectAltNamesBuilder_ == null) {
        if ((bitField0_ & 0x00000010) != 0) {
          matchSubjectAltNames_ = Collections.unmodifiableList(matchSubjectAltNames_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.matchSubjectAltNames_ = matchSubjectAltNames_;
      } else {
        result.matchSubjectAltNames_ = matchSubjectAltNamesBuilder_.build();
      }
    }

    // Copies every field whose bit is set in bitField0_ into the built message.
    private void copyFieldsTo(CertificateValidationContext result) {
      // Snapshot of the mask; bits 0x2, 0x4 and 0x8 cover the string lists, 0x10 is skipped
      // because it only marks list ownership, handled above.
      int from_bitField0_ = bitField0_;
      if ((from_bitField0_ & 0x00000001) != 0) {
        result.trustedCa_ = trustedCaBuilder_ == null
            ? trustedCa_
            : (DataSource) trustedCaBuilder_.build();
      }
      if ((from_bitField0_ & 0x00000002) != 0) {
        // Freezing before sharing means later adds through ensure...IsMutable see a non-modifiable
        // list and copy it, leaving the built message untouched.
        verifyCertificateSpkiList_.makeImmutable();
        result.verifyCertificateSpkiList_ = verifyCertificateSpkiList_;
      }
      if ((from_bitField0_ & 0x00000004) != 0) {
        verifyCertificateHashList_.makeImmutable();
        result.verifyCertificateHashList_ = verifyCertificateHashList_;
      }
      if ((from_bitField0_ & 0x00000008) != 0) {
        verifySubjectAltNameList_.makeImmutable();
        result.verifySubjectAltNameList_ = verifySubjectAltNameList_;
      }
      if ((from_bitField0_ & 0x00000020) != 0) {
        result.allowExpiredCertificate_ = allowExpiredCertificateBuilder_ == null
            ? allowExpiredCertificate_
            : (BoolValue) allowExpiredCertificateBuilder_.build();
      }
      if ((from_bitField0_ & 0x00000040) != 0) {
        result.strictCertificateCheck_ = strictCertificateCheckBuilder_ == null
            ? strictCertificateCheck_
            : (BoolValue) strictCertificateCheckBuilder_.build();
      }
      if ((from_bitField0_ & 0x00000080) != 0) {
        result.revocationList_ = revocationListBuilder_ == null
            ? revocationList_
            : (DataSource) revocationListBuilder_.build();
      }
      if ((from_bitField0_ & 0x00000100) != 0) {
        result.allowPartialChain_ = allowPartialChain_;
      }
      if ((from_bitField0_ & 0x00000200) != 0) {
        result.trustChainVerificationValue_ = trustChainVerificationValue_;
      }
    }

    /**
     * Uses the typed fast path for the same message type; any other Message goes through the
     * descriptor-based merge in the superclass.
     */
    @Override
    public CertificateValidationContext.Builder mergeFrom(Message other) {
      if (other instanceof CertificateValidationContext) {
        return mergeFromContext((CertificateValidationContext)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public CertificateValidationContext.Builder mergeFromContext(CertificateValidationContext other) {
      // Merging the default instance changes nothing, so it returns early, without calling
      // onChanged.
      if (other == CertificateValidationContext.getDefaultInstance()) return this;
      if (other.hasTrustedCa()) {
        mergeTrustedCa(other.getTrustedCa());
      }
      // Empty incoming lists are skipped; when ours is empty we adopt the other list by reference,
      // and since built lists are frozen, the next write copies it.
      if (!other.verifyCertificateSpkiList_.isEmpty()) {
        if (verifyCertificateSpkiList_.isEmpty()) {
          verifyCertificateSpkiList_ = other.verifyCertificateSpkiList_;
          bitField0_ |= 0x00000002;
        } else {
          ensureVerifyCertificateSpkiListIsMutable();
          verifyCertificateSpkiList_.addAll(other.verifyCertificateSpkiList_);
        }
        onChanged();
      }
      if (!other.verifyCertificateHashList_.isEmpty()) {
        if (verifyCertificateHashList_.isEmpty()) {
          verifyCertificateHashList_ = other.verifyCertificateHashList_;
          bitField0_ |= 0x00000004;
        } else {
          ensureVerifyCertificateHashListIsMutable();
          verifyCertificateHashList_.addAll(other.verifyCertificateHashList_);
        }
        onChanged();
      }
      if (!other.verifySubjectAltNameList_.isEmpty()) {
        if (verifySubjectAltNameList_.isEmpty()) {
          verifySubjectAltNameList_ = other.verifySubjectAltNameList_;
          bitField0_ |= 0x00000008;
        } else {
          ensureVerifySubjectAltNameListIsMutable();
          verifySubjectAltNameList_.addAll(other.verifySubjectAltNameList_);
        }
        onChanged();
      }
      // Two paths: plain list or repeated field builder, whichever currently owns the elements.
      if (matchSubjectAltNamesBuilder_ == null) {
        if (!other.matchSubjectAltNames_.isEmpty()) {
          if (matchSubjectAltNames_.isEmpty()) {
            matchSubjectAltNames_ = other.matchSubjectAltNames_;
            // Adopted list belongs to the other message, so the ownership bit is cleared to force
            // a copy before any add.
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureMatchSubjectAltNamesIsMutable();
            matchSubjectAltNames_.addAll(other.matchSubjectAltNames_);
          }
          onChanged();
        }
      } else {
        if (!other.matchSubjectAltNames_.isEmpty()) {
          // An empty field builder is discarded and replaced by the adopted list, cheaper than
          // adding each element; it is recreated only when the runtime demands field builders.
          if (matchSubjectAltNamesBuilder_.isEmpty()) {
            matchSubjectAltNamesBuilder_.dispose();
            matchSubjectAltNamesBuilder_ = null;
            matchSubjectAltNames_ = other.matchSubjectAltNames_;
            bitField0_ = (bitField0_ & ~0x00000010);
            matchSubjectAltNamesBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getMatchSubjectAltNamesFieldBuilder() : null;
          } else {
            matchSubjectAltNamesBuilder_.addAllMessages(other.matchSubjectAltNames_);
          }
        }
      }
      if (other.hasAllowExpiredCertificate()) {
        mergeAllowExpiredCertificate(other.getAllowExpiredCertificate());
      }
      if (other.hasStrictCertificateCheck()) {
        mergeStrictCertificateCheck(other.getStrictCertificateCheck());
      }
      if (other.hasRevocationList()) {
        mergeRevocationList(other.getRevocationList());
      }
      // Only a true value is merged, so merging cannot reset true to false: merging true into
      // false gives true, false into true stays true.
      if (other.isAllowPartialChain() != false) {
        setAllowPartialChain(other.isAllowPartialChain());
      }
      // Only a non-zero trust mode is copied, so merging a message left at VERIFY_TRUST_CHAIN
      // keeps whatever mode this builder already had.
      if (other.trustChainVerificationValue_ != 0) {
        setTrustChainVerificationValue(other.getTrustChainVerificationValue());
      }
      // Unknown fields accumulate instead of being replaced, matching the append-and-merge
      // behaviour of the known fields.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Reads tags until end of input or an end-group tag, merging each field into the current
     * builder state rather than replacing it.
     */
    @Override
    public CertificateValidationContext.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag is field number shifted left by three plus wire type: 10 is field 1
          // length-delimited, 64 is field 8 varint, 80 is field 10 varint.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unknown tags are kept in the unknown field set; a false return means an end-group
              // tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Reads into the field builder's nested builder, so a second occurrence of field 1
            // merges into the first instead of replacing it.
            case 10: {
              input.readMessage(
                  getTrustedCaFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000001;
              break;
            }
            // Field 2 is the certificate hash list and field 3 the SPKI list; the readers here
            // must stay paired with the numbers writeTo uses.
            case 18: {
              // Rejects bytes that are not valid UTF-8 with an exception, leaving the builder
              // holding whatever was read so far.
              String s = input.readStringRequireUtf8();
              ensureVerifyCertificateHashListIsMutable();
              verifyCertificateHashList_.add(s);
              break;
            }
            case 26: {
              String s = input.readStringRequireUtf8();
              ensureVerifyCertificateSpkiListIsMutable();
              verifyCertificateSpkiList_.add(s);
              break;
            }
            case 34: {
              String s = input.readStringRequireUtf8();
              ensureVerifySubjectAltNameListIsMutable();
              verifySubjectAltNameList_.add(s);
              break;
            }
            case 42: {
              input.readMessage(
                  getAllowExpiredCertificateFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000020;
              break;
            }
            case 50: {
              input.readMessage(
                  getStrictCertificateCheckFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000040;
              break;
            }
            case 58: {
              input.readMessage(
                  getRevocationListFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000080;
              break;
            }
            case 64: {
              allowPartialChain_ = input.readBool();
              bitField0_ |= 0x00000100;
              break;
            }
            // Each occurrence of field 9 is parsed as a whole StringMatcher and appended, so
            // repeated occurrences build the list in wire order.
            case 74: {
              StringMatcher m =
                  (StringMatcher) input.readMessage(
                      StringMatcher.parser(),
                      extensionRegistry);
              if (matchSubjectAltNamesBuilder_ == null) {
                ensureMatchSubjectAltNamesIsMutable();
                matchSubjectAltNames_.add(m);
              } else {
                matchSubjectAltNamesBuilder_.addMessage(m);
              }
              break;
            }
            case 80: {
              // Stored as read, without checking that the enum defines the number.
              trustChainVerificationValue_ = input.readEnum();
              bitField0_ |= 0x00000200;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // unwrapIOException turns a wrapped I/O failure back into the IOException this method
        // declares.
        throw e.unwrapIOException();
      } finally {
        // Runs on error too, so a parent builder hears about partial changes even when parsing
        // fails.
        onChanged();
      }
      return this;
    }
    /**
     * One bit per field this builder has touched: 0x1 trustedCa through 0x200 trust mode; 0x10 is
     * different, meaning "matchSubjectAltNames_ is a private mutable list".
     */
    private int bitField0_;

    private DataSource trustedCa_;
    private SingleFieldBuilderV3 trustedCaBuilder_;

    public DataSource getTrustedCa() {
      if (trustedCaBuilder_ == null) {
        return trustedCa_ == null ? DataSource.d() : trustedCa_;
      } else {
        return (DataSource) trustedCaBuilder_.getMessage();
      }
    }

    /**
     * If the field already holds a non-default value, the incoming message is merged into it
     * through a nested builder; otherwise it is adopted by reference.
     */
    public Builder mergeTrustedCa(DataSource value) {
      if (trustedCaBuilder_ == null) {
        // All three tests must hold to merge: an unset field, a null, or the value returned when
        // unset is simply replaced.
        if ((bitField0_ & 0x00000001) != 0
            && trustedCa_ != null
            && trustedCa_ != DataSource.d()) {
          getTrustedCaBuilder().i(value);
        } else {
          trustedCa_ = value;
        }
      } else {
        trustedCaBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    /**
     * Handing out a nested builder sets the presence bit at once, so the field counts as set even
     * if the caller never changes the builder.
     */
    public DataSource.Builder getTrustedCaBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      return (DataSource.Builder)
        getTrustedCaFieldBuilder().getBuilder();
    }

    /**
     * Seeds the field builder with the current value and nulls the plain field, so from then on
     * the field builder alone holds the value.
     */
    private SingleFieldBuilderV3
        getTrustedCaFieldBuilder() {
      if (trustedCaBuilder_ == null) {
        trustedCaBuilder_ = new SingleFieldBuilderV3(
                getTrustedCa(),
                getParentForChildren(),
                isClean());
        trustedCa_ = null;
      }
      return trustedCaBuilder_;
    }

    private LazyStringArrayList verifyCertificateSpkiList_ = LazyStringArrayList.emptyList();
    /**
     * Copies only when the current list is frozen, such as the shared empty list or one adopted
     * from a built message; the bit is set so buildPartial copies the list.
     */
    private void ensureVerifyCertificateSpkiListIsMutable() {
      if (!verifyCertificateSpkiList_.isModifiable()) {
        verifyCertificateSpkiList_ = new LazyStringArrayList(verifyCertificateSpkiList_);
      }
      bitField0_ |= 0x00000002;
    }

    private LazyStringArrayList verifyCertificateHashList_ = LazyStringArrayList.emptyList();
    private void ensureVerifyCertificateHashListIsMutable() {
      if (!verifyCertificateHashList_.isModifiable()) {
        verifyCertificateHashList_ = new LazyStringArrayList(verifyCertificateHashList_);
      }
      bitField0_ |= 0x00000004;
    }

    private LazyStringArrayList verifySubjectAltNameList_ = LazyStringArrayList.emptyList();
    private void ensureVerifySubjectAltNameListIsMutable() {
      if (!verifySubjectAltNameList_.isModifiable()) {
        verifySubjectAltNameList_ = new LazyStringArrayList(verifySubjectAltNameList_);
      }
      bitField0_ |= 0x00000008;
    }

    private List matchSubjectAltNames_ =
      Collections.emptyList();
    /**
     * Copies into a fresh ArrayList the first time after the ownership bit was cleared; later adds
     * reuse it.
     */
    private void ensureMatchSubjectAltNamesIsMutable() {
      if (!((bitField0_ & 0x00000010) == 0x00000010)) {
        matchSubjectAltNames_ = new ArrayList(matchSubjectAltNames_);
        bitField0_ |= 0x00000010;
       }
    }

    private RepeatedFieldBuilderV3 matchSubjectAltNamesBuilder_;

    /**
     * Passes the ownership bit so the field builder knows whether it may modify the list in place
     * or must copy it first.
     */
    private RepeatedFieldBuilderV3
        getMatchSubjectAltNamesFieldBuilder() {
      if (matchSubjectAltNamesBuilder_ == null) {
        matchSubjectAltNamesBuilder_ = new RepeatedFieldBuilderV3(
                matchSubjectAltNames_,
                ((bitField0_ & 0x00000010) == 0x00000010),
                getParentForChildren(),
                isClean());
        matchSubjectAltNames_ = null;
      }
      return matchSubjectAltNamesBuilder_;
    }

    private BoolValue allowExpiredCertificate_;
    private SingleFieldBuilderV3 allowExpiredCertificateBuilder_;

    public BoolValue getAllowExpiredCertificate() {
      if (allowExpiredCertificateBuilder_ == null) {
        return allowExpiredCertificate_ == null ? BoolValue.getDefaultInstance() : allowExpiredCertificate_;
      } else {
        return (BoolValue) allowExpiredCertificateBuilder_.getMessage();
      }
    }

    /**
     * Same merge rule as mergeTrustedCa: an existing non-default wrapper is merged into, anything
     * else is replaced.
     */
    public Builder mergeAllowExpiredCertificate(BoolValue value) {
      if (allowExpiredCertificateBuilder_ == null) {
        if ((bitField0_ & 0x00000020) != 0
            && allowExpiredCertificate_ != null
            && allowExpiredCertificate_ != BoolValue.getDefaultInstance()) {
          getAllowExpiredCertificateBuilder().mergeFrom(value);
        } else {
          allowExpiredCertificate_ = value;
        }
      } else {
        allowExpiredCertificateBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }

    public BoolValue.Builder getAllowExpiredCertificateBuilder() {
      bitField0_ |= 0x00000020;
      onChanged();
      return (BoolValue.Builder)
        getAllowExpiredCertificateFieldBuilder().getBuilder();
    }

    private SingleFieldBuilderV3
        getAllowExpiredCertificateFieldBuilder() {
      if (allowExpiredCertificateBuilder_ == null) {
        allowExpiredCertificateBuilder_ = new SingleFieldBuilderV3(
                getAllowExpiredCertificate(),
                getParentForChildren(),
                isClean());
        allowExpiredCertificate_ = null;
      }
      return allowExpiredCertificateBuilder_;
    }

    private BoolValue strictCertificateCheck_;
    private SingleFieldBuilderV3 strictCertificateCheckBuilder_;

    public BoolValue getStrictCertificateCheck() {
      if (strictCertificateCheckBuilder_ == null) {
        return strictCertificateCheck_ == null ? BoolValue.getDefaultInstance() : strictCertificateCheck_;
      } else {
        return (BoolValue) strictCertificateCheckBuilder_.getMessage();
      }
    }

    public Builder mergeStrictCertificateCheck(BoolValue value) {
      if (strictCertificateCheckBuilder_ == null) {
        if ((bitField0_ & 0x00000040) != 0
            && strictCertificateCheck_ != null
            && strictCertificateCheck_ != BoolValue.getDefaultInstance()) {
          getStrictCertificateCheckBuilder().mergeFrom(value);
        } else {
          strictCertificateCheck_ = value;
        }
      } else {
        strictCertificateCheckBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000040;
      onChanged();
      return this;
    }

    public BoolValue.Builder getStrictCertificateCheckBuilder() {
      bitField0_ |= 0x00000040;
      onChanged();
      return (BoolValue.Builder)
        getStrictCertificateCheckFieldBuilder().getBuilder();
    }

    private SingleFieldBuilderV3
        getStrictCertificateCheckFieldBuilder() {
      if (strictCertificateCheckBuilder_ == null) {
        strictCertificateCheckBuilder_ = new SingleFieldBuilderV3(
                getStrictCertificateCheck(),
                getParentForChildren(),
                isClean());
        strictCertificateCheck_ = null;
      }
      return strictCertificateCheckBuilder_;
    }

    private DataSource revocationList_;
    private SingleFieldBuilderV3 revocationListBuilder_;

    public DataSource getRevocationList() {
      if (revocationListBuilder_ == null) {
        return revocationList_ == null ? DataSource.d() : revocationList_;
      } else {
        return (DataSource) revocationListBuilder_.getMessage();
      }
    }

    /**
     * Same merge rule as mergeTrustedCa, applied to the revocation list and bit 0x80.
     */
    public Builder mergeRevocationList(DataSource value) {
      if (revocationListBuilder_ == null) {
        if ((bitField0_ & 0x00000080) != 0
            && revocationList_ != null
            && revocationList_ != DataSource.d()) {
          getRevocationListBuilder().i(value);
        } else {
          revocationList_ = value;
        }
      } else {
        revocationListBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000080;
      onChanged();
      return this;
    }

    public DataSource.Builder getRevocationListBuilder() {
      bitField0_ |= 0x00000080;
      onChanged();
      return (DataSource.Builder)
        getRevocationListFieldBuilder().getBuilder();
    }

    private SingleFieldBuilderV3
        getRevocationListFieldBuilder() {
      if (revocationListBuilder_ == null) {
        revocationListBuilder_ = new SingleFieldBuilderV3(
                getRevocationList(),
                getParentForChildren(),
                isClean());
        revocationList_ = null;
      }
      return revocationListBuilder_;
    }

    private boolean allowPartialChain_ ;

    /**
     * Sets the bit even for false, so buildPartial copies the value and an explicit false
     * overrides nothing else.
     */
    public Builder setAllowPartialChain(boolean value) {

      allowPartialChain_ = value;
      bitField0_ |= 0x00000100;
      onChanged();
      return this;
    }

    private int trustChainVerificationValue_ = 0;

    /**
     * Accepts any int, including numbers the enum does not name; they are kept and written as is.
     */
    public Builder setTrustChainVerificationValue(int value) {
      trustChainVerificationValue_ = value;
      bitField0_ |= 0x00000200;
      onChanged();
      return this;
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

  /**
   * Parses into a fresh builder and returns buildPartial, so a message is returned even if
   * required-field checks would fail.
   */
  private static final Parser
      PARSER = new AbstractParser<CertificateValidationContext>() {
    @Override
    public CertificateValidationContext parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On any failure the exception carries the partly built message, so callers can inspect
        // what was read before the error.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  /**
   * Returns the shared stateless parser; each parse uses its own builder, so one parser serves
   * many calls.
   */
  @Override
  public Parser getParserForType() {
    return PARSER;
  }

}
