/*
 * Interface implemented by RuntimeFilter and its Builder, adding no methods.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2;

import com.google.protobuf.MessageOrBuilder;

public interface RuntimeFilterOrBuilder extends MessageOrBuilder{}
