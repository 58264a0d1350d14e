/*
 * Holds one process-wide descriptor for a unary RPC method named targetingQuery. The descriptor is
 * created on first request, with protobuf marshallers built from the default request and response
 * instances.
 */
package com.belrorix.camerakit.internal;

public abstract class CircumstancesServiceClient {
   /**
    * Volatile, so a descriptor published by one thread is fully visible to threads that read it
    * outside the lock.
    */
   public static volatile RpcMethod circumstancesChannel;

   // Lazily builds the method descriptor with double-checked locking.
   public static RpcMethod getCircumstancesChannel() {
      RpcMethod method = circumstancesChannel;
      if (method == null) {
         synchronized (CircumstancesServiceClient.class) {
            // The field is read again under the lock, so two threads that both pass the first null
            // check still build only one descriptor.
            method = circumstancesChannel;
            if (method == null) {
               RpcMethodBuilder builder = RpcMethod.newBuilder();
               builder.type = RpcMethodType.UNARY;
               builder.fullMethodName = RpcMethod.fullName("snapchat.cdp.cof.CircumstancesService", "targetingQuery");
               builder.sampled = true;
               TargetingQueryRequest request = TargetingQueryRequest.getDefaultInstance();
               ProtoExtensionRegistry registry = SharedDefaults.defaultConfig;
               builder.requestMarshaller = new ProtoMarshaller(request);
               ConfigResultsResponse response = ConfigResultsResponse.getDefaultInstanceForType();
               builder.responseMarshaller = new ProtoMarshaller(response);
               method = builder.build();
               // The field is set only after build() returns, so readers never see a
               // half-configured descriptor.
               circumstancesChannel = method;
            }
         }
      }
      return method;
   }
}
