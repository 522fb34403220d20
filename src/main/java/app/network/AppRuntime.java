package app.network;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad runtime shared by its views (reached through c.x.z.y()): the event registry, the logger,
 * the sender of messages back to the page, and a state counter.
 */
public class AppRuntime {
    public static final AppRuntime instance = new AppRuntime();

    public final Events events = new Events();
    public final Logger logger = new Logger();
    public final MessageSender messageSender = new MessageSender();
    public final State state = new State();

    public Events events() {
        return events;
    }

    public Logger getLogger() {
        return logger;
    }

    public MessageSender getMessageSender() {
        return messageSender;
    }

    public State getState() {
        return state;
    }

    /**
     * Listeners by name; a dispatched event goes to the listener registered under its type.
     */
    public static class Events {
        public final Map<String, EventListener> listeners = new LinkedHashMap<>();

        public void register(String name, EventListener listener) {
            listeners.put(name, listener);
        }

        public void unregister(String name) {
            listeners.remove(name);
        }

        /**
         * Makes an event of the payload, with its "type" and "tag" values ("" when missing) and the
         * payload itself as data, and hands it at once to the listener registered under its type
         * (none: dropped).
         */
        public void dispatch(MessagePayload payload) {
            Event event = new Event(payload.optString("type"), payload.optString("tag"), payload);
            EventListener listener = listeners.get(event.type);
            if (listener != null) {
                listener.handle(event);
            }
        }
    }

    public static class Logger {
        // Flagged messages, oldest first.
        public final List<String> entries = new ArrayList<>();

        /**
         * Writes to the platform log at priority under the tag "AppRuntime"; a nonzero code leads
         * the message as "code: message". With keep, the line is also added to entries.
         */
        public void log(int code, int priority, String message, boolean keep) {
            String line = code == 0 ? message : code + ": " + message;
            Log.println(priority, "AppRuntime", line);
            if (keep) {
                entries.add(line);
            }
        }
    }

    /**
     * Messages to the page, kept in sent (oldest first), each with its event's type under "type".
     */
    public static class MessageSender {
        public final List<ParsedMessage> sent = new ArrayList<>();

        public void send(String type, ParsedMessage message) {
            message.values.put("type", type);
            sent.add(message);
        }

        /**
         * Sends {"success": false, "message": message} for the event type.
         */
        public void sendFailure(String type, String message) {
            ParsedMessage failure = new ParsedMessage();
            failure.values.put("success", false);
            failure.values.put("message", message);
            send(type, failure);
        }
    }

    /**
     * Counts the sessions started (Helpers.createSession updates it once per new message).
     */
    public static class State {
        public int version;

        public void update() {
            version++;
        }
    }
}
