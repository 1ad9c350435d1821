package io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate;
import io.grpc.xds.shaded.udpa.annotations.Status;

public final class FilterStateProto {
    static final Descriptors.Descriptor filterStateMatcherDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n(envoy/type/matcher/v3/filter_state.proto\u0012\u0015envoy.type.matcher.v3\u001a\"envoy/type/matcher/v3/string.proto\u001a\u001dudpa/annotations/status.proto\u001a\u0017validate/validate.proto\"x\n\u0012FilterStateMatcher\u0012\u0014\n\u0003key\u0018\u0001 \u0001(\tB\u0007\u00faB\u0004r\u0002\u0010\u0001\u0012<\n\fstring_match\u0018\u0002 \u0001(\u000b2$.envoy.type.matcher.v3.StringMatcherH\0B\u000e\n\u0007matcher\u0012\u0003\u00f8B\u0001B\u0089\u0001\n#io.envoyproxy.envoy.type.matcher.v3B\u0010FilterStateProtoP\u0001ZFgithub.com/envoyproxy/go-control-plane/envoy/type/matcher/v3;matcherv3\u00ba\u0080\u00c8\u00d1\u0006\u0002\u0010\u0002b\u0006proto3"}, new Descriptors.FileDescriptor[]{StringProto.getDescriptor(), Status.getDescriptor(), Validate.getDescriptor()});

    static {
        Descriptors.Descriptor matcherDescriptor = getDescriptor().getMessageTypes().get(0);
        filterStateMatcherDescriptor = matcherDescriptor;
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(matcherDescriptor, new String[]{"Key", "StringMatch", "Matcher"});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Status.a);
        registry.add(Validate.c);
        registry.add(Validate.d);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        StringProto.getDescriptor();
        Status.getDescriptor();
        Validate.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
