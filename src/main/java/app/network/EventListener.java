package app.network;

/**
 * Receives the events of the type it is registered under; each listener decides for itself whether
 * the event's tag is its own.
 */
public interface EventListener {
    void handle(Event event);
}
