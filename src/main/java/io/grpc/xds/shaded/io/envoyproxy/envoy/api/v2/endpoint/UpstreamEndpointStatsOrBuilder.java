/*
 * Marker interface shared by the message and its Builder for read access.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint;

import com.google.protobuf.MessageOrBuilder;

public interface UpstreamEndpointStatsOrBuilder extends
    MessageOrBuilder {

}
