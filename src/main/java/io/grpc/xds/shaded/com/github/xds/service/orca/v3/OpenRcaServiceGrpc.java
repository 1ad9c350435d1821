/*
 * Describes a gRPC service with one server-streaming call, StreamCoreMetrics, in which one
 * OrcaLoadReportRequest yields a stream of OrcaLoadReport messages. The call's MethodDescriptor is
 * built on first request and then reused by both the server-side default method and callers. Three
 * stub kinds (async, blocking, future) wrap a Channel and CallOptions, and the numbered factory
 * classes create them. MethodHandlers routes a server invocation to AsyncService by a numeric
 * method id. The descriptor suppliers look up the protobuf service and method descriptors from
 * OrcaProto by name.
 */
package io.grpc.xds.shaded.com.github.xds.service.orca.v3;

@io.grpc.stub.annotations.GrpcGenerated
public final class OpenRcaServiceGrpc {

  // Built lazily on first use, guarded by double-checked locking on the class.
  private static volatile io.grpc.MethodDescriptor<io.grpc.xds.shaded.com.github.xds.service.orca.v3.OrcaLoadReportRequest,
      io.grpc.xds.shaded.com.github.xds.data.orca.v3.OrcaLoadReport> getStreamCoreMetricsMethod;

  /**
   * Reads the volatile field once into a local, so the common path costs a single volatile read.
   * Under the lock it checks again, so two racing threads build only one descriptor, and the field
   * is assigned only after build() returns a complete object.
   */
  public static io.grpc.MethodDescriptor<io.grpc.xds.shaded.com.github.xds.service.orca.v3.OrcaLoadReportRequest,
      io.grpc.xds.shaded.com.github.xds.data.orca.v3.OrcaLoadReport> getStreamCoreMetricsMethod() {
    io.grpc.MethodDescriptor<io.grpc.xds.shaded.com.github.xds.service.orca.v3.OrcaLoadReportRequest, io.grpc.xds.shaded.com.github.xds.data.orca.v3.OrcaLoadReport> getStreamCoreMetricsMethod;
    if ((getStreamCoreMetricsMethod = OpenRcaServiceGrpc.getStreamCoreMetricsMethod) == null) {
      synchronized (OpenRcaServiceGrpc.class) {
        if ((getStreamCoreMetricsMethod = OpenRcaServiceGrpc.getStreamCoreMetricsMethod) == null) {
          OpenRcaServiceGrpc.getStreamCoreMetricsMethod = getStreamCoreMetricsMethod =
              io.grpc.MethodDescriptor.<io.grpc.xds.shaded.com.github.xds.service.orca.v3.OrcaLoadReportRequest, io.grpc.xds.shaded.com.github.xds.data.orca.v3.OrcaLoadReport>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "xds.service.orca.v3.OpenRcaService", "StreamCoreMetrics"))
              .g(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.grpc.xds.shaded.com.github.xds.service.orca.v3.OrcaLoadReportRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.grpc.xds.shaded.com.github.xds.data.orca.v3.OrcaLoadReport.getDefaultInstance()))
              .setSchemaDescriptor(new OpenRcaServiceMethodDescriptorSupplier("StreamCoreMetrics"))
              .build();
        }
      }
    }
    return getStreamCoreMetricsMethod;
  }

  public interface AsyncService {

    /**
     * An override pushes reports through responseObserver; without one, the default passes this
     * call's descriptor and the observer to ServerCalls.b.
     */
    default void streamCoreMetrics(io.grpc.xds.shaded.com.github.xds.service.orca.v3.OrcaLoadReportRequest request,
        io.grpc.stub.StreamObserver<io.grpc.xds.shaded.com.github.xds.data.orca.v3.OrcaLoadReport> responseObserver) {
      io.grpc.stub.ServerCalls.b(getStreamCoreMetricsMethod(), responseObserver);
    }
  }

  public static abstract class OpenRcaServiceImplBase
      implements io.grpc.BindableService, AsyncService {
  }

  /**
   * Asynchronous client stub; AbstractStub's with* methods call build to make copies that carry
   * changed CallOptions on the same channel.
   */
  public static final class OpenRcaServiceStub
      extends io.grpc.stub.AbstractAsyncStub<OpenRcaServiceStub> {
    OpenRcaServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected OpenRcaServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OpenRcaServiceStub(channel, callOptions);
    }
  }

  public static final class OpenRcaServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<OpenRcaServiceBlockingStub> {
    OpenRcaServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected OpenRcaServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OpenRcaServiceBlockingStub(channel, callOptions);
    }
  }

  public static final class OpenRcaServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<OpenRcaServiceFutureStub> {
    OpenRcaServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected OpenRcaServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OpenRcaServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Key that MethodHandlers switches on; each service method needs its own id.
   */
  private static final int METHODID_STREAM_CORE_METRICS = 0;

  /**
   * Adapter that lets the server call layer invoke the service through any of the four call
   * shapes, choosing the target method by methodId.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private AsyncService serviceImpl;
    private int methodId;

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // StreamCoreMetrics takes a single request, so it arrives through this request-plus-observer
      // form; the unchecked casts depend on the id matching the method's message types.
      switch (methodId) {
        case METHODID_STREAM_CORE_METRICS:
          serviceImpl.streamCoreMetrics((io.grpc.xds.shaded.com.github.xds.service.orca.v3.OrcaLoadReportRequest) request,
              (io.grpc.stub.StreamObserver<io.grpc.xds.shaded.com.github.xds.data.orca.v3.OrcaLoadReport>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Form for calls that stream requests in; no method here is of that kind, so every id
      // reaches the AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static abstract class OpenRcaServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    OpenRcaServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return io.grpc.xds.shaded.com.github.xds.service.orca.v3.OrcaProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks up the short service name inside the file descriptor; a name that is not in the file
      // gives null.
      return getFileDescriptor().findServiceByName("OpenRcaService");
    }
  }

  private static final class OpenRcaServiceFileDescriptorSupplier
      extends OpenRcaServiceBaseDescriptorSupplier {
  }

  private static final class OpenRcaServiceMethodDescriptorSupplier
      extends OpenRcaServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final java.lang.String methodName;

    OpenRcaServiceMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }
}
