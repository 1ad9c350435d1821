/*
 * Adapts a callback-style Interface into a full LoadReportingService by passing every call for
 * method index 0 straight to field a.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.load_stats.v3;

import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;

// Forwards calls to an Interface implementation.
final class LoadReportingService$1 extends LoadReportingService {
  LoadReportingService.Interface a;

  @Override
  public void a(RpcController controller, LoadStatsRequest request, RpcCallback<LoadStatsResponse> done) {
    this.a.a(controller, request, done);
  }
}
