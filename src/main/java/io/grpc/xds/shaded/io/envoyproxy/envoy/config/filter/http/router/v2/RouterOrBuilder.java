/*
 * A shared type for Router and its Builder that adds nothing to MessageOrBuilder.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.http.router.v2;

import com.google.protobuf.MessageOrBuilder;

public interface  RouterOrBuilder extends
    MessageOrBuilder {
}
