/*
 * Interface extending MessageOrBuilder that declares no members of its own.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.MessageOrBuilder;

public interface DataSourceOrBuilder extends MessageOrBuilder {
}
