/*
 * Common read type for OrcaLoadReport and its Builder; adds no methods.
 */
package io.grpc.xds.shaded.com.github.xds.data.orca.v3;

import com.google.protobuf.MessageOrBuilder;

public interface OrcaLoadReportOrBuilder extends
    MessageOrBuilder {
}
