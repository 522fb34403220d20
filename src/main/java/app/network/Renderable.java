/*
 * Contract taking a ParsedMessage, with pause, resume, activity and index queries.
 */
package app.network;

public interface Renderable {
    void bind(ParsedMessage event);
    void pause();
    void resume();
    boolean isActive();
    int getIndex();
}
