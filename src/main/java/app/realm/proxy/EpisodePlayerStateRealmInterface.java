/*
 * Declares get and set accessors for an episode state's string episodeId and its linked
 * RealmPlayerState.
 */
package app.realm.proxy;

import com.minolix.app.data.model.local.player.RealmPlayerState;

public interface EpisodePlayerStateRealmInterface {
    public String realmGet$episodeId();
    public RealmPlayerState realmGet$playerState();
    public void realmSet$episodeId(String value);
    public void realmSet$playerState(RealmPlayerState value);
}
