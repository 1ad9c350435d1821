/*
 * Shared read view of the request and its builder, adding no members.
 */
package io.grpc.xds.shaded.com.github.xds.service.orca.v3;

import com.google.protobuf.MessageOrBuilder;

public interface OrcaLoadReportRequestOrBuilder extends MessageOrBuilder {
}
