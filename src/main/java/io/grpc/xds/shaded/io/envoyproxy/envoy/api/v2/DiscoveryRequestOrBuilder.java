/*
 * Common read type of the message and its builder; adds nothing itself.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.MessageOrBuilder;

public interface DiscoveryRequestOrBuilder extends MessageOrBuilder {

}
