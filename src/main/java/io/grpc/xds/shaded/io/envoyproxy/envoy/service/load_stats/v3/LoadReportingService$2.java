/*
 * Exposes a BlockingInterface as a protobuf BlockingService, so code holding only a method
 * descriptor and a generic Message can reach the typed blocking handler in field a. Each
 * descriptor-taking method first checks that the descriptor belongs to the service returned by
 * LoadReportingService.b(), then switches on the method index, and index 0 is the only one
 * handled.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.load_stats.v3;

import com.google.protobuf.BlockingService;
import com.google.protobuf.Descriptors.MethodDescriptor;
import com.google.protobuf.Descriptors.ServiceDescriptor;
import com.google.protobuf.Message;
import com.google.protobuf.RpcController;
import com.google.protobuf.ServiceException;

final class LoadReportingService$2 implements BlockingService {
  LoadReportingService.BlockingInterface a;

  @Override
  public final Message callBlockingMethod(MethodDescriptor method, RpcController controller, Message request) throws ServiceException {
    // This is a reference comparison, so a descriptor from any other service object is rejected
    // even when its method index is 0.
    if (method.getService() != LoadReportingService.b()) {
      throw new IllegalArgumentException("Service.callBlockingMethod() given method descriptor for wrong service type.");
    } else if (method.getIndex() == 0) {
      // The cast throws ClassCastException if the caller passes a message that is not a
      // LoadStatsRequest.
      return this.a.a(controller, (LoadStatsRequest)request);
    } else {
      throw new AssertionError("Can't get here.");
    }
  }

  @Override
  public final ServiceDescriptor getDescriptorForType() {
    return LoadReportingService.b();
  }

  @Override
  public final Message getRequestPrototype(MethodDescriptor method) {
    if (method.getService() != LoadReportingService.b()) {
      throw new IllegalArgumentException("Service.getRequestPrototype() given method descriptor for wrong service type.");
    } else if (method.getIndex() == 0) {
      return LoadStatsRequest.getDefaultInstance();
    } else {
      throw new AssertionError("Can't get here.");
    }
  }

  @Override
  public final Message getResponsePrototype(MethodDescriptor method) {
    if (method.getService() != LoadReportingService.b()) {
      throw new IllegalArgumentException("Service.getResponsePrototype() given method descriptor for wrong service type.");
    } else if (method.getIndex() == 0) {
      return LoadStatsResponse.getDefaultInstance();
    } else {
      throw new AssertionError("Can't get here.");
    }
  }
}
