/*
 * Factory that AbstractStub uses to create asynchronous OpenRcaServiceStub instances, wrapping the
 * given channel and call options in a new stub.
 */
package io.grpc.xds.shaded.com.github.xds.service.orca.v3;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

final class OpenRcaServiceGrpc$1 implements AbstractStub.StubFactory<OpenRcaServiceGrpc.OpenRcaServiceStub> {
    @Override
    public OpenRcaServiceGrpc.OpenRcaServiceStub newStub(Channel channel, CallOptions callOptions) {
        return new OpenRcaServiceGrpc.OpenRcaServiceStub(channel, callOptions);
    }
}
