/*
 * Empty interface that only extends MessageOrBuilder and adds no methods.
 */
package io.grpc.xds.shaded.com.github.xds.type.v3;

public interface TypedStructOrBuilder extends
    com.google.protobuf.MessageOrBuilder {
}
