/*
 * Builds a matcher proto file's descriptor once, from an embedded serialized form and its regex
 * and validation dependencies. It then exposes static descriptors and reflection accessor tables
 * for the file's first two message types. Static initialization runs in textual order: the file
 * descriptor is built first, then the message descriptors and accessor tables are looked up, then
 * the file's options are re-resolved against an extension registry.
 */
package io.grpc.xds.shaded.com.github.xds.type.matcher.v3;

import com.google.protobuf.Descriptors;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate;

public final class StringProto {
  /**
   * Returns the descriptor built by the initializer below; it is non-null only once that
   * initializer has run.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }
  // Serialized string.proto, built against regex.proto and validate.proto.
  private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n xds/type/matcher/v3/string.proto\022\023xds." +
      "type.matcher.v3\032\037xds/type/matcher/v3/reg" +
      "ex.proto\032\027validate/validate.proto\"\341\001\n\rStr" +
      "ingMatcher\022\017\n\005exact\030\001 \001(\tH\000\022\031\n\006prefix\030\002 " +
      "\001(\tB\007\372B\004r\002\020\001H\000\022\031\n\006suffix\030\003 \001(\tB\007\372B\004r\002\020\001" +
      "H\000\022A\n\nsafe_regex\030\005 \001(\0132!.xds.type.matche" +
      "r.v3.RegexMatcherB\010\372B\005\212\001\002\020\001H\000\022\033\n\010conta" +
      "ins\030\007 \001(\tB\007\372B\004r\002\020\001H\000\022\023\n\013ignore_case\030\006 " +
      "\001(\010B\024\n\rmatch_pattern\022\003\370B\001\"S\n\021ListStringM" +
      "atcher\022>\n\010patterns\030\001 \003(\0132\".xds.type.mat" +
      "cher.v3.StringMatcherB\010\372B\005\222\001\002\010\001B[\n\036com." +
      "github.xds.type.matcher.v3B\013StringProtoP" +
      "\001Z*github.com/cncf/xds/go/xds/type/match" +
      "er/v3b\006proto3"
    }, new Descriptors.FileDescriptor[] {
      RegexProto.getDescriptor(), Validate.getDescriptor(),
    });
  /**
   * Relies on fileDescriptor being declared above it: static fields initialize top to bottom, so
   * moving this line earlier would call getDescriptor() while it still returns null.
   */
  static final Descriptors.Descriptor stringMatcherDescriptor = getDescriptor().getMessageTypes().get(0);
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable stringMatcherFieldAccessorTable;
  static final Descriptors.Descriptor listStringMatcherDescriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable listStringMatcherFieldAccessorTable;
  
  static {
    String[] stringMatcherFieldNames;
    // Names are matched by position to the message's fields and then its oneofs, so reordering
    // this array would bind accessors to the wrong members.
    stringMatcherFieldNames = new String[] { "Exact", "Prefix", "Suffix", "SafeRegex", "Contains", "IgnoreCase", "MatchPattern", };
    stringMatcherFieldAccessorTable = new 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        stringMatcherDescriptor,
        stringMatcherFieldNames);
    listStringMatcherDescriptor = getDescriptor().getMessageTypes().get(1);
    String[] listStringMatcherFieldNames;
    listStringMatcherFieldNames = new String[] { "Patterns", };
    listStringMatcherFieldAccessorTable = new 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        listStringMatcherDescriptor,
        listStringMatcherFieldNames);
    // The registry must hold both Validate entries before the update call, so that the options
    // embedded in fileDescriptor are re-read with them known.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate.c);
    registry.add(io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate.d);
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(fileDescriptor, registry);
    // Touches the dependency classes after the update; their descriptors were already required
    // when fileDescriptor was built.
    io.grpc.xds.shaded.com.github.xds.type.matcher.v3.RegexProto.getDescriptor();
    io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate.getDescriptor();
  }
}
