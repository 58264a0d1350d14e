/*
 * Zero-argument callback that first pushes the stored Vertex to the listener and then registers
 * that listener in the ListenerRegistry together with the DisposableCell.
 */
package com.belrorix.camerakit.internal;

public final class AttachDisposableAction extends LambdaBase implements ValueProvider3 {
    public final ListenerRegistry consumer;
    public final DisposableCell action;
    public final ContentListener target;
    public final Vertex disposable;

    public AttachDisposableAction(ListenerRegistry listenerRegistry, Vertex vertex, ContentListener contentListener, DisposableCell disposableCell) {
        super(0);
        this.target = contentListener;
        this.disposable = vertex;
        this.consumer = listenerRegistry;
        this.action = disposableCell;
    }

    @Override // com.belrorix.camerakit.internal.ValueProvider3
    public final Object invoke() {
        ContentListener contentListener = this.target;
        Vertex vertex = this.disposable;
        ((ConsumerSubscriber2) contentListener).onNext(vertex);
        // Registration comes only after onNext returns, so the listener already holds the vertex
        // when the registry pairs it with the cell.
        this.consumer.attach(this.target, this.action);
        return Unit.INSTANCE;
    }
}
