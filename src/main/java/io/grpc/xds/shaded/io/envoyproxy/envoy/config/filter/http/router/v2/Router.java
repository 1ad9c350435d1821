/*
 * Holds an immutable protobuf message with six fields: an optional BoolValue, three booleans, a
 * repeated AccessLog list and a repeated string list, together with its mutable Builder and a
 * Parser. Data enters through the Builder's setters, mergeRouter or the tag-reading mergeFrom
 * loop, and each of these records the fields it touches in bitField0_. buildPartial then copies
 * the flagged fields into a new Router. The message writes itself with writeTo and
 * getSerializedSize, caches its size and hash, and exposes a shared empty DEFAULT_INSTANCE that
 * newBuilder starts from.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.http.router.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.AccessLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final  class Router extends
    GeneratedMessageV3 implements
    RouterOrBuilder {
private static final long serialVersionUID = 0L;
  // Use Router.newBuilder() to construct.
  private Router(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Backs DEFAULT_INSTANCE and newInstance. It sets both lists to empty because the builder-based
   * constructor leaves upstreamLogs_ for buildPartialRepeatedFields to assign.
   */
  private Router() {
    upstreamLogs_ = Collections.emptyList();
    upstreamHeaders_ = LazyStringArrayList.emptyList();
  }

  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new Router();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return RouterProto.a;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RouterProto.b
        .ensureFieldAccessorsInitialized(
            Router.class, Builder.class);
  }

  /**
   * Null means unset. Presence is tracked by nullness rather than a bit, so hasDynamicStats can
   * tell an explicit BoolValue of false apart from no value at all.
   */
  private BoolValue dynamicStats;
  public boolean hasDynamicStats() {
    return dynamicStats != null;
  }
  public BoolValue getDynamicStats() {
    // Never returns null; when unset it returns the default BoolValue, whose value is false.
    return dynamicStats == null ? BoolValue.getDefaultInstance() : dynamicStats;
  }

  private boolean startChildSpan_ = false;
  public boolean getStartChildSpan() {
    return startChildSpan_;
  }

  private boolean suppressUpstreamStats_ = false;
  public boolean getSuppressUpstreamStats() {
    return suppressUpstreamStats_;
  }

  /**
   * After build this is either the empty list, a list the builder wrapped as unmodifiable, or a
   * list adopted from another message.
   */
  private List<AccessLog> upstreamLogs_;
  public List<AccessLog> getUpstreamLogsList() {
    return upstreamLogs_;
  }
  public int getUpstreamLogsCount() {
    return upstreamLogs_.size();
  }

  private LazyStringArrayList upstreamHeaders_ = LazyStringArrayList.emptyList();
  public ProtocolStringList
      getUpstreamHeadersList() {
    return upstreamHeaders_;
  }
  public int getUpstreamHeadersCount() {
    return upstreamHeaders_.size();
  }

  private boolean includeAttemptCount_ = false;
  public boolean getIncludeAttemptCount() {
    return includeAttemptCount_;
  }

  /**
   * -1 means not yet computed, 1 means true and 0 means false. There are no required fields, so
   * the first call stores 1.
   */
  private byte memoizedIsInitialized = -1;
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
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order. Booleans are written only when true and the
    // BoolValue only when present, so default values take no bytes.
    if (dynamicStats != null) {
      output.writeMessage(1, getDynamicStats());
    }
    if (startChildSpan_) {
      output.writeBool(2, startChildSpan_);
    }
    for (int i = 0; i < upstreamLogs_.size(); i++) {
      output.writeMessage(3, upstreamLogs_.get(i));
    }
    if (suppressUpstreamStats_) {
      output.writeBool(4, suppressUpstreamStats_);
    }
    for (int i = 0; i < upstreamHeaders_.size(); i++) {
      GeneratedMessageV3.writeString(output, 5, upstreamHeaders_.getRaw(i));
    }
    if (includeAttemptCount_) {
      output.writeBool(6, includeAttemptCount_);
    }
    // Unknown fields kept from parsing are written last, so a parse and write round trip preserves
    // them.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. Once computed, the size is cached because a built message does
    // not change.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (dynamicStats != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getDynamicStats());
    }
    if (startChildSpan_) {
      size += CodedOutputStream
        .computeBoolSize(2, startChildSpan_);
    }
    for (int i = 0; i < upstreamLogs_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, upstreamLogs_.get(i));
    }
    if (suppressUpstreamStats_) {
      size += CodedOutputStream
        .computeBoolSize(4, suppressUpstreamStats_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < upstreamHeaders_.size(); i++) {
        dataSize += computeStringSizeNoTag(upstreamHeaders_.getRaw(i));
      }
      size += dataSize;
      // Every field-5 tag (42) fits in one byte, so each header adds one tag byte. For example,
      // headers "a" and "bc" give dataSize (1+1)+(1+2)=5, plus 2 tag bytes, for 7 in all.
      size += 1 * getUpstreamHeadersList().size();
    }
    if (includeAttemptCount_) {
      size += CodedOutputStream
        .computeBoolSize(6, includeAttemptCount_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects that are not a Router go to the superclass's equality check.
    if (!(obj instanceof Router)) {
      return super.equals(obj);
    }
    Router other = (Router) obj;

    // Presence is compared first, so an unset dynamicStats and an explicit default BoolValue count
    // as different.
    if (hasDynamicStats() != other.hasDynamicStats()) return false;
    if (hasDynamicStats()) {
      if (!getDynamicStats()
          .equals(other.getDynamicStats())) return false;
    }
    if (getStartChildSpan()
        != other.getStartChildSpan()) return false;
    if (!getUpstreamLogsList()
        .equals(other.getUpstreamLogsList())) return false;
    if (getSuppressUpstreamStats()
        != other.getSuppressUpstreamStats()) return false;
    if (!getUpstreamHeadersList()
        .equals(other.getUpstreamHeadersList())) return false;
    if (getIncludeAttemptCount()
        != other.getIncludeAttemptCount()) return false;
    // Unknown fields take part too, so two messages that differ only in fields the parser did not
    // recognize are unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that really comes out as 0 is just recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // The optional and repeated fields are mixed in only when present or non-empty, matching
    // equals, while the booleans always are. Each field number is folded in before its value, so
    // equal values in different fields hash differently.
    if (hasDynamicStats()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getDynamicStats().hashCode();
    }
    hash = (37 * hash) + 2;
    hash = (53 * hash) + Internal.hashBoolean(
        getStartChildSpan());
    if (getUpstreamLogsCount() > 0) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getUpstreamLogsList().hashCode();
    }
    hash = (37 * hash) + 4;
    hash = (53 * hash) + Internal.hashBoolean(
        getSuppressUpstreamStats());
    if (getUpstreamHeadersCount() > 0) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getUpstreamHeadersList().hashCode();
    }
    hash = (37 * hash) + 6;
    hash = (53 * hash) + Internal.hashBoolean(
        getIncludeAttemptCount());
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a fresh Builder and the merge is
    // skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeRouter(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Accumulates field values plus the bitField0_ flags that buildPartial reads. A built Router may
   * share its lists with this builder, which is why each list is copied before the builder next
   * changes it.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      RouterOrBuilder {

    private Builder() {
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
    }

    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      dynamicStats = null;
      // Disposing detaches the nested builder from this parent, so its later changes no longer
      // notify this builder.
      if (dynamicStatsBuilder != null) {
        dynamicStatsBuilder.dispose();
        dynamicStatsBuilder = null;
      }
      startChildSpan_ = false;

      // When a field builder exists, the list lives inside it; upstreamLogs_ therefore stays null
      // and the field builder is emptied instead.
      if (upstreamLogsBuilder_ == null) {
        upstreamLogs_ = Collections.emptyList();
      } else {
        upstreamLogs_ = null;
        upstreamLogsBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000004);
      suppressUpstreamStats_ = false;

      upstreamHeaders_ = LazyStringArrayList.emptyList();
      includeAttemptCount_ = false;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return RouterProto.a;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RouterProto.b
          .ensureFieldAccessorsInitialized(
              Router.class, Builder.class);
    }

    @Override
    public Router getDefaultInstanceForType() {
      return Router.getDefaultInstance();
    }

    @Override
    public Router build() {
      Router result = buildPartial();
      // With no required fields, isInitialized always returns true, so this check never throws.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Router buildPartial() {
      Router result = new Router(this);
      // The logs are copied whatever the bits say, because the builder-based constructor leaves
      // upstreamLogs_ unassigned. The other fields are copied only if some bit is set; otherwise
      // the Router keeps its false and empty defaults.
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartialRepeatedFields(Router result) {
      if (upstreamLogsBuilder_ == null) {
        if (((bitField0_ & 0x00000004) != 0)) {
          // Wraps the list and drops the mutable bit, so the built Router and this builder share
          // one read-only list and the next builder edit copies it first.
          upstreamLogs_ = Collections.unmodifiableList(upstreamLogs_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.upstreamLogs_ = upstreamLogs_;
      } else {
        result.upstreamLogs_ = upstreamLogsBuilder_.build();
      }
    }

    private void buildPartial0(Router result) {
      int from_bitField0_ = bitField0_;
      // Each bit guards one field: 0x1 dynamicStats, 0x2 startChildSpan, 0x8
      // suppressUpstreamStats, 0x10 upstreamHeaders and 0x20 includeAttemptCount.
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.dynamicStats = dynamicStatsBuilder == null
            ? dynamicStats
            : dynamicStatsBuilder.build();
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.startChildSpan_ = startChildSpan_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.suppressUpstreamStats_ = suppressUpstreamStats_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        // Freezes the list in place and shares it. ensureUpstreamHeadersIsMutable then sees it as
        // unmodifiable and copies it before any later add.
        upstreamHeaders_.makeImmutable();
        result.upstreamHeaders_ = upstreamHeaders_;
      }
      if (((from_bitField0_ & 0x00000020) != 0)) {
        result.includeAttemptCount_ = includeAttemptCount_;
      }
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof Router) {
        return mergeRouter((Router)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeRouter(Router other) {
      // Merging the default instance changes nothing, so the method returns at once.
      if (other == Router.getDefaultInstance()) return this;
      if (other.hasDynamicStats()) {
        mergeDynamicStats(other.getDynamicStats());
      }
      // Only a true value overwrites, so a false in other never clears a true already set here.
      if (other.getStartChildSpan() != false) {
        setStartChildSpan(other.getStartChildSpan());
      }
      if (upstreamLogsBuilder_ == null) {
        if (!other.upstreamLogs_.isEmpty()) {
          // If this side is empty, other's list is adopted by reference and bit 0x4 is cleared,
          // marking it as not owned so it gets copied before any later add. Otherwise the entries
          // are appended to a private copy.
          if (upstreamLogs_.isEmpty()) {
            upstreamLogs_ = other.upstreamLogs_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureUpstreamLogsIsMutable();
            upstreamLogs_.addAll(other.upstreamLogs_);
          }
          onChanged();
        }
      } else {
        if (!other.upstreamLogs_.isEmpty()) {
          // An empty field builder is thrown away in favour of the adopted list. A new field
          // builder is created only when alwaysUseFieldBuilders is set.
          if (upstreamLogsBuilder_.isEmpty()) {
            upstreamLogsBuilder_.dispose();
            upstreamLogsBuilder_ = null;
            upstreamLogs_ = other.upstreamLogs_;
            bitField0_ = (bitField0_ & ~0x00000004);
            upstreamLogsBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getUpstreamLogsFieldBuilder() : null;
          } else {
            upstreamLogsBuilder_.addAllMessages(other.upstreamLogs_);
          }
        }
      }
      if (other.getSuppressUpstreamStats() != false) {
        setSuppressUpstreamStats(other.getSuppressUpstreamStats());
      }
      if (!other.upstreamHeaders_.isEmpty()) {
        if (upstreamHeaders_.isEmpty()) {
          // Shares other's list and sets 0x10 so buildPartial0 hands it on. A later add copies it
          // first if it cannot be modified.
          upstreamHeaders_ = other.upstreamHeaders_;
          bitField0_ |= 0x00000010;
        } else {
          ensureUpstreamHeadersIsMutable();
          upstreamHeaders_.addAll(other.upstreamHeaders_);
        }
        onChanged();
      }
      if (other.getIncludeAttemptCount() != false) {
        setIncludeAttemptCount(other.getIncludeAttemptCount());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number times 8 plus the wire type. So 10 is field 1
          // length-delimited, 16 is field 2 varint, then 26, 32, 42 and 48 are fields 3 to 6, and
          // 0 means end of input.
          int tag = input.readTag();
          if (tag == 0) {
            done = true;
          } else if (tag == 10) {
            // Reads into the nested builder, so a second field-1 entry merges into the first
            // instead of replacing it.
            input.readMessage(
                getDynamicStatsFieldBuilder().getBuilder(),
                extensionRegistry);
              bitField0_ |= 0x00000001;
          } else if (tag == 16) {
            startChildSpan_ = input.readBool();
              bitField0_ |= 0x00000002;
          } else if (tag == 26) {
            AccessLog m =
                input.readMessage(
                    AccessLog.parser(),
                    extensionRegistry);
            // Adding a log sets no presence bit; ensureUpstreamLogsIsMutable sets only the
            // ownership bit 0x4.
            if (upstreamLogsBuilder_ == null) {
              ensureUpstreamLogsIsMutable();
              upstreamLogs_.add(m);
            } else {
              upstreamLogsBuilder_.addMessage(m);
            }
          } else if (tag == 32) {
            suppressUpstreamStats_ = input.readBool();
              bitField0_ |= 0x00000008;
          } else if (tag == 42) {
            // Throws if the bytes are not valid UTF-8.
            String s = input.readStringRequireUtf8();
            ensureUpstreamHeadersIsMutable();
            upstreamHeaders_.add(s);
          } else if (tag == 48) {
            includeAttemptCount_ = input.readBool();
              bitField0_ |= 0x00000020;
          } else {
            // Fields that are not recognized go into the unknown-field set. A false return signals
            // an end-group tag, which ends this message.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true; // was an endgroup tag
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when this exception wraps one.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so listeners are told about the fields already read.
        onChanged();
      } // finally
      return this;
    }
    // Bits mark which fields were set; 0x4 marks upstreamLogs_ as a private mutable copy.
    private int bitField0_;

    private BoolValue dynamicStats;
    private SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder> dynamicStatsBuilder;
    public BoolValue getDynamicStats() {
      if (dynamicStatsBuilder == null) {
        return dynamicStats == null ? BoolValue.getDefaultInstance() : dynamicStats;
      } else {
        return dynamicStatsBuilder.getMessage();
      }
    }
    public Builder mergeDynamicStats(BoolValue value) {
      if (dynamicStatsBuilder == null) {
        // Merges field by field only when a non-default value is already set; otherwise the
        // incoming value simply replaces the current one.
        if (((bitField0_ & 0x00000001) != 0) &&
          dynamicStats != null &&
          dynamicStats != BoolValue.getDefaultInstance()) {
          getDynamicStatsBuilder().mergeFrom(value);
        } else {
          dynamicStats = value;
        }
      } else {
        dynamicStatsBuilder.mergeFrom(value);
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * Setting the bit here means that even an untouched nested builder makes dynamicStats present
     * in the next build.
     */
    public BoolValue.Builder getDynamicStatsBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      return getDynamicStatsFieldBuilder().getBuilder();
    }
    private SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getDynamicStatsFieldBuilder() {
      if (dynamicStatsBuilder == null) {
        // Once this field builder exists it is the only holder of the value; dynamicStats is set
        // to null and getDynamicStats reads from the builder.
        dynamicStatsBuilder = new SingleFieldBuilderV3<>(
            getDynamicStats(),
            getParentForChildren(),
            isClean());
        dynamicStats = null;
      }
      return dynamicStatsBuilder;
    }

    private boolean startChildSpan_ ;
    /**
     * The bit is set even for false, so buildPartial0 copies the value either way.
     */
    public Builder setStartChildSpan(boolean value) {

      startChildSpan_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    private List<AccessLog> upstreamLogs_ =
      Collections.emptyList();
    private void ensureUpstreamLogsIsMutable() {
      // A clear 0x4 bit means the list may be shared or immutable, so it is copied into a new
      // ArrayList before the first write.
      if (!((bitField0_ & 0x00000004) != 0)) {
        upstreamLogs_ = new ArrayList<AccessLog>(upstreamLogs_);
        bitField0_ |= 0x00000004;
       }
    }

    private RepeatedFieldBuilderV3<
        AccessLog, AccessLog.Builder, MessageOrBuilder> upstreamLogsBuilder_;

    private RepeatedFieldBuilderV3<
        AccessLog, AccessLog.Builder, MessageOrBuilder>
        getUpstreamLogsFieldBuilder() {
      if (upstreamLogsBuilder_ == null) {
        // Passes whether the list is already a private copy, which tells the field builder whether
        // it may modify the list in place. After this, only the field builder holds the list.
        upstreamLogsBuilder_ = new RepeatedFieldBuilderV3<>(
                upstreamLogs_,
                ((bitField0_ & 0x00000004) != 0),
                getParentForChildren(),
                isClean());
        upstreamLogs_ = null;
      }
      return upstreamLogsBuilder_;
    }

    private boolean suppressUpstreamStats_ ;
    public Builder setSuppressUpstreamStats(boolean value) {

      suppressUpstreamStats_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }

    private LazyStringArrayList upstreamHeaders_ =
        LazyStringArrayList.emptyList();
    private void ensureUpstreamHeadersIsMutable() {
      // Copies the list only when it cannot be modified, then marks the headers as set so
      // buildPartial0 transfers them.
      if (!upstreamHeaders_.isModifiable()) {
        upstreamHeaders_ = new LazyStringArrayList(upstreamHeaders_);
      }
      bitField0_ |= 0x00000010;
    }

    private boolean includeAttemptCount_ ;
    public Builder setIncludeAttemptCount(boolean value) {

      includeAttemptCount_ = value;
      bitField0_ |= 0x00000020;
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
   * A shared empty instance that newBuilder, toBuilder and mergeRouter compare against by
   * identity.
   */
  private static final Router DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Router();
  }

  public static Router getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Router>
      PARSER = new AbstractParser<Router>() {
    @Override
    public Router parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each failure path attaches what was read so far as the unfinished message, and a plain
      // IOException is wrapped as InvalidProtocolBufferException.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Uses buildPartial rather than build, since isInitialized cannot fail here.
      return builder.buildPartial();
    }
  };

  @Override
  public Parser<Router> getParserForType() {
    return PARSER;
  }

  @Override
  public Router getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
