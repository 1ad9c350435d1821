/*
 * Declares the read interface that both TlsCertificate and its Builder implement.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth;

import com.google.protobuf.MessageOrBuilder;

public interface TlsCertificateOrBuilder extends MessageOrBuilder {
}
