/*
 * Serves the secret discovery service through protobuf's synchronous BlockingService contract by
 * dispatching on a method descriptor's index to a BlockingInterface delegate. Each of the three
 * methods first checks that the descriptor belongs to SecretDiscoveryService.getDescriptor(). Each
 * then maps index 0 to the delta call and indexes 1 and 2 to the stream and fetch calls.
 * callBlockingMethod does the work, and the two prototype methods report which default message
 * types a caller should use to parse that method's request or reply. For example, a descriptor
 * with index 2 makes callBlockingMethod cast the message to DiscoveryRequest and return
 * delegate.fetchSecrets's DiscoveryResponse.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v2;

import com.google.protobuf.BlockingService;
import com.google.protobuf.ServiceException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.DeltaDiscoveryRequest;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.DeltaDiscoveryResponse;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.DiscoveryRequest;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.DiscoveryResponse;

 final class SecretDiscoveryService$2
    implements BlockingService
{

    /**
     * Receives every dispatched call; it must be set before callBlockingMethod is used.
     */
    SecretDiscoveryService.BlockingInterface delegate;

        @Override
        public final com.google.protobuf.Message callBlockingMethod(com.google.protobuf.Descriptors.MethodDescriptor methoddescriptor, com.google.protobuf.RpcController rpccontroller, com.google.protobuf.Message message)
            throws ServiceException
        {
            // Descriptors are compared by reference, so a method descriptor from any other service
            // object is rejected before its index is trusted.
            if(methoddescriptor.getService() != SecretDiscoveryService.getDescriptor())
                throw new IllegalArgumentException("Service.callBlockingMethod() given method descriptor for wrong service type.");
            // The index is the method's position in the service descriptor: 0 delta, 1 stream, 2
            // fetch.
            switch(methoddescriptor.getIndex())
            {
            case 0:
                // The cast throws ClassCastException if the caller passes a message of another
                // type for this index.
                return delegate.deltaSecrets(rpccontroller, (DeltaDiscoveryRequest)message);
            case 1:
                return delegate.streamSecrets(rpccontroller, (DiscoveryRequest)message);
            case 2:
                return delegate.fetchSecrets(rpccontroller, (DiscoveryRequest)message);
            default:
                // Any index outside 0 to 2 ends here with an AssertionError rather than a return
                // value.
                throw new AssertionError("Can't get here.");
            }
        }

        @Override
        public final com.google.protobuf.Descriptors.ServiceDescriptor getDescriptorForType()
        {
            return SecretDiscoveryService.getDescriptor();
        }

        @Override
        public final com.google.protobuf.Message getRequestPrototype(com.google.protobuf.Descriptors.MethodDescriptor methoddescriptor)
        {
            if(methoddescriptor.getService() != SecretDiscoveryService.getDescriptor())
                throw new IllegalArgumentException("Service.getRequestPrototype() given method descriptor for wrong service type.");
            // Indexes 1 and 2 share the DiscoveryRequest type, so both yield the same prototype.
            switch(methoddescriptor.getIndex())
            {
            case 0:
                return DeltaDiscoveryRequest.getDefaultInstance();
            case 1:
                return DiscoveryRequest.getDefaultInstance();
            case 2:
                return DiscoveryRequest.getDefaultInstance();
            default:
                throw new AssertionError("Can't get here.");
            }
        }

        @Override
        public final com.google.protobuf.Message getResponsePrototype(com.google.protobuf.Descriptors.MethodDescriptor methoddescriptor)
        {
            if(methoddescriptor.getService() != SecretDiscoveryService.getDescriptor())
                throw new IllegalArgumentException("Service.getResponsePrototype() given method descriptor for wrong service type.");
            // Mirrors the request switch: delta replies use DeltaDiscoveryResponse, the other two
            // use DiscoveryResponse.
            switch(methoddescriptor.getIndex())
            {
            case 0:
                return DeltaDiscoveryResponse.getDefaultInstance();
            case 1:
                return DiscoveryResponse.getDefaultInstance();
            case 2:
                return DiscoveryResponse.getDefaultInstance();
            default:
                throw new AssertionError("Can't get here.");
            }
        }


    SecretDiscoveryService$2()
    {
    }
}
