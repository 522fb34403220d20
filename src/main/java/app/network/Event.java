package app.network;

/**
 * An event from the page: its type, the tag of the view it is meant for, and its JSON data.
 */
public class Event {
    public final String type;
    public final String tag;
    public final MessagePayload data;

    public Event(String type, String tag, MessagePayload data) {
        this.type = type;
        this.tag = tag;
        this.data = data;
    }

    /**
     * Prepares the answer to this event; nothing is sent until apply() is called.
     */
    public Reply dispatch(ParsedMessage message) {
        return new Reply(message);
    }

    public class Reply {
        public final ParsedMessage message;

        public Reply(ParsedMessage message) {
            this.message = message;
        }

        /**
         * Sends the message back under this event's type.
         */
        public void apply() {
            c.x.z.y().getMessageSender().send(type, message);
        }
    }
}
