/*
 * Binds the first service in LrsProto to Java types in two directions, handling only method index
 * 0. Generic calls come in through callMethod, which checks the descriptor, casts the request and
 * hands it to the abstract typed a() that subclasses implement. Outgoing calls go the other way:
 * Stub and BlockingStub take typed requests and send them through a channel, with the method
 * descriptor from b() and a default-instance response prototype. Interface and BlockingInterface
 * are the typed contracts that the stubs and the $1 and $2 adapters build on.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.load_stats.v3;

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

public abstract class LoadReportingService implements Service {

  public interface Interface {
    // The service's only method (index 0).
    void a(
        RpcController controller,
        LoadStatsRequest request,
        RpcCallback<LoadStatsResponse> done);

  }


  // First service declared in the LRS proto file.
  public static final ServiceDescriptor
      b() {
    // The descriptor is looked up on every call. Each descriptor check compares its method's
    // service with this result by reference, so a check passes only when the caller's descriptor
    // comes from this same object.
    return LrsProto.getDescriptor().getServices().get(0);
  }
  @Override
  public final ServiceDescriptor getDescriptorForType() {
    return b();
  }

  @Override
  public final void callMethod(MethodDescriptor method,
      RpcController controller,
      Message request,
      RpcCallback<
          Message> done) {
    if (method.getService() != b()) {
      throw new java.lang.IllegalArgumentException(
        "Service.callMethod() given method descriptor for wrong " +
        "service type.");
    }
    switch(method.getIndex()) {
      case 0:
        // The request cast throws ClassCastException for any other message type.
        // specializeCallback retypes the generic done, so the typed handler can reply with a
        // LoadStatsResponse.
        this.a(controller, (LoadStatsRequest)request,
          RpcUtil.<LoadStatsResponse>specializeCallback(
            done));
        return;
      default:
        throw new java.lang.AssertionError("Can't get here.");
    }
  }


  @Override
  public final Message
      getRequestPrototype(MethodDescriptor desc) {
    if (desc.getService() != b()) {
      throw new java.lang.IllegalArgumentException(
        "Service.getRequestPrototype() given method " +
        "descriptor for wrong service type.");
    }
    switch(desc.getIndex()) {
      case 0:
        // Returns the default instance, which callers use as a template to build or parse the
        // request.
        return LoadStatsRequest.getDefaultInstance();
      default:
        throw new java.lang.AssertionError("Can't get here.");
    }
  }

  @Override
  public final Message
      getResponsePrototype(MethodDescriptor desc) {
    if (desc.getService() != b()) {
      throw new java.lang.IllegalArgumentException(
        "Service.getResponsePrototype() given method " +
        "descriptor for wrong service type.");
    }
    switch(desc.getIndex()) {
      case 0:
        return LoadStatsResponse.getDefaultInstance();
      default:
        throw new java.lang.AssertionError("Can't get here.");
    }
  }

  // Handles the service's only method (index 0).
  public abstract void a(
      RpcController controller,
      LoadStatsRequest request,
      RpcCallback<LoadStatsResponse> done);

  public interface BlockingInterface {
    // The service's only method (index 0).
    LoadStatsResponse a(
        RpcController controller,
        LoadStatsRequest request) throws ServiceException;

  }


  public static final class Stub extends LoadReportingService implements Interface {
    public Stub(RpcChannel channel) {
      // The channel is the stub's only state, and every call reuses it.
      this.a = channel;
    }

    @Override
    public void a(
        RpcController controller,
        LoadStatsRequest request,
        RpcCallback<LoadStatsResponse> done) {
      // Method 0 is fetched from b() on each call. The default response tells the channel which
      // type to parse the reply into, and generalizeCallback adapts done so that the channel's
      // generic Message result reaches it as a LoadStatsResponse.
      a.callMethod(
        b().getMethods().get(0),
        controller,
        request,
        LoadStatsResponse.getDefaultInstance(),
        RpcUtil.generalizeCallback(
          done,
          LoadStatsResponse.class,
          LoadStatsResponse.getDefaultInstance()));
    }

    private RpcChannel a;
  }

  private static final class BlockingStub implements BlockingInterface {
    @Override
    public LoadStatsResponse a(
        RpcController controller,
        LoadStatsRequest request)
        throws ServiceException {
      // The cast assumes the channel returns a message of the prototype's type. A ServiceException
      // from the channel propagates to the caller.
      return (LoadStatsResponse) a.callBlockingMethod(
        b().getMethods().get(0),
        controller,
        request,
        LoadStatsResponse.getDefaultInstance());
    }

    private BlockingRpcChannel a;
  }
}
