// Stand-in for Fabric API's Event: the invoker calls the callbacks in the order they were registered.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Event<T> {

    private final List<T> callbacks = new ArrayList<>();
    private final T invoker;

    // invokerFactory makes the invoker from the live list of callbacks
    public Event(Function<List<T>, T> invokerFactory) {
        invoker = invokerFactory.apply(callbacks);
    }

    public void register(T callback) {
        callbacks.add(callback);
    }

    public T invoker() {
        return invoker;
    }
}
