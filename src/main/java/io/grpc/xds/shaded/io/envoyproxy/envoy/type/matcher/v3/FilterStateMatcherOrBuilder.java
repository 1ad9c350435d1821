/*
 * Read interface implemented by both FilterStateMatcher and its Builder, adding no members to
 * MessageOrBuilder.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3;

import com.google.protobuf.MessageOrBuilder;

public interface FilterStateMatcherOrBuilder extends MessageOrBuilder {
}
