/*
 * Provides the protobuf generic-service form of the secret discovery service, whose three calls
 * are identified by their index in the service descriptor taken from SdsProto. Server code
 * subclasses the abstract class, and callMethod routes a generic descriptor, request and callback
 * to the matching abstract method. Client code uses Stub, which sends each call over an RpcChannel
 * with the method at the same index. BlockingInterface and BlockingStub offer the synchronous
 * equivalent over a BlockingRpcChannel. Every index-based switch and every getMethods().get(n)
 * call must agree on the order: 0 delta, 1 stream, 2 fetch.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v2;

import com.google.protobuf.BlockingRpcChannel;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcChannel;
import com.google.protobuf.RpcController;
import com.google.protobuf.RpcUtil;
import com.google.protobuf.Service;
import com.google.protobuf.ServiceException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.DeltaDiscoveryRequest;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.DeltaDiscoveryResponse;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.DiscoveryRequest;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.DiscoveryResponse;

public abstract class SecretDiscoveryService
    implements Service {

  /**
   * Picks the first service declared in SdsProto's file descriptor; every wrong-service check in
   * this document compares against this result by reference.
   */
  public static final Descriptors.ServiceDescriptor
  getDescriptor() {
    return SdsProto.getDescriptor()
        .getServices().get(0);
  }

  /**
   * Callback-style contract with the same three calls, so an implementation can be used without
   * subclassing; Stub implements it too.
   */
  public static interface Interface {

    public abstract void deltaSecrets(
        RpcController controller,
        DeltaDiscoveryRequest request,
        RpcCallback<DeltaDiscoveryResponse> done);

    public abstract void streamSecrets(
        RpcController controller,
        DiscoveryRequest request,
        RpcCallback<DiscoveryResponse> done);

    public abstract void fetchSecrets(
        RpcController controller,
        DiscoveryRequest request,
        RpcCallback<DiscoveryResponse> done);

  }

  /**
   * Implemented by a server subclass and reached through callMethod; the reply goes to done
   * instead of being returned.
   */
  public abstract void deltaSecrets(
      RpcController controller,
      DeltaDiscoveryRequest request,
      RpcCallback<DeltaDiscoveryResponse> done);

  public abstract void streamSecrets(
      RpcController controller,
      DiscoveryRequest request,
      RpcCallback<DiscoveryResponse> done);

  public abstract void fetchSecrets(
      RpcController controller,
      DiscoveryRequest request,
      RpcCallback<DiscoveryResponse> done);

  @java.lang.Override
  public final Descriptors.ServiceDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }

  @java.lang.Override
  public final  Message getRequestPrototype(
      Descriptors.MethodDescriptor method) {
    // Reference check: a method descriptor from any other service is refused before its index is
    // used.
    if (method.getService() != getDescriptor()) {
      throw new IllegalArgumentException(
        "Service.getRequestPrototype() given method " +
        "descriptor for wrong service type.");
    }
    // Indexes 1 and 2 both take DiscoveryRequest, so the returned prototype alone cannot tell the
    // stream and fetch calls apart.
    switch(method.getIndex()) {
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

  @java.lang.Override
  public final  Message getResponsePrototype(
      Descriptors.MethodDescriptor method) {
    if (method.getService() != getDescriptor()) {
      throw new IllegalArgumentException(
        "Service.getResponsePrototype() given method " +
        "descriptor for wrong service type.");
    }
    switch(method.getIndex()) {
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

  /**
   * Example: a descriptor with index 1 casts request to DiscoveryRequest, wraps done so it accepts
   * DiscoveryResponse, and calls streamSecrets.
   */
  @java.lang.Override
  public final void callMethod(
      Descriptors.MethodDescriptor method,
      RpcController controller,
      Message request,
      RpcCallback<
        Message> done) {
    if (method.getService() != getDescriptor()) {
      throw new IllegalArgumentException(
        "Service.callMethod() given method descriptor for wrong " +
        "service type.");
    }
    switch(method.getIndex()) {
      case 0:
        // specializeCallback only changes the callback's static type, so done must accept whatever
        // concrete response the implementation passes.
        this.deltaSecrets(controller, (DeltaDiscoveryRequest)request,
          RpcUtil.specializeCallback(
            done));
        return;
      case 1:
        this.streamSecrets(controller, (DiscoveryRequest)request,
          RpcUtil.specializeCallback(
            done));
        return;
      case 2:
        this.fetchSecrets(controller, (DiscoveryRequest)request,
          RpcUtil.specializeCallback(
            done));
        return;
      default:
        throw new AssertionError("Can't get here.");
    }
  }

  /**
   * Client side: each call sends the descriptor at a fixed index, the request and a response
   * prototype to the channel and returns without waiting.
   */
  public static final class Stub extends SecretDiscoveryService implements Interface {
    private RpcChannel channel;

    public Stub(RpcChannel channel) {
      this.channel = channel;
    }

    @java.lang.Override
    public  void deltaSecrets(
        RpcController controller,
        DeltaDiscoveryRequest request,
        RpcCallback<DeltaDiscoveryResponse> done) {
      // generalizeCallback converts the generic Message the channel produces into a
      // DeltaDiscoveryResponse before done sees it; index 0 must match callMethod's delta case.
      channel.callMethod(
        getDescriptor().getMethods().get(0),
        controller,
        request,
        DeltaDiscoveryResponse.getDefaultInstance(),
        RpcUtil.generalizeCallback(
          done,
          DeltaDiscoveryResponse.class,
          DeltaDiscoveryResponse.getDefaultInstance()));
    }

    @java.lang.Override
    public  void streamSecrets(
        RpcController controller,
        DiscoveryRequest request,
        RpcCallback<DiscoveryResponse> done) {
      // Index 1 routes to the server's streamSecrets case.
      channel.callMethod(
        getDescriptor().getMethods().get(1),
        controller,
        request,
        DiscoveryResponse.getDefaultInstance(),
        RpcUtil.generalizeCallback(
          done,
          DiscoveryResponse.class,
          DiscoveryResponse.getDefaultInstance()));
    }

    @java.lang.Override
    public  void fetchSecrets(
        RpcController controller,
        DiscoveryRequest request,
        RpcCallback<DiscoveryResponse> done) {
      // Index 2 routes to the server's fetchSecrets case.
      channel.callMethod(
        getDescriptor().getMethods().get(2),
        controller,
        request,
        DiscoveryResponse.getDefaultInstance(),
        RpcUtil.generalizeCallback(
          done,
          DiscoveryResponse.class,
          DiscoveryResponse.getDefaultInstance()));
    }
  }

  /**
   * Synchronous form: each call returns its reply or throws ServiceException. Its declaration
   * order differs from the descriptor order, so indexes come from the implementations, not from
   * this listing.
   */
  public interface BlockingInterface {
    public  DiscoveryResponse streamSecrets(
        RpcController controller,
        DiscoveryRequest request)
        throws ServiceException;

    public  DeltaDiscoveryResponse deltaSecrets(
        RpcController controller,
        DeltaDiscoveryRequest request)
        throws ServiceException;

    public  DiscoveryResponse fetchSecrets(
        RpcController controller,
        DiscoveryRequest request)
        throws ServiceException;

  }

  /**
   * Blocking client: each call blocks on channel.callBlockingMethod and casts the returned Message
   * to the concrete reply type.
   */
  private static final class BlockingStub implements BlockingInterface {
    private BlockingRpcChannel channel;

    @java.lang.Override
    public  DiscoveryResponse streamSecrets(
        RpcController controller,
        DiscoveryRequest request)
        throws ServiceException {
      // Uses index 1 although streamSecrets is declared first, because the descriptor order
      // decides the index.
      return (DiscoveryResponse) channel.callBlockingMethod(
        getDescriptor().getMethods().get(1),
        controller,
        request,
        DiscoveryResponse.getDefaultInstance());
    }


    @java.lang.Override
    public  DeltaDiscoveryResponse deltaSecrets(
        RpcController controller,
        DeltaDiscoveryRequest request)
        throws ServiceException {
      // Index 0 is the delta method in the descriptor.
      return (DeltaDiscoveryResponse) channel.callBlockingMethod(
        getDescriptor().getMethods().get(0),
        controller,
        request,
        DeltaDiscoveryResponse.getDefaultInstance());
    }


    @java.lang.Override
    public  DiscoveryResponse fetchSecrets(
        RpcController controller,
        DiscoveryRequest request)
        throws ServiceException {
      // Index 2, matching fetchSecrets in callMethod and Stub.
      return (DiscoveryResponse) channel.callBlockingMethod(
        getDescriptor().getMethods().get(2),
        controller,
        request,
        DiscoveryResponse.getDefaultInstance());
    }

  }
}
