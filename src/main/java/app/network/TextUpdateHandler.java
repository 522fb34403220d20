/*
 * For accepted events, reads "text" from event.data and assigns it to currentText and to the
 * view's text in one chained step, so both match.
 */
package app.network;

public class TextUpdateHandler implements EventListener {
    public final PageTextView textTarget;
    public TextUpdateHandler(PageTextView textView) {
        this.textTarget = textView;
    }

    @Override
    public void handle(Event event) {
        if (!textTarget.accepts(event)) {
            return;
        }
        textTarget.setText(textTarget.currentText = event.data.getString("text"));
    }
}
