/*
 * Adapts a callback-style Interface into a full ClientStatusDiscoveryService, passing calls for
 * method indexes 0 and 1 unchanged to the matching methods of the delegate held in field a.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.status.v3;

import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;

// Forwards calls to an Interface implementation.
final class ClientStatusDiscoveryService$1 extends ClientStatusDiscoveryService {
  ClientStatusDiscoveryService.Interface a;

  @Override
  public void a(RpcController controller, ClientStatusRequest request, RpcCallback<ClientStatusResponse> done) {
    this.a.a(controller, request, done);
  }

  @Override
  public void b(RpcController controller, ClientStatusRequest request, RpcCallback<ClientStatusResponse> done) {
    this.a.b(controller, request, done);
  }
}
