/*
 * Defines an immutable protocol buffer message with nine optional UInt32Value wrapper fields,
 * three boolean flags and a repeated list of nested identifier/value pairs, together with a
 * mutable Builder and a nested pair type that follows the same pattern. Data enters through a
 * Builder, either through setters and merges or through the tag-driven stream parser, and leaves
 * through buildPartial, which copies only the fields whose presence bits are set into a new
 * message. A built message serializes itself with writeTo, caches its size in getSerializedSize,
 * and compares and hashes field by field. Each Builder tracks presence in one int of bit flags and
 * may swap a plain field for a nested field builder, after which that nested builder alone holds
 * the value. The two static PARSER objects drive the Builder's stream mergeFrom and always return
 * a partially built message, which they also attach to any parse error.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message holding fields numbered 1 to 13. Wrapper fields use null for absent, booleans use false
 * both as default and as absent, and the list is never null once construction or buildPartial has
 * run. Only the Builder writes these private fields, inside buildPartial, which is what allows the
 * serialized size and the hash to be cached on first use.
 */
public final class Http2ProtocolOptions extends GeneratedMessageV3 implements Http2ProtocolOptionsOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * The builder constructor leaves every field at its Java default. buildPartial fills in the
   * fields afterwards, including the list, which stays null until buildPartialRepeatedFields
   * assigns it.
   */
  private Http2ProtocolOptions(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Backs the default instance and newInstance. Installing the shared empty list here keeps
   * getCustomSettingsParametersCount, writeTo and hashCode from ever meeting a null list.
   */
  private Http2ProtocolOptions() {
    customSettingsParameters_ = Collections.emptyList();
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected java.lang.Object newInstance(
          UnusedPrivateParameter unused) {
    // Creates a blank message of this type for the reflective machinery of the superclass; the
    // parameter only keeps this signature apart from the public constructors.
    return new Http2ProtocolOptions();
  }

  /**
   * Static descriptor for this message type. hashCode also mixes it in, so messages of different
   * types with equal field values still hash differently.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
  getDescriptor() {
    return ProtocolProto.m;
  }

  /**
   * The accessor table is bound to this class and its Builder on first use, so reflective field
   * access reads and writes the same fields as the typed methods do.
   */
  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    return ProtocolProto.n
            .ensureFieldAccessorsInitialized(
                    Http2ProtocolOptions.class, Http2ProtocolOptions.Builder.class);
  }

  /**
   * Null means field 1 was never set. The getter then returns the shared UInt32Value default, so
   * only hasHpackTableSize can tell an absent field apart from one that is present and holds zero.
   */
  private UInt32Value hpackTableSize_;

  public boolean hasHpackTableSize() {
    return hpackTableSize_ != null;
  }

  public UInt32Value getHpackTableSize() {
    // Returning the shared default instead of null lets callers chain getValue() on an unset field
    // and read 0 without a null check.
    return hpackTableSize_ == null ? UInt32Value.getDefaultInstance() : hpackTableSize_;
  }

  /**
   * The same null-means-absent rule applies to this field and to every other UInt32Value field
   * below, that is fields 2, 3, 4 and 7 to 11.
   */
  private UInt32Value maxConcurrentStreams_;

  public boolean hasMaxConcurrentStreams() {
    return maxConcurrentStreams_ != null;
  }

  public UInt32Value getMaxConcurrentStreams() {
    return maxConcurrentStreams_ == null ? UInt32Value.getDefaultInstance() : maxConcurrentStreams_;
  }

  private UInt32Value initialStreamWindowSize_;

  public boolean hasInitialStreamWindowSize() {
    return initialStreamWindowSize_ != null;
  }

  public UInt32Value getInitialStreamWindowSize() {
    return initialStreamWindowSize_ == null ? UInt32Value.getDefaultInstance() : initialStreamWindowSize_;
  }

  private UInt32Value initialConnectionWindowSize_;

  public boolean hasInitialConnectionWindowSize() {
    return initialConnectionWindowSize_ != null;
  }

  public UInt32Value getInitialConnectionWindowSize() {
    return initialConnectionWindowSize_ == null ? UInt32Value.getDefaultInstance() : initialConnectionWindowSize_;
  }

  /**
   * Booleans carry no presence. False is both the default and the value of an unset field, so
   * there is no has method, and writeTo never writes false.
   */
  private boolean allowConnect_ = false;

  public boolean getAllowConnect() {
    return allowConnect_;
  }

  private boolean allowMetadata_ = false;

  public boolean getAllowMetadata() {
    return allowMetadata_;
  }

  private UInt32Value maxOutboundFrames_;

  public boolean hasMaxOutboundFrames() {
    return maxOutboundFrames_ != null;
  }

  public UInt32Value getMaxOutboundFrames() {
    return maxOutboundFrames_ == null ? UInt32Value.getDefaultInstance() : maxOutboundFrames_;
  }

  private UInt32Value maxOutboundControlFrames_;

  public boolean hasMaxOutboundControlFrames() {
    return maxOutboundControlFrames_ != null;
  }

  public UInt32Value getMaxOutboundControlFrames() {
    return maxOutboundControlFrames_ == null ? UInt32Value.getDefaultInstance() : maxOutboundControlFrames_;
  }

  private UInt32Value maxConsecutiveInboundFrames_;

  public boolean hasMaxConsecutiveInboundFrames() {
    return maxConsecutiveInboundFrames_ != null;
  }

  public UInt32Value getMaxConsecutiveInboundFrames() {
    return maxConsecutiveInboundFrames_ == null ? UInt32Value.getDefaultInstance() : maxConsecutiveInboundFrames_;
  }

  private UInt32Value maxInboundPriorityFramesPerStream_;

  public boolean hasMaxInboundPriorityFramesPerStream() {
    return maxInboundPriorityFramesPerStream_ != null;
  }

  public UInt32Value getMaxInboundPriorityFramesPerStream() {
    return maxInboundPriorityFramesPerStream_ == null ? UInt32Value.getDefaultInstance() : maxInboundPriorityFramesPerStream_;
  }

  private UInt32Value maxInboundWindowUpdateFramesPerDataFrameSent_;

  public boolean hasMaxInboundWindowUpdateFramesPerDataFrameSent() {
    return maxInboundWindowUpdateFramesPerDataFrameSent_ != null;
  }

  public UInt32Value getMaxInboundWindowUpdateFramesPerDataFrameSent() {
    return maxInboundWindowUpdateFramesPerDataFrameSent_ == null ? UInt32Value.getDefaultInstance() : maxInboundWindowUpdateFramesPerDataFrameSent_;
  }

  /**
   * Field 12 follows the same rule as the other two booleans: a false value is never written and
   * cannot be told apart from unset.
   */
  private boolean streamErrorOnInvalidHttpMessaging_ = false;

  public boolean getStreamErrorOnInvalidHttpMessaging() {
    return streamErrorOnInvalidHttpMessaging_;
  }

  /**
   * Never null in a built message: it holds either the shared empty list, a list the builder
   * handed over (wrapped unmodifiable when the builder had made its own copy), or a list produced
   * by a repeated field builder. The getter returns this field itself.
   */
  private List<SettingsParameter> customSettingsParameters_;

  public List<SettingsParameter> getCustomSettingsParametersList() {
    return customSettingsParameters_;
  }

  /**
   * The count comes straight from the list. It is 0 for the default instance because the
   * no-argument constructor installs the empty list.
   */
  public int getCustomSettingsParametersCount() {
    return customSettingsParameters_.size();
  }

  /**
   * Tri-state cache: -1 means not yet computed, 1 means true, 0 means false. No field here is
   * required, so the first call stores 1 and every call returns true.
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
   * Writes the fields in ascending number order and then any unknown fields kept from parsing. A
   * wrapper field is written whenever it is non-null, even when it holds zero: a present default
   * UInt32Value in field 1 becomes the two bytes of tag 10 and length 0. Booleans are written only
   * when true.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws java.io.IOException {
    if (hpackTableSize_ != null) {
      output.writeMessage(1, getHpackTableSize());
    }
    if (maxConcurrentStreams_ != null) {
      output.writeMessage(2, getMaxConcurrentStreams());
    }
    if (initialStreamWindowSize_ != null) {
      output.writeMessage(3, getInitialStreamWindowSize());
    }
    if (initialConnectionWindowSize_ != null) {
      output.writeMessage(4, getInitialConnectionWindowSize());
    }
    if (allowConnect_ != false) {
      output.writeBool(5, allowConnect_);
    }
    if (allowMetadata_ != false) {
      output.writeBool(6, allowMetadata_);
    }
    if (maxOutboundFrames_ != null) {
      output.writeMessage(7, getMaxOutboundFrames());
    }
    if (maxOutboundControlFrames_ != null) {
      output.writeMessage(8, getMaxOutboundControlFrames());
    }
    if (maxConsecutiveInboundFrames_ != null) {
      output.writeMessage(9, getMaxConsecutiveInboundFrames());
    }
    if (maxInboundPriorityFramesPerStream_ != null) {
      output.writeMessage(10, getMaxInboundPriorityFramesPerStream());
    }
    if (maxInboundWindowUpdateFramesPerDataFrameSent_ != null) {
      output.writeMessage(11, getMaxInboundWindowUpdateFramesPerDataFrameSent());
    }
    if (streamErrorOnInvalidHttpMessaging_ != false) {
      output.writeBool(12, streamErrorOnInvalidHttpMessaging_);
    }
    // Each list element is written as its own field 13 entry, in list order, so an empty list
    // writes nothing and a parse reads the elements back in the same order.
    for (int i = 0; i < customSettingsParameters_.size(); i++) {
      output.writeMessage(13, customSettingsParameters_.get(i));
    }
    // Unknown fields go last, so bytes for field numbers this type does not declare survive a
    // parse followed by a rewrite.
    getUnknownFields().writeTo(output);
  }

  /**
   * memoizedSize starts at -1. The first call sums sizes under exactly the conditions writeTo uses
   * and caches the total, so a change to the conditions in one method must be mirrored in the
   * other. Example: with only allowConnect true and hpackTableSize set to an empty UInt32Value,
   * computeBoolSize gives 2 (one tag byte, one value byte) and computeMessageSize gives 2 (tag and
   * zero length), for 4.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (hpackTableSize_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(1, getHpackTableSize());
    }
    if (maxConcurrentStreams_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(2, getMaxConcurrentStreams());
    }
    if (initialStreamWindowSize_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(3, getInitialStreamWindowSize());
    }
    if (initialConnectionWindowSize_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(4, getInitialConnectionWindowSize());
    }
    if (allowConnect_ != false) {
      size += com.google.protobuf.CodedOutputStream
              .computeBoolSize(5, allowConnect_);
    }
    if (allowMetadata_ != false) {
      size += com.google.protobuf.CodedOutputStream
              .computeBoolSize(6, allowMetadata_);
    }
    if (maxOutboundFrames_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(7, getMaxOutboundFrames());
    }
    if (maxOutboundControlFrames_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(8, getMaxOutboundControlFrames());
    }
    if (maxConsecutiveInboundFrames_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(9, getMaxConsecutiveInboundFrames());
    }
    if (maxInboundPriorityFramesPerStream_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(10, getMaxInboundPriorityFramesPerStream());
    }
    if (maxInboundWindowUpdateFramesPerDataFrameSent_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(11, getMaxInboundWindowUpdateFramesPerDataFrameSent());
    }
    if (streamErrorOnInvalidHttpMessaging_ != false) {
      size += com.google.protobuf.CodedOutputStream
              .computeBoolSize(12, streamErrorOnInvalidHttpMessaging_);
    }
    for (int i = 0; i < customSettingsParameters_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(13, customSettingsParameters_.get(i));
    }
    // Unknown fields count toward the cached size, just as writeTo emits them.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Objects of another type fall back to the superclass comparison. For each wrapper field,
   * presence is compared before value, so an absent field and a field set to zero are unequal even
   * though both getters return a zero value.
   */
  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Http2ProtocolOptions)) {
      return super.equals(obj);
    }
    Http2ProtocolOptions other = (Http2ProtocolOptions) obj;

    if (hasHpackTableSize() != other.hasHpackTableSize()) return false;
    if (hasHpackTableSize()) {
      if (!getHpackTableSize()
              .equals(other.getHpackTableSize())) return false;
    }
    if (hasMaxConcurrentStreams() != other.hasMaxConcurrentStreams()) return false;
    if (hasMaxConcurrentStreams()) {
      if (!getMaxConcurrentStreams()
              .equals(other.getMaxConcurrentStreams())) return false;
    }
    if (hasInitialStreamWindowSize() != other.hasInitialStreamWindowSize()) return false;
    if (hasInitialStreamWindowSize()) {
      if (!getInitialStreamWindowSize()
              .equals(other.getInitialStreamWindowSize())) return false;
    }
    if (hasInitialConnectionWindowSize() != other.hasInitialConnectionWindowSize()) return false;
    if (hasInitialConnectionWindowSize()) {
      if (!getInitialConnectionWindowSize()
              .equals(other.getInitialConnectionWindowSize())) return false;
    }
    // Booleans have no presence, so their values are compared directly.
    if (getAllowConnect()
            != other.getAllowConnect()) return false;
    if (getAllowMetadata()
            != other.getAllowMetadata()) return false;
    if (hasMaxOutboundFrames() != other.hasMaxOutboundFrames()) return false;
    if (hasMaxOutboundFrames()) {
      if (!getMaxOutboundFrames()
              .equals(other.getMaxOutboundFrames())) return false;
    }
    if (hasMaxOutboundControlFrames() != other.hasMaxOutboundControlFrames()) return false;
    if (hasMaxOutboundControlFrames()) {
      if (!getMaxOutboundControlFrames()
              .equals(other.getMaxOutboundControlFrames())) return false;
    }
    if (hasMaxConsecutiveInboundFrames() != other.hasMaxConsecutiveInboundFrames()) return false;
    if (hasMaxConsecutiveInboundFrames()) {
      if (!getMaxConsecutiveInboundFrames()
              .equals(other.getMaxConsecutiveInboundFrames())) return false;
    }
    if (hasMaxInboundPriorityFramesPerStream() != other.hasMaxInboundPriorityFramesPerStream()) return false;
    if (hasMaxInboundPriorityFramesPerStream()) {
      if (!getMaxInboundPriorityFramesPerStream()
              .equals(other.getMaxInboundPriorityFramesPerStream())) return false;
    }
    if (hasMaxInboundWindowUpdateFramesPerDataFrameSent() != other.hasMaxInboundWindowUpdateFramesPerDataFrameSent()) return false;
    if (hasMaxInboundWindowUpdateFramesPerDataFrameSent()) {
      if (!getMaxInboundWindowUpdateFramesPerDataFrameSent()
              .equals(other.getMaxInboundWindowUpdateFramesPerDataFrameSent())) return false;
    }
    if (getStreamErrorOnInvalidHttpMessaging()
            != other.getStreamErrorOnInvalidHttpMessaging()) return false;
    // The lists are compared element by element in order, so the same pairs in a different order
    // make two messages unequal.
    if (!getCustomSettingsParametersList()
            .equals(other.getCustomSettingsParametersList())) return false;
    // Unknown fields must match too, so two messages parsed from bytes that differ only in
    // undeclared fields are unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  /**
   * Cached in memoizedHashCode, where 0 means not computed, so a hash that happens to come out as
   * 0 is recomputed on each call. The hash starts at 41 and mixes in the descriptor. For each
   * present field it multiplies by 37 and adds the field number, then multiplies by 53 and adds
   * the value hash. Last it multiplies by 29 and adds the unknown-field hash.
   */
  @java.lang.Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasHpackTableSize()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getHpackTableSize().hashCode();
    }
    if (hasMaxConcurrentStreams()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getMaxConcurrentStreams().hashCode();
    }
    if (hasInitialStreamWindowSize()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getInitialStreamWindowSize().hashCode();
    }
    if (hasInitialConnectionWindowSize()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getInitialConnectionWindowSize().hashCode();
    }
    // Booleans are mixed in whatever their value, which matches equals comparing them without any
    // presence check.
    hash = (37 * hash) + 5;
    hash = (53 * hash) + Internal.hashBoolean(
            getAllowConnect());
    hash = (37 * hash) + 6;
    hash = (53 * hash) + Internal.hashBoolean(
            getAllowMetadata());
    if (hasMaxOutboundFrames()) {
      hash = (37 * hash) + 7;
      hash = (53 * hash) + getMaxOutboundFrames().hashCode();
    }
    if (hasMaxOutboundControlFrames()) {
      hash = (37 * hash) + 8;
      hash = (53 * hash) + getMaxOutboundControlFrames().hashCode();
    }
    if (hasMaxConsecutiveInboundFrames()) {
      hash = (37 * hash) + 9;
      hash = (53 * hash) + getMaxConsecutiveInboundFrames().hashCode();
    }
    if (hasMaxInboundPriorityFramesPerStream()) {
      hash = (37 * hash) + 10;
      hash = (53 * hash) + getMaxInboundPriorityFramesPerStream().hashCode();
    }
    if (hasMaxInboundWindowUpdateFramesPerDataFrameSent()) {
      hash = (37 * hash) + 11;
      hash = (53 * hash) + getMaxInboundWindowUpdateFramesPerDataFrameSent().hashCode();
    }
    hash = (37 * hash) + 12;
    hash = (53 * hash) + Internal.hashBoolean(
            getStreamErrorOnInvalidHttpMessaging());
    // The list contributes only when non-empty, so an empty list leaves the hash the same as if
    // the field did not exist.
    if (getCustomSettingsParametersCount() > 0) {
      hash = (37 * hash) + 13;
      hash = (53 * hash) + getCustomSettingsParametersList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Ignores this instance's contents and returns an empty builder.
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, which toBuilder turns into a fresh empty Builder without
   * running a merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Any instance other than the default is copied in through mergeFrom, so the new builder starts
   * with this message's present fields, its list and its unknown fields.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Builder attached to a parent, for use when this message is edited as a nested field of another
   * builder; onChanged in this builder then reaches that parent.
   */
  @Override
  protected Builder newBuilderForType(
          BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of the message. In bitField0_, bits 0x1 to 0x800 mark fields 1 to 12 as
   * set, in number order, and 0x1000 marks that customSettingsParameters_ is a private ArrayList
   * this builder may modify in place.
   */
  public static final class Builder extends
          com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
          io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptionsOrBuilder {
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ProtocolProto.n
              .ensureFieldAccessorsInitialized(
                      Http2ProtocolOptions.class, Http2ProtocolOptions.Builder.class);
    }

    private Builder() {
    }

    private Builder(
            BuilderParent parent) {
      super(parent);
    }
    /**
     * Resets every field to absent. Each nested field builder is disposed so it stops reporting to
     * this builder, and the reference is dropped so the next nested edit starts a fresh one.
     */
    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      hpackTableSize_ = null;
      if (hpackTableSizeBuilder_ != null) {
        hpackTableSizeBuilder_.dispose();
        hpackTableSizeBuilder_ = null;
      }
      maxConcurrentStreams_ = null;
      if (maxConcurrentStreamsBuilder_ != null) {
        maxConcurrentStreamsBuilder_.dispose();
        maxConcurrentStreamsBuilder_ = null;
      }
      initialStreamWindowSize_ = null;
      if (initialStreamWindowSizeBuilder_ != null) {
        initialStreamWindowSizeBuilder_.dispose();
        initialStreamWindowSizeBuilder_ = null;
      }
      initialConnectionWindowSize_ = null;
      if (initialConnectionWindowSizeBuilder_ != null) {
        initialConnectionWindowSizeBuilder_.dispose();
        initialConnectionWindowSizeBuilder_ = null;
      }
      // Booleans need no disposal; resetting them and bitField0_ is enough for buildPartial to
      // leave them false.
      allowConnect_ = false;

      allowMetadata_ = false;

      maxOutboundFrames_ = null;
      if (maxOutboundFramesBuilder_ != null) {
        maxOutboundFramesBuilder_.dispose();
        maxOutboundFramesBuilder_ = null;
      }
      maxOutboundControlFrames_ = null;
      if (maxOutboundControlFramesBuilder_ != null) {
        maxOutboundControlFramesBuilder_.dispose();
        maxOutboundControlFramesBuilder_ = null;
      }
      maxConsecutiveInboundFrames_ = null;
      if (maxConsecutiveInboundFramesBuilder_ != null) {
        maxConsecutiveInboundFramesBuilder_.dispose();
        maxConsecutiveInboundFramesBuilder_ = null;
      }
      maxInboundPriorityFramesPerStream_ = null;
      if (maxInboundPriorityFramesPerStreamBuilder_ != null) {
        maxInboundPriorityFramesPerStreamBuilder_.dispose();
        maxInboundPriorityFramesPerStreamBuilder_ = null;
      }
      maxInboundWindowUpdateFramesPerDataFrameSent_ = null;
      if (maxInboundWindowUpdateFramesPerDataFrameSentBuilder_ != null) {
        maxInboundWindowUpdateFramesPerDataFrameSentBuilder_.dispose();
        maxInboundWindowUpdateFramesPerDataFrameSentBuilder_ = null;
      }
      streamErrorOnInvalidHttpMessaging_ = false;

      // While a repeated field builder is in use the list field stays null, because that builder
      // holds the elements, so the builder is cleared in place rather than replaced.
      if (customSettingsParametersBuilder_ == null) {
        customSettingsParameters_ = Collections.emptyList();
      } else {
        customSettingsParameters_ = null;
        customSettingsParametersBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00001000);
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
      return ProtocolProto.m;
    }

    @Override
    public Http2ProtocolOptions getDefaultInstanceForType() {
      return io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptions.getDefaultInstance();
    }

    /**
     * isInitialized on the result always returns true for this type, so this never throws here and
     * returns the same message buildPartial would.
     */
    @Override
    public Http2ProtocolOptions build() {
      io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptions result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * The list is handed over first because that step clears bit 0x1000. Only after that does
     * bitField0_ != 0 mean some singular field was set, and the copy is skipped when none were.
     * onBuilt then marks the builder clean, so a later change notifies its parent again.
     */
    @Override
    public io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptions buildPartial() {
      io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptions result = new io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptions(this);
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) {
        buildPartialFields(result);
      }
      onBuilt();
      return result;
    }

    // Hands the custom settings list to the message, freezing it first if the builder owns a mutable copy.
    private void buildPartialRepeatedFields(Http2ProtocolOptions result) {
      if (customSettingsParametersBuilder_ == null) {
        // When the builder owns a mutable ArrayList, the list is wrapped and the ownership bit
        // cleared, so a later add copies into a new list instead of changing the list the built
        // message now holds.
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
          customSettingsParameters_ = Collections.unmodifiableList(customSettingsParameters_);
          bitField0_ = (bitField0_ & ~0x00001000);
        }
        result.customSettingsParameters_ = customSettingsParameters_;
      } else {
        // A repeated field builder produces the list from its own built elements.
        result.customSettingsParameters_ = customSettingsParametersBuilder_.build();
      }
    }

    // Copies only the singular fields whose bit is set in this builder.
    private void buildPartialFields(Http2ProtocolOptions result) {
      // Fields whose bit is clear keep the message's default of null or false, which is how
      // absence carries over into the built message.
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        // When a nested field builder exists it holds the value and the plain field is null, so
        // the value must be built from the nested builder instead.
        if (hpackTableSizeBuilder_ == null) {
          result.hpackTableSize_ = hpackTableSize_;
        } else {
          result.hpackTableSize_ = hpackTableSizeBuilder_.build();
        }
      }
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        if (maxConcurrentStreamsBuilder_ == null) {
          result.maxConcurrentStreams_ = maxConcurrentStreams_;
        } else {
          result.maxConcurrentStreams_ = maxConcurrentStreamsBuilder_.build();
        }
      }
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        if (initialStreamWindowSizeBuilder_ == null) {
          result.initialStreamWindowSize_ = initialStreamWindowSize_;
        } else {
          result.initialStreamWindowSize_ = initialStreamWindowSizeBuilder_.build();
        }
      }
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        if (initialConnectionWindowSizeBuilder_ == null) {
          result.initialConnectionWindowSize_ = initialConnectionWindowSize_;
        } else {
          result.initialConnectionWindowSize_ = initialConnectionWindowSizeBuilder_.build();
        }
      }
      // Booleans are copied only when their bit is set; if it is clear, the message keeps false.
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        result.allowConnect_ = allowConnect_;
      }
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        result.allowMetadata_ = allowMetadata_;
      }
      if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        if (maxOutboundFramesBuilder_ == null) {
          result.maxOutboundFrames_ = maxOutboundFrames_;
        } else {
          result.maxOutboundFrames_ = maxOutboundFramesBuilder_.build();
        }
      }
      if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
        if (maxOutboundControlFramesBuilder_ == null) {
          result.maxOutboundControlFrames_ = maxOutboundControlFrames_;
        } else {
          result.maxOutboundControlFrames_ = maxOutboundControlFramesBuilder_.build();
        }
      }
      if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
        if (maxConsecutiveInboundFramesBuilder_ == null) {
          result.maxConsecutiveInboundFrames_ = maxConsecutiveInboundFrames_;
        } else {
          result.maxConsecutiveInboundFrames_ = maxConsecutiveInboundFramesBuilder_.build();
        }
      }
      if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
        if (maxInboundPriorityFramesPerStreamBuilder_ == null) {
          result.maxInboundPriorityFramesPerStream_ = maxInboundPriorityFramesPerStream_;
        } else {
          result.maxInboundPriorityFramesPerStream_ = maxInboundPriorityFramesPerStreamBuilder_.build();
        }
      }
      if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
        if (maxInboundWindowUpdateFramesPerDataFrameSentBuilder_ == null) {
          result.maxInboundWindowUpdateFramesPerDataFrameSent_ = maxInboundWindowUpdateFramesPerDataFrameSent_;
        } else {
          result.maxInboundWindowUpdateFramesPerDataFrameSent_ = maxInboundWindowUpdateFramesPerDataFrameSentBuilder_.build();
        }
      }
      if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
        result.streamErrorOnInvalidHttpMessaging_ = streamErrorOnInvalidHttpMessaging_;
      }
    }

    /**
     * A message of the same type takes the typed path below. Any other Message goes to the
     * reflective merge in the superclass, which works field by field through the descriptor.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptions) {
        return mergeFrom((io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptions)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merging the default instance is a no-op that returns at once, skipping even onChanged.
     * Present wrapper fields are merged into this builder's values. Booleans are copied only when
     * true, so a merge can never reset a true flag to false. List elements are appended after the
     * existing ones, so merging the same message twice doubles the list.
     */
    public Builder mergeFrom(io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptions other) {
      if (other == io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptions.getDefaultInstance()) return this;
      if (other.hasHpackTableSize()) {
        mergeHpackTableSize(other.getHpackTableSize());
      }
      if (other.hasMaxConcurrentStreams()) {
        mergeMaxConcurrentStreams(other.getMaxConcurrentStreams());
      }
      if (other.hasInitialStreamWindowSize()) {
        mergeInitialStreamWindowSize(other.getInitialStreamWindowSize());
      }
      if (other.hasInitialConnectionWindowSize()) {
        mergeInitialConnectionWindowSize(other.getInitialConnectionWindowSize());
      }
      if (other.getAllowConnect() != false) {
        setAllowConnect(other.getAllowConnect());
      }
      if (other.getAllowMetadata() != false) {
        setAllowMetadata(other.getAllowMetadata());
      }
      if (other.hasMaxOutboundFrames()) {
        mergeMaxOutboundFrames(other.getMaxOutboundFrames());
      }
      if (other.hasMaxOutboundControlFrames()) {
        mergeMaxOutboundControlFrames(other.getMaxOutboundControlFrames());
      }
      if (other.hasMaxConsecutiveInboundFrames()) {
        mergeMaxConsecutiveInboundFrames(other.getMaxConsecutiveInboundFrames());
      }
      if (other.hasMaxInboundPriorityFramesPerStream()) {
        mergeMaxInboundPriorityFramesPerStream(other.getMaxInboundPriorityFramesPerStream());
      }
      if (other.hasMaxInboundWindowUpdateFramesPerDataFrameSent()) {
        mergeMaxInboundWindowUpdateFramesPerDataFrameSent(other.getMaxInboundWindowUpdateFramesPerDataFrameSent());
      }
      if (other.getStreamErrorOnInvalidHttpMessaging() != false) {
        setStreamErrorOnInvalidHttpMessaging(other.getStreamErrorOnInvalidHttpMessaging());
      }
      // Without a repeated field builder, an empty local list adopts other's list by reference and
      // clears the ownership bit, so the first later add copies it. A non-empty local list is made
      // private first and then extended. Example: a local list of 1 merged with other's list of 2
      // becomes a private ArrayList of 3.
      if (customSettingsParametersBuilder_ == null) {
        if (!other.customSettingsParameters_.isEmpty()) {
          if (customSettingsParameters_.isEmpty()) {
            customSettingsParameters_ = other.customSettingsParameters_;
            bitField0_ = (bitField0_ & ~0x00001000);
          } else {
            ensureCustomSettingsParametersIsMutable();
            customSettingsParameters_.addAll(other.customSettingsParameters_);
          }
          onChanged();
        }
      } else {
        // With a repeated field builder that is still empty, that builder is discarded and other's
        // list adopted the same way. A new builder is created only when the library flag
        // alwaysUseFieldBuilders asks for one; otherwise the list field holds the elements again.
        if (!other.customSettingsParameters_.isEmpty()) {
          if (customSettingsParametersBuilder_.isEmpty()) {
            customSettingsParametersBuilder_.dispose();
            customSettingsParametersBuilder_ = null;
            customSettingsParameters_ = other.customSettingsParameters_;
            bitField0_ = (bitField0_ & ~0x00001000);
            customSettingsParametersBuilder_ = 
                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                            getCustomSettingsParametersFieldBuilder() : null;
          } else {
            // A non-empty repeated field builder appends other's elements after its own.
            customSettingsParametersBuilder_.addAllMessages(other.customSettingsParameters_);
          }
        }
      }
      // Unknown fields are merged as well, so undeclared fields from other carry over into the
      // built message.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    /**
     * No field is required, so a builder is always complete, whatever has been set.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Reads one tag after another until end of input (tag 0) or until parseUnknownField refuses a
     * tag, such as an end-group tag. Each tag is the field number times 8 plus the wire type: 10
     * is field 1 length-delimited, 40 is field 5 varint, 106 is field 13 length-delimited. Wrapper
     * fields are parsed into their nested field builders, so a field that appears twice merges its
     * second occurrence into the first.
     */
    @Override
    public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The default case comes before the numbered cases, but Java matches by value, so it
            // still handles only tags not listed below. Those fields are kept as unknown fields
            // for writeTo.
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; 
              }
              break;
            }
            case 10: {
              input.readMessage(
                      getHpackTableSizeFieldBuilder().getBuilder(),
                      extensionRegistry);
              // The bit is set after the read, so the field counts as present even if its encoded
              // body was empty.
              bitField0_ |= 0x00000001;
              break;
            } 
            case 18: {
              input.readMessage(
                      getMaxConcurrentStreamsFieldBuilder().getBuilder(),
                      extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } 
            case 26: {
              input.readMessage(
                      getInitialStreamWindowSizeFieldBuilder().getBuilder(),
                      extensionRegistry);
              bitField0_ |= 0x00000004;
              break;
            } 
            case 34: {
              input.readMessage(
                      getInitialConnectionWindowSizeFieldBuilder().getBuilder(),
                      extensionRegistry);
              bitField0_ |= 0x00000008;
              break;
            } 
            // A repeated boolean tag simply overwrites, so the last occurrence in the input wins.
            case 40: {

              allowConnect_ = input.readBool();
              bitField0_ |= 0x00000010;
              break;
            } 
            case 48: {

              allowMetadata_ = input.readBool();
              bitField0_ |= 0x00000020;
              break;
            } 
            case 58: {
              input.readMessage(
                      getMaxOutboundFramesFieldBuilder().getBuilder(),
                      extensionRegistry);
              bitField0_ |= 0x00000040;
              break;
            } 
            case 66: {
              input.readMessage(
                      getMaxOutboundControlFramesFieldBuilder().getBuilder(),
                      extensionRegistry);
              bitField0_ |= 0x00000080;
              break;
            } 
            case 74: {
              input.readMessage(
                      getMaxConsecutiveInboundFramesFieldBuilder().getBuilder(),
                      extensionRegistry);
              bitField0_ |= 0x00000100;
              break;
            } 
            case 82: {
              input.readMessage(
                      getMaxInboundPriorityFramesPerStreamFieldBuilder().getBuilder(),
                      extensionRegistry);
              bitField0_ |= 0x00000200;
              break;
            } 
            case 90: {
              input.readMessage(
                      getMaxInboundWindowUpdateFramesPerDataFrameSentFieldBuilder().getBuilder(),
                      extensionRegistry);
              bitField0_ |= 0x00000400;
              break;
            } 
            case 96: {

              streamErrorOnInvalidHttpMessaging_ = input.readBool();
              bitField0_ |= 0x00000800;
              break;
            } 
            // Each element is parsed as a whole SettingsParameter and appended in input order to
            // whichever holder of the list is active.
            case 106: {
              SettingsParameter m =
                      input.readMessage(
                              SettingsParameter.parser(),
                              extensionRegistry);
              if (customSettingsParametersBuilder_ == null) {
                // The list may still be the shared empty list or one adopted from another message,
                // so it is made private before the add.
                ensureCustomSettingsParametersIsMutable();
                customSettingsParameters_.add(m);
              } else {
                customSettingsParametersBuilder_.addMessage(m);
              }
              break;
            }
          } 
        } 
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // unwrapIOException rethrows the underlying IOException when the protocol error only
        // wrapped one, so callers see the original I/O failure.
        throw e.unwrapIOException();
      } finally {
        // onChanged runs even when parsing fails, so a parent builder still learns of the fields
        // merged before the error.
        onChanged();
      } 
      return this;
    }
    /**
     * Starts at 0 with every field absent; see the class comment for the meaning of each bit.
     */
    private int bitField0_;

    /**
     * At most one of hpackTableSize_ and hpackTableSizeBuilder_ holds the value. Once the field
     * builder exists the plain field is null, and every read and write goes through the nested
     * builder.
     */
    private UInt32Value hpackTableSize_;
    private com.google.protobuf.SingleFieldBuilderV3<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> hpackTableSizeBuilder_;

    /**
     * Reads from whichever holder is active and falls back to the default instance when neither
     * holds a value.
     */
    public UInt32Value getHpackTableSize() {
      if (hpackTableSizeBuilder_ == null) {
        return hpackTableSize_ == null ? UInt32Value.getDefaultInstance() : hpackTableSize_;
      } else {
        return hpackTableSizeBuilder_.getMessage();
      }
    }

    /**
     * If the field is already set to a non-default value, the incoming value is merged into it
     * through a nested builder; otherwise the reference is stored as it is. Example: an unset
     * field merged with value v stores v itself, while a field holding 5 merged with a value
     * holding 7 ends at 7 through the nested builder. Either way the bit is set.
     */
    public Builder mergeHpackTableSize(UInt32Value value) {
      if (hpackTableSizeBuilder_ == null) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
                hpackTableSize_ != null &&
                hpackTableSize_ != UInt32Value.getDefaultInstance()) {
          getHpackTableSizeBuilder().mergeFrom(value);
        } else {
          hpackTableSize_ = value;
        }
      } else {
        hpackTableSizeBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    /**
     * Marks the field present before handing out the builder, so even an untouched builder makes
     * buildPartial emit the field, holding zero if nothing else is set.
     */
    public UInt32Value.Builder getHpackTableSizeBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      return getHpackTableSizeFieldBuilder().getBuilder();
    }

    /**
     * Created on first use and seeded with the current value. getHpackTableSize must run before
     * the plain field is nulled, or the seed would be lost. isClean tells the new builder whether
     * change notifications are needed yet.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
    getHpackTableSizeFieldBuilder() {
      if (hpackTableSizeBuilder_ == null) {
        hpackTableSizeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                getHpackTableSize(),
                getParentForChildren(),
                isClean());
        hpackTableSize_ = null;
      }
      return hpackTableSizeBuilder_;
    }

    /**
     * Same two-holder rule as hpackTableSize, under bit 0x2.
     */
    private UInt32Value maxConcurrentStreams_;
    private com.google.protobuf.SingleFieldBuilderV3<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> maxConcurrentStreamsBuilder_;

    public UInt32Value getMaxConcurrentStreams() {
      if (maxConcurrentStreamsBuilder_ == null) {
        return maxConcurrentStreams_ == null ? UInt32Value.getDefaultInstance() : maxConcurrentStreams_;
      } else {
        return maxConcurrentStreamsBuilder_.getMessage();
      }
    }

    /**
     * Same merge-or-replace logic as mergeHpackTableSize: the merge goes through a nested builder
     * only when bit 0x2 is set and the current value is neither null nor the shared default.
     */
    public Builder mergeMaxConcurrentStreams(UInt32Value value) {
      if (maxConcurrentStreamsBuilder_ == null) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
                maxConcurrentStreams_ != null &&
                maxConcurrentStreams_ != UInt32Value.getDefaultInstance()) {
          getMaxConcurrentStreamsBuilder().mergeFrom(value);
        } else {
          maxConcurrentStreams_ = value;
        }
      } else {
        maxConcurrentStreamsBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    /**
     * Setting bit 0x2 before returning makes the field present even if the caller changes nothing.
     */
    public UInt32Value.Builder getMaxConcurrentStreamsBuilder() {
      bitField0_ |= 0x00000002;
      onChanged();
      return getMaxConcurrentStreamsFieldBuilder().getBuilder();
    }

    /**
     * Seeds the field builder with the current value before nulling the plain field, leaving a
     * single holder.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
    getMaxConcurrentStreamsFieldBuilder() {
      if (maxConcurrentStreamsBuilder_ == null) {
        maxConcurrentStreamsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                getMaxConcurrentStreams(),
                getParentForChildren(),
                isClean());
        maxConcurrentStreams_ = null;
      }
      return maxConcurrentStreamsBuilder_;
    }

    /**
     * Same two-holder rule, under bit 0x4.
     */
    private UInt32Value initialStreamWindowSize_;
    private com.google.protobuf.SingleFieldBuilderV3<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> initialStreamWindowSizeBuilder_;

    public UInt32Value getInitialStreamWindowSize() {
      if (initialStreamWindowSizeBuilder_ == null) {
        return initialStreamWindowSize_ == null ? UInt32Value.getDefaultInstance() : initialStreamWindowSize_;
      } else {
        return initialStreamWindowSizeBuilder_.getMessage();
      }
    }

    /**
     * Merge-or-replace as for the other wrapper fields, keyed on bit 0x4.
     */
    public Builder mergeInitialStreamWindowSize(UInt32Value value) {
      if (initialStreamWindowSizeBuilder_ == null) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
                initialStreamWindowSize_ != null &&
                initialStreamWindowSize_ != UInt32Value.getDefaultInstance()) {
          getInitialStreamWindowSizeBuilder().mergeFrom(value);
        } else {
          initialStreamWindowSize_ = value;
        }
      } else {
        initialStreamWindowSizeBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }

    /**
     * Marks field 3 present, then returns the nested builder.
     */
    public UInt32Value.Builder getInitialStreamWindowSizeBuilder() {
      bitField0_ |= 0x00000004;
      onChanged();
      return getInitialStreamWindowSizeFieldBuilder().getBuilder();
    }

    /**
     * The read of the current value must come before the plain field is cleared.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
    getInitialStreamWindowSizeFieldBuilder() {
      if (initialStreamWindowSizeBuilder_ == null) {
        initialStreamWindowSizeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                getInitialStreamWindowSize(),
                getParentForChildren(),
                isClean());
        initialStreamWindowSize_ = null;
      }
      return initialStreamWindowSizeBuilder_;
    }

    /**
     * Same two-holder rule, under bit 0x8.
     */
    private UInt32Value initialConnectionWindowSize_;
    private com.google.protobuf.SingleFieldBuilderV3<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> initialConnectionWindowSizeBuilder_;

    public UInt32Value getInitialConnectionWindowSize() {
      if (initialConnectionWindowSizeBuilder_ == null) {
        return initialConnectionWindowSize_ == null ? UInt32Value.getDefaultInstance() : initialConnectionWindowSize_;
      } else {
        return initialConnectionWindowSizeBuilder_.getMessage();
      }
    }

    /**
     * Merge-or-replace keyed on bit 0x8; merging into the shared default instance is avoided by
     * storing the new reference instead.
     */
    public Builder mergeInitialConnectionWindowSize(UInt32Value value) {
      if (initialConnectionWindowSizeBuilder_ == null) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
                initialConnectionWindowSize_ != null &&
                initialConnectionWindowSize_ != UInt32Value.getDefaultInstance()) {
          getInitialConnectionWindowSizeBuilder().mergeFrom(value);
        } else {
          initialConnectionWindowSize_ = value;
        }
      } else {
        initialConnectionWindowSizeBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }

    /**
     * Marks field 4 present, then returns the nested builder.
     */
    public UInt32Value.Builder getInitialConnectionWindowSizeBuilder() {
      bitField0_ |= 0x00000008;
      onChanged();
      return getInitialConnectionWindowSizeFieldBuilder().getBuilder();
    }

    /**
     * Seeds from the current value, then clears the plain field so the nested builder is the only
     * holder.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
    getInitialConnectionWindowSizeFieldBuilder() {
      if (initialConnectionWindowSizeBuilder_ == null) {
        initialConnectionWindowSizeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                getInitialConnectionWindowSize(),
                getParentForChildren(),
                isClean());
        initialConnectionWindowSize_ = null;
      }
      return initialConnectionWindowSizeBuilder_;
    }

    /**
     * Has no presence of its own. Bit 0x10 only decides whether buildPartial copies this value
     * into the message.
     */
    private boolean allowConnect_ ;

    /**
     * Setting false still sets bit 0x10, but the built message treats false as absent, so writeTo
     * does not write it.
     */
    public Builder setAllowConnect(boolean value) {

      allowConnect_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }

    /**
     * Copied into the message only when bit 0x20 is set.
     */
    private boolean allowMetadata_ ;

    /**
     * Setting false still sets bit 0x20, and the built message then holds false, the same as
     * unset.
     */
    public Builder setAllowMetadata(boolean value) {

      allowMetadata_ = value;
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }

    /**
     * Same two-holder rule, under bit 0x40.
     */
    private UInt32Value maxOutboundFrames_;
    private com.google.protobuf.SingleFieldBuilderV3<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> maxOutboundFramesBuilder_;

    public UInt32Value getMaxOutboundFrames() {
      if (maxOutboundFramesBuilder_ == null) {
        return maxOutboundFrames_ == null ? UInt32Value.getDefaultInstance() : maxOutboundFrames_;
      } else {
        return maxOutboundFramesBuilder_.getMessage();
      }
    }

    /**
     * Merge-or-replace keyed on bit 0x40.
     */
    public Builder mergeMaxOutboundFrames(UInt32Value value) {
      if (maxOutboundFramesBuilder_ == null) {
        if (((bitField0_ & 0x00000040) == 0x00000040) &&
                maxOutboundFrames_ != null &&
                maxOutboundFrames_ != UInt32Value.getDefaultInstance()) {
          getMaxOutboundFramesBuilder().mergeFrom(value);
        } else {
          maxOutboundFrames_ = value;
        }
      } else {
        maxOutboundFramesBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000040;
      onChanged();
      return this;
    }

    /**
     * Marks field 7 present, then returns the nested builder.
     */
    public UInt32Value.Builder getMaxOutboundFramesBuilder() {
      bitField0_ |= 0x00000040;
      onChanged();
      return getMaxOutboundFramesFieldBuilder().getBuilder();
    }

    /**
     * Seeds from the current value, then clears the plain field.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
    getMaxOutboundFramesFieldBuilder() {
      if (maxOutboundFramesBuilder_ == null) {
        maxOutboundFramesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                getMaxOutboundFrames(),
                getParentForChildren(),
                isClean());
        maxOutboundFrames_ = null;
      }
      return maxOutboundFramesBuilder_;
    }

    /**
     * Same two-holder rule, under bit 0x80.
     */
    private UInt32Value maxOutboundControlFrames_;
    private com.google.protobuf.SingleFieldBuilderV3<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> maxOutboundControlFramesBuilder_;

    public UInt32Value getMaxOutboundControlFrames() {
      if (maxOutboundControlFramesBuilder_ == null) {
        return maxOutboundControlFrames_ == null ? UInt32Value.getDefaultInstance() : maxOutboundControlFrames_;
      } else {
        return maxOutboundControlFramesBuilder_.getMessage();
      }
    }

    /**
     * Merge-or-replace keyed on bit 0x80.
     */
    public Builder mergeMaxOutboundControlFrames(UInt32Value value) {
      if (maxOutboundControlFramesBuilder_ == null) {
        if (((bitField0_ & 0x00000080) == 0x00000080) &&
                maxOutboundControlFrames_ != null &&
                maxOutboundControlFrames_ != UInt32Value.getDefaultInstance()) {
          getMaxOutboundControlFramesBuilder().mergeFrom(value);
        } else {
          maxOutboundControlFrames_ = value;
        }
      } else {
        maxOutboundControlFramesBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000080;
      onChanged();
      return this;
    }

    /**
     * Marks field 8 present, then returns the nested builder.
     */
    public UInt32Value.Builder getMaxOutboundControlFramesBuilder() {
      bitField0_ |= 0x00000080;
      onChanged();
      return getMaxOutboundControlFramesFieldBuilder().getBuilder();
    }

    /**
     * Seeds from the current value, then clears the plain field.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
    getMaxOutboundControlFramesFieldBuilder() {
      if (maxOutboundControlFramesBuilder_ == null) {
        maxOutboundControlFramesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                getMaxOutboundControlFrames(),
                getParentForChildren(),
                isClean());
        maxOutboundControlFrames_ = null;
      }
      return maxOutboundControlFramesBuilder_;
    }

    /**
     * Same two-holder rule, under bit 0x100.
     */
    private UInt32Value maxConsecutiveInboundFrames_;
    private com.google.protobuf.SingleFieldBuilderV3<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> maxConsecutiveInboundFramesBuilder_;

    public UInt32Value getMaxConsecutiveInboundFrames() {
      if (maxConsecutiveInboundFramesBuilder_ == null) {
        return maxConsecutiveInboundFrames_ == null ? UInt32Value.getDefaultInstance() : maxConsecutiveInboundFrames_;
      } else {
        return maxConsecutiveInboundFramesBuilder_.getMessage();
      }
    }

    /**
     * Merge-or-replace keyed on bit 0x100.
     */
    public Builder mergeMaxConsecutiveInboundFrames(UInt32Value value) {
      if (maxConsecutiveInboundFramesBuilder_ == null) {
        if (((bitField0_ & 0x00000100) == 0x00000100) &&
                maxConsecutiveInboundFrames_ != null &&
                maxConsecutiveInboundFrames_ != UInt32Value.getDefaultInstance()) {
          getMaxConsecutiveInboundFramesBuilder().mergeFrom(value);
        } else {
          maxConsecutiveInboundFrames_ = value;
        }
      } else {
        maxConsecutiveInboundFramesBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000100;
      onChanged();
      return this;
    }

    /**
     * Marks field 9 present, then returns the nested builder.
     */
    public UInt32Value.Builder getMaxConsecutiveInboundFramesBuilder() {
      bitField0_ |= 0x00000100;
      onChanged();
      return getMaxConsecutiveInboundFramesFieldBuilder().getBuilder();
    }

    /**
     * Seeds from the current value, then clears the plain field.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
    getMaxConsecutiveInboundFramesFieldBuilder() {
      if (maxConsecutiveInboundFramesBuilder_ == null) {
        maxConsecutiveInboundFramesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                getMaxConsecutiveInboundFrames(),
                getParentForChildren(),
                isClean());
        maxConsecutiveInboundFrames_ = null;
      }
      return maxConsecutiveInboundFramesBuilder_;
    }

    /**
     * Same two-holder rule, under bit 0x200.
     */
    private UInt32Value maxInboundPriorityFramesPerStream_;
    private com.google.protobuf.SingleFieldBuilderV3<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> maxInboundPriorityFramesPerStreamBuilder_;

    public UInt32Value getMaxInboundPriorityFramesPerStream() {
      if (maxInboundPriorityFramesPerStreamBuilder_ == null) {
        return maxInboundPriorityFramesPerStream_ == null ? UInt32Value.getDefaultInstance() : maxInboundPriorityFramesPerStream_;
      } else {
        return maxInboundPriorityFramesPerStreamBuilder_.getMessage();
      }
    }

    /**
     * Merge-or-replace keyed on bit 0x200.
     */
    public Builder mergeMaxInboundPriorityFramesPerStream(UInt32Value value) {
      if (maxInboundPriorityFramesPerStreamBuilder_ == null) {
        if (((bitField0_ & 0x00000200) == 0x00000200) &&
                maxInboundPriorityFramesPerStream_ != null &&
                maxInboundPriorityFramesPerStream_ != UInt32Value.getDefaultInstance()) {
          getMaxInboundPriorityFramesPerStreamBuilder().mergeFrom(value);
        } else {
          maxInboundPriorityFramesPerStream_ = value;
        }
      } else {
        maxInboundPriorityFramesPerStreamBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000200;
      onChanged();
      return this;
    }

    /**
     * Marks field 10 present, then returns the nested builder.
     */
    public UInt32Value.Builder getMaxInboundPriorityFramesPerStreamBuilder() {
      bitField0_ |= 0x00000200;
      onChanged();
      return getMaxInboundPriorityFramesPerStreamFieldBuilder().getBuilder();
    }

    /**
     * Seeds from the current value, then clears the plain field.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
    getMaxInboundPriorityFramesPerStreamFieldBuilder() {
      if (maxInboundPriorityFramesPerStreamBuilder_ == null) {
        maxInboundPriorityFramesPerStreamBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                getMaxInboundPriorityFramesPerStream(),
                getParentForChildren(),
                isClean());
        maxInboundPriorityFramesPerStream_ = null;
      }
      return maxInboundPriorityFramesPerStreamBuilder_;
    }

    /**
     * Same two-holder rule, under bit 0x400.
     */
    private UInt32Value maxInboundWindowUpdateFramesPerDataFrameSent_;
    private com.google.protobuf.SingleFieldBuilderV3<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> maxInboundWindowUpdateFramesPerDataFrameSentBuilder_;

    public UInt32Value getMaxInboundWindowUpdateFramesPerDataFrameSent() {
      if (maxInboundWindowUpdateFramesPerDataFrameSentBuilder_ == null) {
        return maxInboundWindowUpdateFramesPerDataFrameSent_ == null ? UInt32Value.getDefaultInstance() : maxInboundWindowUpdateFramesPerDataFrameSent_;
      } else {
        return maxInboundWindowUpdateFramesPerDataFrameSentBuilder_.getMessage();
      }
    }

    /**
     * Merge-or-replace keyed on bit 0x400.
     */
    public Builder mergeMaxInboundWindowUpdateFramesPerDataFrameSent(UInt32Value value) {
      if (maxInboundWindowUpdateFramesPerDataFrameSentBuilder_ == null) {
        if (((bitField0_ & 0x00000400) == 0x00000400) &&
                maxInboundWindowUpdateFramesPerDataFrameSent_ != null &&
                maxInboundWindowUpdateFramesPerDataFrameSent_ != UInt32Value.getDefaultInstance()) {
          getMaxInboundWindowUpdateFramesPerDataFrameSentBuilder().mergeFrom(value);
        } else {
          maxInboundWindowUpdateFramesPerDataFrameSent_ = value;
        }
      } else {
        maxInboundWindowUpdateFramesPerDataFrameSentBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000400;
      onChanged();
      return this;
    }

    /**
     * Marks field 11 present, then returns the nested builder.
     */
    public UInt32Value.Builder getMaxInboundWindowUpdateFramesPerDataFrameSentBuilder() {
      bitField0_ |= 0x00000400;
      onChanged();
      return getMaxInboundWindowUpdateFramesPerDataFrameSentFieldBuilder().getBuilder();
    }

    /**
     * Seeds from the current value, then clears the plain field.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
    getMaxInboundWindowUpdateFramesPerDataFrameSentFieldBuilder() {
      if (maxInboundWindowUpdateFramesPerDataFrameSentBuilder_ == null) {
        maxInboundWindowUpdateFramesPerDataFrameSentBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                getMaxInboundWindowUpdateFramesPerDataFrameSent(),
                getParentForChildren(),
                isClean());
        maxInboundWindowUpdateFramesPerDataFrameSent_ = null;
      }
      return maxInboundWindowUpdateFramesPerDataFrameSentBuilder_;
    }

    /**
     * Copied into the message only when bit 0x800 is set.
     */
    private boolean streamErrorOnInvalidHttpMessaging_ ;

    /**
     * Setting false still sets bit 0x800, but false is never written, so the flag only has effect
     * when true.
     */
    public Builder setStreamErrorOnInvalidHttpMessaging(boolean value) {

      streamErrorOnInvalidHttpMessaging_ = value;
      bitField0_ |= 0x00000800;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared empty list. While bit 0x1000 is clear the builder does not own this
     * list and must copy it before any add.
     */
    private List<SettingsParameter> customSettingsParameters_ =
            Collections.emptyList();
    /**
     * Copy-on-write guard: with bit 0x1000 clear, the list may be the shared empty list or one
     * adopted from another message, so it is copied into a new ArrayList before the first change.
     * Example: after adopting a 2-element list, the first add copies those 2, sets the bit and
     * appends, while the source message's list stays at 2.
     */
    private void ensureCustomSettingsParametersIsMutable() {
      if (!((bitField0_ & 0x00001000) == 0x00001000)) {
        customSettingsParameters_ = new ArrayList<SettingsParameter>(customSettingsParameters_);
        bitField0_ |= 0x00001000;
      }
    }

    /**
     * When non-null it holds the elements and customSettingsParameters_ is null.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
            SettingsParameter, SettingsParameter.Builder, SettingsParameterOrBuilder> customSettingsParametersBuilder_;

    /**
     * Created on first use from the current list. The builder is told whether this builder already
     * owns the list, so it knows whether it may change it in place or must copy it first. The
     * plain list is then nulled, leaving one holder.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
            SettingsParameter, SettingsParameter.Builder, SettingsParameterOrBuilder>
    getCustomSettingsParametersFieldBuilder() {
      if (customSettingsParametersBuilder_ == null) {
        customSettingsParametersBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                SettingsParameter, SettingsParameter.Builder, SettingsParameterOrBuilder>(
                customSettingsParameters_,
                ((bitField0_ & 0x00001000) == 0x00001000),
                getParentForChildren(),
                isClean());
        customSettingsParameters_ = null;
      }
      return customSettingsParametersBuilder_;
    }
    /**
     * Overridden only to narrow the return type to this Builder; the superclass does the work.
     */
    @Override
    public final Builder setUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    /**
     * Also reached from mergeFrom(other); the superclass combines the sets.
     */
    @Override
    public final Builder mergeUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  /**
   * Shared empty message returned for unset references and compared by identity in toBuilder and
   * mergeFrom.
   */
  private static final Http2ProtocolOptions DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Http2ProtocolOptions();
  }

  public static io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses by merging into a fresh builder. On any failure, the fields read so far are built
   * partially and attached to the thrown InvalidProtocolBufferException, so a caller can inspect
   * them.
   */
  private static final com.google.protobuf.Parser<Http2ProtocolOptions>
          PARSER = new com.google.protobuf.AbstractParser<Http2ProtocolOptions>() {
    @Override
    public Http2ProtocolOptions parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      Http2ProtocolOptions.Builder builder = Http2ProtocolOptions.newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // An uninitialized-message error is reported as a protocol error carrying the partial
        // message.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Plain I/O errors are wrapped as well, so this parser only throws
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      // Reached only when mergeFrom finished without error. buildPartial skips the initialization
      // check, which loses nothing here because no field is required.
      return builder.buildPartial();
    }
  };

  @Override
  public com.google.protobuf.Parser<Http2ProtocolOptions> getParserForType() {
    return PARSER;
  }

  @Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptions getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Nested message with two optional UInt32Value fields, identifier as field 1 and value as field
   * 2. Each element of the outer list is one of these. It follows the outer message's rules: null
   * means absent, size and hash are cached, and buildPartial copies only the fields whose bits are
   * set.
   */
  public static final class SettingsParameter extends GeneratedMessageV3 implements SettingsParameterOrBuilder {
    private static final long serialVersionUID = 0L;
    private SettingsParameter(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * All fields stay null, which is the absent state for both wrapper fields.
     */
    private SettingsParameter() {
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
            UnusedPrivateParameter unused) {
      return new SettingsParameter();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      // Static descriptor, mixed into hashCode as in the outer message.
      return ProtocolProto.o;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      // Bound to this class and its Builder on first use.
      return ProtocolProto.p
              .ensureFieldAccessorsInitialized(
                      SettingsParameter.class, SettingsParameter.Builder.class);
    }

    /**
     * Null means absent; hasIdentifier tells an absent field apart from a present zero.
     */
    private UInt32Value identifier_;

    public boolean hasIdentifier() {
      return identifier_ != null;
    }

    public UInt32Value getIdentifier() {
      return identifier_ == null ? UInt32Value.getDefaultInstance() : identifier_;
    }

    /**
     * Same null-means-absent rule for field 2.
     */
    private UInt32Value value_;

    public boolean hasValue() {
      return value_ != null;
    }

    public UInt32Value getValue() {
      return value_ == null ? UInt32Value.getDefaultInstance() : value_;
    }

    /**
     * Tri-state cache as in the outer message. With no required fields, the first call stores 1.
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
     * Writes field 1, then field 2, each only when present, then the unknown fields. A pair with
     * neither field set writes no bytes of its own.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
      if (identifier_ != null) {
        output.writeMessage(1, getIdentifier());
      }
      if (value_ != null) {
        output.writeMessage(2, getValue());
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached in memoizedSize after the first call. Example: both fields present with empty
     * wrappers gives 2 + 2 = 4 bytes. As an element of the outer list, such a pair costs 1 tag
     * byte, 1 length byte and these 4, so 6.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (identifier_ != null) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(1, getIdentifier());
      }
      if (value_ != null) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(2, getValue());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * For both fields presence is compared first, so an absent identifier and an identifier of
     * zero are unequal. Unknown fields must also match.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof SettingsParameter)) {
        return super.equals(obj);
      }
      SettingsParameter other = (SettingsParameter) obj;

      if (hasIdentifier() != other.hasIdentifier()) return false;
      if (hasIdentifier()) {
        if (!getIdentifier()
                .equals(other.getIdentifier())) return false;
      }
      if (hasValue() != other.hasValue()) return false;
      if (hasValue()) {
        if (!getValue()
                .equals(other.getValue())) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Same scheme as the outer hash, using field numbers 1 and 2. A pair with neither field set
     * hashes only the descriptor and the unknown fields.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasIdentifier()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getIdentifier().hashCode();
      }
      if (hasValue()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getValue().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, which yields an empty builder without a merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public Builder toBuilder() {
      // Non-default instances are copied in through mergeFrom.
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      // Parent-attached builder, used when a pair is edited in place inside the outer list's
      // repeated field builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * bitField0_ bit 0x1 marks identifier as set and bit 0x2 marks value as set.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            SettingsParameterOrBuilder {
      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return ProtocolProto.p
                .ensureFieldAccessorsInitialized(
                        SettingsParameter.class, SettingsParameter.Builder.class);
      }

      private Builder() {
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
      }
      /**
       * Resets both fields to absent and disposes any nested field builders so they stop reporting
       * to this builder.
       */
      @Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        identifier_ = null;
        if (identifierBuilder_ != null) {
          identifierBuilder_.dispose();
          identifierBuilder_ = null;
        }
        value_ = null;
        if (valueBuilder_ != null) {
          valueBuilder_.dispose();
          valueBuilder_ = null;
        }
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
        return ProtocolProto.o;
      }

      @Override
      public SettingsParameter getDefaultInstanceForType() {
        return SettingsParameter.getDefaultInstance();
      }

      /**
       * isInitialized always returns true here, so this never throws and behaves like
       * buildPartial.
       */
      @Override
      public SettingsParameter build() {
        io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptions.SettingsParameter result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Skips the copy when no bit is set, leaving both fields absent in the result.
       */
      @Override
      public SettingsParameter buildPartial() {
        io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptions.SettingsParameter result = new io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptions.SettingsParameter(this);
        if (bitField0_ != 0) {
          buildPartialFields(result);
        }
        onBuilt();
        return result;
      }

      // Copies only the fields whose bit is set in this builder.
      private void buildPartialFields(SettingsParameter result) {
        // A field whose bit is clear keeps null in the result and counts as absent.
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          if (identifierBuilder_ == null) {
            result.identifier_ = identifier_;
          } else {
            result.identifier_ = identifierBuilder_.build();
          }
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          if (valueBuilder_ == null) {
            result.value_ = value_;
          } else {
            result.value_ = valueBuilder_.build();
          }
        }
      }

      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // Same-type messages take the typed merge; others use the reflective merge of the
        // superclass.
        if (other instanceof SettingsParameter) {
          return mergeFrom((SettingsParameter)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the default instance returns at once. Present fields are merged into this
       * builder's values, and unknown fields are combined.
       */
      public Builder mergeFrom(SettingsParameter other) {
        if (other == io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptions.SettingsParameter.getDefaultInstance()) return this;
        if (other.hasIdentifier()) {
          mergeIdentifier(other.getIdentifier());
        }
        if (other.hasValue()) {
          mergeValue(other.getValue());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Tag 10 is field 1 and tag 18 is field 2, both length-delimited. Each occurrence merges
       * into the nested field builder, so a repeated field merges rather than replaces. Any other
       * tag is kept as an unknown field.
       */
      @Override
      public Builder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                input.readMessage(
                        getIdentifierFieldBuilder().getBuilder(),
                        extensionRegistry);
                bitField0_ |= 0x00000001;
                break;
              }
              case 18: {
                input.readMessage(
                        getValueFieldBuilder().getBuilder(),
                        extensionRegistry);
                bitField0_ |= 0x00000002;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Rethrows the underlying IOException when the protocol error only wrapped one.
          throw e.unwrapIOException();
        } finally {
          // Runs even on failure, so a parent builder learns of partial changes.
          onChanged();
        }
        return this;
      }

      /**
       * Starts at 0 with both fields absent.
       */
      private int bitField0_;

      /**
       * At most one of identifier_ and identifierBuilder_ holds the value; once the nested builder
       * exists, the plain field is null.
       */
      private UInt32Value identifier_;
      private com.google.protobuf.SingleFieldBuilderV3<
              UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> identifierBuilder_;
      /**
       * Reads from whichever holder is active and falls back to the default instance.
       */
      public UInt32Value getIdentifier() {
        if (identifierBuilder_ == null) {
          return identifier_ == null ? UInt32Value.getDefaultInstance() : identifier_;
        } else {
          return identifierBuilder_.getMessage();
        }
      }

      /**
       * Merges into the existing value through a nested builder when bit 0x1 is set and the value
       * is neither null nor the shared default; otherwise it stores the reference. Either way bit
       * 0x1 is set.
       */
      public Builder mergeIdentifier(UInt32Value value) {
        if (identifierBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
                  identifier_ != null &&
                  identifier_ != UInt32Value.getDefaultInstance()) {
            getIdentifierBuilder().mergeFrom(value);
          } else {
            identifier_ = value;
          }
        } else {
          identifierBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      /**
       * Marks the identifier present before returning, so an untouched builder still yields a
       * present zero.
       */
      public UInt32Value.Builder getIdentifierBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getIdentifierFieldBuilder().getBuilder();
      }

      /**
       * Seeds the nested builder with the current value, then nulls the plain field; the read must
       * come first.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
              UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
      getIdentifierFieldBuilder() {
        if (identifierBuilder_ == null) {
          identifierBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                  UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                  getIdentifier(),
                  getParentForChildren(),
                  isClean());
          identifier_ = null;
        }
        return identifierBuilder_;
      }

      /**
       * Same two-holder rule as identifier, under bit 0x2.
       */
      private UInt32Value value_;
      private com.google.protobuf.SingleFieldBuilderV3<
              UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> valueBuilder_;
      /**
       * Reads from whichever holder is active and falls back to the default instance.
       */
      public UInt32Value getValue() {
        if (valueBuilder_ == null) {
          return value_ == null ? UInt32Value.getDefaultInstance() : value_;
        } else {
          return valueBuilder_.getMessage();
        }
      }

      /**
       * Merge-or-replace keyed on bit 0x2, the same as mergeIdentifier.
       */
      public Builder mergeValue(UInt32Value value) {
        if (valueBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
                  value_ != null &&
                  value_ != UInt32Value.getDefaultInstance()) {
            getValueBuilder().mergeFrom(value);
          } else {
            value_ = value;
          }
        } else {
          valueBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      /**
       * Marks the value present before returning the nested builder.
       */
      public UInt32Value.Builder getValueBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getValueFieldBuilder().getBuilder();
      }

      /**
       * Seeds the nested builder with the current value, then nulls the plain field.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
              UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
      getValueFieldBuilder() {
        if (valueBuilder_ == null) {
          valueBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                  UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                  getValue(),
                  getParentForChildren(),
                  isClean());
          value_ = null;
        }
        return valueBuilder_;
      }
      /**
       * Overridden only to narrow the return type; the superclass does the work.
       */
      @Override
      public final Builder setUnknownFields(
              final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
              final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Shared empty pair, compared by identity in toBuilder and mergeFrom.
     */
    private static final SettingsParameter DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SettingsParameter();
    }

    public static SettingsParameter getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Same partial-result error handling as the outer PARSER: any failure carries the fields read
     * so far.
     */
    private static final com.google.protobuf.Parser<SettingsParameter>
            PARSER = new com.google.protobuf.AbstractParser<SettingsParameter>() {
      @Override
      public SettingsParameter parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        SettingsParameter.Builder builder = SettingsParameter.newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    /**
     * Used by the outer Builder's stream parse, at tag 106, to read each list element as a whole
     * message.
     */
    public static com.google.protobuf.Parser<SettingsParameter> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<SettingsParameter> getParserForType() {
      return PARSER;
    }

    @Override
    public SettingsParameter getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Declares no accessors beyond those of MessageOrBuilder; SettingsParameter and its Builder both
   * implement it.
   */
  public interface SettingsParameterOrBuilder extends
          com.google.protobuf.MessageOrBuilder {
  }
}
