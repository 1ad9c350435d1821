/*
 * Defines an immutable protobuf message that picks one of two locality load-balancing settings
 * through a oneof. It also defines the two nested messages that can fill that oneof, and a builder
 * for each message. Each message keeps its values in private fields and caches its encoded size
 * and hash code. Each is made only through its Builder, which tracks which fields were set and
 * copies them into a fresh instance in buildPartial. Parsing runs from a static PARSER into
 * Builder.mergeFrom(CodedInputStream), which dispatches on wire tags and keeps unrecognised fields
 * as unknown fields. The outer message and its builder store the oneof the same way: an int
 * holding the active field number and an Object holding the value.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.common.v3;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt64Value;
import com.google.protobuf.UInt64ValueOrBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.Percent;

import java.io.IOException;

/**
 * Holds at most one of ZoneAwareLbConfig (field 1) or LocalityWeightedLbConfig (field 2). The
 * active one is named by localityConfigSpecifierCase_ and stored in localityConfigSpecifier. Its
 * fields are assigned only in the builder's buildPartialOneofs, so an instance does not change
 * afterwards, which is what lets the memoized size and hash code below stay valid.
 */
public final class LocalityLbConfig extends GeneratedMessageV3
    implements
    LocalityLbConfigOrBuilder {

  private static final long serialVersionUID = 0L;
  /**
   * Only the builder calls this. The superclass constructor takes the builder's unknown fields,
   * and the oneof fields are filled in afterwards by buildPartialOneofs.
   */
  private LocalityLbConfig(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Leaves the oneof case at 0 and the value null, the empty state used for DEFAULT_INSTANCE and
   * newInstance.
   */
  private LocalityLbConfig() {
  }

  /**
   * Returns the static descriptor held in CommonProto. hashCode mixes in its hash, so messages of
   * different types with equal contents still tend to hash apart.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_LocalityLbConfig_descriptor;
  }

  /**
   * Gives the reflection-based protobuf APIs their accessor table, binding it to this class and
   * its Builder on first use.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_LocalityLbConfig_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            LocalityLbConfig.class, Builder.class);
  }

  /**
   * Nested message with three fields: a Percent (field 1), a UInt64Value read through
   * getMinClusterSize (field 2) and a boolean read through getFailTrafficOnPanic (field 3). The
   * two message fields track presence by being non-null. The boolean has no presence and is
   * treated as absent when false.
   */
  public static final class ZoneAwareLbConfig extends
      GeneratedMessageV3 implements
      ZoneAwareLbConfigOrBuilder {
    private static final long serialVersionUID = 0L;
    private ZoneAwareLbConfig(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private ZoneAwareLbConfig() {
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_LocalityLbConfig_ZoneAwareLbConfig_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_LocalityLbConfig_ZoneAwareLbConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ZoneAwareLbConfig.class, Builder.class);
    }

    /**
     * Null means field 1 was never set. getPercent substitutes the shared default instance so
     * callers never receive null, and hasPercent is the only way to tell unset from
     * set-to-default.
     */
    private Percent percent_;
    public boolean hasPercent() {
      return percent_ != null;
    }
    public Percent getPercent() {
      return percent_ == null ? Percent.getDefaultInstance() : percent_;
    }

    /**
     * Backs field 2, exposed as getMinClusterSize. Null means unset, handled the same way as
     * percent_.
     */
    private UInt64Value uint64Value_;
    public boolean hasMinClusterSize() {
      return uint64Value_ != null;
    }
    public UInt64Value getMinClusterSize() {
      return uint64Value_ == null ? UInt64Value.getDefaultInstance() : uint64Value_;
    }

    /**
     * Field 3. False is both the default and the value that writeTo and getSerializedSize leave
     * out.
     */
    private boolean flag_ = false;
    public boolean getFailTrafficOnPanic() {
      return flag_;
    }

    /**
     * Cache for isInitialized, where -1 means not yet checked, 1 true and 0 false. No code here
     * stores 0 and no field is checked, so the first call stores 1 and every call returns true.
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
     * Writes the set fields in field-number order, then the unknown fields. A message field goes
     * out as its tag, a length and the nested bytes. The flag is written only when true: a message
     * holding only the flag encodes as the two bytes 24 and 1, the tag for field 3 with the varint
     * wire type, then true.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (percent_ != null) {
        output.writeMessage(1, getPercent());
      }
      if (uint64Value_ != null) {
        output.writeMessage(2, getMinClusterSize());
      }
      if (flag_ != false) {
        output.writeBool(3, flag_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * memoizedSize starts at -1 and is filled on the first call; caching works because the message
     * does not change. The result must agree byte for byte with writeTo, so a new field has to be
     * added to both. Example: only the flag set to true gives computeBoolSize(3, true) = 1 tag
     * byte + 1 value byte = 2.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (percent_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getPercent());
      }
      if (uint64Value_ != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getMinClusterSize());
      }
      if (flag_ != false) {
        size += CodedOutputStream
          .computeBoolSize(3, flag_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence before values, so a message whose percent is set to the default Percent
     * does not equal one whose percent is unset. Objects of another type go to the superclass
     * comparison, and the unknown fields must also match.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ZoneAwareLbConfig)) {
        return super.equals(obj);
      }
      ZoneAwareLbConfig other = (ZoneAwareLbConfig) obj;

      if (hasPercent() != other.hasPercent()) return false;
      if (hasPercent()) {
        if (!getPercent()
            .equals(other.getPercent())) return false;
      }
      if (hasMinClusterSize() != other.hasMinClusterSize()) return false;
      if (hasMinClusterSize()) {
        if (!getMinClusterSize()
            .equals(other.getMinClusterSize())) return false;
      }
      if (getFailTrafficOnPanic()
          != other.getFailTrafficOnPanic()) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Starts from 41 and mixes in the descriptor with 19. Each present message field adds its
     * number times 37 and its hash times 53, and the unknown fields are mixed in last with 29. The
     * flag is mixed in even when false. A computed hash of 0 is stored but reads as uncached, so
     * it is recomputed on every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasPercent()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getPercent().hashCode();
      }
      if (hasMinClusterSize()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getMinClusterSize().hashCode();
      }
      hash = (37 * hash) + 3;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getFailTrafficOnPanic());
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static ZoneAwareLbConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Shared empty instance. mergeFrom and toBuilder test for it by identity to skip needless
     * copying.
     */
    private static final ZoneAwareLbConfig DEFAULT_INSTANCE = new ZoneAwareLbConfig();

    @Override
    public ZoneAwareLbConfig getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Returns an empty builder, since toBuilder on the default instance skips merging.
     */
    public static ZoneAwareLbConfig.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Returns a builder preloaded with every field set in prototype, by merging it into an empty
     * builder.
     */
    public static ZoneAwareLbConfig.Builder newBuilder(ZoneAwareLbConfig prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public ZoneAwareLbConfig.Builder newBuilderForType() {
      return newBuilder();
    }
    /**
     * Merging the default instance would add nothing, so it gets a bare builder. Any other
     * instance is copied in through mergeFrom.
     */
    @Override
    public ZoneAwareLbConfig.Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new ZoneAwareLbConfig.Builder() : new ZoneAwareLbConfig.Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent builder, so changes made through it are reported to
     * the enclosing builder.
     */
    @Override
    protected ZoneAwareLbConfig.Builder newBuilderForType(
        BuilderParent parent) {
      ZoneAwareLbConfig.Builder builder = new ZoneAwareLbConfig.Builder(parent);
      return builder;
    }

    /**
     * Lets the protobuf runtime create an empty instance without going through the public API.
     */
    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new ZoneAwareLbConfig();
    }

    /**
     * Mutable counterpart of ZoneAwareLbConfig. bitField0_ records which fields were touched: 0x1
     * percent, 0x2 min cluster size, 0x4 flag. Each message field lives either in its plain field
     * or in its SingleFieldBuilderV3, never both, because creating the field builder moves the
     * value into it and nulls the plain field.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        ZoneAwareLbConfigOrBuilder {
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_LocalityLbConfig_ZoneAwareLbConfig_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ZoneAwareLbConfig.class, Builder.class);
      }

      private Builder() {

      }

      private Builder(
          BuilderParent parent) {
        super(parent);

      }
      /**
       * Resets every field and bit. Nested field builders are disposed and dropped, so they stop
       * reporting changes to this builder and the next access starts from a fresh value.
       */
      @Override
      public ZoneAwareLbConfig.Builder clear() {
        super.clear();
        bitField0_ = 0;
        percent_ = null;
        if (percentBuilder_ != null) {
          percentBuilder_.dispose();
          percentBuilder_ = null;
        }
        uint64Value_ = null;
        if (uint64ValueBuilder_ != null) {
          uint64ValueBuilder_.dispose();
          uint64ValueBuilder_ = null;
        }
        flag_ = false;
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_LocalityLbConfig_ZoneAwareLbConfig_descriptor;
      }

      @Override
      public ZoneAwareLbConfig getDefaultInstanceForType() {
        return ZoneAwareLbConfig.getDefaultInstance();
      }

      /**
       * isInitialized on this message always returns true, so build never throws here and behaves
       * like buildPartial.
       */
      @Override
      public ZoneAwareLbConfig build() {
        ZoneAwareLbConfig result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the message with this builder's unknown fields, then copies field values only when
       * at least one bit is set, so an untouched builder yields a message with every field unset.
       * onBuilt is the base-class hook run after each build.
       */
      @Override
      public ZoneAwareLbConfig buildPartial() {
        ZoneAwareLbConfig result = new ZoneAwareLbConfig(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      // Copies only the fields whose bits are set.
      private void buildPartial0(ZoneAwareLbConfig result) {
        // Local copy of the bit mask, read by the three checks below.
        int bitField0_ = this.bitField0_;
        if (((bitField0_ & 0x00000001) != 0)) {
          // Once a field builder exists it holds the value and percent_ is null, so the value must
          // come from percentBuilder_.build(). Example: after parsing field 1, percentBuilder_
          // exists and percent_ is null.
          result.percent_ = percentBuilder_ == null
              ? percent_
              : percentBuilder_.build();
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          result.uint64Value_ = uint64ValueBuilder_ == null
              ? uint64Value_
              : uint64ValueBuilder_.build();
        }
        // A flag set explicitly to false still sets bit 0x4 and copies false, which matches the
        // default.
        if (((bitField0_ & 0x00000004) != 0)) {
          result.flag_ = flag_;
        }
      }

      /**
       * Messages of this exact type take the typed merge below. Any other message is merged field
       * by field through the superclass's descriptor-based path.
       */
      @Override
      public ZoneAwareLbConfig.Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof ZoneAwareLbConfig) {
          return mergeFrom((ZoneAwareLbConfig)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges only what other has: present message fields are merged recursively, and the flag is
       * copied only when true. Example: if this builder has the flag true and other has it false,
       * the flag stays true, so merging can never turn a true flag back to false. Unknown fields
       * are appended.
       */
      public ZoneAwareLbConfig.Builder mergeFrom(ZoneAwareLbConfig other) {
        if (other == ZoneAwareLbConfig.getDefaultInstance()) return this;
        if (other.hasPercent()) {
          mergePercent(other.getPercent());
        }
        if (other.hasMinClusterSize()) {
          mergeMinClusterSize(other.getMinClusterSize());
        }
        if (other.getFailTrafficOnPanic() != false) {
          setFailTrafficOnPanic(other.getFailTrafficOnPanic());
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
       * Reads tags until 0, which marks the end of input. A tag is the field number times 8 plus
       * the wire type. 10 is field 1 and 18 is field 2, both with length-delimited type 2, and 24
       * is field 3 with varint type 0. A repeated occurrence of field 1 or 2 merges into the same
       * nested builder, while a repeated field 3 keeps its last value. Other tags are stored as
       * unknown fields, and parsing stops if parseUnknownField returns false.
       */
      @Override
      public ZoneAwareLbConfig.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A null registry is rejected before any bytes are read.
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
                // Reading into the field builder creates it if needed and merges the nested bytes
                // into its current value.
                input.readMessage(
                    getPercentFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              case 18: {
                input.readMessage(
                    getUint64ValueFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              case 24: {
                flag_ = input.readBool();
                bitField0_ |= 0x00000004;
                break;
              } // case 24
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // If the exception wraps an IOException from the stream, that underlying exception is
          // rethrown instead.
          throw e.unwrapIOException();
        } finally {
          // Runs even when parsing fails, so whatever was read before the error is still reported
          // as a change.
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private Percent percent_;
      /**
       * Created lazily by getPercentFieldBuilder. Once non-null it owns the percent value.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          Percent, Percent.Builder, MessageOrBuilder> percentBuilder_;
      /**
       * Reads from whichever of percent_ and percentBuilder_ currently holds the value, falling
       * back to the default when neither does.
       */
      public Percent getPercent() {
        if (percentBuilder_ == null) {
          return percent_ == null ? Percent.getDefaultInstance() : percent_;
        } else {
          return percentBuilder_.getMessage();
        }
      }
      /**
       * If a non-default percent is already set, value is merged field by field into it through
       * the field builder, which moves storage into percentBuilder_. Otherwise value simply
       * replaces the current one. Example: on an empty builder, percent_ becomes value itself and
       * bit 0x1 is set.
       */
      public ZoneAwareLbConfig.Builder mergePercent(Percent value) {
        if (percentBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)
            && percent_ != null
            && percent_ != Percent.getDefaultInstance()) {
            getPercentBuilder().mergeFrom(value);
          } else {
            percent_ = value;
          }
        } else {
          percentBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * Marks the field present before returning the nested builder, so the field counts as set
       * even if the caller makes no edits.
       */
      public Percent.Builder getPercentBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getPercentFieldBuilder().getBuilder();
      }
      /**
       * On first use, wraps the current value, or the default instance, in a SingleFieldBuilderV3
       * that has this builder as parent. It then nulls percent_ so the value has a single owner.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          Percent, Percent.Builder, MessageOrBuilder>
          getPercentFieldBuilder() {
        if (percentBuilder_ == null) {
          percentBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              Percent, Percent.Builder, MessageOrBuilder>(
              getPercent(),
              getParentForChildren(),
              isClean());
          percent_ = null;
        }
        return percentBuilder_;
      }

      private UInt64Value uint64Value_;
      /**
       * Lazily created holder for field 2, following the same scheme as percentBuilder_.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          UInt64Value, UInt64Value.Builder, UInt64ValueOrBuilder> uint64ValueBuilder_;
      public UInt64Value getMinClusterSize() {
        if (uint64ValueBuilder_ == null) {
          return uint64Value_ == null ? UInt64Value.getDefaultInstance() : uint64Value_;
        } else {
          return uint64ValueBuilder_.getMessage();
        }
      }
      /**
       * Applies the same merge rule as mergePercent to field 2 and bit 0x2.
       */
      public ZoneAwareLbConfig.Builder mergeMinClusterSize(UInt64Value value) {
        if (uint64ValueBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)
            && uint64Value_ != null
            && uint64Value_ != UInt64Value.getDefaultInstance()) {
            getMinClusterSizeBuilder().mergeFrom(value);
          } else {
            uint64Value_ = value;
          }
        } else {
          uint64ValueBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * Sets bit 0x2 before handing out the nested builder, as getPercentBuilder does.
       */
      public UInt64Value.Builder getMinClusterSizeBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getUint64ValueFieldBuilder().getBuilder();
      }
      /**
       * Same lazy creation as getPercentFieldBuilder. Afterwards uint64Value_ is null and the
       * field builder owns the value.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          UInt64Value, UInt64Value.Builder, UInt64ValueOrBuilder>
          getUint64ValueFieldBuilder() {
        if (uint64ValueBuilder_ == null) {
          uint64ValueBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              UInt64Value, UInt64Value.Builder, UInt64ValueOrBuilder>(
              getMinClusterSize(),
              getParentForChildren(),
              isClean());
          uint64Value_ = null;
        }
        return uint64ValueBuilder_;
      }

      private boolean flag_ ;
      /**
       * Sets bit 0x4 even for false. buildPartial0 then copies false, so the built message is the
       * same as if this had not been called.
       */
      public ZoneAwareLbConfig.Builder setFailTrafficOnPanic(boolean value) {

        flag_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }

      /**
       * Overridden only to return this builder type for chaining.
       */
      @java.lang.Override
      public final ZoneAwareLbConfig.Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final ZoneAwareLbConfig.Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Parses through a fresh builder. On any failure the exception carries builder.buildPartial(),
     * holding the fields read so far, and every error type leaves as
     * InvalidProtocolBufferException. On success it returns buildPartial, skipping the
     * initialization check.
     */
    private static final com.google.protobuf.Parser<ZoneAwareLbConfig>
        PARSER = new com.google.protobuf.AbstractParser<ZoneAwareLbConfig>() {
      @Override
      public ZoneAwareLbConfig parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    /**
     * Returns the shared parser the protobuf runtime uses to decode this type.
     */
    @Override
    public com.google.protobuf.Parser<ZoneAwareLbConfig> getParserForType() {
      return PARSER;
    }

  }

  /**
   * Common type of the message and its builder. It adds no methods beyond MessageOrBuilder.
   */
  public interface ZoneAwareLbConfigOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
  }

  /**
   * Names the active oneof member. Each constant's number is the field number of that member, and
   * 0 means neither is set.
   */
  public enum LocalityConfigSpecifierCase
      implements com.google.protobuf.Internal.EnumLite,
      InternalOneOfEnum {
    ZONE_AWARE_LB_CONFIG(1),
    LOCALITY_WEIGHTED_LB_CONFIG(2),
    LOCALITYCONFIGSPECIFIER_NOT_SET(0);
    private final int value;
    private LocalityConfigSpecifierCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static LocalityConfigSpecifierCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a stored case number to its constant and returns null for any other number. For
     * example, forNumber(2) gives LOCALITY_WEIGHTED_LB_CONFIG and forNumber(3) gives null.
     */
    public static LocalityConfigSpecifierCase forNumber(int value) {
      switch (value) {
        case 1: return ZONE_AWARE_LB_CONFIG;
        case 2: return LOCALITY_WEIGHTED_LB_CONFIG;
        case 0: return LOCALITYCONFIGSPECIFIER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * 0 when no member is set, otherwise 1 or 2, matching the field number and the type stored in
   * localityConfigSpecifier.
   */
  private int localityConfigSpecifierCase_ = 0;
  // Holds the message of whichever oneof case is set.
  private Object localityConfigSpecifier;

  /**
   * Converts the stored number through forNumber. Only 0, 1 and 2 are ever stored, so the result
   * is never null here.
   */
  public LocalityConfigSpecifierCase
  getLocalityConfigSpecifierCase() {
    return LocalityConfigSpecifierCase.forNumber(
        localityConfigSpecifierCase_);
  }

  /**
   * Nested message with no declared fields. Its content is only its unknown fields, which decide
   * its encoding, equality and hash.
   */
  public static final class LocalityWeightedLbConfig extends
      GeneratedMessageV3 implements
      LocalityWeightedLbConfigOrBuilder {
    private static final long serialVersionUID = 0L;
    private LocalityWeightedLbConfig(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private LocalityWeightedLbConfig() {
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_LocalityLbConfig_LocalityWeightedLbConfig_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_LocalityLbConfig_LocalityWeightedLbConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LocalityWeightedLbConfig.class, Builder.class);
    }

    /**
     * Same cache as in ZoneAwareLbConfig. Nothing is checked, so it always ends up true.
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
     * Only unknown fields are written, so an instance parsed from bytes writes the same fields
     * back and an empty one writes nothing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getUnknownFields().writeTo(output);
    }

    /**
     * Equals the unknown fields' size, which is 0 for an empty instance, and is cached after the
     * first call.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two instances are equal exactly when their unknown fields match.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof LocalityWeightedLbConfig)) {
        return super.equals(obj);
      }
      LocalityWeightedLbConfig other = (LocalityWeightedLbConfig) obj;

      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Uses the same seed and descriptor mix as ZoneAwareLbConfig, with only the unknown fields
     * added.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static LocalityWeightedLbConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final LocalityWeightedLbConfig DEFAULT_INSTANCE = new LocalityWeightedLbConfig();

    @Override
    public LocalityWeightedLbConfig getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static LocalityWeightedLbConfig.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static LocalityWeightedLbConfig.Builder newBuilder(LocalityWeightedLbConfig prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public LocalityWeightedLbConfig.Builder newBuilderForType() {
      return newBuilder();
    }
    @Override
    public LocalityWeightedLbConfig.Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new LocalityWeightedLbConfig.Builder() : new LocalityWeightedLbConfig.Builder().mergeFrom(this);
    }

    @Override
    protected LocalityWeightedLbConfig.Builder newBuilderForType(
        BuilderParent parent) {
      LocalityWeightedLbConfig.Builder builder = new LocalityWeightedLbConfig.Builder(parent);
      return builder;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new LocalityWeightedLbConfig();
    }

    /**
     * Builder whose only state is the unknown fields kept by the base class.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        LocalityWeightedLbConfigOrBuilder {
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_LocalityLbConfig_LocalityWeightedLbConfig_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                LocalityWeightedLbConfig.class, Builder.class);
      }

      private Builder() {

      }

      private Builder(
          BuilderParent parent) {
        super(parent);

      }
      /**
       * Only the base-class state needs resetting, because there are no declared fields.
       */
      @Override
      public LocalityWeightedLbConfig.Builder clear() {
        super.clear();
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_LocalityLbConfig_LocalityWeightedLbConfig_descriptor;
      }

      @Override
      public LocalityWeightedLbConfig getDefaultInstanceForType() {
        return LocalityWeightedLbConfig.getDefaultInstance();
      }

      @Override
      public LocalityWeightedLbConfig build() {
        LocalityWeightedLbConfig result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Nothing to copy beyond what the constructor takes from the builder.
       */
      @Override
      public LocalityWeightedLbConfig buildPartial() {
        LocalityWeightedLbConfig result = new LocalityWeightedLbConfig(this);
        onBuilt();
        return result;
      }

      @Override
      public LocalityWeightedLbConfig.Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof LocalityWeightedLbConfig) {
          return mergeFrom((LocalityWeightedLbConfig)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging adds the other instance's unknown fields. The default instance adds none and is
       * skipped.
       */
      public LocalityWeightedLbConfig.Builder mergeFrom(LocalityWeightedLbConfig other) {
        if (other == LocalityWeightedLbConfig.getDefaultInstance()) return this;
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Every tag other than 0 goes to parseUnknownField, so all fields on the wire are kept as
       * unknown fields and written back out by writeTo.
       */
      @Override
      public LocalityWeightedLbConfig.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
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
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }

      @java.lang.Override
      public final LocalityWeightedLbConfig.Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final LocalityWeightedLbConfig.Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Same parse-and-wrap logic as the ZoneAwareLbConfig parser.
     */
    private static final com.google.protobuf.Parser<LocalityWeightedLbConfig>
        PARSER = new com.google.protobuf.AbstractParser<LocalityWeightedLbConfig>() {
      @Override
      public LocalityWeightedLbConfig parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    @Override
    public com.google.protobuf.Parser<LocalityWeightedLbConfig> getParserForType() {
      return PARSER;
    }

  }

  public interface LocalityWeightedLbConfigOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
  }

  /**
   * Returns the stored message only while case 1 is active, and the default instance otherwise,
   * for example while case 2 is set. It never returns null, so use getLocalityConfigSpecifierCase
   * to test which member is set.
   */
  public ZoneAwareLbConfig getZoneAwareLbConfig() {
    if (localityConfigSpecifierCase_ == 1) {
      return (ZoneAwareLbConfig) localityConfigSpecifier;
    }
    return ZoneAwareLbConfig.getDefaultInstance();
  }

  /**
   * Counterpart for case 2, with the same default fallback.
   */
  public LocalityWeightedLbConfig getLocalityWeightedLbConfig() {
    if (localityConfigSpecifierCase_ == 2) {
      return (LocalityWeightedLbConfig) localityConfigSpecifier;
    }
    return LocalityWeightedLbConfig.getDefaultInstance();
  }

  /**
   * Same pattern as the nested messages: nothing is checked, so it becomes true and stays true.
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
   * At most one branch runs because the case holds a single value. Nothing is written for the
   * oneof when the case is 0.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (localityConfigSpecifierCase_ == 1) {
      output.writeMessage(1, (ZoneAwareLbConfig) localityConfigSpecifier);
    }
    if (localityConfigSpecifierCase_ == 2) {
      output.writeMessage(2, (LocalityWeightedLbConfig) localityConfigSpecifier);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Mirrors writeTo: counts only the active member's size plus the unknown fields, then caches the
   * total.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (localityConfigSpecifierCase_ == 1) {
      size += CodedOutputStream
        .computeMessageSize(1, (ZoneAwareLbConfig) localityConfigSpecifier);
    }
    if (localityConfigSpecifierCase_ == 2) {
      size += CodedOutputStream
        .computeMessageSize(2, (LocalityWeightedLbConfig) localityConfigSpecifier);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * The cases must match first, so an unset oneof differs from a member set to its default. Only
   * the active member is compared, and two unset instances are equal when their unknown fields
   * match.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof LocalityLbConfig)) {
      return super.equals(obj);
    }
    LocalityLbConfig other = (LocalityLbConfig) obj;

    if (!getLocalityConfigSpecifierCase().equals(other.getLocalityConfigSpecifierCase())) return false;
    switch (localityConfigSpecifierCase_) {
      case 1:
        if (!getZoneAwareLbConfig()
            .equals(other.getZoneAwareLbConfig())) return false;
        break;
      case 2:
        if (!getLocalityWeightedLbConfig()
            .equals(other.getLocalityWeightedLbConfig())) return false;
        break;
      case 0:
      default:
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  /**
   * Only the active member contributes, keyed by its field number, so a different case changes the
   * hash even when the contents are defaults.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    switch (localityConfigSpecifierCase_) {
      case 1:
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getZoneAwareLbConfig().hashCode();
        break;
      case 2:
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getLocalityWeightedLbConfig().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static LocalityLbConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Empty shared instance. Identity checks against it let mergeFrom and toBuilder return early.
   */
  private static final LocalityLbConfig DEFAULT_INSTANCE
      = new LocalityLbConfig();

  @Override
  public LocalityLbConfig getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns an empty builder, since toBuilder on the default instance skips merging.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }
  /**
   * Any instance other than the default is copied into the new builder through mergeFrom.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Creates a builder that reports its changes to an enclosing builder.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  @Override
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new LocalityLbConfig();
  }

  /**
   * Mutable counterpart of LocalityLbConfig. The active member is named by
   * localityConfigSpecifierCase_. Its value is either the plain localityConfigSpecifier object or,
   * once a field builder exists for that case, held inside that builder while
   * localityConfigSpecifier is null. buildPartialOneofs reads whichever applies.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      LocalityLbConfigOrBuilder {
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_LocalityLbConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LocalityLbConfig.class, Builder.class);
    }

    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    /**
     * Nested field builders are cleared in place and kept for reuse, unlike in
     * ZoneAwareLbConfig.Builder. The case goes back to 0 and the plain value to null, so the next
     * build has the oneof unset.
     */
    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      if (zoneAwareLbConfigBuilder_ != null) {
        zoneAwareLbConfigBuilder_.clear();
      }
      if (localityWeightedLbConfigBuilder_ != null) {
        localityWeightedLbConfigBuilder_.clear();
      }
      localityConfigSpecifierCase_ = 0;
      localityConfigSpecifier = null;
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_LocalityLbConfig_descriptor;
    }

    @Override
    public LocalityLbConfig getDefaultInstanceForType() {
      return LocalityLbConfig.getDefaultInstance();
    }

    /**
     * build cannot throw here, because isInitialized always returns true for this message.
     */
    @Override
    public LocalityLbConfig build() {
      LocalityLbConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies the oneof in buildPartialOneofs on every call, whatever bitField0_ holds.
     */
    @Override
    public LocalityLbConfig buildPartial() {
      LocalityLbConfig result = new LocalityLbConfig(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      buildPartialOneofs(result);
      onBuilt();
      return result;
    }

    private void buildPartial0(LocalityLbConfig result) {
    }

    /**
     * Copies the case and the plain value first. If a field builder exists for the active case,
     * its built message replaces the value, which is null while that builder owns it. Example:
     * after parsing field 1, the case is 1, localityConfigSpecifier is null and
     * zoneAwareLbConfigBuilder_ supplies the message.
     */
    private void buildPartialOneofs(LocalityLbConfig result) {
      result.localityConfigSpecifierCase_ = localityConfigSpecifierCase_;
      result.localityConfigSpecifier = this.localityConfigSpecifier;
      if (localityConfigSpecifierCase_ == 1 &&
          zoneAwareLbConfigBuilder_ != null) {
        result.localityConfigSpecifier = zoneAwareLbConfigBuilder_.build();
      }
      if (localityConfigSpecifierCase_ == 2 &&
          localityWeightedLbConfigBuilder_ != null) {
        result.localityConfigSpecifier = localityWeightedLbConfigBuilder_.build();
      }
    }

    /**
     * Same-type messages take the typed merge. Others go through the superclass's descriptor-based
     * merge.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof LocalityLbConfig) {
        return mergeFrom((LocalityLbConfig)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges only the member that other has set. If this builder had the other member active, the
     * merge methods replace it, so the result takes other's case. Unknown fields are appended in
     * every case.
     */
    public Builder mergeFrom(LocalityLbConfig other) {
      if (other == LocalityLbConfig.getDefaultInstance()) return this;
      switch (other.getLocalityConfigSpecifierCase()) {
        case ZONE_AWARE_LB_CONFIG: {
          mergeZoneAwareLbConfig(other.getZoneAwareLbConfig());
          break;
        }
        case LOCALITY_WEIGHTED_LB_CONFIG: {
          mergeLocalityWeightedLbConfig(other.getLocalityWeightedLbConfig());
          break;
        }
        case LOCALITYCONFIGSPECIFIER_NOT_SET: {
          break;
        }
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
     * Tag 10 reads field 1 and tag 18 reads field 2, both length-delimited, into the matching
     * field builder, which also switches the case. If field 2 follows field 1, the case becomes 2
     * and the field 1 value is no longer the active member. A second occurrence of the same field
     * merges into the first. Tag 0 ends the input, and any other tag becomes an unknown field.
     */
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
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              input.readMessage(
                  getZoneAwareLbConfigFieldBuilder().getBuilder(),
                  extensionRegistry);
              // Also set after the read, although the field builder accessor has already selected
              // case 1.
              localityConfigSpecifierCase_ = 1;
              break;
            } // case 10
            case 18: {
              input.readMessage(
                  getLocalityWeightedLbConfigFieldBuilder().getBuilder(),
                  extensionRegistry);
              localityConfigSpecifierCase_ = 2;
              break;
            } // case 18
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.unwrapIOException();
      } finally {
        onChanged();
      } // finally
      return this;
    }
    /**
     * Same encoding as the message's oneof fields; these are the values buildPartialOneofs copies.
     */
    private int localityConfigSpecifierCase_ = 0;
    private Object localityConfigSpecifier;

    private int bitField0_;

    /**
     * Created lazily by getZoneAwareLbConfigFieldBuilder and kept afterwards. It holds the case 1
     * value only while the case is 1.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        ZoneAwareLbConfig, ZoneAwareLbConfig.Builder, ZoneAwareLbConfigOrBuilder> zoneAwareLbConfigBuilder_;
    /**
     * Without a field builder, a non-default case 1 value is merged with value into a new message.
     * Anything else, including a case 2 value, is replaced by value. With a field builder, value
     * is merged in if case 1 is active and replaces the builder's contents otherwise. Either way,
     * case 1 becomes active.
     */
    public Builder mergeZoneAwareLbConfig(ZoneAwareLbConfig value) {
      if (zoneAwareLbConfigBuilder_ == null) {
        if (localityConfigSpecifierCase_ == 1
          && localityConfigSpecifier != ZoneAwareLbConfig.getDefaultInstance()) {
          localityConfigSpecifier = ZoneAwareLbConfig.newBuilder((ZoneAwareLbConfig) localityConfigSpecifier)
              .mergeFrom(value).buildPartial();
        } else {
          localityConfigSpecifier = value;
        }
        onChanged();
      } else {
        if (localityConfigSpecifierCase_ == 1) {
          zoneAwareLbConfigBuilder_.mergeFrom(value);
        } else {
          zoneAwareLbConfigBuilder_.setMessage(value);
        }
      }
      localityConfigSpecifierCase_ = 1;
      return this;
    }
    /**
     * On first use, seeds a field builder with the current case 1 value, or with the default
     * instance when another case is active. It then nulls localityConfigSpecifier so the builder
     * owns the value. Every call selects case 1, so merely asking for this builder switches the
     * oneof.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        ZoneAwareLbConfig, ZoneAwareLbConfig.Builder, ZoneAwareLbConfigOrBuilder>
        getZoneAwareLbConfigFieldBuilder() {
      if (zoneAwareLbConfigBuilder_ == null) {
        if (!(localityConfigSpecifierCase_ == 1)) {
          localityConfigSpecifier = ZoneAwareLbConfig.getDefaultInstance();
        }
        zoneAwareLbConfigBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            ZoneAwareLbConfig, ZoneAwareLbConfig.Builder, ZoneAwareLbConfigOrBuilder>(
            (ZoneAwareLbConfig) localityConfigSpecifier,
            getParentForChildren(),
            isClean());
        localityConfigSpecifier = null;
      }
      localityConfigSpecifierCase_ = 1;
      onChanged();
      return zoneAwareLbConfigBuilder_;
    }

    /**
     * Holder for the case 2 value, following the same scheme as zoneAwareLbConfigBuilder_.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        LocalityWeightedLbConfig, LocalityWeightedLbConfig.Builder, LocalityWeightedLbConfigOrBuilder> localityWeightedLbConfigBuilder_;
    /**
     * Applies the same rules as mergeZoneAwareLbConfig to case 2, leaving case 2 active.
     */
    public Builder mergeLocalityWeightedLbConfig(LocalityWeightedLbConfig value) {
      if (localityWeightedLbConfigBuilder_ == null) {
        if (localityConfigSpecifierCase_ == 2
          && localityConfigSpecifier != LocalityWeightedLbConfig.getDefaultInstance()) {
          localityConfigSpecifier = LocalityWeightedLbConfig.newBuilder((LocalityWeightedLbConfig) localityConfigSpecifier)
              .mergeFrom(value).buildPartial();
        } else {
          localityConfigSpecifier = value;
        }
        onChanged();
      } else {
        if (localityConfigSpecifierCase_ == 2) {
          localityWeightedLbConfigBuilder_.mergeFrom(value);
        } else {
          localityWeightedLbConfigBuilder_.setMessage(value);
        }
      }
      localityConfigSpecifierCase_ = 2;
      return this;
    }
    /**
     * Same as getZoneAwareLbConfigFieldBuilder, but it seeds from and selects case 2.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        LocalityWeightedLbConfig, LocalityWeightedLbConfig.Builder, LocalityWeightedLbConfigOrBuilder>
        getLocalityWeightedLbConfigFieldBuilder() {
      if (localityWeightedLbConfigBuilder_ == null) {
        if (!(localityConfigSpecifierCase_ == 2)) {
          localityConfigSpecifier = LocalityWeightedLbConfig.getDefaultInstance();
        }
        localityWeightedLbConfigBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            LocalityWeightedLbConfig, LocalityWeightedLbConfig.Builder, LocalityWeightedLbConfigOrBuilder>(
            (LocalityWeightedLbConfig) localityConfigSpecifier,
            getParentForChildren(),
            isClean());
        localityConfigSpecifier = null;
      }
      localityConfigSpecifierCase_ = 2;
      onChanged();
      return localityWeightedLbConfigBuilder_;
    }
    /**
     * Overridden only to return this builder type for chaining.
     */
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Parses through a fresh builder. Failures of any kind leave as InvalidProtocolBufferException
   * carrying the partial message built from what was read.
   */
  private static final com.google.protobuf.Parser<LocalityLbConfig>
      PARSER = new com.google.protobuf.AbstractParser<LocalityLbConfig>() {
    @Override
    public LocalityLbConfig parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  /**
   * Returns the shared parser the protobuf runtime uses to decode LocalityLbConfig.
   */
  @Override
  public com.google.protobuf.Parser<LocalityLbConfig> getParserForType() {
    return PARSER;
  }

}
