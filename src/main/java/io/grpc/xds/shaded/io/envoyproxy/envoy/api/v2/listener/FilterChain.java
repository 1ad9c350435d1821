/*
 * Immutable protocol-buffer message for a listener filter chain with seven fields: a match, a
 * downstream TLS context, a repeated list of filters, a boolean-wrapper flag, metadata, a
 * transport socket and a name. Instances are made through the nested Builder, which either parses
 * wire bytes in mergeFrom(CodedInputStream) or merges another message, records set fields in
 * bitField0_ and copies them into a new message in buildPartial. A singular message field is held
 * as a plain value until its field builder is created; from then on the plain value is null and
 * the field builder holds it. writeTo and getSerializedSize walk the fields in the same ascending
 * number order, and size and hash code are cached after their first computation.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.DownstreamTlsContext;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Metadata;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.TransportSocket;

import java.io.IOException;
import java.util.List;

public final class FilterChain extends
    GeneratedMessageV3 implements
    FilterChainOrBuilder {
private static final long serialVersionUID = 0L;
  // Use FilterChain.newBuilder() to construct.
  private FilterChain(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for the default instance and newInstance; the list starts as the immutable empty list and
   * the name as the empty string, so getters never see null.
   */
  private FilterChain() {
    filters_ = java.util.Collections.emptyList();
    name_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new FilterChain();
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return ListenerComponentsProto.internal_static_envoy_api_v2_listener_FilterChain_descriptor;
  }

  /**
   * The shared accessor table is initialized on first use, binding reflective field access to this
   * class and its Builder.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ListenerComponentsProto.internal_static_envoy_api_v2_listener_FilterChain_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            FilterChain.class, Builder.class);
  }

  /**
   * Null means field 1 is absent; getMatch then falls back to the default instance instead of
   * null, so hasMatch is the only way to tell an unset field from one set to a default value.
   */
  private FilterChainMatch match_;
  public boolean hasMatch() {
    return match_ != null;
  }
  public FilterChainMatch getMatch() {
    return match_ == null ? FilterChainMatch.getDefaultInstance() : match_;
  }

  private io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.DownstreamTlsContext tlsContext_;
  public boolean hasTlsContext() {
    return tlsContext_ != null;
  }
  public io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.DownstreamTlsContext getTlsContext() {
    return tlsContext_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.DownstreamTlsContext.getDefaultInstance() : tlsContext_;
  }

  @SuppressWarnings("serial")
  private List filters_;
  public List getFiltersList() {
    return filters_;
  }
  public int getFiltersCount() {
    return filters_.size();
  }

  /**
   * The BoolValue wrapper lets an explicit false be told apart from an absent flag: hasProxyFlag
   * reports presence, while getProxyFlag falls back to the default instance.
   */
  private BoolValue proxyFlag_;
  public boolean hasProxyFlag() {
    return proxyFlag_ != null;
  }
  public BoolValue getProxyFlag() {
    return proxyFlag_ == null ? BoolValue.getDefaultInstance() : proxyFlag_;
  }

  private Metadata metadata_;
  public boolean hasMetadata() {
    return metadata_ != null;
  }
  public Metadata getMetadata() {
    return metadata_ == null ? Metadata.getDefaultInstance() : metadata_;
  }

  private TransportSocket transportSocket_;
  public boolean hasTransportSocket() {
    return transportSocket_ != null;
  }
  public TransportSocket getTransportSocket() {
    return transportSocket_ == null ? TransportSocket.getDefaultInstance() : transportSocket_;
  }

  // Either a String or a ByteString; decoded to a String on first access.
  @SuppressWarnings("serial")
  private volatile Object name_ = "";
  /**
   * Decodes the ByteString form as UTF-8 once and stores the String back into the volatile field,
   * so later calls and other threads take the instanceof branch.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
              (ByteString) ref;
      String s = bs.toStringUtf8();
      name_ = s;
      return s;
    }
  }


  /**
   * Three-state cache: -1 not yet checked, 0 known invalid, 1 known valid.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field of this message is checked here, so the first call records 1 and returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Emits each present field as a length-delimited record in field-number order 1 to 7, one record
   * per filter, then the unknown fields kept from parsing; absent messages and an empty name
   * produce no bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (match_ != null) {
      output.writeMessage(1, getMatch());
    }
    if (tlsContext_ != null) {
      output.writeMessage(2, getTlsContext());
    }
    for (int i = 0; i < filters_.size(); i++) {
      output.writeMessage(3, (MessageLite) filters_.get(i));
    }
    if (proxyFlag_ != null) {
      output.writeMessage(4, getProxyFlag());
    }
    if (metadata_ != null) {
      output.writeMessage(5, getMetadata());
    }
    if (transportSocket_ != null) {
      output.writeMessage(6, getTransportSocket());
    }
    // isStringEmpty and writeString accept both the String and the ByteString form, so writing
    // does not force the name to be decoded.
    if (!GeneratedMessageV3.isStringEmpty(name_)) {
      GeneratedMessageV3.writeString(output, 7, name_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Must add up exactly the bytes writeTo emits; -1 in memoizedSize means not yet computed, and
   * the result can be cached because the message cannot change.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (match_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getMatch());
    }
    if (tlsContext_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getTlsContext());
    }
    for (int i = 0; i < filters_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(3, (MessageLite) filters_.get(i));
    }
    if (proxyFlag_ != null) {
      size += CodedOutputStream.computeMessageSize(4, getProxyFlag());
    }
    if (metadata_ != null) {
      size += CodedOutputStream.computeMessageSize(5, getMetadata());
    }
    if (transportSocket_ != null) {
      size += CodedOutputStream.computeMessageSize(6, getTransportSocket());
    }
    if (!GeneratedMessageV3.isStringEmpty(name_)) {
      // For example, the name "ab" costs one tag byte (58), one length byte and two data bytes, so
      // 4 bytes in all.
      size += GeneratedMessageV3.computeStringSize(7, name_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Presence is compared before values, so an unset match differs from an explicitly set default
   * match; filters compare as ordered lists, and name and unknown fields always take part.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof FilterChain)) {
      // A non-FilterChain argument is left to the base class comparison.
      return super.equals(obj);
    }
    FilterChain other = (FilterChain) obj;

    if (hasMatch() != other.hasMatch()) return false;
    if (hasMatch()) {
      if (!getMatch()
          .equals(other.getMatch())) return false;
    }
    if (hasTlsContext() != other.hasTlsContext()) return false;
    if (hasTlsContext()) {
      if (!getTlsContext()
          .equals(other.getTlsContext())) return false;
    }
    if (!getFiltersList()
        .equals(other.getFiltersList())) return false;
    if (hasProxyFlag() != other.hasProxyFlag()) return false;
    if (hasProxyFlag()) {
      if (!getProxyFlag()
          .equals(other.getProxyFlag())) return false;
    }
    if (hasMetadata() != other.hasMetadata()) return false;
    if (hasMetadata()) {
      if (!getMetadata()
          .equals(other.getMetadata())) return false;
    }
    if (hasTransportSocket() != other.hasTransportSocket()) return false;
    if (hasTransportSocket()) {
      if (!getTransportSocket()
          .equals(other.getTransportSocket())) return false;
    }
    if (!getName().equals(other.getName())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  /**
   * A stored 0 means not computed. The hash starts from 41 and the descriptor, then each present
   * field mixes in its number with multiplier 37 and its value hash with 53; for a set match that
   * is hash = 53 * (37 * hash + 1) + match hash.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasMatch()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getMatch().hashCode();
    }
    if (hasTlsContext()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getTlsContext().hashCode();
    }
    // The count stands in for a presence bit, so an empty list adds nothing, in line with equals
    // treating any two empty lists as equal.
    if (getFiltersCount() > 0) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getFiltersList().hashCode();
    }
    if (hasProxyFlag()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getProxyFlag().hashCode();
    }
    if (hasMetadata()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getMetadata().hashCode();
    }
    if (hasTransportSocket()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getTransportSocket().hashCode();
    }
    // Name has no presence check, so its number and its hash are mixed in even when it is empty.
    hash = (37 * hash) + 7;
    hash = (53 * hash) + getName().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * defaultInstance.toBuilder takes the first branch below, so this returns a fresh empty Builder.
   */
  public static Builder newBuilder() {
    return defaultInstance.toBuilder();
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  @Override
  public Builder toBuilder() {
    // Merging the default instance would add nothing, so the copy is skipped.
    return this == defaultInstance
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Mutable builder whose bitField0_ bits mark set fields: 0x1 match, 0x2 TLS context, 0x8 flag,
   * 0x10 metadata, 0x20 transport socket, 0x40 name; bit 0x4 instead means filters_ is a private
   * mutable copy.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      FilterChainOrBuilder {
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ListenerComponentsProto.internal_static_envoy_api_v2_listener_FilterChain_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FilterChain.class, Builder.class);
    }

    // Construct using io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener.FilterChain.newBuilder()
    private Builder() {
    }

    /**
     * Builder attached to a parent; newBuilderForType(parent) uses it when this message is edited
     * as a nested field.
     */
    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    /**
     * Resets every field to unset and disposes the singular field builders; a filter field builder
     * is kept but emptied, while a plain filter list is replaced by the immutable empty list.
     */
    @Override
    public FilterChain.Builder clear() {
      super.clear();
      bitField0_ = 0;
      match_ = null;
      if (matchBuilder_ != null) {
        matchBuilder_.dispose();
        matchBuilder_ = null;
      }
      tlsContext_ = null;
      if (tlsContextBuilder_ != null) {
        tlsContextBuilder_.dispose();
        tlsContextBuilder_ = null;
      }
      if (filtersBuilder_ == null) {
        filters_ = java.util.Collections.emptyList();
      } else {
        filters_ = null;
        filtersBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000004);
      proxyFlag_ = null;
      if (proxyFlagBuilder_ != null) {
        proxyFlagBuilder_.dispose();
        proxyFlagBuilder_ = null;
      }
      metadata_ = null;
      if (metadataBuilder_ != null) {
        metadataBuilder_.dispose();
        metadataBuilder_ = null;
      }
      transportSocket_ = null;
      if (transportSocketBuilder_ != null) {
        transportSocketBuilder_.dispose();
        transportSocketBuilder_ = null;
      }
      name_ = "";
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return ListenerComponentsProto.internal_static_envoy_api_v2_listener_FilterChain_descriptor;
    }

    @Override
    public FilterChain getDefaultInstanceForType() {
      return FilterChain.getDefaultInstance();
    }

    /**
     * The result of buildPartial is checked with isInitialized, and an invalid one raises the
     * uninitialized-message exception instead of being returned.
     */
    @Override
    public FilterChain build() {
      FilterChain result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Filters are always transferred, even when no bit is set; the other fields are copied only if
     * some bit is set, so unset fields stay null in the result.
     */
    @Override
    public FilterChain buildPartial() {
      FilterChain result = new FilterChain(this);
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    /**
     * With no field builder, the builder's own list is given to the result; a private mutable copy
     * is first wrapped unmodifiable and bit 0x4 is cleared, so a later add copies again instead of
     * changing the built message's list.
     */
    private void buildPartialRepeatedFields(FilterChain result) {
      if (filtersBuilder_ == null) {
        if (((bitField0_ & 0x00000004) != 0)) {
          filters_ = java.util.Collections.unmodifiableList(filters_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.filters_ = filters_;
      } else {
        result.filters_ = filtersBuilder_.build();
      }
    }

    /**
     * Copies only fields whose bit is set, taking the plain value or building from the field
     * builder; for example bitField0_ = 0x41 copies just match and name.
     */
    private void buildPartial0(FilterChain result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.match_ = matchBuilder_ == null
            ? match_
            : matchBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.tlsContext_ = tlsContextBuilder_ == null
            ? tlsContext_
            : (DownstreamTlsContext) tlsContextBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.proxyFlag_ = proxyFlagBuilder_ == null
            ? proxyFlag_
            : proxyFlagBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.metadata_ = metadataBuilder_ == null
            ? metadata_
            : (Metadata) metadataBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000020) != 0)) {
        result.transportSocket_ = transportSocketBuilder_ == null
            ? transportSocket_
            : (TransportSocket) transportSocketBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000040) != 0)) {
        result.name_ = name_;
      }
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Other message types go through the base class's reflective merge.
      if (other instanceof FilterChain) {
        return mergeFrom((FilterChain)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Singular messages are merged through the merge methods, filters are appended after the
     * existing ones, and a non-empty name replaces the current one; the default instance returns
     * at once.
     */
    public Builder mergeFrom(FilterChain other) {
      if (other == FilterChain.getDefaultInstance()) return this;
      if (other.hasMatch()) {
        mergeMatch(other.getMatch());
      }
      if (other.hasTlsContext()) {
        mergeTlsContext(other.getTlsContext());
      }
      if (filtersBuilder_ == null) {
        if (!other.filters_.isEmpty()) {
          // An empty local list simply takes the other message's immutable list without copying,
          // with bit 0x4 cleared so any later add copies it first.
          if (filters_.isEmpty()) {
            filters_ = other.filters_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureFiltersIsMutable();
            filters_.addAll(other.filters_);
          }
          onChanged();
        }
      } else {
        if (!other.filters_.isEmpty()) {
          // An empty field builder is discarded and the other list adopted directly; a new field
          // builder is created again only when alwaysUseFieldBuilders is set.
          if (filtersBuilder_.isEmpty()) {
            filtersBuilder_.dispose();
            filtersBuilder_ = null;
            filters_ = other.filters_;
            bitField0_ = (bitField0_ & ~0x00000004);
            filtersBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getFiltersFieldBuilder() : null;
          } else {
            filtersBuilder_.addAllMessages(other.filters_);
          }
        }
      }
      if (other.hasProxyFlag()) {
        mergeProxyFlag(other.getProxyFlag());
      }
      if (other.hasMetadata()) {
        mergeMetadata(other.getMetadata());
      }
      if (other.hasTransportSocket()) {
        mergeTransportSocket(other.getTransportSocket());
      }
      // An empty name in other counts as unset and leaves this name alone; the raw name_ is
      // copied, so a ByteString is not decoded here.
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        bitField0_ |= 0x00000040;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    /**
     * No field is validated, so the builder always reports itself complete.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Reads tags until end of input; each tag is the field number shifted left three bits plus
     * wire type 2, so field 3 gives 3 << 3 | 2 = 26. Singular messages are parsed into their field
     * builder, so a repeated occurrence merges into the earlier one, while each filter is parsed
     * whole and appended.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted.
            case 0:
              done = true;
              break;
            case 10: {
              input.readMessage(
                  getMatchFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 18: {
              input.readMessage(
                  getTlsContextFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            case 26: {
              Filter m =
                  (Filter) input.readMessage(
                      Filter.parser(),
                      extensionRegistry);
              if (filtersBuilder_ == null) {
                ensureFiltersIsMutable();
                filters_.add(m);
              } else {
                filtersBuilder_.addMessage(m);
              }
              break;
            } // case 26
            case 34: {
              input.readMessage(
                  getProxyFlagFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000008;
              break;
            } // case 34
            case 42: {
              input.readMessage(
                  getMetadataFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000010;
              break;
            } // case 42
            case 50: {
              input.readMessage(
                  getTransportSocketFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000020;
              break;
            } // case 50
            case 58: {
              // Invalid UTF-8 in the name fails the parse instead of being stored.
              name_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000040;
              break;
            } // case 58
            // Unrecognized fields are kept as unknown fields; a false return signals an end-group
            // tag, which ends this message.
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when the parse failure wrapped one.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so change listeners learn of the fields merged before the
        // error.
        onChanged();
      } // finally
      return this;
    }
    // Bit flags marking which fields have been set on this builder.
    private int bitField0_;

    /**
     * Plain value of field 1 while matchBuilder_ is null; once getMatchFieldBuilder runs it
     * becomes null and the field builder holds the value.
     */
    private FilterChainMatch match_;
    private SingleFieldBuilderV3<
        FilterChainMatch, FilterChainMatch.Builder, FilterChainMatchOrBuilder> matchBuilder_;
    public FilterChainMatch getMatch() {
      if (matchBuilder_ == null) {
        return match_ == null ? FilterChainMatch.getDefaultInstance() : match_;
      } else {
        return matchBuilder_.getMessage();
      }
    }
    /**
     * A set, non-default value is merged field by field through the nested builder; otherwise the
     * given message is stored by reference. Either way bit 0x1 is set, so merging even a default
     * instance marks the field present.
     */
    public Builder mergeMatch(FilterChainMatch value) {
      if (matchBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0) &&
          match_ != null &&
          match_ != FilterChainMatch.getDefaultInstance()) {
          getMatchBuilder().mergeFrom(value);
        } else {
          match_ = value;
        }
      } else {
        matchBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * Marks the field present before returning the nested builder, so it is copied to the built
     * message even if the caller changes nothing.
     */
    public FilterChainMatch.Builder getMatchBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      return getMatchFieldBuilder().getBuilder();
    }
    /**
     * Seeds the field builder with the current value or the default instance, then drops match_ so
     * the value has a single holder.
     */
    private SingleFieldBuilderV3<
        FilterChainMatch, FilterChainMatch.Builder, FilterChainMatchOrBuilder>
        getMatchFieldBuilder() {
      if (matchBuilder_ == null) {
        matchBuilder_ = new SingleFieldBuilderV3<
            FilterChainMatch, FilterChainMatch.Builder, FilterChainMatchOrBuilder>(
                getMatch(),
                getParentForChildren(),
                isClean());
        match_ = null;
      }
      return matchBuilder_;
    }

    private io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.DownstreamTlsContext tlsContext_;
    private SingleFieldBuilderV3 tlsContextBuilder_;
    public io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.DownstreamTlsContext getTlsContext() {
      if (tlsContextBuilder_ == null) {
        return tlsContext_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.DownstreamTlsContext.getDefaultInstance() : tlsContext_;
      } else {
        return (DownstreamTlsContext) tlsContextBuilder_.getMessage();
      }
    }
    /**
     * Follows the same merge rules as mergeMatch, using bit 0x2.
     */
    public Builder mergeTlsContext(io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.DownstreamTlsContext value) {
      if (tlsContextBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0) &&
          tlsContext_ != null &&
          tlsContext_ != io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.DownstreamTlsContext.getDefaultInstance()) {
          getTlsContextBuilder().mergeFrom(value);
        } else {
          tlsContext_ = value;
        }
      } else {
        tlsContextBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * Marks bit 0x2 before returning the nested builder, so the field counts as set even if left
     * unchanged.
     */
    public io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.DownstreamTlsContext.Builder getTlsContextBuilder() {
      bitField0_ |= 0x00000002;
      onChanged();
      return (DownstreamTlsContext.Builder) getTlsContextFieldBuilder().getBuilder();
    }
    /**
     * Same hand-over as getMatchFieldBuilder; values read back from this builder are cast to
     * DownstreamTlsContext.
     */
    private SingleFieldBuilderV3
        getTlsContextFieldBuilder() {
      if (tlsContextBuilder_ == null) {
        tlsContextBuilder_ = new SingleFieldBuilderV3<>(
                getTlsContext(),
                getParentForChildren(),
                isClean());
        tlsContext_ = null;
      }
      return tlsContextBuilder_;
    }

    /**
     * Starts as the shared immutable empty list and becomes an ArrayList only when first mutated.
     */
    private List filters_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: without bit 0x4 the list may be the empty list or one shared with a message,
     * so it is copied into a new ArrayList before any add.
     */
    private void ensureFiltersIsMutable() {
      if (!((bitField0_ & 0x00000004) != 0)) {
        filters_ = new java.util.ArrayList(filters_);
        bitField0_ |= 0x00000004;
       }
    }

    private RepeatedFieldBuilderV3<
        Filter, Filter.Builder, FilterOrBuilder> filtersBuilder_;

    /**
     * Passes the list together with whether this builder owns it, so the field builder knows if it
     * must copy before changing it; filters_ is then null and all list access goes through
     * filtersBuilder_.
     */
    private RepeatedFieldBuilderV3<
        Filter, Filter.Builder, FilterOrBuilder>
        getFiltersFieldBuilder() {
      if (filtersBuilder_ == null) {
        filtersBuilder_ = new RepeatedFieldBuilderV3<
            Filter, Filter.Builder, FilterOrBuilder>(
                filters_,
                ((bitField0_ & 0x00000004) != 0),
                getParentForChildren(),
                isClean());
        filters_ = null;
      }
      return filtersBuilder_;
    }

    private BoolValue proxyFlag_;
    private SingleFieldBuilderV3<
            BoolValue, BoolValue.Builder, BoolValueOrBuilder> proxyFlagBuilder_;
    public BoolValue getProxyFlag() {
      if (proxyFlagBuilder_ == null) {
        return proxyFlag_ == null ? BoolValue.getDefaultInstance() : proxyFlag_;
      } else {
        return proxyFlagBuilder_.getMessage();
      }
    }
    /**
     * Follows the mergeMatch rules with bit 0x8; merging a BoolValue holding false into one
     * holding true keeps true, because a field-wise merge skips default scalar values.
     */
    public Builder mergeProxyFlag(BoolValue value) {
      if (proxyFlagBuilder_ == null) {
        if (((bitField0_ & 0x00000008) != 0) &&
          proxyFlag_ != null &&
          proxyFlag_ != BoolValue.getDefaultInstance()) {
          getProxyFlagBuilder().mergeFrom(value);
        } else {
          proxyFlag_ = value;
        }
      } else {
        proxyFlagBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * Marks bit 0x8 before handing out the nested builder.
     */
    public BoolValue.Builder getProxyFlagBuilder() {
      bitField0_ |= 0x00000008;
      onChanged();
      return getProxyFlagFieldBuilder().getBuilder();
    }
    /**
     * Moves the current flag into the new field builder and drops proxyFlag_.
     */
    private SingleFieldBuilderV3<
            BoolValue, BoolValue.Builder, BoolValueOrBuilder>
            getProxyFlagFieldBuilder() {
      if (proxyFlagBuilder_ == null) {
        proxyFlagBuilder_ = new SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                getProxyFlag(),
                getParentForChildren(),
                isClean());
        proxyFlag_ = null;
      }
      return proxyFlagBuilder_;
    }

    private Metadata metadata_;
    private SingleFieldBuilderV3 metadataBuilder_;
    public Metadata getMetadata() {
      if (metadataBuilder_ == null) {
        return metadata_ == null ? Metadata.getDefaultInstance() : metadata_;
      } else {
        return (Metadata) metadataBuilder_.getMessage();
      }
    }
    /**
     * Follows the mergeMatch rules with bit 0x10.
     */
    public Builder mergeMetadata(Metadata value) {
      if (metadataBuilder_ == null) {
        if (((bitField0_ & 0x00000010) != 0) &&
          metadata_ != null &&
          metadata_ != Metadata.getDefaultInstance()) {
          getMetadataBuilder().mergeFrom(value);
        } else {
          metadata_ = value;
        }
      } else {
        metadataBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * Marks bit 0x10 before handing out the nested builder.
     */
    public Metadata.Builder getMetadataBuilder() {
      bitField0_ |= 0x00000010;
      onChanged();
      return (Metadata.Builder) getMetadataFieldBuilder().getBuilder();
    }
    /**
     * Moves the current metadata into the new field builder and drops metadata_; values read back
     * are cast to Metadata.
     */
    private SingleFieldBuilderV3
        getMetadataFieldBuilder() {
      if (metadataBuilder_ == null) {
        metadataBuilder_ = new SingleFieldBuilderV3<>(
                getMetadata(),
                getParentForChildren(),
                isClean());
        metadata_ = null;
      }
      return metadataBuilder_;
    }

    private TransportSocket transportSocket_;
    private SingleFieldBuilderV3 transportSocketBuilder_;
    public TransportSocket getTransportSocket() {
      if (transportSocketBuilder_ == null) {
        return transportSocket_ == null ? TransportSocket.getDefaultInstance() : transportSocket_;
      } else {
        return (TransportSocket) transportSocketBuilder_.getMessage();
      }
    }
    /**
     * Follows the mergeMatch rules with bit 0x20.
     */
    public Builder mergeTransportSocket(TransportSocket value) {
      if (transportSocketBuilder_ == null) {
        if (((bitField0_ & 0x00000020) != 0) &&
          transportSocket_ != null &&
          transportSocket_ != TransportSocket.getDefaultInstance()) {
          getTransportSocketBuilder().mergeFrom(value);
        } else {
          transportSocket_ = value;
        }
      } else {
        transportSocketBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }
    /**
     * Marks bit 0x20 before handing out the nested builder.
     */
    public TransportSocket.Builder getTransportSocketBuilder() {
      bitField0_ |= 0x00000020;
      onChanged();
      return (TransportSocket.Builder) getTransportSocketFieldBuilder().getBuilder();
    }
    /**
     * Moves the current transport socket into the new field builder and drops transportSocket_.
     */
    private SingleFieldBuilderV3
        getTransportSocketFieldBuilder() {
      if (transportSocketBuilder_ == null) {
        transportSocketBuilder_ = new SingleFieldBuilderV3<>(
                getTransportSocket(),
                getParentForChildren(),
                isClean());
        transportSocket_ = null;
      }
      return transportSocketBuilder_;
    }

    /**
     * String or ByteString, set by parsing or by mergeFrom, and copied to the result only when bit
     * 0x40 is set.
     */
    private Object name_ = "";
    
    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    /**
     * mergeFrom(FilterChain) calls this to keep the other message's unknown fields alongside the
     * existing ones.
     */
    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  /**
   * Shared empty message; builders and mergeFrom compare against it by identity to skip needless
   * work.
   */
  private static final FilterChain defaultInstance;
  static {
    defaultInstance = new FilterChain();
  }

  public static FilterChain getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * Parses through a fresh builder and returns buildPartial without the initialization check; on
   * any failure the thrown exception carries the fields read so far as the unfinished message.
   */
  private static final Parser
      PARSER = new AbstractParser() {
    @Override
    public FilterChain parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Plain I/O errors are wrapped so callers see a single exception type.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static Parser parser() {
    return PARSER;
  }

  @Override
  public Parser getParserForType() {
    return PARSER;
  }

  @Override
  public FilterChain getDefaultInstanceForType() {
    return defaultInstance;
  }

}
