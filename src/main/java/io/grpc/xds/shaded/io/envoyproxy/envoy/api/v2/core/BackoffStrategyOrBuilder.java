/*
 * Common read-side type that both the message and its builder implement, adding nothing beyond
 * MessageOrBuilder.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.MessageOrBuilder;

public interface BackoffStrategyOrBuilder extends MessageOrBuilder {
}
