/*
 * Common read interface of BindConfig and its Builder; declares nothing beyond MessageOrBuilder.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.MessageOrBuilder;

public interface BindConfigOrBuilder extends
    MessageOrBuilder {
}
