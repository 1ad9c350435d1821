/*
 * Shared read interface for the message and its builder; adds no members.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.MessageOrBuilder;

public interface DeltaDiscoveryResponseOrBuilder extends MessageOrBuilder {
}
