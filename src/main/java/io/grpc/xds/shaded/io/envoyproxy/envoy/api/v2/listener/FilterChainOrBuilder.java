/*
 * Adds no members to MessageOrBuilder; FilterChain and its Builder both implement it.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener;

import com.google.protobuf.MessageOrBuilder;

public interface FilterChainOrBuilder extends
    MessageOrBuilder {
}
