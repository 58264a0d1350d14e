/*
 * Linked queue built around a sentinel node. offer swaps a new node into producerNode and links it
 * behind the old one, while poll follows the next link of consumerNode. The node that consumerNode
 * points at never holds a live value, and the queue is empty when both references point at the
 * same node.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class MpscLinkedQueue implements SimpleQueue {

    public final AtomicReference producerNode = new AtomicReference();
    public final AtomicReference consumerNode = new AtomicReference();

    public final void setConsumerNode(LinkedNode value) {
        consumerNode.lazySet(value);
    }

    public final LinkedNode exchangeProducerNode(LinkedNode n) {
        return (LinkedNode) producerNode.getAndSet(n);
    }

    /**
     * Both ends start at one empty node, so a new queue reports isEmpty.
     */
    public MpscLinkedQueue() {
        LinkedNode node = new LinkedNode();
        setConsumerNode(node);
        exchangeProducerNode(node);
    }

    @Override
    public final void clear() {
        // Polls until a poll returns null or the queue becomes empty.
        while (poll() != null && !isEmpty()) {
        }
    }

    @Override
    public final boolean isEmpty() {
        return ((LinkedNode) this.consumerNode.get()) == ((LinkedNode) this.producerNode.get());
    }

    @Override
    public final boolean offer(Object value) {
        if (value != null) {
            LinkedNode n = new LinkedNode(value);
            // getAndSet gives each concurrent offer its own predecessor. Between the swap and
            // setNext, the new node is reachable from producerNode but not yet linked.
            exchangeProducerNode(n).setNext(n);
            return true;
        }
        throw new NullPointerException("Null is not a valid element");
    }

    @Override
    public final Object poll() {
        AtomicReference atomicReference = consumerNode;
        LinkedNode node = (LinkedNode) atomicReference.get();
        LinkedNode linkedNode = (LinkedNode) node.get();
        if (linkedNode == null) {
            if (node != producerNode.get()) {
                // Spins while an offer has swapped producerNode but has not yet linked its node,
                // instead of reporting empty too early.
                do {
                    linkedNode = (LinkedNode) node.get();
                } while (linkedNode == null);
            } else {
                return null;
            }
        }
        Object result = linkedNode.value;
        Object value = null;
        // Clearing the value lets the polled node become the new sentinel without keeping the
        // element reachable.
        linkedNode.value = value;
        setConsumerNode(linkedNode);
        return result;
    }
}
