/*
 * Factory that AbstractStub uses to create OpenRcaServiceBlockingStub instances; each newStub call
 * wraps the given channel and call options in a fresh stub.
 */
package io.grpc.xds.shaded.com.github.xds.service.orca.v3;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

final class OpenRcaServiceGrpc$2 implements AbstractStub.StubFactory<OpenRcaServiceGrpc.OpenRcaServiceBlockingStub> {
    @Override
    public OpenRcaServiceGrpc.OpenRcaServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
        return new OpenRcaServiceGrpc.OpenRcaServiceBlockingStub(channel, callOptions);
    }
}
