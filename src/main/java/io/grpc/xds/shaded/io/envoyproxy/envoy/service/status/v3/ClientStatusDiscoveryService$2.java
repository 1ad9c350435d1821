/*
 * Exposes a BlockingInterface as a protobuf BlockingService, so code holding only a method
 * descriptor and a generic Message can call the typed blocking handler in field a. Each
 * descriptor-taking method first rejects descriptors whose service is not
 * ClientStatusDiscoveryService.c(), then switches on the method index, handling 0 and 1.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.status.v3;

import com.google.protobuf.BlockingService;
import com.google.protobuf.Descriptors.MethodDescriptor;
import com.google.protobuf.Descriptors.ServiceDescriptor;
import com.google.protobuf.Message;
import com.google.protobuf.RpcController;
import com.google.protobuf.ServiceException;

final class ClientStatusDiscoveryService$2 implements BlockingService {
  ClientStatusDiscoveryService.BlockingInterface a;

  @Override
  public final Message callBlockingMethod(MethodDescriptor method, RpcController controller, Message request) throws ServiceException {
    // This is a reference comparison, so a descriptor with a valid index but from another service
    // object still throws IllegalArgumentException.
    if (method.getService() != ClientStatusDiscoveryService.c()) {
      throw new IllegalArgumentException("Service.callBlockingMethod() given method descriptor for wrong service type.");
    } else {
      switch(method.getIndex()) {
      case 0:
        // Index 0 goes to a and index 1 to b. Either cast throws ClassCastException when the
        // request is not a ClientStatusRequest.
        return this.a.a(controller, (ClientStatusRequest)request);
      case 1:
        return this.a.b(controller, (ClientStatusRequest)request);
      default:
        throw new AssertionError("Can't get here.");
      }
    }
  }

  @Override
  public final ServiceDescriptor getDescriptorForType() {
    return ClientStatusDiscoveryService.c();
  }

  @Override
  public final Message getRequestPrototype(MethodDescriptor method) {
    if (method.getService() != ClientStatusDiscoveryService.c()) {
      throw new IllegalArgumentException("Service.getRequestPrototype() given method descriptor for wrong service type.");
    } else {
      switch(method.getIndex()) {
      // Both methods share their request type, so the cases fall through and index 1 yields the
      // same default as index 0.
      case 0:
      case 1:
        return ClientStatusRequest.getDefaultInstance();
      default:
        throw new AssertionError("Can't get here.");
      }
    }
  }

  @Override
  public final Message getResponsePrototype(MethodDescriptor method) {
    if (method.getService() != ClientStatusDiscoveryService.c()) {
      throw new IllegalArgumentException("Service.getResponsePrototype() given method descriptor for wrong service type.");
    } else {
      switch(method.getIndex()) {
      case 0:
      case 1:
        return ClientStatusResponse.getDefaultInstance();
      default:
        throw new AssertionError("Can't get here.");
      }
    }
  }
}
