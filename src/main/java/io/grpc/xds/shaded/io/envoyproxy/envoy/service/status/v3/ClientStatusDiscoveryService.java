/*
 * Maps the two methods of the first service in CsdsProto onto Java in both directions. Generic
 * calls enter through callMethod, which checks the descriptor against c(), casts the request and
 * dispatches index 0 to a() and index 1 to b(), both abstract. Stub and BlockingStub run the other
 * way, turning typed calls into channel calls that carry the matching method descriptor from c()
 * and a default ClientStatusResponse as the reply prototype. Both methods take a
 * ClientStatusRequest and answer with a ClientStatusResponse.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.status.v3;

import com.google.protobuf.BlockingRpcChannel;
import com.google.protobuf.Descriptors.MethodDescriptor;
import com.google.protobuf.Descriptors.ServiceDescriptor;
import com.google.protobuf.Message;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcChannel;
import com.google.protobuf.RpcController;
import com.google.protobuf.RpcUtil;
import com.google.protobuf.Service;
import com.google.protobuf.ServiceException;

public abstract class ClientStatusDiscoveryService implements Service {

  public interface Interface {
    // Method index 0.
    void a(
        RpcController controller,
        ClientStatusRequest request,
        RpcCallback<ClientStatusResponse> done);

    // Method index 1.
    void b(
        RpcController controller,
        ClientStatusRequest request,
        RpcCallback<ClientStatusResponse> done);

  }


  // First service declared in the CSDS proto file.
  public static final ServiceDescriptor
      c() {
    // The descriptor is fetched anew on each call. Every descriptor check compares against this
    // value by reference, so it passes only when the caller's descriptor is the very object this
    // returns.
    return CsdsProto.getDescriptor().getServices().get(0);
  }
  @Override
  public final ServiceDescriptor getDescriptorForType() {
    return c();
  }

  @Override
  public final void callMethod(MethodDescriptor method,
      RpcController controller,
      Message request,
      RpcCallback<
          Message> done) {
    // Foreign descriptors are rejected before the switch, so a method index from another service
    // never selects a or b.
    if (method.getService() != c()) {
      throw new java.lang.IllegalArgumentException(
        "Service.callMethod() given method descriptor for wrong " +
        "service type.");
    }
    // Example: the descriptor at c().getMethods().get(1) has index 1 and lands in b(). An index of
    // 2 or more reaches the default and throws AssertionError.
    switch(method.getIndex()) {
      case 0:
        // The request cast throws ClassCastException for any other message type.
        // specializeCallback retypes the generic done, so the handler can reply with a
        // ClientStatusResponse.
        this.a(controller, (ClientStatusRequest)request,
          RpcUtil.<ClientStatusResponse>specializeCallback(
            done));
        return;
      case 1:
        this.b(controller, (ClientStatusRequest)request,
          RpcUtil.<ClientStatusResponse>specializeCallback(
            done));
        return;
      default:
        throw new java.lang.AssertionError("Can't get here.");
    }
  }


  @Override
  public final Message
      getRequestPrototype(MethodDescriptor desc) {
    if (desc.getService() != c()) {
      throw new java.lang.IllegalArgumentException(
        "Service.getRequestPrototype() given method " +
        "descriptor for wrong service type.");
    }
    // Both indexes return the same default instance, which callers use as a template to build or
    // parse the request.
    switch(desc.getIndex()) {
      case 0:
        return ClientStatusRequest.getDefaultInstance();
      case 1:
        return ClientStatusRequest.getDefaultInstance();
      default:
        throw new java.lang.AssertionError("Can't get here.");
    }
  }

  @Override
  public final Message
      getResponsePrototype(MethodDescriptor desc) {
    if (desc.getService() != c()) {
      throw new java.lang.IllegalArgumentException(
        "Service.getResponsePrototype() given method " +
        "descriptor for wrong service type.");
    }
    switch(desc.getIndex()) {
      case 0:
        return ClientStatusResponse.getDefaultInstance();
      case 1:
        return ClientStatusResponse.getDefaultInstance();
      default:
        throw new java.lang.AssertionError("Can't get here.");
    }
  }

  // Handles method index 0.
  public abstract void a(
      RpcController controller,
      ClientStatusRequest request,
      RpcCallback<ClientStatusResponse> done);

  // Handles method index 1.
  public abstract void b(
      RpcController controller,
      ClientStatusRequest request,
      RpcCallback<ClientStatusResponse> done);

  public interface BlockingInterface {
    // Method index 0.
    ClientStatusResponse a(
        RpcController controller,
        ClientStatusRequest request) throws ServiceException;

    // Method index 1.
    ClientStatusResponse b(
        RpcController controller,
        ClientStatusRequest request) throws ServiceException;

  }


  public static final class Stub extends ClientStatusDiscoveryService implements Interface {
    public Stub(RpcChannel channel) {
      // The channel is the stub's only state, and both methods share it.
      this.a = channel;
    }

    @Override
    public void a(
        RpcController controller,
        ClientStatusRequest request,
        RpcCallback<ClientStatusResponse> done) {
      // Sends method 0 over the channel. The default ClientStatusResponse is the prototype the
      // channel parses the reply into, and generalizeCallback adapts done to accept the channel's
      // generic Message result.
      a.callMethod(
        c().getMethods().get(0),
        controller,
        request,
        ClientStatusResponse.getDefaultInstance(),
        RpcUtil.generalizeCallback(
          done,
          ClientStatusResponse.class,
          ClientStatusResponse.getDefaultInstance()));
    }

    @Override
    public void b(
        RpcController controller,
        ClientStatusRequest request,
        RpcCallback<ClientStatusResponse> done) {
      // Works the same as a() except that it picks method 1 from c(), so this position must match
      // the order of methods in the service descriptor.
      a.callMethod(
        c().getMethods().get(1),
        controller,
        request,
        ClientStatusResponse.getDefaultInstance(),
        RpcUtil.generalizeCallback(
          done,
          ClientStatusResponse.class,
          ClientStatusResponse.getDefaultInstance()));
    }

    private RpcChannel a;
  }

  private static final class BlockingStub implements BlockingInterface {
    @Override
    public ClientStatusResponse a(
        RpcController controller,
        ClientStatusRequest request)
        throws ServiceException {
      // Blocks until the channel returns. The cast assumes the reply has the prototype's type, and
      // a ServiceException from the channel reaches the caller.
      return (ClientStatusResponse) a.callBlockingMethod(
        c().getMethods().get(0),
        controller,
        request,
        ClientStatusResponse.getDefaultInstance());
    }


    @Override
    public ClientStatusResponse b(
        RpcController controller,
        ClientStatusRequest request)
        throws ServiceException {
      // Uses method 1, mirroring b() in the async Stub.
      return (ClientStatusResponse) a.callBlockingMethod(
        c().getMethods().get(1),
        controller,
        request,
        ClientStatusResponse.getDefaultInstance());
    }

    private BlockingRpcChannel a;
  }
}
