/*
 * Factory that AbstractStub uses to create OpenRcaServiceFutureStub instances; each newStub call
 * wraps the given channel and call options in a fresh stub.
 */
package io.grpc.xds.shaded.com.github.xds.service.orca.v3;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

final class OpenRcaServiceGrpc$3 implements AbstractStub.StubFactory<OpenRcaServiceGrpc.OpenRcaServiceFutureStub> {
    @Override
    public OpenRcaServiceGrpc.OpenRcaServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
        return new OpenRcaServiceGrpc.OpenRcaServiceFutureStub(channel, callOptions);
    }
}
