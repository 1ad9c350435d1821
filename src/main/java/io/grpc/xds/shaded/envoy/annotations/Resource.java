/*
 * Defines a proto3 message with one string field, type, and a file-scoped extension that attaches
 * it to service options, all backed by a descriptor built from an embedded serialized file. Class
 * initialization runs in order: it creates the extension object, builds the file descriptor, and
 * then runs the static block. That block looks up the message descriptor, builds its accessor
 * table and binds the extension. The Builder collects a value and a presence bit, and the parser
 * feeds bytes through the Builder's stream mergeFrom.
 */
package io.grpc.xds.shaded.envoy.annotations;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Resource {
  /**
   * Created unbound, with the default ResourceAnnotation as its default value; it has no field
   * descriptor until internalInit in the static block runs. Building it forces
   * ResourceAnnotation's class initialization, which creates DEFAULT_INSTANCE.
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.ServiceOptions,
      io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation> resource =
          com.google.protobuf.GeneratedMessage
              .newFileScopedGeneratedExtension(
                  io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation.class,
                  io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation.getDefaultInstance());
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }
  // Serialized resource.proto, built against descriptor.proto.
  private static  com.google.protobuf.Descriptors.FileDescriptor fileDescriptor =
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n envoy/annotations/resource.proto\022\021envoy." +
      "annotations\032 google/protobuf/descriptor." +
      "proto\"\"\n\022ResourceAnnotation\022\014\n\004type\030\001 \001(\t" +
      ":[\n\010resource\022\037.google.protobuf.ServiceOp" +
      "tions\030\301\344\262~ \001(\0132%.envoy.annotations.Resou" +
      "rceAnnotationB:Z8github.com/envoyproxy/g" +
      "o-control-plane/envoy/annotationsb\006proto" +
      "3"
    }, new Descriptors.FileDescriptor[] {
      DescriptorProtos.getDescriptor(),
    });
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_annotations_ResourceAnnotation_descriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_annotations_ResourceAnnotation_fieldAccessorTable;
  
  static {
    internal_static_envoy_annotations_ResourceAnnotation_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The one name is matched by position to the message's first field; the accessors themselves
    // are created lazily on the first ensureFieldAccessorsInitialized call.
    internal_static_envoy_annotations_ResourceAnnotation_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
      internal_static_envoy_annotations_ResourceAnnotation_descriptor,
      new String[] { "Type", });
    // Binds the extension declared above to the file's first extension; before this runs, the
    // extension has no field descriptor.
    resource.internalInit(fileDescriptor.getExtensions().get(0));
    com.google.protobuf.DescriptorProtos.getDescriptor();
  }
  public interface ResourceAnnotationOrBuilder extends
      MessageOrBuilder {
  }
  public static final class ResourceAnnotation extends
      GeneratedMessageV3 implements
      ResourceAnnotationOrBuilder {
  private static final long serialVersionUID = 0L;
    private ResourceAnnotation(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE and newInstance; type starts as the empty string, which writeTo
     * treats as unset and skips.
     */
    private ResourceAnnotation() {
      type_ = "";
    }
    public static io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static final io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation();
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return io.grpc.xds.shaded.envoy.annotations.Resource.internal_static_envoy_annotations_ResourceAnnotation_descriptor;
    }
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.grpc.xds.shaded.envoy.annotations.Resource.internal_static_envoy_annotations_ResourceAnnotation_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation.class, io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation
                  .Builder.class);
    }
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false. Nothing
     * here sets it to 0, so the first call stores 1 and every call returns true.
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
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation();
    }
    // Holds either a String or a ByteString; decoded lazily.
    private volatile Object type_ = "";
    /**
     * If type_ holds a ByteString, it is decoded as UTF-8 and the String is stored back, so later
     * calls skip the decode; concurrent first calls may each decode, but they produce equal
     * strings.
     */
    public String getType() {
      Object ref = type_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        type_ = s;
        return s;
      }
    }
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // An empty type is not written at all, so an empty value and an unset one serialize
      // identically, with zero bytes for this field.
      if (!GeneratedMessageV3.isStringEmpty(type_)) {
        GeneratedMessageV3.writeString(output, 1, type_);
      }
      // Fields the parser did not recognize are written after the known field, so they survive a
      // parse-and-write round trip.
      getUnknownFields().writeTo(output);
    }
    @Override
    public int getSerializedSize() {
      // A memoizedSize of -1 means not yet computed; the first result is cached. For type "ab" the
      // field costs 1 tag byte + 1 length byte + 2 data bytes = 4, plus any unknown fields.
      int size = memoizedSize;
      if (size != -1) return size;
      size = 0;
      if (!GeneratedMessageV3.isStringEmpty(type_)) {
        size += GeneratedMessageV3.computeStringSize(1, type_);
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
      // Objects of other types fall back to the superclass comparison. Two ResourceAnnotations are
      // compared through getType, so a String and a ByteString holding the same text compare
      // equal.
      if (!(obj instanceof io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation)) {
        return super.equals(obj);
      }
      io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation other = (io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation) obj;
      if (!getType()
          .equals(other.getType())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }
    @Override
    public int hashCode() {
      // A cached 0 means not yet computed, so a hash that really is 0 is recomputed on each call.
      // The hash mixes the descriptor, field number 1, the type and the unknown fields, which are
      // the same parts that equals compares.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getType().hashCode();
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
      // The default instance yields an empty Builder directly; any other instance is copied by
      // merging it into a new Builder, under mergeFrom's rule that an empty type is not copied.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotationOrBuilder {
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return io.grpc.xds.shaded.envoy.annotations.Resource.internal_static_envoy_annotations_ResourceAnnotation_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation.class, io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation
                    .Builder.class);
      }
      private Builder() {
      }
      private Builder(BuilderParent parent) {
        super(parent);
      }
      @Override
      public Builder clear() {
        super.clear();
        // Bit 0x1 of bitField0_ records that type was set; clearing it and resetting type_ returns
        // the Builder to its default state.
        bitField0_ = 0;
        type_ = "";
        return this;
      }
      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return io.grpc.xds.shaded.envoy.annotations.Resource.internal_static_envoy_annotations_ResourceAnnotation_descriptor;
      }
      @Override
      public io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation getDefaultInstanceForType() {
        return io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation.getDefaultInstance();
      }
      @Override
      public io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation build() {
        io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation result = buildPartial();
        // isInitialized on this type can only return true, so build returns the same message as
        // buildPartial.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      @Override
      public io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation buildPartial() {
        io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation result = new io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation(this);
        // With no bits set, nothing is copied and the result keeps the empty type from its field
        // initializer; buildPartial0 copies only the fields whose bit is set.
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }
      private void buildPartial0(io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.type_ = type_;
        }
      }
      @Override
      public Builder mergeFrom(Message other) {
        // A message of the same type takes the direct field merge; any other Message goes through
        // the superclass's descriptor-based merge.
        if (other instanceof io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation) {
          return mergeFrom((io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      public Builder mergeFrom(io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation other) {
        // Merging the default instance changes nothing, so it returns early on identity.
        if (other == io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation.getDefaultInstance()) return this;
        // Only a non-empty type overwrites: merging "b" into a builder holding "a" gives "b",
        // while merging "" leaves "a". The raw field is copied without decoding, and the bit is
        // set so that buildPartial0 copies it.
        if (!other.getType().isEmpty()) {
          type_ = other.type_;
          bitField0_ |= 0x00000001;
          onChanged();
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
          // Tag 10 is field 1 (type); other tags go to the unknown fields.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of input, which ends the loop.
              case 0:
                done = true;
                break;
              case 10: {
                // Bytes that are not valid UTF-8 are rejected with an
                // InvalidProtocolBufferException; if field 1 appears more than once, each
                // occurrence overwrites the last, so the last value wins.
                type_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000001;
                break;
              }
              default: {
                // parseUnknownField keeps the field in the unknown-field set and returns false
                // only for an end-group tag, which also ends parsing.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // If the protobuf exception wraps an IOException from the stream, that IOException is
          // rethrown instead.
          throw e.unwrapIOException();
        } finally {
          // Runs on both success and failure, so a parent builder is notified even of fields read
          // before an error.
          onChanged();
        }
        return this;
      }
      private int bitField0_;
      private Object type_ = "";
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
     * Parses by feeding the stream into a fresh Builder; on any failure, the exception carries the
     * fields decoded so far as the unfinished message.
     */
    private static final com.google.protobuf.Parser<ResourceAnnotation>
        PARSER = new com.google.protobuf.AbstractParser<ResourceAnnotation>() {
      @Override
      public ResourceAnnotation parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation.newBuilder();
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
        return builder.buildPartial();
      }
    };
    @Override
    public Parser<io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation> getParserForType() {
      return PARSER;
    }
    @Override
    public io.grpc.xds.shaded.envoy.annotations.Resource.ResourceAnnotation getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }
}
