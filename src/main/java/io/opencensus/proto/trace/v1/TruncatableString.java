/*
 * Holds a protocol buffer message with a UTF-8 string field (number 1) and an int32 truncated-byte
 * count (number 2), and converts it to and from the wire format. Parsing goes through PARSER into
 * the private stream constructor, which fills both fields and keeps any tag it does not know in an
 * unknown-field set. writeTo and getSerializedSize write those fields back, leaving out fields
 * that hold their default. A message is not changed after it is built and is made through Builder,
 * whose buildPartial copies its two fields into a new instance. The string is stored as either a
 * String or a ByteString and converted on demand, with the converted form cached.
 */
package io.opencensus.proto.trace.v1;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * A string value together with the number of bytes truncated from it.
 */
public final class TruncatableString extends GeneratedMessageV3 implements
    TruncatableStringOrBuilder {

  private static final long serialVersionUID = 0L;

  /**
   * Used by Builder.buildPartial, which assigns both fields right after this call returns.
   */
  private TruncatableString(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Sets the default state (empty value, zero count) used by DEFAULT_INSTANCE and as the starting
   * point of stream parsing.
   */
  private TruncatableString() {
    value_ = "";
    truncatedByteCount_ = 0;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads tags until the input ends (tag 0) or unknown-field parsing returns false. A field that
   * appears more than once is overwritten each time, so the last value on the wire wins.
   */
  private TruncatableString(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tags this message does not define are kept in unknownFields so they are written out
          // again unchanged. A false result from the helper stops the loop.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (length-delimited), because (1 << 3) | 2 = 10. The
          // bytes must be valid UTF-8, or the read throws.
          case 10: {
            String s = input.readStringRequireUtf8();

            value_ = s;
            break;
          }
          // Tag 16 is field 2 with wire type 0 (varint), because (2 << 3) | 0 = 16.
          case 16: {
            truncatedByteCount_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, so a caller such as
      // Builder.mergeFrom can still merge whatever was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so an unfinished message handed out above also carries the
      // unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return TraceProto.I;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TraceProto.J
        .ensureFieldAccessorsInitialized(
            TruncatableString.class, Builder.class);
  }

  public static final int VALUE_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. Each getter converts to its own form and stores the
   * result back, so repeated calls to the same getter convert only once. The field is volatile so
   * that the cached conversion is visible to other threads.
   */
  private volatile Object value_;
  /**
   * The string content.
   *
   * <code>string value = 1;</code>
   */
  public String getValue() {
    Object ref = value_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      value_ = s;
      return s;
    }
  }
  /**
   * The string content as UTF-8 bytes.
   *
   * <code>string value = 1;</code>
   */
  public ByteString
      getValueBytes() {
    Object ref = value_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      value_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TRUNCATED_BYTE_COUNT_FIELD_NUMBER = 2;
  private int truncatedByteCount_;
  /**
   * Field 2: number of truncated bytes.
   */
  public int getTruncatedByteCount() {
    return truncatedByteCount_;
  }

  /**
   * -1 means not yet computed, 1 means initialized and 0 means not initialized. This type has no
   * required fields, so the check always settles on 1.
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

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields equal to their proto3 default (empty string, zero) are left off the wire. By the time
    // value_ is read here, getValueBytes has already cached its ByteString form.
    if (!getValueBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, value_);
    }
    if (truncatedByteCount_ != 0) {
      output.writeInt32(2, truncatedByteCount_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A memoizedSize of -1 means the size has not been computed yet. Example: value "abc" with
    // count 5 takes 1 tag byte + 1 length byte + 3 bytes for field 1, and 1 tag byte + 1 varint
    // byte for field 2, a total of 7. A negative count takes 10 varint bytes.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getValueBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, value_);
    }
    if (truncatedByteCount_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, truncatedByteCount_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof TruncatableString)) {
      // Any other kind of object falls back to the inherited comparison.
      return super.equals(obj);
    }
    TruncatableString other = (TruncatableString) obj;

    if (!getValue()
        .equals(other.getValue())) return false;
    if (getTruncatedByteCount()
        != other.getTruncatedByteCount()) return false;
    // Unknown fields count too, so two messages with equal known fields but different unparsed
    // tags are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A value of 0 marks the hash as not yet computed, so a hash that happens to be 0 is
    // recomputed on every call. Each field number and value is mixed in with its own multiplier,
    // covering the same fields that equals compares.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + VALUE_FIELD_NUMBER;
    hash = (53 * hash) + getValue().hashCode();
    hash = (37 * hash) + TRUNCATED_BYTE_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + getTruncatedByteCount();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Parser<TruncatableString> parser() {
    return PARSER;
  }

  @Override
  public Parser<TruncatableString> getParserForType() {
    return PARSER;
  }

  @Override
  public TruncatableString getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Builder for {@link TruncatableString}.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      TruncatableStringOrBuilder {
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TraceProto.J
          .ensureFieldAccessorsInitialized(
              TruncatableString.class, Builder.class);
    }

    // Construct using io.opencensus.proto.trace.v1.TruncatableString.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      value_ = "";

      truncatedByteCount_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return TraceProto.I;
    }

    @Override
    public TruncatableString getDefaultInstanceForType() {
      return TruncatableString.getDefaultInstance();
    }

    @Override
    public TruncatableString build() {
      TruncatableString result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TruncatableString buildPartial() {
      // The value reference is handed over as it is, whether String or ByteString. No check runs
      // here; build adds the isInitialized check, which always passes for this type.
      TruncatableString result = new TruncatableString(this);
      result.value_ = value_;
      result.truncatedByteCount_ = truncatedByteCount_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof TruncatableString) {
        return mergeTruncatableString((TruncatableString)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Only the non-default fields of other overwrite this builder. Example: merging a message with
     * value "" and count 3 into a builder holding "abc" and 7 gives "abc" and 3. Merging the
     * default instance returns at once and leaves the unknown fields untouched.
     */
    public Builder mergeTruncatableString(TruncatableString other) {
      if (other == TruncatableString.getDefaultInstance()) return this;
      if (!other.getValue().isEmpty()) {
        value_ = other.value_;
        onChanged();
      }
      if (other.getTruncatedByteCount() != 0) {
        setTruncatedByteCount(other.getTruncatedByteCount());
      }
      this.mergeUnknownFields(other.unknownFields);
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
      // On a parse error, the unfinished message taken from the exception is still merged in the
      // finally block before the error propagates, so fields read before the failure are kept.
      TruncatableString parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (TruncatableString) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeTruncatableString(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Uses the same String-or-ByteString storage as the message's value_. buildPartial passes this
     * reference on unchanged.
     */
    private Object value_ = "";

    private int truncatedByteCount_ ;
    /**
     * Sets field 2, the number of truncated bytes.
     */
    public Builder setTruncatedByteCount(int value) {

      truncatedByteCount_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared empty message. It is returned by getDefaultInstanceForType and is the source of
   * builders made by newBuilder.
   */
  private static final TruncatableString DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TruncatableString();
  }

  public static TruncatableString getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse ends in the stream constructor. parsePartialFrom returns the message without the
   * isInitialized check.
   */
  private static final Parser<TruncatableString>
      PARSER = new AbstractParser<TruncatableString>() {
    @Override
    public TruncatableString parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new TruncatableString(input, extensionRegistry);
    }
  };

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TruncatableString prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeTruncatableString(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a blank builder. Any other message is
    // merged into a new builder, which takes only its non-default fields and its unknown fields.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeTruncatableString(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
}
