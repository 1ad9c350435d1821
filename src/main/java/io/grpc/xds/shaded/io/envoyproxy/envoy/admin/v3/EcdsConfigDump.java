/*
 * Protobuf message classes for a dump of filter configurations. The outer message holds a repeated
 * list of EcdsFilterConfig entries as field 1, and each entry carries a name, an Any payload, a
 * last-update Timestamp, an update-failure state and a numeric status. Built messages do not
 * change; a nested Builder collects values, parsing feeds tagged fields from a CodedInputStream
 * into a Builder, and buildPartial moves the Builder's state into a new message. Builders record
 * in bitField0 which fields were touched, and the outer Builder shares its list with built
 * messages until the next change forces a copy. writeTo and getSerializedSize walk the same fields
 * in the same order and skip the same defaults; size and hash are cached on the message after
 * first use.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.admin.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message whose only field is the repeated filterConfigs list, number 1 on the wire. Instances
 * come from the Builder or PARSER and are not changed after construction apart from their cached
 * size, hash and initialized flag.
 */
public final class EcdsConfigDump extends GeneratedMessageV3 implements EcdsConfigDumpOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Never null: the no-argument constructor sets an empty list, and buildPartialRepeatedFields
   * always assigns the Builder's list or the field builder's result.
   */
  private List<EcdsFilterConfig> filterConfigs;
  /**
   * Tri-state cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = (byte) -1;
  private EcdsConfigDump(com.google.protobuf.GeneratedMessageV3.Builder<?> paramBuilder) {
    super(paramBuilder);
  }
  private EcdsConfigDump() {
    this.filterConfigs = Collections.emptyList();
  }
  /**
   * Shared empty instance, returned by getDefaultInstance and used as the starting point for
   * newBuilder and as an identity check in toBuilder and mergeFromConfigDump.
   */
  private static final EcdsConfigDump defaultInstance = new EcdsConfigDump();
  /**
   * Parses through a fresh Builder. On every failure path the partially filled Builder is still
   * built and attached as the unfinished message, so a caller catching the exception can see the
   * entries read before the error.
   */
  private static final Parser<EcdsConfigDump> PARSER = new AbstractParser<EcdsConfigDump>() {
    @Override
    public EcdsConfigDump parsePartialFrom(CodedInputStream param1CodedInputStream, ExtensionRegistryLite param1ExtensionRegistryLite) throws InvalidProtocolBufferException {
      EcdsConfigDump.Builder builder = EcdsConfigDump.newBuilder();
      try {
        builder.mergeFrom(param1CodedInputStream, param1ExtensionRegistryLite);
      } catch (InvalidProtocolBufferException ex) {
        throw ex.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException ex) {
        // Converts a missing-required-fields error into the same exception type that the parse
        // contract declares, keeping the partial result attached.
        throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException ex) {
        // Plain I/O errors from the stream are wrapped so that callers only see
        // InvalidProtocolBufferException from this method.
        throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  public static final Descriptors.Descriptor getDescriptor() {
    return ConfigDumpSharedProto.internal_static_envoy_admin_v3_EcdsConfigDump_descriptor;
  }
  public static EcdsConfigDump getDefaultInstance() {
    return defaultInstance;
  }
  public static Builder newBuilder() {
    // Because defaultInstance is the receiver, toBuilder takes its first branch and returns a new
    // empty Builder without merging anything.
    return defaultInstance.toBuilder();
  }
  @Override
  public EcdsConfigDump getDefaultInstanceForType() {
    return defaultInstance;
  }
  public int getFilterConfigsCount() {
    return this.filterConfigs.size();
  }
  @Override
  public boolean equals(Object paramObject) {
    if (paramObject == this)
      return true;
    // A non-EcdsConfigDump argument is handed to the superclass comparison instead of simply being
    // rejected here.
    if (!(paramObject instanceof EcdsConfigDump))
      return super.equals(paramObject);
    EcdsConfigDump dump = (EcdsConfigDump)paramObject;
    // List equality is element-wise and ordered, so two dumps with the same entries in a different
    // order are not equal.
    if (!getFilterConfigsList().equals(dump.getFilterConfigsList()))
      return false;
    if (!getUnknownFields().equals(dump.getUnknownFields()))
      return false;
    return true;
  }
  public List<EcdsFilterConfig> getFilterConfigsList() {
    return this.filterConfigs;
  }
  @Override
  public Parser<EcdsConfigDump> getParserForType() {
    return PARSER;
  }
  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; the result is cached because a built message never
    // changes.
    int i = this.memoizedSize;
    if (i != -1)
      return i;
    int j = 0;
    // Loop without a condition: it exits from inside once every entry has been counted, adding the
    // unknown-field size last. For two entries of 10 and 300 bytes, each costs one tag byte plus a
    // length varint plus its body, giving 12 + 303 = 315 bytes before unknown fields.
    for (int i1 = 0; ; i1++) {
      if (i1 >= this.filterConfigs.size()) {
        i = j + getUnknownFields().getSerializedSize();
        this.memoizedSize = i;
        return i;
      }
      j += CodedOutputStream.computeMessageSize(1, this.filterConfigs.get(i1));
    }
  }
  @Override
  public int hashCode() {
    // memoizedHashCode of 0 means not yet computed, so a hash that happens to work out to 0 is
    // recomputed on every call.
    int i = this.memoizedHashCode;
    if (i != 0)
      return i;
    i = 779 + getDescriptor().hashCode();
    // Field 1 is mixed in only when the list is non-empty, so an empty dump hashes from the
    // descriptor and unknown fields alone. Each mixed field multiplies by 37, adds the field
    // number, multiplies by 53, then adds the value's hash.
    if (getFilterConfigsCount() > 0)
      i = (i * 37 + 1) * 53 + getFilterConfigsList().hashCode();
    i = i * 29 + getUnknownFields().hashCode();
    this.memoizedHashCode = i;
    return i;
  }
  @Override
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ConfigDumpSharedProto.internal_static_envoy_admin_v3_EcdsConfigDump_fieldAccessorTable.ensureFieldAccessorsInitialized(EcdsConfigDump.class, Builder.class);
  }
  @Override
  public final boolean isInitialized() {
    byte b = this.memoizedIsInitialized;
    if (b == 1)
      return true;
    if (b == 0)
      return false;
    // No required fields exist, so the first call always settles the cache at 1 and later calls
    // return true straight from the cache.
    this.memoizedIsInitialized = 1;
    return true;
  }
  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }
  @Override
  protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent paramBuilderParent) {
    return new Builder(paramBuilderParent);
  }
  @Override
  protected Object newInstance(UnusedPrivateParameter paramUnusedPrivateParameter) {
    return new EcdsConfigDump();
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a plain empty Builder is returned instead of
    // running a merge.
    if (this == defaultInstance) {
      return new Builder();
    }
    Builder builder = new Builder();
    // Any other message seeds the Builder by merging, which lets the Builder share this message's
    // list until it is first changed.
    return builder.mergeFromConfigDump(this);
  }
  @Override
  public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException {
    // Writes one field-1 record per entry in list order, then the unknown fields, matching the
    // byte count that getSerializedSize computes.
    for (int i = 0; i < this.filterConfigs.size(); i++)
      paramCodedOutputStream.writeMessage(1, this.filterConfigs.get(i));
    getUnknownFields().writeTo(paramCodedOutputStream);
  }

  /**
   * Builder for EcdsConfigDump. The entries live either in the plain filterConfigs list or, once
   * one has been created, in filterConfigsBuilder; while filterConfigsBuilder is non-null the
   * plain list is null, and every method checks the field builder first.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<EcdsConfigDump.Builder> implements EcdsConfigDumpOrBuilder {
    /**
     * Bit 0x1 set means filterConfigs is an ArrayList owned by this Builder and may be changed in
     * place; when it is clear, the list may be shared with a built or merged message and must be
     * copied before any change.
     */
    private int bitField0;
    private List<EcdsFilterConfig> filterConfigs = Collections.emptyList();
    /**
     * When non-null it is the only holder of the entries and filterConfigs is set to null.
     */
    private RepeatedFieldBuilderV3 filterConfigsBuilder;
    private Builder() {}
    private Builder(GeneratedMessageV3.BuilderParent paramBuilderParent) {
      super(paramBuilderParent);
    }
    private void buildPartial0(EcdsConfigDump paramEcdsConfigDump) {}
    private void buildPartialRepeatedFields(EcdsConfigDump paramEcdsConfigDump) {
      RepeatedFieldBuilderV3 builderV3 = this.filterConfigsBuilder;
      if (builderV3 == null) {
        // Freezes the owned list and clears bit 0x1, so the message built next and this Builder
        // share one read-only list; the next add goes through ensureFilterConfigsIsMutable and
        // copies it first, leaving the built message unchanged.
        if ((this.bitField0 & 0x1) != 0) {
          this.filterConfigs = Collections.unmodifiableList(this.filterConfigs);
          this.bitField0 &= -2;
        }
        paramEcdsConfigDump.filterConfigs = filterConfigs;
        return;
      }
          // In field-builder mode the message list comes from the field builder's build, which
          // yields the built form of every entry.
          paramEcdsConfigDump.filterConfigs = builderV3.build();
    }
    private void ensureFilterConfigsIsMutable() {
      if ((this.bitField0 & 0x1) == 0) {
        // Copy-on-write step: taking a copy of a shared or read-only list before changing it keeps
        // earlier built messages and merged sources unchanged.
        this.filterConfigs = new ArrayList<>(filterConfigs);
        this.bitField0 |= 0x1;
      }
    }
    private RepeatedFieldBuilderV3 getFilterConfigsFieldBuilder() {
      if (this.filterConfigsBuilder == null) {
        // Hands over the current list together with whether this Builder owns it, so the field
        // builder knows whether it must copy before changing it; the plain list is then nulled so
        // there is one holder only.
        this.filterConfigsBuilder = new RepeatedFieldBuilderV3(filterConfigs, (bitField0 & 0x1) != 0, getParentForChildren(), isClean());
        this.filterConfigs = null;
      }
      return this.filterConfigsBuilder;
    }
    @Override
    public EcdsConfigDump build() {
      EcdsConfigDump dump = buildPartial();
      // Builder.isInitialized always returns true, so this check never throws for this type.
      if (!dump.isInitialized())
        throw newUninitializedMessageException(dump);
      return dump;
    }
    @Override
    public EcdsConfigDump buildPartial() {
      // The superclass constructor receives the Builder itself; the entries are attached next by
      // buildPartialRepeatedFields.
      EcdsConfigDump dump = new EcdsConfigDump(this);
      buildPartialRepeatedFields(dump);
      if (bitField0 != 0)
        buildPartial0(dump);
      // onBuilt is the GeneratedMessageV3.Builder hook run after each build, before the message is
      // returned.
      onBuilt();
      return dump;
    }
    @Override
    public Builder clear() {
      super.clear();
      this.bitField0 = 0;
      RepeatedFieldBuilderV3 builderV3 = this.filterConfigsBuilder;
      // Without a field builder the list is reset to the shared empty list; otherwise the field
      // builder is kept and emptied, so plain and field-builder mode stay exclusive.
      if (builderV3 == null) {
        this.filterConfigs = Collections.emptyList();
      } else {
        this.filterConfigs = null;
        builderV3.clear();
      }
      this.bitField0 &= -2;
      return this;
    }
    @Override
    public EcdsConfigDump getDefaultInstanceForType() {
      return EcdsConfigDump.getDefaultInstance();
    }
    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return ConfigDumpSharedProto.internal_static_envoy_admin_v3_EcdsConfigDump_descriptor;
    }
    @Override
    public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
      // getClass on the registry throws NullPointerException at once when it is null, before any
      // bytes are read.
      paramExtensionRegistryLite.getClass();
      boolean bool = false;
      while (!bool) {
        try {
          try {
            // readTag returns 0 at the end of input, which ends the loop normally. Tag 10 is field
            // 1 with wire type 2 (1 << 3 | 2), a length-delimited nested message.
            int i = paramCodedInputStream.readTag();
            if (i == 0) {
              bool = true;
            } else if (i == 10) {
              EcdsFilterConfig config = paramCodedInputStream.readMessage(EcdsFilterConfig.parser(), paramExtensionRegistryLite);
              if (this.filterConfigsBuilder == null) {
                ensureFilterConfigsIsMutable();
                // Each field-1 record appends one entry, so repeated records keep their stream
                // order.
                this.filterConfigs.add(config);
              } else {
                this.filterConfigsBuilder.addMessage(config);
              }
            } else if (!super.parseUnknownField(paramCodedInputStream, paramExtensionRegistryLite, i)) {
              bool = true;
            }
          } catch (InvalidProtocolBufferException ex) {
            // If the protobuf exception only wraps an underlying IOException, that IOException is
            // rethrown in its place.
            throw ex.unwrapIOException();
          }
        } catch (Throwable ex) {
          // onChanged runs even when parsing fails, so a parent builder still learns about the
          // entries already added before the error.
          onChanged();
          throw ex;
        }
      }

      onChanged();
      return this;
    }
    @Override
protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ConfigDumpSharedProto.internal_static_envoy_admin_v3_EcdsConfigDump_fieldAccessorTable.ensureFieldAccessorsInitialized(EcdsConfigDump.class, Builder.class);
    }
    @Override
public final boolean isInitialized() {
      return true;
    }
    @Override
public Builder mergeFrom(Message paramMessage) {
      // Messages of other types use the superclass field-by-field merge; matching messages take
      // the typed path below.
      if (!(paramMessage instanceof EcdsConfigDump))
        return super.mergeFrom(paramMessage);
      return mergeFromConfigDump((EcdsConfigDump)paramMessage);
    }
    public Builder mergeFromConfigDump(EcdsConfigDump paramEcdsConfigDump) {
      // Merging the empty default instance changes nothing, so it returns early without notifying
      // any parent.
      if (paramEcdsConfigDump == EcdsConfigDump.getDefaultInstance())
        return this;
      if (this.filterConfigsBuilder == null) {
        if (!paramEcdsConfigDump.filterConfigs.isEmpty()) {
          if (this.filterConfigs.isEmpty()) {
            // An empty Builder adopts the source's read-only list without copying and clears bit
            // 0x1, so a later add copies it first and the source never changes.
            this.filterConfigs = paramEcdsConfigDump.filterConfigs;
            this.bitField0 &= -2;
          } else {
            ensureFilterConfigsIsMutable();
            // A non-empty Builder copies its own list if needed and appends, so the result is this
            // Builder's entries followed by the source's in order.
            this.filterConfigs.addAll(paramEcdsConfigDump.filterConfigs);
          }
          onChanged();
        }
      } else if (!paramEcdsConfigDump.filterConfigs.isEmpty()) {
        // An empty field builder is disposed and the source list adopted directly, as in plain
        // mode; a field builder is recreated only when GeneratedMessageV3.alwaysUseFieldBuilders
        // forces that mode.
        if (this.filterConfigsBuilder.isEmpty()) {
          this.filterConfigsBuilder.dispose();
          this.filterConfigsBuilder = null;
          this.filterConfigs = paramEcdsConfigDump.filterConfigs;
          this.bitField0 &= -2;
          RepeatedFieldBuilderV3 builderV3 = null;
          if (GeneratedMessageV3.alwaysUseFieldBuilders)
            builderV3 = getFilterConfigsFieldBuilder();
          this.filterConfigsBuilder = builderV3;
        } else {
          this.filterConfigsBuilder.addAllMessages(paramEcdsConfigDump.filterConfigs);
        }
      }
      // Unknown fields from the source are merged in every case, even when its list is empty.
      mergeUnknownFields(paramEcdsConfigDump.getUnknownFields());
      onChanged();
      return this;
    }
    @Override
public final Builder mergeUnknownFields(UnknownFieldSet paramUnknownFieldSet) {
      return super.mergeUnknownFields(paramUnknownFieldSet);
    }
    @Override
public final Builder setUnknownFields(UnknownFieldSet paramUnknownFieldSet) {
      return super.setUnknownFields(paramUnknownFieldSet);
    }
  }

  /**
   * Message for one filter entry: name (field 1), config Any (2), lastUpdated Timestamp (3),
   * updateFailureState (4) and status (5). Message fields are absent when null, and the string and
   * status count as unset when empty or at their default number.
   */
  public static final class EcdsFilterConfig extends GeneratedMessageV3 implements EcdsFilterConfigOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * config, lastUpdated and updateFailureState are null when absent; their getters then return
     * the type's default instance, and their has methods report false.
     */
    private Any config;
    private Timestamp lastUpdated;
    /**
     * Holds either a String or a ByteString; it is volatile so that a decoded String cached by
     * getName in one thread is seen by the others.
     */
    private volatile Object name = "";
    /**
     * Raw enum number, kept as an int so that numbers not defined in ClientResourceStatus survive
     * parsing and re-serialization.
     */
    private int status = 0;
    private UpdateFailureState updateFailureState;
    private byte memoizedIsInitialized = (byte) -1;
    private EcdsFilterConfig(com.google.protobuf.GeneratedMessageV3.Builder<?> paramBuilder) {
      super(paramBuilder);
    }
    private EcdsFilterConfig() {
      this.name = "";
      this.status = 0;
    }
    private static final EcdsFilterConfig defaultInstance = new EcdsFilterConfig();
    /**
     * Same pattern as the outer parser: the partly filled Builder is attached to every exception
     * as the unfinished message.
     */
    private static final Parser<EcdsFilterConfig> PARSER = new AbstractParser<EcdsFilterConfig>() {
      @Override
      public EcdsFilterConfig parsePartialFrom(CodedInputStream param1CodedInputStream, ExtensionRegistryLite param1ExtensionRegistryLite) throws InvalidProtocolBufferException {
        EcdsFilterConfig.Builder builder = EcdsFilterConfig.newBuilder();
        try {
          builder.mergeFrom(param1CodedInputStream, param1ExtensionRegistryLite);
        } catch (InvalidProtocolBufferException ex) {
          throw ex.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException ex) {
          throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException ex) {
          throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static final Descriptors.Descriptor getDescriptor() {
      return ConfigDumpSharedProto.internal_static_envoy_admin_v3_EcdsConfigDump_EcdsFilterConfig_descriptor;
    }
    public static EcdsFilterConfig getDefaultInstance() {
      return defaultInstance;
    }
    public static Parser<EcdsFilterConfig> parser() {
      return PARSER;
    }
    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }
    @Override
public boolean equals(Object paramObject) {
      if (paramObject == this)
        return true;
      if (!(paramObject instanceof EcdsFilterConfig))
        return super.equals(paramObject);
      EcdsFilterConfig config = (EcdsFilterConfig)paramObject;
      // Names are compared as decoded strings, so a stored String and a ByteString with the same
      // UTF-8 content compare equal.
      if (!getName().equals(config.getName()))
        return false;
      // Presence is compared before value, so an absent config and a config set to the empty Any
      // are not equal.
      if (hasConfig() != config.hasConfig())
        return false;
      if ((hasConfig()) && (!getConfig().equals(config.getConfig())))
        return false;
      if (hasLastUpdated() != config.hasLastUpdated())
        return false;
      if ((hasLastUpdated()) && (!getLastUpdated().equals(config.getLastUpdated())))
        return false;
      if (hasUpdateFailureState() != config.hasUpdateFailureState())
        return false;
      if ((hasUpdateFailureState()) && (!getUpdateFailureState().equals(config.getUpdateFailureState())))
        return false;
      // Status is compared as raw numbers, which also covers numbers outside the known enum
      // values.
      if (status != config.status)
        return false;
      if (!getUnknownFields().equals(config.getUnknownFields()))
        return false;
      return true;
    }
    @Override
public EcdsFilterConfig getDefaultInstanceForType() {
      return defaultInstance;
    }
    /**
     * Never returns null: an absent config reads as Any's default instance, so use hasConfig to
     * tell absent from empty.
     */
    public Any getConfig() {
      if (this.config == null) {
        return Any.getDefaultInstance();
      } else {
        return this.config;
      }
    }
    public UpdateFailureState getUpdateFailureState() {
      if (updateFailureState == null) {
        return UpdateFailureState.getDefaultInstance();
      } else {
        return updateFailureState;
      }
    }
    public Timestamp getLastUpdated() {
      if (lastUpdated == null) {
        return Timestamp.getDefaultInstance();
      } else {
        return lastUpdated;
      }
    }
    /**
     * Both forms return the same text; after the first call the field holds a String and the cast
     * branch is taken.
     */
    public String getName() {
      Object obj = name;
      if (obj instanceof String)
        return (String) obj;
      // Lazily decode the UTF-8 bytes and cache the resulting string.
      String s = ((ByteString) obj).toStringUtf8();
      name = s;
      return s;
    }
    @Override
public Parser<EcdsFilterConfig> getParserForType() {
      return PARSER;
    }
    @Override
public int getSerializedSize() {
      int i = 0;
      int j = memoizedSize;
      if (j != -1)
        return j;
      // isStringEmpty accepts either stored form, so an empty name adds nothing to the size,
      // matching writeTo.
      if (!GeneratedMessageV3.isStringEmpty(name))
        i = 0 + GeneratedMessageV3.computeStringSize(1, name);
      j = i;
      if (config != null)
        j += CodedOutputStream.computeMessageSize(2, getConfig());
      if (lastUpdated != null)
        j += CodedOutputStream.computeMessageSize(3, getLastUpdated());
      if (updateFailureState != null)
        j += CodedOutputStream.computeMessageSize(4, getUpdateFailureState());
      // Status costs bytes only when it differs from the UNKNOWN number, the same condition
      // writeTo uses before writing it.
      if (status != ClientResourceStatus.UNKNOWN.getNumber())
        j += CodedOutputStream.computeEnumSize(5, status);
      j += getUnknownFields().getSerializedSize();
      memoizedSize = j;
      return j;
    }
    public int getStatus() {
      return status;
    }
    @Override
public int hashCode() {
      int i = memoizedHashCode;
      if (i != 0)
        return i;
      // The name is always mixed in, even when empty, while the three message fields count only
      // when present and status always counts, even at 0.
      i = ((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getName().hashCode();
      if (hasConfig())
        i = (i * 37 + 2) * 53 + getConfig().hashCode();
      if (hasLastUpdated())
        i = (i * 37 + 3) * 53 + getLastUpdated().hashCode();
      if (hasUpdateFailureState())
        i = (i * 37 + 4) * 53 + getUpdateFailureState().hashCode();
      i = (i * 37 + 5) * 53 + status;
      i = i * 29 + getUnknownFields().hashCode();
      memoizedHashCode = i;
      return i;
    }
    @Override
protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ConfigDumpSharedProto.internal_static_envoy_admin_v3_EcdsConfigDump_EcdsFilterConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(EcdsFilterConfig.class, Builder.class);
    }
    @Override
final public boolean isInitialized() {
      byte b = memoizedIsInitialized;
      if (b == 1)
        return true;
      if (b == 0)
        return false;
      // Like the outer message, nothing is required, so the cache always becomes 1.
      memoizedIsInitialized = 1;
      return true;
    }
    @Override
public EcdsFilterConfig.Builder newBuilderForType() {
      return newBuilder();
    }
    @Override
protected EcdsFilterConfig.Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent) {
      return new EcdsFilterConfig.Builder(paramBuilderParent);
    }
    @Override
protected Object newInstance(UnusedPrivateParameter paramUnusedPrivateParameter) {
      return new EcdsFilterConfig();
    }
    public boolean hasConfig() {
      if (config == null)
        return false;
      return true;
    }
    public boolean hasLastUpdated() {
      if (lastUpdated != null)
        return true;
      return false;
    }
    public boolean hasUpdateFailureState() {
      if (updateFailureState != null)
        return true;
      return false;
    }
    @Override
public Builder toBuilder() {
      if (this == defaultInstance) {
        return new EcdsFilterConfig.Builder();
      }
      // Non-default messages are copied into a new Builder through mergeFromFilterConfig, which
      // skips an empty name and a zero status.
      return new Builder().mergeFromFilterConfig(this);
    }
    @Override
public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException {
      // Fields are written in increasing field number, each skipped under the same condition used
      // in getSerializedSize, with unknown fields last.
      if (!GeneratedMessageV3.isStringEmpty(name))
        GeneratedMessageV3.writeString(paramCodedOutputStream, 1, name);
      if (config != null)
        paramCodedOutputStream.writeMessage(2, getConfig());
      if (lastUpdated != null)
        paramCodedOutputStream.writeMessage(3, getLastUpdated());
      if (updateFailureState != null)
        paramCodedOutputStream.writeMessage(4, getUpdateFailureState());
      if (status != ClientResourceStatus.UNKNOWN.getNumber())
        paramCodedOutputStream.writeEnum(5, status);
      getUnknownFields().writeTo(paramCodedOutputStream);
    }

    /**
     * Builder for EcdsFilterConfig. Each message field lives either in a plain field or in a
     * lazily created SingleFieldBuilderV3; once the field builder exists the plain field is null,
     * and reads and merges check the field builder first.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<EcdsFilterConfig.Builder> implements EcdsFilterConfigOrBuilder
    {
      /**
       * Touched-field bits: 0x1 name, 0x2 config, 0x4 lastUpdated, 0x8 updateFailureState, 0x10
       * status. Only fields whose bit is set are copied into a built message.
       */
      private int bitField0;
      private Any config;
      private SingleFieldBuilderV3 configBuilder;
      private Timestamp lastUpdated;
      private SingleFieldBuilderV3 lastUpdatedBuilder;
      private Object name;
      private int status;
      private UpdateFailureState updateFailureState;
      private SingleFieldBuilderV3 updateFailureStateBuilder;
      /**
       * Starts with the same defaults the message uses, an empty name and status 0.
       */
      private Builder() {
        this.name = "";
        this.status = 0;
      }
      private Builder(GeneratedMessageV3.BuilderParent paramBuilderParent) {
        super(paramBuilderParent);
        this.name = "";
        this.status = 0;
      }
      /**
       * Copies only fields whose bit is set; the rest keep the new message's defaults. For example
       * bitField0 = 0x5 copies name and lastUpdated and leaves config and updateFailureState null
       * and status 0.
       */
      private void buildPartial0(EcdsFilterConfig ecdsFilterConfig) {
        int i = bitField0;
        if ((i & 0x1) != 0)
          ecdsFilterConfig.name = name;
        if ((i & 0x2) != 0) {
          SingleFieldBuilderV3 builderV3 = configBuilder;
          // A field builder, when present, supplies the built nested message; otherwise the plain
          // field is used as it stands, which may still be null.
          ecdsFilterConfig.config = builderV3 == null ? config : (Any)builderV3.build();
        }
        if ((i & 0x4) != 0) {
          SingleFieldBuilderV3 builderV3 = lastUpdatedBuilder;
          ecdsFilterConfig.lastUpdated = builderV3 == null ? lastUpdated : (Timestamp)builderV3.build();
        }
        if ((i & 0x8) != 0) {
          SingleFieldBuilderV3 builderV3 = updateFailureStateBuilder;
          ecdsFilterConfig.updateFailureState = builderV3 == null ? updateFailureState : (UpdateFailureState)builderV3.build();
        }
        if ((i & 0x10) != 0)
          ecdsFilterConfig.status = status;
      }
      private SingleFieldBuilderV3 getConfigFieldBuilder() {
        if (configBuilder == null) {
          // Seeds the field builder with the current value, or the default instance when unset,
          // and passes isClean so it knows whether to notify this Builder of later changes; the
          // plain field is nulled since the field builder now owns the value.
          configBuilder = new SingleFieldBuilderV3(getConfig(), getParentForChildren(), isClean());
          config = null;
        }
        return configBuilder;
      }
      private SingleFieldBuilderV3 getUpdateFailureStateFieldBuilder() {
        if (updateFailureStateBuilder == null) {
          updateFailureStateBuilder = new SingleFieldBuilderV3(getUpdateFailureState(), getParentForChildren(), isClean());
          updateFailureState = null;
        }
        return updateFailureStateBuilder;
      }

      private SingleFieldBuilderV3 getLastUpdatedFieldBuilder() {
        if (lastUpdatedBuilder == null) {
          lastUpdatedBuilder = new SingleFieldBuilderV3(getLastUpdated(), getParentForChildren(), isClean());
          lastUpdated = null;
        }
        return lastUpdatedBuilder;
      }
      @Override
public EcdsFilterConfig build() {
        EcdsFilterConfig config = buildPartial();
        if (!config.isInitialized())
          throw newUninitializedMessageException(config);
        return config;
      }
      @Override
public EcdsFilterConfig buildPartial() {
        EcdsFilterConfig config = new EcdsFilterConfig(this);
        int i = bitField0;
        // With no bits set the new message keeps every default, so the copy step is skipped.
        if (i != 0)
          buildPartial0(config);
        onBuilt();
        return config;
      }
      @Override
public EcdsFilterConfig.Builder clear() {
        super.clear();
        bitField0 = 0;
        name = "";
        config = null;
        SingleFieldBuilderV3 builderV3 = configBuilder;
        // Each field builder is disposed before being dropped so that it stops reporting changes
        // to this Builder.
        if (builderV3 != null)
          builderV3.dispose();
        configBuilder = null;
        lastUpdated = null;
        if (lastUpdatedBuilder != null)
          lastUpdatedBuilder.dispose();
        lastUpdatedBuilder = null;
        updateFailureState = null;
        if (updateFailureStateBuilder != null)
          updateFailureStateBuilder.dispose();
        updateFailureStateBuilder = null;
        status = 0;
        return this;
      }
      @Override
public EcdsFilterConfig getDefaultInstanceForType() {
        return EcdsFilterConfig.getDefaultInstance();
      }
      /**
       * Never returns null: reads through the field builder when present, otherwise the plain
       * value or Any's default instance.
       */
      public Any getConfig() {
        SingleFieldBuilderV3 builderV3 = configBuilder;
        if (builderV3 == null) {
          Any localAny = config;
          if (config == null)
            localAny = Any.getDefaultInstance();
          return localAny;
        }
        return (Any)builderV3.getMessage();
      }
      public Any.Builder getConfigBuilder() {
        // Setting bit 0x2 first means the built message will report hasConfig as true even if the
        // returned builder is never changed.
        bitField0 |= 2;
        onChanged();
        return (Any.Builder)getConfigFieldBuilder().getBuilder();
      }
      @Override
public Descriptors.Descriptor getDescriptorForType() {
        return ConfigDumpSharedProto.internal_static_envoy_admin_v3_EcdsConfigDump_EcdsFilterConfig_descriptor;
      }
      public UpdateFailureState getUpdateFailureState() {
        SingleFieldBuilderV3 builderV3 = updateFailureStateBuilder;
        if (builderV3 == null) {
          UpdateFailureState localUpdateFailureState = updateFailureState;
          if (localUpdateFailureState == null)
            localUpdateFailureState = UpdateFailureState.getDefaultInstance();
          return localUpdateFailureState;
        }
        return (UpdateFailureState)builderV3.getMessage();
      }
      @Override
protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigDumpSharedProto.internal_static_envoy_admin_v3_EcdsConfigDump_EcdsFilterConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(EcdsFilterConfig.class, Builder.class);
      }
      /**
       * Marks updateFailureState present with bit 0x8 and switches the field into field-builder
       * mode before returning the nested builder.
       */
      public UpdateFailureState.Builder getUpdateFailureStateBuilder() {
        bitField0 |= 8;
        onChanged();
        return (UpdateFailureState.Builder)getUpdateFailureStateFieldBuilder().getBuilder();
      }
      public Timestamp getLastUpdated() {
        SingleFieldBuilderV3 builderV3 = lastUpdatedBuilder;
        if (builderV3 == null) {
          Timestamp localTimestamp = lastUpdated;
          if (localTimestamp == null)
            localTimestamp = Timestamp.getDefaultInstance();
          return localTimestamp;
        }
        return (Timestamp)builderV3.getMessage();
      }
      /**
       * Marks lastUpdated present with bit 0x4 and switches the field into field-builder mode
       * before returning the nested builder.
       */
      public Timestamp.Builder getLastUpdatedBuilder() {
        bitField0 |= 4;
        onChanged();
        return (Timestamp.Builder)getLastUpdatedFieldBuilder().getBuilder();
      }
      public EcdsFilterConfig.Builder mergeConfig(Any paramAny) {
        if (configBuilder == null) {
          if ((bitField0 & 2) != 0) {
            Any localAny = config;
            // Only a real, non-default existing value is merged field by field; an unset or
            // default value is simply replaced by the argument, with no copying.
            if ((localAny != null) && (localAny != Any.getDefaultInstance())) {
              // getConfigBuilder moves the value into a field builder, so every later merge takes
              // the configBuilder branch below.
              getConfigBuilder().mergeFrom(paramAny);
            } else {
              config = paramAny;
            }
          } else {
            config = paramAny;
          }
        } else {
          configBuilder.mergeFrom(paramAny);
        }
        bitField0 |= 2;
        onChanged();
        return this;
      }
      /**
       * Same rule as mergeConfig: replace when nothing real is stored, otherwise merge into the
       * existing value through its field builder.
       */
      public EcdsFilterConfig.Builder mergeUpdateFailureState(UpdateFailureState paramUpdateFailureState) {
        if (updateFailureStateBuilder == null) {
          if ((bitField0 & 8) != 0) {
            UpdateFailureState localUpdateFailureState = updateFailureState;
            if ((localUpdateFailureState != null) && (localUpdateFailureState != UpdateFailureState.getDefaultInstance())) {
              getUpdateFailureStateBuilder().mergeFrom(paramUpdateFailureState);
            } else {
              updateFailureState = paramUpdateFailureState;
            }
          } else {
            updateFailureState = paramUpdateFailureState;
          }
        } else {
          updateFailureStateBuilder.mergeFrom(paramUpdateFailureState);
        }
        bitField0 |= 8;
        onChanged();
        return this;
      }
      @Override
public EcdsFilterConfig.Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
        // Null registry check, as in the outer Builder.
        paramExtensionRegistryLite.getClass();
        boolean bool = false;
        while (!bool) {
          try {
            try {
              int i = paramCodedInputStream.readTag();
              if (i == 0) {
                bool = true;
              } else if (i == 10) {
                // Tag 10 is field 1, a length-delimited string; readStringRequireUtf8 throws on
                // bytes that are not valid UTF-8.
                name = paramCodedInputStream.readStringRequireUtf8();
                bitField0 |= 1;
              } else if (i == 18) {
                // Tag 18 is field 2. Reading into the field builder's builder merges, so a second
                // occurrence of the field in the stream merges into the first rather than
                // replacing it.
                paramCodedInputStream.readMessage((Message.Builder)getConfigFieldBuilder().getBuilder(), paramExtensionRegistryLite);
                bitField0 |= 2;
              } else if (i == 26) {
                // Tag 26 is field 3, the Timestamp, merged in the same way as config.
                paramCodedInputStream.readMessage((Message.Builder)getLastUpdatedFieldBuilder().getBuilder(), paramExtensionRegistryLite);
                bitField0 |= 4;
              } else if (i == 34) {
                // Tag 34 is field 4, the update-failure state, merged in the same way as config.
                paramCodedInputStream.readMessage((Message.Builder)getUpdateFailureStateFieldBuilder().getBuilder(), paramExtensionRegistryLite);
                bitField0 |= 8;
              } else if (i == 40) {
                // Tag 40 is field 5 with wire type 0, a varint; the number is stored without
                // checking it against the known enum values.
                status = paramCodedInputStream.readEnum();
                bitField0 |= 16;
              } else if (!super.parseUnknownField(paramCodedInputStream, paramExtensionRegistryLite, i)) {
                bool = true;
              }
            } catch (InvalidProtocolBufferException ex) {
              throw ex.unwrapIOException();
            }
          } catch (Throwable ex) {
            // Parent notification still happens when reading fails partway, so fields already read
            // are not left unreported.
            onChanged();
            throw ex;
          }
        }
        onChanged();
        return this;
      }
      @Override
public EcdsFilterConfig.Builder mergeFrom(Message paramMessage) {
        if (!(paramMessage instanceof EcdsFilterConfig))
          return super.mergeFrom(paramMessage);
        return mergeFromFilterConfig((EcdsFilterConfig)paramMessage);
      }
      public EcdsFilterConfig.Builder mergeFromFilterConfig(EcdsFilterConfig paramFilterConfig)
      {
        // Merging the shared default instance is a no-op and triggers no change notification.
        if (paramFilterConfig == EcdsFilterConfig.getDefaultInstance())
          return this;
        // An empty name counts as unset, so merging can never clear a name this Builder already
        // has.
        if (!paramFilterConfig.getName().isEmpty()) {
          name = paramFilterConfig.name;
          bitField0 |= 1;
          onChanged();
        }
        // Message fields merge rather than replace when this Builder already holds a real value,
        // through the mergeX methods below.
        if (paramFilterConfig.hasConfig())
          mergeConfig(paramFilterConfig.getConfig());
        if (paramFilterConfig.hasLastUpdated())
          mergeLastUpdated(paramFilterConfig.getLastUpdated());
        if (paramFilterConfig.hasUpdateFailureState())
          mergeUpdateFailureState(paramFilterConfig.getUpdateFailureState());
        // Status 0 counts as unset, so merging a message whose status is 0 keeps this Builder's
        // status.
        if (paramFilterConfig.status != 0)
          setStatus(paramFilterConfig.getStatus());
        mergeUnknownFields(paramFilterConfig.getUnknownFields());
        onChanged();
        return this;
      }
      /**
       * Same replace-or-merge rule as mergeConfig. With stored seconds=5, nanos=7 and an incoming
       * Timestamp of seconds=9, nanos=0, the merge keeps nanos at 7 and sets seconds to 9, because
       * zero scalars do not overwrite.
       */
      public EcdsFilterConfig.Builder mergeLastUpdated(Timestamp paramTimestamp) {
        if (lastUpdatedBuilder == null) {
          if ((bitField0 & 4) != 0) {
            Timestamp localTimestamp = lastUpdated;
            if ((localTimestamp != null) && (localTimestamp != Timestamp.getDefaultInstance())) {
              getLastUpdatedBuilder().mergeFrom(paramTimestamp);
            } else {
              lastUpdated = paramTimestamp;
            }
          } else {
            lastUpdated = paramTimestamp;
          }
        } else {
          lastUpdatedBuilder.mergeFrom(paramTimestamp);
        }
        bitField0 |= 4;
        onChanged();
        return this;
      }
      @Override
public final EcdsFilterConfig.Builder mergeUnknownFields(UnknownFieldSet paramUnknownFieldSet) {
        return super.mergeUnknownFields(paramUnknownFieldSet);
      }
      /**
       * Accepts any raw number without range checks and marks bit 0x10, so the value is copied
       * into the next built message.
       */
      public EcdsFilterConfig.Builder setStatus(int paramInt) {
        status = paramInt;
        bitField0 |= 16;
        onChanged();
        return this;
      }
      @Override
public final EcdsFilterConfig.Builder setUnknownFields(UnknownFieldSet paramUnknownFieldSet) {
        return super.setUnknownFields(paramUnknownFieldSet);
      }
      @Override
public final boolean isInitialized() {
        return true;
      }

    }
  }
  /**
   * Read view shared by EcdsFilterConfig and its Builder; it adds nothing beyond MessageOrBuilder
   * here.
   */
  public static interface EcdsFilterConfigOrBuilder extends MessageOrBuilder {
  }
}
