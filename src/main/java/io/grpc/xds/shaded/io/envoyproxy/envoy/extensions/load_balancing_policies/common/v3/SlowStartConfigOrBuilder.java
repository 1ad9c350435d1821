/*
 * Shared read interface of the message and its builder; it declares no members.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.common.v3;

import com.google.protobuf.MessageOrBuilder;

public interface SlowStartConfigOrBuilder extends MessageOrBuilder {
}
