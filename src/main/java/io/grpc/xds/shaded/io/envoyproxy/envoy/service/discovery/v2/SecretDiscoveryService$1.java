/*
 * Turns an object implementing the callback-style Interface into a SecretDiscoveryService by
 * passing each of the three secret calls to the delegate field. The controller, request and
 * callback go through unchanged. The no-argument constructor does not assign the delegate, so it
 * must be set before the first call.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v2;

import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.DeltaDiscoveryRequest;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.DiscoveryRequest;

 final class SecretDiscoveryService$1 extends SecretDiscoveryService
{

    /**
     * Target of every forwarded call; it is read on each call, so reassigning it redirects later
     * calls.
     */
    SecretDiscoveryService.Interface delegate;

        @Override
        public  void deltaSecrets(RpcController controller, DeltaDiscoveryRequest request, RpcCallback rpccallback)
        {
            delegate.deltaSecrets(controller, request, rpccallback);
        }

        @Override
        public  void streamSecrets(RpcController controller, DiscoveryRequest request, RpcCallback rpccallback)
        {
            delegate.streamSecrets(controller, request, rpccallback);
        }

        @Override
        public  void fetchSecrets(RpcController controller, DiscoveryRequest request, RpcCallback rpccallback)
        {
            delegate.fetchSecrets(controller, request, rpccallback);
        }


    SecretDiscoveryService$1()
    {
    }
}
