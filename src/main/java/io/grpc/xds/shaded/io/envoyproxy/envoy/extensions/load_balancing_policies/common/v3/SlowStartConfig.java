/*
 * Defines a protocol buffer message with three optional sub-messages: a Duration as field 1, a
 * RuntimeDouble as field 2 and a Percent as field 3. It also defines the message's Builder and its
 * parser. The message marks a field present by a non-null reference, while the builder tracks
 * presence in a bit mask. Each builder field is held either as a plain value or, once a mutable
 * sub-builder is requested, inside a lazily created SingleFieldBuilderV3 that then owns it. PARSER
 * fills a fresh builder from the stream and returns buildPartial, and build copies only the fields
 * whose bits are set into a new immutable message.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.common.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeDouble;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.Percent;

import java.io.IOException;
import java.util.Objects;

public final class SlowStartConfig extends GeneratedMessageV3 implements SlowStartConfigOrBuilder {

  private static final long serialVersionUID = 0L;

  /**
   * Mutable counterpart of the message; the getters m, e and i read from the nested builder when
   * one exists, otherwise the plain value, otherwise the type's default instance.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SlowStartConfigOrBuilder {

    // Value of field 1 while no nested builder is in use.
    private Duration b;

    /**
     * Nested builder for field 1, created on demand by o(); once it exists it holds the value and
     * b is nulled.
     */
    private SingleFieldBuilderV3 c;

    // Value of field 2 while no nested builder is in use.
    private RuntimeDouble d;

    private SingleFieldBuilderV3 e;

    // Presence bits: 1 for field 1, 2 for field 2, 4 for field 3.
    private int a;

    // Value of field 3 while no nested builder is in use.
    private Percent f;

    private SingleFieldBuilderV3 g;

    private Builder() {
    }

    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    /**
     * Seeds the nested builder with the current value from e() and then nulls d, so the nested
     * builder becomes the only holder of field 2.
     */
    private SingleFieldBuilderV3 g() {
      SingleFieldBuilderV3 singleFieldBuilder;
      if (e == null) {
        singleFieldBuilder = new SingleFieldBuilderV3<>(e(), getParentForChildren(), isClean());
        e = singleFieldBuilder;
        d = null;
      }
      return e;
    }

    private SingleFieldBuilderV3 l() {
      SingleFieldBuilderV3 singleFieldBuilder;
      if (g == null) {
        singleFieldBuilder = new SingleFieldBuilderV3<>(i(), getParentForChildren(), isClean());
        g = singleFieldBuilder;
        f = null;
      }
      return g;
    }

    private SingleFieldBuilderV3 o() {
      if (c == null) {
        c = new SingleFieldBuilderV3<>(m(), getParentForChildren(), isClean());
        b = null;
      }
      return c;
    }

    /**
     * buildPartial never validates; this is the only place an uninitialized result is rejected,
     * though isInitialized here has no required fields to check.
     */
    public SlowStartConfig build() {
      SlowStartConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public SlowStartConfig buildPartial() {
      SlowStartConfig slowStartConfig = new SlowStartConfig(this);
      // With no bits set, all three message fields stay null and so read as absent.
      if (a != 0) {
        buildPartial0(slowStartConfig);
      }
      onBuilt();
      return slowStartConfig;
    }

    /**
     * Disposing the nested builders detaches them, so later edits to a stale sub-builder no longer
     * reach this builder.
     */
    public Builder clear() {
      super.clear();
      a = 0;
      b = null;
      if (c != null) {
        c.dispose();
        c = null;
      }
      d = null;
      if (e != null) {
        e.dispose();
        e = null;
      }
      f = null;
      if (g != null) {
        g.dispose();
        g = null;
      }
      return this;
    }

    /**
     * For each set bit, the nested builder's build wins over the plain value, because creating a
     * nested builder nulls the plain value.
     */
    private void buildPartial0(SlowStartConfig slowStartConfig) {
      int from_bitField0_ = a;
      if ((from_bitField0_ & 1) != 0) {
        SingleFieldBuilderV3 singleFieldBuilder = c;
        slowStartConfig.a = singleFieldBuilder == null ? b : (Duration) singleFieldBuilder.build();
      }
      if ((from_bitField0_ & 2) != 0) {
        SingleFieldBuilderV3 singleFieldBuilder = e;
        slowStartConfig.b = singleFieldBuilder == null ? d : (RuntimeDouble) singleFieldBuilder.build();
      }
      if ((from_bitField0_ & 4) != 0) {
        slowStartConfig.c = g == null ? f : (Percent) g.build();
      }
    }

    public RuntimeDouble e() {
      SingleFieldBuilderV3 singleFieldBuilder = e;
      if (singleFieldBuilder == null) {
        RuntimeDouble runtimeDouble = d;
        return runtimeDouble == null ? RuntimeDouble.getDefaultInstance() : runtimeDouble;
      } else {
        return (RuntimeDouble) singleFieldBuilder.getMessage();
      }
    }

    /**
     * Sets the presence bit before handing out the mutable sub-builder, since the caller may edit
     * it and that edit must be serialized.
     */
    public RuntimeDouble.Builder f() {
      a |= 2;
      onChanged();
      return (RuntimeDouble.Builder) g().getBuilder();
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_SlowStartConfig_descriptor;
    }

    public SlowStartConfig getDefaultInstanceForType() {
      return SlowStartConfig.getDefaultInstance();
    }

    public Percent i() {
      SingleFieldBuilderV3 singleFieldBuilder = g;
      if (singleFieldBuilder == null) {
        Percent percent = f;
        return percent == null ? Percent.getDefaultInstance() : percent;
      } else {
        return (Percent) singleFieldBuilder.getMessage();
      }
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_SlowStartConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(SlowStartConfig.class, Builder.class);
    }

    public final boolean isInitialized() {
      return true;
    }

    public Percent.Builder k() {
      a |= 4;
      onChanged();
      return (Percent.Builder) l().getBuilder();
    }

    public Duration m() {
      SingleFieldBuilderV3 singleFieldBuilder = c;
      if (singleFieldBuilder == null) {
        Duration duration = b;
        return duration == null ? Duration.getDefaultInstance() : duration;
      } else {
        return (Duration) singleFieldBuilder.getMessage();
      }
    }

    public Duration.Builder n() {
      a |= 1;
      onChanged();
      return (Duration.Builder) o().getBuilder();
    }

    /**
     * Merge rule: if field 2 is unset, or set to null or the default instance, value simply
     * replaces it; otherwise a nested builder is created via f() and merged field by field. Once a
     * nested builder exists, every merge goes into it.
     */
    public Builder p(RuntimeDouble value) {
      SingleFieldBuilderV3 singleFieldBuilder = e;
      if (singleFieldBuilder == null) {
        if ((a & 2) != 0) {
          RuntimeDouble current = d;
          if (current == null || current == RuntimeDouble.getDefaultInstance()) {
            d = value;
          } else {
            f().mergeFrom(value);
          }
        } else {
          d = value;
        }
      } else {
        singleFieldBuilder.mergeFrom(value);
      }
      a |= 2;
      onChanged();
      return this;
    }

    /**
     * Reads tags until the stream ends or parseUnknownField reports a group end; fields seen more
     * than once are merged into the existing sub-message rather than replaced.
     */
    public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      Objects.requireNonNull(extensionRegistryLite);
      boolean done = false;
      try {
        while (!done) {
          // readTag yields 0 at end of input, which ends the loop.
          int tag = codedInputStream.readTag();
          if (tag != 0) {
            // Tags 10, 18 and 26 are the length-delimited fields 1, 2 and 3.
            if (tag == 10) {
              // Reading into the nested builder's builder merges with whatever field 1 already
              // held, as protobuf requires for repeated occurrences.
              codedInputStream.readMessage(o().getBuilder(), extensionRegistryLite);
              a |= 1;
            } else if (tag == 18) {
              codedInputStream.readMessage(g().getBuilder(), extensionRegistryLite);
              a |= 2;
            } else if (tag != 26) {
              // Unrecognized tags are kept as unknown fields; a false result means an end-group
              // tag, which stops parsing.
              if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                done = true;
              }
            } else {
              codedInputStream.readMessage(l().getBuilder(), extensionRegistryLite);
              a |= 4;
            }
          } else {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException if the protobuf exception only wraps one.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so fields merged before the error are still signalled as
        // changed.
        onChanged();
      }
      return this;
    }

    /**
     * Same-type messages take the typed merge in s; anything else uses the generic
     * descriptor-based merge.
     */
    public Builder mergeFrom(Message message) {
      if (message instanceof SlowStartConfig) {
        return s((SlowStartConfig) message);
      }
      super.mergeFrom(message);
      return this;
    }

    /**
     * Merging the default instance is a no-op; otherwise only fields present on the source are
     * merged, each through the same replace-or-merge rule as p.
     */
    public Builder s(SlowStartConfig slowStartConfig) {
      if (slowStartConfig == SlowStartConfig.getDefaultInstance()) {
        return this;
      }
      if (slowStartConfig.k()) {
        u(slowStartConfig.h());
      }
      if (slowStartConfig.i()) {
        p(slowStartConfig.d());
      }
      if (slowStartConfig.j()) {
        t(slowStartConfig.g());
      }
      mergeUnknownFields(slowStartConfig.getUnknownFields());
      onChanged();
      return this;
    }

    /**
     * Same replace-or-merge rule as p, for field 3 and bit 4.
     */
    public Builder t(Percent value) {
      SingleFieldBuilderV3 singleFieldBuilder = g;
      if (singleFieldBuilder == null) {
        if ((a & 4) != 0) {
          Percent current = f;
          if (current == null || current == Percent.getDefaultInstance()) {
            f = value;
          } else {
            k().mergeFrom(value);
          }
        } else {
          f = value;
        }
      } else {
        singleFieldBuilder.mergeFrom(value);
      }
      a |= 4;
      onChanged();
      return this;
    }

    /**
     * Same replace-or-merge rule as p, for field 1 and bit 1.
     */
    public Builder u(Duration value) {
      SingleFieldBuilderV3 singleFieldBuilder = c;
      if (singleFieldBuilder == null) {
        if ((a & 1) != 0) {
          Duration current = b;
          if (current == null || current == Duration.getDefaultInstance()) {
            b = value;
          } else {
            n().mergeFrom(value);
          }
        } else {
          b = value;
        }
      } else {
        singleFieldBuilder.mergeFrom(value);
      }
      a |= 1;
      onChanged();
      return this;
    }

    public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
      return super.mergeUnknownFields(unknownFieldSet);
    }

    public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
      return super.setUnknownFields(unknownFieldSet);
    }
  }

  /**
   * On any failure the exception carries buildPartial of whatever was parsed so far, so callers
   * can inspect the incomplete message.
   */
  private static final Parser<SlowStartConfig> PARSER = new AbstractParser<SlowStartConfig>() {
    public SlowStartConfig parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      Builder newBuilder = SlowStartConfig.newBuilder();
      try {
        newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(newBuilder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
      }
      return newBuilder.buildPartial();
    }
  };

  /**
   * All fields are null here, so every presence check on the default instance is false.
   */
  private static final SlowStartConfig DEFAULT_INSTANCE = new SlowStartConfig();

  // Field 2.
  private RuntimeDouble b;

  /**
   * Cache for isInitialized: -1 means not yet computed, 1 means initialized.
   */
  private byte memoizedIsInitialized;

  // Field 3.
  private Percent c;

  /**
   * Field 1; null means absent.
   */
  private Duration a;

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static SlowStartConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private SlowStartConfig() {
    this.memoizedIsInitialized = -1;
  }

  private SlowStartConfig(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_SlowStartConfig_descriptor;
  }

  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_SlowStartConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(SlowStartConfig.class, Builder.class);
  }

  public SlowStartConfig getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public Parser<SlowStartConfig> getParserForType() {
    return PARSER;
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
    return new SlowStartConfig();
  }

  /**
   * The default instance has nothing to copy, so it gets a bare builder instead of going through
   * the merge in s.
   */
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().s(this);
  }

  /**
   * Presence of field 2 is simply a non-null reference, set only by buildPartial0.
   */
  public boolean i() {
    return this.b != null;
  }

  /**
   * Never returns null: an absent field reads as the RuntimeDouble default instance, so check i()
   * to tell absence from an empty value.
   */
  public RuntimeDouble d() {
    RuntimeDouble runtimeDouble = this.b;
    return runtimeDouble == null ? RuntimeDouble.getDefaultInstance() : runtimeDouble;
  }

  public boolean j() {
    return this.c != null;
  }

  public Percent g() {
    Percent percent = this.c;
    return percent == null ? Percent.getDefaultInstance() : percent;
  }

  public boolean k() {
    return this.a != null;
  }

  public Duration h() {
    Duration duration = this.a;
    return duration == null ? Duration.getDefaultInstance() : duration;
  }

  /**
   * No required fields exist, so the first call caches 1 and later calls return true at once.
   */
  public final boolean isInitialized() {
    byte initialized = this.memoizedIsInitialized;
    if (initialized == 1) {
      return true;
    }
    if (initialized == 0) {
      return false;
    }
    this.memoizedIsInitialized = (byte) 1;
    return true;
  }

  /**
   * Writes present fields in field-number order 1, 2, 3, then the unknown fields, so output is
   * deterministic for a given message.
   */
  public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    if (this.a != null) {
      codedOutputStream.writeMessage(1, h());
    }
    if (this.b != null) {
      codedOutputStream.writeMessage(2, d());
    }
    if (this.c != null) {
      codedOutputStream.writeMessage(3, g());
    }
    getUnknownFields().writeTo(codedOutputStream);
  }

  /**
   * memoizedSize is -1 until first computed; caching is valid because the message is immutable.
   */
  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    }
    int computeMessageSize = this.a != null ? 0 + CodedOutputStream.computeMessageSize(1, h()) : 0;
    if (this.b != null) {
      computeMessageSize += CodedOutputStream.computeMessageSize(2, d());
    }
    if (this.c != null) {
      computeMessageSize += CodedOutputStream.computeMessageSize(3, g());
    }
    int serializedSize = getUnknownFields().getSerializedSize() + computeMessageSize;
    this.memoizedSize = serializedSize;
    return serializedSize;
  }

  /**
   * Fields must agree on presence before values are compared, so an absent field never equals one
   * explicitly set to its default value.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SlowStartConfig)) {
      return super.equals(obj);
    }
    SlowStartConfig slowStartConfig = (SlowStartConfig) obj;
    if (k() != slowStartConfig.k()) {
      return false;
    }
    if (k() && !h().equals(slowStartConfig.h())) {
      return false;
    }
    if (i() != slowStartConfig.i()) {
      return false;
    }
    if (i() && !d().equals(slowStartConfig.d())) {
      return false;
    }
    if (j() != slowStartConfig.j()) {
      return false;
    }
    // Reached only when presence of field 3 matches; unknown fields decide equality once field 3
    // is absent on both or equal.
    if (!j() || g().equals(slowStartConfig.g())) {
      return getUnknownFields().equals(slowStartConfig.getUnknownFields());
    }
    return false;
  }

  /**
   * 0 in memoizedHashCode means not yet computed. Example with only field 1 present: h = 779 +
   * descriptor hash, then h = ((h*37)+1)*53 + duration hash, result = h*29 + unknown-fields hash,
   * with int overflow wrapping silently.
   */
  public int hashCode() {
    int memoized = this.memoizedHashCode;
    if (memoized != 0) {
      return memoized;
    }
    int hashCode = 779 + getDescriptor().hashCode();
    if (k()) {
      hashCode = (((hashCode * 37) + 1) * 53) + h().hashCode();
    }
    if (i()) {
      hashCode = (((hashCode * 37) + 2) * 53) + d().hashCode();
    }
    if (j()) {
      hashCode = (((hashCode * 37) + 3) * 53) + g().hashCode();
    }
    int result = (hashCode * 29) + getUnknownFields().hashCode();
    this.memoizedHashCode = result;
    return result;
  }
}
