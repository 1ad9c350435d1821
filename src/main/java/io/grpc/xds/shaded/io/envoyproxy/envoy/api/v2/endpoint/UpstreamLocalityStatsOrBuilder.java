/*
 * Shared read interface of the message and its Builder; adds no members.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint;

import com.google.protobuf.MessageOrBuilder;

public interface UpstreamLocalityStatsOrBuilder extends
        MessageOrBuilder {

}
