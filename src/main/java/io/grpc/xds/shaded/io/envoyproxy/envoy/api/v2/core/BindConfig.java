/*
 * Holds an immutable protobuf message with two optional nested messages, a socket address and a
 * boolean wrapper, plus a repeated list of socket options, along with its Builder and parser.
 * Parsing starts from an empty Builder, which reads tagged fields from the wire either into plain
 * fields or into lazily created field builders. buildPartial then copies them into a new message.
 * On the message, a singular field is present when its reference is non-null. In the Builder,
 * presence is tracked by a bit field, and a further bit records whether the builder's option list
 * may be mutated in place or must be copied first. Serialized size and hash code are cached on the
 * message after the first computation.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BindConfig extends
    GeneratedMessageV3 implements
    BindConfigOrBuilder {
  private static final long serialVersionUID = 0L;
  private BindConfig(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for the default instance and by newInstance. The list starts empty so size and iteration
   * never meet null, while the singular fields stay null, meaning unset.
   */
  private BindConfig() {
    c = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new BindConfig();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return AddressProto.g;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return AddressProto.h
        .ensureFieldAccessorsInitialized(
            BindConfig.class, BindConfig.Builder.class);
  }

  // Field 1: socket address message.
  private SocketAddress a;

  /** Whether field 1 is set. */
  public boolean l() {
    return a != null;
  }

  /** Field 1, or the socket address default instance when unset. */
  public SocketAddress j() {
    // Never returns null: an unset field reads as SocketAddress.k(), so use l() to tell unset
    // apart from a field set to an empty value.
    return a == null ? SocketAddress.k() : a;
  }

  // Field 2: boolean wrapper message.
  private BoolValue b;

  /** Whether field 2 is set. */
  public boolean k() {
    return b != null;
  }

  /** Field 2, or the BoolValue default instance when unset. */
  public BoolValue g() {
    return b == null ? BoolValue.getDefaultInstance() : b;
  }

  // Field 3: repeated socket options.
  @SuppressWarnings("serial")
  private List<SocketOption> c;

  /** The socket options of field 3. */
  public List<SocketOption> i() {
    return c;
  }

  /** Number of socket options in field 3. */
  public int h() {
    return c.size();
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
   */
  private byte d = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = d;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the first call stores 1 and every later call
    // returns true at the cached check.
    d = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Singular fields are written only when non-null, in field-number order 1, 2, 3. Unknown
    // fields are appended last so they survive a parse and write round trip.
    if (a != null) {
      output.writeMessage(1, j());
    }
    if (b != null) {
      output.writeMessage(2, g());
    }
    // Each option is written as its own field-3 entry; an empty list writes nothing.
    for (int i = 0; i < c.size(); i++) {
      output.writeMessage(3, c.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // -1 means not yet computed. The message is immutable, so the cached size stays valid.
    if (size != -1) return size;

    size = 0;
    if (a != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, j());
    }
    if (b != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, g());
    }
    for (int i = 0; i < c.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, c.get(i));
    }
    // The sum mirrors writeTo field for field; if the two diverged, length prefixes written for
    // this message would not match its bytes.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof BindConfig)) {
      // Objects of another type are passed to the superclass comparison rather than rejected here.
      return super.equals(obj);
    }
    BindConfig other = (BindConfig) obj;

    // Presence is compared before values, so an unset field and a field set to an empty value are
    // unequal, even though j() returns equal messages for both.
    if (l() != other.l()) return false;
    if (l()) {
      if (!j()
          .equals(other.j())) return false;
    }
    if (k() != other.k()) return false;
    if (k()) {
      if (!g()
          .equals(other.g())) return false;
    }
    // List equality is ordered, so the same options in a different order make two messages
    // unequal.
    if (!i()
        .equals(other.i())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed; a hash that really comes out as 0 is simply recomputed
    // on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (l()) {
      // The field number is mixed in before the value, so equal values in different fields add
      // different amounts.
      hash = (37 * hash) + 1;
      hash = (53 * hash) + j().hashCode();
    }
    if (k()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + g().hashCode();
    }
    // An empty list adds nothing, matching equals, where two empty lists compare equal.
    if (h() > 0) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + i().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Builder newBuilderForType() { return m(); }
  /** A new builder started from the default instance. */
  public static Builder m() {
    return e.toBuilder();
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would change nothing, so it gets a fresh Builder directly.
    return this == e
        ? new Builder() : new Builder().s(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Each singular field lives either as a plain message (b, d) or, once a nested builder is
   * requested, in a SingleFieldBuilderV3 (c, e), and the plain copy is then nulled. The list
   * likewise lives in f or, once created, in g. In a, bits 0x1 and 0x2 mark fields 1 and 2 as set,
   * and 0x4 marks f as this builder's own mutable copy.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      BindConfigOrBuilder {
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AddressProto.h
          .ensureFieldAccessorsInitialized(
              BindConfig.class, BindConfig.Builder.class);
    }

    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);
    }

    @Override
    public Builder clear() {
      super.clear();
      // Field builders are disposed before being dropped so they detach from this builder.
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
      // Without a field builder, the list reverts to a shared empty list; otherwise g is kept and
      // emptied.
      if (g == null) {
        f = java.util.Collections.emptyList();
      } else {
        f = null;
        g.clear();
      }
      a = (a & ~0x00000004);
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return AddressProto.g;
    }

    @Override
    public BindConfig getDefaultInstanceForType() {
      return BindConfig.e();
    }

    @Override
    public BindConfig build() {
      // The message's isInitialized always returns true, so build does not throw here.
      BindConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BindConfig buildPartial() {
      BindConfig result = new BindConfig(this);
      d(result);
      // c(result) runs only when a presence bit is set, so unset singular fields stay null on the
      // message. d(result) runs regardless because the list must always be assigned.
      if (a != 0) { c(result); }
      onBuilt();
      return result;
    }

    // Copies the repeated socket options into the built message.
    private void d(BindConfig result) {
      if (g == null) {
        // An owned list is wrapped unmodifiable and the ownership bit is cleared. A later add
        // through this builder then makes a new copy via f() instead of changing the built
        // message's list.
        if (((a & 0x00000004) != 0)) {
          f = java.util.Collections.unmodifiableList(f);
          a = (a & ~0x00000004);
        }
        result.c = f;
      } else {
        result.c = g.build();
      }
    }

    // Copies the set singular fields into the built message.
    private void c(BindConfig result) {
      int from_bitField0_ = a;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        // When a field builder exists, its current message is used instead of b.
        result.a = c == null
            ? b
            : c.build();
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.b = e == null
            ? d
            : e.build();
      }
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof BindConfig) {
        return s((BindConfig)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /** Merges the set fields of another message into this builder. */
    public Builder s(BindConfig other) {
      // Merging the default instance changes nothing, so this returns early without calling
      // onChanged.
      if (other == BindConfig.e()) return this;
      if (other.l()) {
        t(other.j());
      }
      if (other.k()) {
        p(other.g());
      }
      if (g == null) {
        if (!other.c.isEmpty()) {
          // If this builder's list is empty, the other message's unmodifiable list is shared
          // without copying. The ownership bit is cleared so the next add copies it first.
          if (f.isEmpty()) {
            f = other.c;
            a = (a & ~0x00000004);
          } else {
            // Otherwise the list is copied and then appended to. For example, 2 existing options
            // plus 3 from other give 5 entries in that order.
            f();
            f.addAll(other.c);
          }
          onChanged();
        }
      } else {
        if (!other.c.isEmpty()) {
          // An empty field builder is discarded and the other list is shared instead. The field
          // builder is recreated only when alwaysUseFieldBuilders is set.
          if (g.isEmpty()) {
            g.dispose();
            g = null;
            f = other.c;
            a = (a & ~0x00000004);
            g =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 l() : null;
          } else {
            g.addAllMessages(other.c);
          }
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

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by 3, ORed with the wire type. 10 is field 1 as
          // length-delimited (1<<3|2), 18 is field 2 and 26 is field 3. Tag 0 ends the input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // readMessage merges into the existing nested builder, so a repeated field-1 entry
              // on the wire merges with the earlier one rather than replacing it.
              input.readMessage(
                  o().getBuilder(),
                  extensionRegistry);
              a |= 0x00000001;
              break;
            } // case 10
            case 18: {
              input.readMessage(
                  k().getBuilder(),
                  extensionRegistry);
              a |= 0x00000002;
              break;
            } // case 18
            case 26: {
              SocketOption m =
                  input.readMessage(
                      SocketOption.parser(),
                      extensionRegistry);
              // Options are appended in wire order, into f after making sure it is an owned copy,
              // or into the field builder if one exists.
              if (g == null) {
                f();
                f.add(m);
              } else {
                g.addMessage(m);
              }
              break;
            } // case 26
            default: {
              // Unrecognized tags are kept as unknown fields; a false return means an end-group
              // tag, which stops the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the parse error wraps an underlying IOException, that IOException is rethrown
        // instead.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure too, so fields read before an error are still reported as changes.
        onChanged();
      } // finally
      return this;
    }
    private int a;

    private SocketAddress b;
    private com.google.protobuf.SingleFieldBuilderV3<
        SocketAddress, SocketAddress.Builder, ?> c;

    /** Field 1, or the socket address default instance when unset. */
    public SocketAddress m() {
      if (c == null) {
        return b == null ? SocketAddress.k() : b;
      } else {
        return c.getMessage();
      }
    }

    /** Merges the given socket address into field 1. */
    public Builder t(SocketAddress value) {
      if (c == null) {
        // If field 1 is already set to a value other than SocketAddress.k(), value goes through
        // n() into the nested builder; otherwise it replaces b outright.
        if (((a & 0x00000001) != 0)
          && b != null
          && b != SocketAddress.k()) {
          n().i(value);
        } else {
          b = value;
        }
      } else {
        c.mergeFrom(value);
      }
      a |= 0x00000001;
      onChanged();
      return this;
    }

    /** Marks field 1 as set and returns its nested builder. */
    public SocketAddress.Builder n() {
      a |= 0x00000001;
      onChanged();
      return o().getBuilder();
    }

    // Lazily creates the field builder for field 1.
    private com.google.protobuf.SingleFieldBuilderV3<
        SocketAddress, SocketAddress.Builder, ?>
        o() {
      if (c == null) {
        // The field builder is seeded with the current value, and b is then cleared, so from here
        // on the field builder alone holds field 1.
        c = new com.google.protobuf.SingleFieldBuilderV3<>(
                m(),
                getParentForChildren(),
                isClean());
        b = null;
      }
      return c;
    }

    private BoolValue d;
    private com.google.protobuf.SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, ?> e;

    /** Field 2, or the BoolValue default instance when unset. */
    public BoolValue h() {
      if (e == null) {
        return d == null ? BoolValue.getDefaultInstance() : d;
      } else {
        return e.getMessage();
      }
    }

    /** Merges the given value into field 2. */
    public Builder p(BoolValue value) {
      if (e == null) {
        // Same rule as field 1: an already set, non-default value is merged into, otherwise value
        // replaces d.
        if (((a & 0x00000002) != 0)
          && d != null
          && d != BoolValue.getDefaultInstance()) {
          i().mergeFrom(value);
        } else {
          d = value;
        }
      } else {
        e.mergeFrom(value);
      }
      a |= 0x00000002;
      onChanged();
      return this;
    }

    /** Marks field 2 as set and returns its nested builder. */
    public BoolValue.Builder i() {
      a |= 0x00000002;
      onChanged();
      return k().getBuilder();
    }

    // Lazily creates the field builder for field 2.
    private com.google.protobuf.SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, ?>
        k() {
      if (e == null) {
        e = new com.google.protobuf.SingleFieldBuilderV3<>(
                h(),
                getParentForChildren(),
                isClean());
        d = null;
      }
      return e;
    }

    private List<SocketOption> f =
      java.util.Collections.emptyList();
    // Replaces the shared socket option list with a private mutable copy.
    private void f() {
      // Copies only once; while bit 0x4 is set, later adds mutate f in place.
      if (!((a & 0x00000004) != 0)) {
        f = new ArrayList<SocketOption>(f);
        a |= 0x00000004;
       }
    }

    private com.google.protobuf.RepeatedFieldBuilderV3<
        SocketOption, ?, ?> g;

    // Lazily creates the field builder for the repeated socket options.
    private com.google.protobuf.RepeatedFieldBuilderV3<
        SocketOption, ?, ?>
        l() {
      if (g == null) {
        // The field builder takes over f and is told whether f is owned, so it can decide whether
        // to copy before mutating. f is then nulled.
        g = new com.google.protobuf.RepeatedFieldBuilderV3<>(
                f,
                ((a & 0x00000004) != 0),
                getParentForChildren(),
                isClean());
        f = null;
      }
      return g;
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

  private static final BindConfig e;
  static {
    // Built by the no-argument constructor, so every field is unset and the list is empty.
    e = new BindConfig();
  }

  /** The shared default instance. */
  public static BindConfig e() {
    return e;
  }

  private static final Parser<BindConfig>
      f = new com.google.protobuf.AbstractParser<BindConfig>() {
    @Override
    public BindConfig parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parsing fills an empty builder. On any failure, the fields read so far are built and
      // attached to the thrown exception.
      Builder builder = m();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Every failure type, including a plain IOException, leaves as an
        // InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  @Override
  public Parser<BindConfig> getParserForType() {
    return f;
  }

  @Override
  public BindConfig getDefaultInstanceForType() {
    return e;
  }

}
