/*
 * Adds no members to MessageOrBuilder; read-view type for the filters field builder.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener;

import com.google.protobuf.MessageOrBuilder;

public interface FilterOrBuilder extends
    MessageOrBuilder {

}
