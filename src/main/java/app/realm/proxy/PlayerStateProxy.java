/*
 * Declares getters and setters for four player-state fields; isListened is a boxed Boolean so it
 * can hold null, unlike the primitive index and position.
 */
package app.realm.proxy;

public interface PlayerStateProxy {
    String realmGet$windowContentId();

    int realmGet$windowIndex();

    long realmGet$positionInWindow();

    Boolean realmGet$isListened();

    void realmSet$windowContentId(String windowContentId);
    void realmSet$windowIndex(int windowIndex);
    void realmSet$positionInWindow(long positionInWindow);
    void realmSet$isListened(Boolean isListened);
}
