package app.network;

/**
 * Receives every event the runtime dispatches; each listener decides for itself whether the event is
 * its own.
 */
public interface EventListener {
    void handle(Event event);
}
