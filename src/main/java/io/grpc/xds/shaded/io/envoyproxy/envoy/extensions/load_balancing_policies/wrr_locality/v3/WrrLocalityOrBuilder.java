/*
 * A shared read interface for the message and its builder that declares no members of its own.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.wrr_locality.v3;

import com.google.protobuf.MessageOrBuilder;

public interface WrrLocalityOrBuilder extends MessageOrBuilder {
}
