package com.belrorix.camerakit.internal;

public final class TextInputRequestHandler implements FlowSource, BridgeRequestHandler {
    private static final String REQUEST_KEYBOARD_PATH = "/requestKeyboard";
    private static final String DISMISS_KEYBOARD_PATH = "/dismissKeyboard";
    private static final String SELECTED_TEXT_RANGE_PATH = "/selectedTextRange";

    public final Clock schedulers;
    public final Observable3 serializationHelper;

    public final SerializedFlowable commandsRelay = FlushHandle.create().toSafe();
    public final SerializedFlowable eventsRelay = FlushHandle.create().toSafe();
    public final SerializedFlowable dismissRelay = FlushHandle.create().toSafe();

    public final LazyValue outputs = LazyFactory.createSynchronizedLazy(
           new OutputsFactory(this)
    );

    public final LazyValue results = LazyFactory.createSynchronizedLazy(
           new ResultsFactory(this)
    );

    public TextInputRequestHandler(Clock schedulers, Observable3 serializationHelper) {
        Intrinsics2.checkParameterNotNull(schedulers, "qualifiedSchedulers");;
        Intrinsics2.checkParameterNotNull(serializationHelper, "serializationHelper");;

        this.schedulers = schedulers;
        this.serializationHelper = serializationHelper;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean matches(BridgeRequest request) {
        // Only the URI prefix is tested; method and path are judged in process.
        return StringSplitter.startsWith(request.uri, "app://textInput", false);
    }

    @Override
    public final Consumer2 getSubscriber() {
        // Each call returns a new consumer, but all of them feed the one eventsRelay;
        // getCommandsConsumer does the same with commandsRelay.
        return eventsRelay::accept;
    }

    @Override
    public final Observable2 getFlow() {
        return (Observable2) results.getValue();
    }

    @Override
    public final Consumer2 getCommandsConsumer() {
        return commandsRelay::accept;
    }

    @Override
    public final Observable2 getOutputs() {
        return (Observable2) outputs.getValue();
    }

    /**
     * Empty body: relays and lazy values keep their state across reset.
     */
    @Override
    public final void reset() {
    }

    public final Observable2 process(BridgeRequest request) {
        Observable2 response;
        // Method is checked before path, so a GET to /dismissKeyboard gets the method error and
        // sends no dismiss signal.
        if (!Intrinsics2.areEqual(request.method, "POST")) {
            response = Observable2.just(new ErrorResponse(request, "Unsupported request method",
                    EmptyBytes.EMPTY, JsonSerializer.INSTANCE, ""));
        } else if (StringSplitter.endsWith(request.uri, TextInputRequestHandler.REQUEST_KEYBOARD_PATH)) {
            // Paths match by endsWith; each serializationHelper value is mapped to a
            // SingleProducer, whose result becomes the response.
            Observable3 helper = serializationHelper;
            Function3 mapper =
                    new KeyboardRequestMapper(
                            this,
                            request
                    );
            response = helper.flatMapSingle(value -> mapResponse(mapper, value));
        } else if (StringSplitter.endsWith(request.uri, TextInputRequestHandler.DISMISS_KEYBOARD_PATH)) {
            // The signal is pushed when process runs, not when the returned Observable2 is
            // subscribed; the reply echoes the request id, uri and headers.
            dismissRelay.accept(DismissKeyboardSignal.INSTANCE);
            BridgeResponse dismissResponse = new ByteResponse(request.id, request.uri, "", EmptyBytes.EMPTY, request.headers,
                    JsonSerializer.INSTANCE
            );
            response = Observable2.just(dismissResponse);
        } else if (StringSplitter.endsWith(request.uri, TextInputRequestHandler.SELECTED_TEXT_RANGE_PATH)) {
            // This mapper yields a BridgeResponse directly, so map is used instead of
            // flatMapSingle and the result is converted with toObservable.
            Observable3 helper = serializationHelper;
            Function3 mapper =
                    new SelectedTextRangeMapper(
                            this,
                            request
                    );
            response = helper
                    .map(value -> mapRequest(mapper, value))
                    .toObservable();
        } else {
            response = Observable2.just(new ErrorResponse(request, "Unsupported request path",
                    EmptyBytes.EMPTY, JsonSerializer.INSTANCE, ""));
        }
        Intrinsics2.checkExpressionNotNull(response, "private fun process(requ…t path\"))\n        }\n    }");
        return response;
    }

   /**
    * Both helpers cast unchecked, so a mapper returning another type fails with ClassCastException
    * when a value arrives.
    */
   public static final SingleProducer mapResponse(Function3 mapper, Object value) {
      Intrinsics2.checkParameterNotNull(mapper, "$tmp0");
      return (SingleProducer)mapper.invoke(value);
   }

   public static final BridgeResponse mapRequest(Function3 mapper, Object value) {
      Intrinsics2.checkParameterNotNull(mapper, "$tmp0");
      return (BridgeResponse)mapper.invoke(value);
   }
}
